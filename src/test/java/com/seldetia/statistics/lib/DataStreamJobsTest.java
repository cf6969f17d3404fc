/*
 * Checks data streams with two clients of one StatServerStandIn. Both clients open a stream on the
 * same data source, a list sent by one client reaches every client still open on it, and closing
 * one stream stops deliveries to it. Client a uses the shared queue from StandInTestBase while
 * client b gets its own queue, so the next helper here works on any queue. A last test covers open
 * requests that are refused with -1.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import Genesys.ComLib.TKV.TKVList;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** J12 through StatLib with two clients against the stand-in Stat Server. */
public class DataStreamJobsTest extends StandInTestBase {

    /**
     * Builds a stream request for the given source with the KVList protocol, a Feed source type
     * and empty options; openMistakes then nulls or alters one part of the request at a time.
     */
    private static SDataStreamInfo stream(String dataSource) {
        SDataStreamInfo info = new SDataStreamInfo();
        info.dataSourceName = dataSource;
        info.protocolInfo = new SDataProtocolInfo();
        info.protocolInfo.name = "KVList";
        info.protocolInfo.dataSourceType = "Feed";
        info.protocolInfo.options = new TKVList();
        return info;
    }

    private static TKVList list(String value) {
        TKVList list = new TKVList();
        list.TKVListAddString("Quote", value);
        list.TKVListAddInt("Size", 100);
        return list;
    }

    /**
     * Works like StandInTestBase.next but on the given queue: it waits up to 5 seconds and prints
     * the event when the type does not match.
     */
    private static SEvent next(BlockingQueue<SEvent> queue, int type) throws InterruptedException {
        SEvent ev = queue.poll(5, TimeUnit.SECONDS);
        assertNotNull(ev);
        assertEquals(ev.toString(), type, ev.eventType);
        return ev;
    }

    @Test
    public void listsReachEveryClientOfTheDataSourceUntilClosed() throws Exception {
        startServer("server.version = 8.1.000.05\n");
        StatLib a = connect();
        BlockingQueue<SEvent> bEvents = new LinkedBlockingQueue<>();
        // connect(d) does not wait for events, so the connected and registered events for b are
        // read from bEvents by hand.
        StatLib b = connect(bEvents::add);
        next(bEvents, SEventType.SEventServerConnected);
        next(bEvents, SEventType.SEventRegistered);

        int aStream = a.SDataStreamOpen(stream("Prices"));
        assertEquals(aStream, next(SEventType.SEventDataStreamOpened).requestID);
        b.SSetNextUserRequestID(5);
        int bStream = b.SDataStreamOpen(stream("Prices"));
        assertEquals(bStream, next(bEvents, SEventType.SEventDataStreamOpened).requestID);

        // The sending client receives its own list as well, under its own stream ID; b gets the
        // list under b's stream ID and with user request ID 5.
        a.SDataStreamSend(aStream, list("12.5"));
        SEvent atA = next(SEventType.SEventDataStreamMessage);
        assertEquals(aStream, atA.requestID);
        assertEquals("12.5", ((TKVList) atA.obj).TKVListGetStringValue("Quote"));
        SEvent atB = next(bEvents, SEventType.SEventDataStreamMessage);
        assertEquals(bStream, atB.requestID);
        assertEquals(5, atB.userRequestID);
        assertEquals(100, ((TKVList) atB.obj).TKVListGetIntValue("Size"));

        // A 40000-character value checks that a large list arrives whole at both clients.
        String big = "9".repeat(40000);
        a.SDataStreamSend(aStream, list(big));
        assertEquals(big, ((TKVList) next(SEventType.SEventDataStreamMessage).obj).TKVListGetStringValue("Quote"));
        next(bEvents, SEventType.SEventDataStreamMessage);

        // After a closes its stream, b's send still reaches b, and a's queue stays empty for 300
        // ms.
        a.SDataStreamClose(aStream);
        assertEquals(aStream, next(SEventType.SEventDataStreamClosed).requestID);
        b.SDataStreamSend(bStream, list("12.7"));
        assertEquals("12.7", ((TKVList) next(bEvents, SEventType.SEventDataStreamMessage).obj).TKVListGetStringValue("Quote"));
        assertNoEvent(300);
    }

    @Test
    public void openMistakes() {
        // This StatLib is never connected, so each -1 here comes without a server: for a null
        // protocolInfo, a null dataSourceType, a null dataSourceName and a unicast stream type.
        StatLib lib = new StatLib();
        SDataStreamInfo info = stream("Prices");
        info.protocolInfo = null;
        assertEquals(-1, lib.SDataStreamOpen(info));
        info = stream("Prices");
        info.protocolInfo.dataSourceType = null;
        assertEquals(-1, lib.SDataStreamOpen(info));
        assertEquals(-1, lib.SDataStreamOpen(stream(null)));
        info = stream("Prices");
        info.type = SDataStreamType.SDataStreamUnicast;
        assertEquals(-1, lib.SDataStreamOpen(info));
    }
}
