/*
 * Gives each test a StatServerStandIn on a free port, fed from a temporary properties file, plus a
 * shared queue that collects the events StatLib dispatches. Tests call startServer first, then
 * connect, then read events in order with next. writeData replaces the file while the server runs,
 * and stopServer closes the server after each test.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import com.seldetia.statistics.standin.StatServerStandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;

/** Starts the stand-in Stat Server on a free port with a data file the test writes, and collects events. */
public abstract class StandInTestBase {
    protected File dataFile;
    protected StatServerStandIn server;
    protected final BlockingQueue<SEvent> events = new LinkedBlockingQueue<>();
    protected final I_Dispatch dispatch = events::add;

    protected void startServer(String data) throws Exception {
        dataFile = File.createTempFile("statserver", ".properties");
        dataFile.deleteOnExit();
        writeData(data);
        // Port 0 lets the server pick a free port, which connect reads back through getPort.
        server = new StatServerStandIn(0, dataFile.getPath());
    }

    /** Replaces the data file at once; the stand-in reads it again on its own. */
    protected void writeData(String data) throws Exception {
        // The data goes to a sibling .next file first and is then moved over the old file
        // atomically, so the server never reads a half-written file.
        File next = new File(dataFile.getPath() + ".next");
        Files.writeString(next.toPath(), data);
        Files.move(next.toPath(), dataFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }

    /** A client connected and registered with the stand-in. */
    protected StatLib connect(I_Dispatch d) throws Exception {
        StatLib lib = new StatLib();
        // Only the result of the open call is checked. This overload does not wait for the
        // connected and registered events, so callers that pass their own dispatcher must read
        // those events themselves.
        assertEquals(0, lib.SOpenServerEx("localhost", String.valueOf(server.getPort()), null, "test", 1, d, 0));
        return lib;
    }

    protected StatLib connect() throws Exception {
        StatLib lib = connect(dispatch);
        next(SEventType.SEventServerConnected);
        next(SEventType.SEventRegistered);
        return lib;
    }

    /** The next event, which must be of the given type. */
    protected SEvent next(int type) throws InterruptedException {
        // Waits up to 5 seconds; when the type is wrong, the failure message is the whole event
        // text.
        SEvent ev = events.poll(5, TimeUnit.SECONDS);
        assertNotNull("no event of type " + type, ev);
        assertEquals(ev.toString(), type, ev.eventType);
        return ev;
    }

    protected void assertNoEvent(long millis) throws InterruptedException {
        SEvent ev = events.poll(millis, TimeUnit.MILLISECONDS);
        assertNull(String.valueOf(ev), ev);
    }

    /**
     * Both action masks are set to empty masks because a request with a null mask ends in
     * NullPointerException.
     */
    protected static SRequestParams params(int objectType, String objectID, int category) {
        SRequestParams p = new SRequestParams();
        p.objectType = objectType;
        p.objectID = objectID;
        p.category = category;
        p.MainActionsMask = new SActionsMask().getBytes();
        p.RelActionsMask = new SActionsMask().getBytes();
        return p;
    }

    @After
    public void stopServer() throws Exception {
        if (server != null)
            server.close();
    }
}
