/*
 * Checks how StatLib works against StatServerStandIn for opening and closing the connection, ADDP,
 * one-shot and subscribed statistics, requests by stat type name, tenant and time profiles, server
 * profiles and batch mode. Each test starts the server with DATA, connects through StandInTestBase
 * and reads the events in request order. A test rewrites the data file whenever it needs the
 * server to report a change.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import Genesys.ComLib.TKV.TKVList;
import Genesys.ComLib.XKV.XKVList;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

/** J1 to J8, J11 and J3 through StatLib against the stand-in Stat Server. */
public class StatServerJobsTest extends StandInTestBase {
    /**
     * agent1 holds a TotalNumber value of 12 and a separate value of 14 under the stat type name
     * Total_Calls. Requests by category read the first value and requests by stat type read the
     * second; tenant.Resources sets the password that tenant profiles are checked against.
     */
    static final String DATA = String.join("\n",
        "server.version = 8.1.000.05",
        "tenant.Resources = secret",
        "profile.StatTypes.Total_Calls = TotalNumber",
        "profile.TimeProfiles.Default = Growing,00:00",
        "profile.TimeProfiles.Shift = Growing,08:00",
        "profile.Filters.VoiceCall = PairExists(\"MediaType\",\"voice\")",
        "profile.TimeRanges.Range0-30 = 0-30",
        "agent1.type = Agent",
        "agent1.TotalNumber = 12",
        "agent1.Total_Calls = 14", "");

    @Test
    public void connectReadsTheSectionAndTheServerVersion() throws Exception {
        startServer(DATA);
        // Writes sserver.cfg in the working directory with a [Stat] section that points at the
        // test server, and SOpenServer reads it by section name.
        Files.writeString(new File("sserver.cfg").toPath(), "[Stat]\nhost = localhost\nport = " + server.getPort() + "\n");
        StatLib lib = new StatLib();
        assertEquals(0, lib.SOpenServer("Stat", "test", 1, dispatch, 0));
        assertEquals(lib.nServer, next(SEventType.SEventServerConnected).server);
        next(SEventType.SEventRegistered);
        assertEquals(8, lib.versionInfo.majorVersion);
        assertEquals(5, lib.versionInfo.buildIndex);
        assertEquals(2, lib.compatibilityLevel);
        assertTrue(lib.isBatchModeSupported());
    }

    @Test
    public void connectMistakes() throws Exception {
        StatLib lib = new StatLib();
        // A null application name, a non-numeric port and a last argument of 2 each make
        // SOpenServerEx return -1.
        assertEquals(-1, lib.SOpenServerEx("localhost", "3030", null, null, 1, dispatch, 0));
        assertEquals(-1, lib.SOpenServerEx("localhost", "port", null, "test", 1, dispatch, 0));
        next(SEventType.SEventServerNotConnected);
        assertEquals(-1, lib.SOpenServerEx("localhost", "3030", null, "test", 1, dispatch, 2));
        next(SEventType.SEventServerNotConnected);
        // Binding port 0 and closing the socket at once gives a port that nothing listens on, so
        // the connect attempt fails.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        assertEquals(-1, lib.SOpenServerEx("localhost", String.valueOf(port), null, "test", 1, dispatch, 0));
        next(SEventType.SEventServerNotConnected);
    }

    @Test
    public void disconnectByClientAndByServer() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        // After the client closes the connection, requests return -1 and no events follow.
        assertEquals(0, lib.SCloseServer());
        assertEquals(-1, lib.SGetStat(params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber)));
        assertNoEvent(300);

        lib = connect();
        // Closing the server raises SEventServerDisconnected, after which both SCloseServer and
        // SetADDP return -1.
        server.close();
        next(SEventType.SEventServerDisconnected);
        XKVList addp = new XKVList();
        addp.addString("addp-timeout", "0.3");
        assertEquals(-1, lib.SCloseServer());
        assertEquals(-1, lib.SetADDP(addp));
    }

    @Test
    public void addpDetectsASilentPeerAndKeepsALiveServer() throws Exception {
        XKVList addp = new XKVList();
        addp.addString("addp-timeout", "0.3");
        // SetADDP on a StatLib that never connected returns -1.
        assertEquals(-1, new StatLib().SetADDP(addp));

        // The raw ServerSocket accepts the connection but never answers, so no SEventRegistered
        // comes; with a 0.3-second ADDP timeout the library notices the silence and disconnects.
        try (ServerSocket silent = new ServerSocket(0)) {
            StatLib lib = new StatLib();
            assertEquals(0, lib.SOpenServerEx("localhost", String.valueOf(silent.getLocalPort()), null, "test", 1, dispatch, 0));
            try (Socket peer = silent.accept()) {
                next(SEventType.SEventServerConnected);
                assertEquals(0, lib.SetADDP(addp));
                next(SEventType.SEventServerDisconnected);
            }
        }

        startServer(DATA);
        StatLib lib = connect();
        // A live server keeps the link up, so 1500 ms pass with no event and the link still serves
        // a request.
        assertEquals(0, lib.SetADDP(addp));
        assertNoEvent(1500);
        lib.SGetStat(params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber));
        assertEquals(12, next(SEventType.SEventInfo).intValue);
    }

    @Test
    public void oneShotStatistic() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        // 77 comes back as userRequestID, while requestID is the value that SGetStat returned.
        lib.SSetNextUserRequestID(77);
        int id = lib.SGetStat(params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber));
        SEvent ev = next(SEventType.SEventInfo);
        assertEquals(id, ev.requestID);
        assertEquals(77, ev.userRequestID);
        assertEquals(12, ev.intValue);

        // An unknown ID and an existing ID asked under the wrong object type both give
        // SErrObjectNotExists.
        lib.SGetStat(params(SObject.SObjectAgent, "nobody", SCategory.STotalNumber));
        assertEquals(SRequestError.SErrObjectNotExists, next(SEventType.SEventError).intValue);
        lib.SGetStat(params(SObject.SObjectAgentPlace, "agent1", SCategory.STotalNumber));
        assertEquals(SRequestError.SErrObjectNotExists, next(SEventType.SEventError).intValue);

        // SJavaCategory in SGetStat and SLoadBalance1 in SOpenStat are refused with -1.
        assertEquals(-1, lib.SGetStat(params(SObject.SObjectAgent, "agent1", SCategory.SJavaCategory)));
        assertEquals(-1, lib.SOpenStat(params(SObject.SObjectAgent, "agent1", SCategory.SLoadBalance1)));
        SRequestParams noMask = params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber);
        noMask.RelActionsMask = null;
        // The request needs both masks; a null one ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> lib.SGetStat(noMask));
    }

    @Test
    public void subscriptionFollowsChangesUntilClosed() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        int id = lib.SOpenStat(params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber));
        assertEquals(12, next(SEventType.SEventInfo).intValue);
        // Each writeData raises a new SEventInfo on the changes-based subscription, and SPeekStat
        // returns the current value under the subscription's request ID.
        writeData(DATA.replace("TotalNumber = 12", "TotalNumber = 13"));
        assertEquals(13, next(SEventType.SEventInfo).intValue);
        lib.SPeekStat(id);
        SEvent peek = next(SEventType.SEventInfo);
        assertEquals(id, peek.requestID);
        assertEquals(13, peek.intValue);

        // While the subscription is suspended, the change to 14 produces nothing within 500 ms;
        // resuming it delivers the current value of 14.
        lib.SSuspendNotification(id);
        writeData(DATA.replace("TotalNumber = 12", "TotalNumber = 14"));
        assertNoEvent(500);
        lib.SResumeNotification(id);
        assertEquals(14, next(SEventType.SEventInfo).intValue);

        // After SEventStatClosed, reverting the data produces no event.
        lib.SCloseStat(id);
        assertEquals(id, next(SEventType.SEventStatClosed).requestID);
        writeData(DATA);
        assertNoEvent(500);
    }

    @Test
    public void timeBasedSubscriptionRepeats() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        SRequestParams p = params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber);
        p.notificationMode = SNotificationMode.STimeBasedNotification;
        // With time-based notification and a frequency of 1, the first event comes at once and the
        // second no sooner than 900 ms after the open.
        p.tmNotificationFrequency = 1;
        lib.SOpenStat(p);
        long start = System.currentTimeMillis();
        next(SEventType.SEventInfo);
        assertEquals(12, next(SEventType.SEventInfo).intValue);
        assertTrue(System.currentTimeMillis() - start >= 900);
    }

    @Test
    public void statTypeRequests() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        // Total_Calls reads agent1's value of 14 rather than the TotalNumber value of 12; the
        // filter list names the VoiceCall filter from the Filters profile, with an empty value.
        lib.SLGetStat(SObject.SObjectAgent, "agent1", "Total_Calls", null);
        assertEquals(14, next(SEventType.SEventInfo).intValue);
        TKVList filters = new TKVList();
        filters.TKVListAddString("VoiceCall", "");
        lib.SLOpenStat(SObject.SObjectAgent, "agent1", "Total_Calls", filters, SNotificationMode.SChangesBasedNotification, 0);
        assertEquals(14, next(SEventType.SEventInfo).intValue);
        writeData(DATA.replace("Total_Calls = 14", "Total_Calls = 15"));
        assertEquals(15, next(SEventType.SEventInfo).intValue);
        lib.SLGetStat(SObject.SObjectAgent, "agent1", "No_Such_Type", null);
        assertEquals(SRequestError.SErrIncorrectStatTypeName, next(SEventType.SEventError).intValue);
    }

    @Test
    public void tenantAndTimeProfileTravelWithTheRequests() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        SRequestParams p = params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber);
        // The tenant profile set here goes with the next request; the wrong password gives
        // SErrInvalidTenantPassword.
        lib.SSetNextTenantProfile(new STenantProfile("Resources", "wrong"));
        lib.SGetStat(p);
        assertEquals(SRequestError.SErrInvalidTenantPassword, next(SEventType.SEventError).intValue);
        lib.SSetNextTenantProfile(new STenantProfile("Resources", "secret"));
        lib.SSetNextTimeProfile("Shift");
        lib.SOpenStat(p);
        assertEquals(12, next(SEventType.SEventInfo).intValue);
        // Weekly is not in the TimeProfiles section, so the server answers with
        // SErrNotValidTimeProfileName.
        lib.SSetNextTimeProfile("Weekly");
        lib.SOpenStat(p);
        assertEquals(SRequestError.SErrNotValidTimeProfileName, next(SEventType.SEventError).intValue);
    }

    @Test
    public void serverProfiles() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        lib.SGetProfile(SProfile.SPFTimeProfiles);
        // Each profile arrives as a TKVList that maps a name to its definition; Default exists
        // only under TimeProfiles, so the Filters list has no such pair.
        TKVList timeProfiles = (TKVList) next(SEventType.SEventServerProfile).obj;
        assertEquals("Growing,00:00", timeProfiles.TKVListGetStringValue("Default"));
        assertEquals("Growing,08:00", timeProfiles.TKVListGetStringValue("Shift"));
        lib.SGetProfile(SProfile.SPFFilters);
        TKVList filters = (TKVList) next(SEventType.SEventServerProfile).obj;
        assertEquals("PairExists(\"MediaType\",\"voice\")", filters.TKVListGetStringValue("VoiceCall"));
        assertNull(filters.TKVListGetPair("Default"));
    }

    @Test
    public void batchModeAnswersEveryRequest() throws Exception {
        // Batch mode cannot start without a connection or while it is already on. Requests sent in
        // a batch get no answer until SEndBatchMode; the answers then come back in request order,
        // errors included, followed by SEventBatchCommands counting the 3 requests.
        assertEquals(-1, new StatLib().SStartBatchMode());
        startServer(DATA);
        StatLib lib = connect();
        assertEquals(0, lib.SStartBatchMode());
        assertEquals(-1, lib.SStartBatchMode());
        int a = lib.SGetStat(params(SObject.SObjectAgent, "agent1", SCategory.STotalNumber));
        int b = lib.SGetStat(params(SObject.SObjectAgent, "nobody", SCategory.STotalNumber));
        int c = lib.SLGetStat(SObject.SObjectAgent, "agent1", "Total_Calls", null);
        assertNoEvent(300);
        assertEquals(0, lib.SEndBatchMode());
        SEvent ev = next(SEventType.SEventInfo);
        assertEquals(a, ev.requestID);
        assertEquals(12, ev.intValue);
        assertEquals(b, next(SEventType.SEventError).requestID);
        assertEquals(c, next(SEventType.SEventInfo).requestID);
        assertEquals(3, next(SEventType.SEventBatchCommands).intValue);
    }
}
