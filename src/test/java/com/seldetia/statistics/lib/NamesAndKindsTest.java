/*
 * Checks the static look-ups of StatLib, SServer and DescribeEnum that turn codes into names and
 * names back into codes. It also covers the category kind checks, SActionsMask,
 * SCompareRequestParams, SEvent.toString and SServerVersion parsing, none of which needs a server.
 * Across the tables, a code outside a table gives a marker string such as <Incorrect Index>, and
 * an unknown name gives -1.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import org.junit.Test;

/** J13: the name, code and kind look-ups, without a server. */
public class NamesAndKindsTest {

    @Test
    public void namesAndCodesOfTheTables() {
        // The name look-up accepts the lower-case name selection; an unknown name such as Weekly
        // gives -1, and code 4 falls outside the interval table.
        assertEquals("Sliding", StatLib.SGetIntervalName(SInterval.SSlidingWindow));
        assertEquals(SInterval.SSlidingSelection, StatLib.SGetIntervalByName("selection"));
        assertEquals(-1, StatLib.SGetIntervalByName("Weekly"));
        assertEquals("<Incorrect Index>", StatLib.SGetIntervalName(4));
        assertEquals("TimeBasedNotification", StatLib.SGetNotificationModeName(1));
        assertEquals("CurrentTargetState", StatLib.SGetCategoryName(44));
        assertEquals(10, StatLib.SGetCategoryByName("CurrentState"));
        assertEquals(-1, StatLib.SGetCategoryByName("NoSuchCategory"));
        assertEquals("GroupStatus", StatLib.SGetSubjectName(4));
        assertEquals(SSubject.SSubjectPlaceStatus, StatLib.SGetSubjectByName("PlaceStatus"));
        // SSubjectDNStatus is also found by the short name Status.
        assertEquals(SSubject.SSubjectDNStatus, StatLib.SGetSubjectByName("Status"));
        assertEquals("TimeRanges", StatLib.SGetProfileName(SProfile.SPFTimeRanges));
        assertEquals("RtPoint", StatLib.SGetDNTypeName(SDNType.SDNRtPointType));
        assertEquals("CurrentState", StatLib.SGetCategoryValueTypeName(3));
        assertEquals("<Incorrect Index>", StatLib.SGetCategoryValueTypeName(-1));
    }

    @Test
    public void actionNamesAndStatuses() {
        assertEquals("CallRinging", StatLib.SGetDNActionName(SDNAction.SDNACallRinging));
        // OfflineWorkType1 resolves to SDNAAfterCallWork, so an action can be found by a second
        // name; NotUsed gives -1, and code 166 is past the DN action table.
        assertEquals(SDNAction.SDNAAfterCallWork, StatLib.SGetDNActionByName("OfflineWorkType1"));
        assertEquals(SDNAction.SDNACallOnHold, StatLib.SGetDNActionByName("CallOnHold"));
        assertEquals(-1, StatLib.SGetDNActionByName("NotUsed"));
        assertEquals("<Incorrect Index>", StatLib.SGetDNActionName(166));
        assertEquals("CallWait", StatLib.SGetRPActionName(SRPAction.SRPACallWait));
        assertEquals(SRPAction.SRPACallWait, StatLib.SGetRPActionByName("callwait"));
        assertEquals("StatusRunning", StatLib.SGetCMPActionName(2));
        assertEquals(2, StatLib.SGetCMPActionByName("StatusRunning"));
        // The campaign action look-up needs the full name StatusRunning; Running alone gives -1.
        assertEquals(-1, StatLib.SGetCMPActionByName("Running"));

        // The tested bounds are DN status 23 accepted and 24 refused, and RP status 9 accepted and
        // 10 refused.
        assertEquals(1, StatLib.isDNStatus(13));
        assertEquals(1, StatLib.isDNStatus(23));
        assertEquals(0, StatLib.isDNStatus(24));
        assertEquals(1, StatLib.isRPStatus(9));
        assertEquals(0, StatLib.isRPStatus(10));

        // The first argument picks the action table. 2 with 7 gives the same CallRinging as the DN
        // table, 4 with 9 gives CallWait as the RP table does, and 5 is not supported.
        // SGetActionDataType likewise gives 1 or 0 for each action.
        assertEquals("CallRinging", StatLib.SGetActionName(2, 7));
        assertEquals("CallWait", StatLib.SGetActionName(4, 9));
        assertEquals("<Unsupported Type>", StatLib.SGetActionName(5, 9));
        assertEquals(0, StatLib.SGetActionDataType(1, 15));
        assertEquals(1, StatLib.SGetActionDataType(1, 7));
        assertEquals(0, StatLib.SGetActionDataType(3, 55));
        assertEquals(1, StatLib.SGetActionDataType(3, 9));
    }

    @Test
    public void mediaActivities() {
        assertEquals("DeliveringStarted", StatLib.SGetMediaActivityName(SMediaActivity.SMAInteractionDeliveringStarted));
        // Code 3 is not a media activity, and the by-name look-up accepts both the long and the
        // short form of a name.
        assertEquals("<Incorrect Activity>", StatLib.SGetMediaActivityName(3));
        assertEquals(SMediaActivity.SMAInteractionHandlingInbound, StatLib.SGetMediaActivityByName("InteractionHandlingInboundStarted"));
        assertEquals(SMediaActivity.SMAInteractionStoppedOutbound, StatLib.SGetMediaActivityByName("StoppedOutbound"));
        assertEquals(-1, StatLib.SGetMediaActivityByName("Sleeping"));
    }

    @Test
    public void categoryKinds() {
        // Each kind check returns 1 or 0 rather than a boolean; category 48 has no value type, so
        // it gives SValueUnknown.
        assertEquals(0, StatLib.SGetCategoryIsHistorical(SCategory.SCurrentTargetState));
        assertEquals(1, StatLib.SGetCategoryIsHistorical(SCategory.STotalTime));
        assertEquals(1, StatLib.SGetCategoryIsCustomValue(25));
        assertEquals(0, StatLib.SGetCategoryIsCustomValue(33));
        assertEquals(1, StatLib.SGetCategoryIsTimeRangeApplicable(22));
        assertEquals(0, StatLib.SGetCategoryIsTimeRangeApplicable(23));
        assertEquals(SCategoryValueType.SValueLong, StatLib.SGetCategoryValueType(47));
        assertEquals(SCategoryValueType.SValueFloat, StatLib.SGetCategoryValueType(43));
        assertEquals(SCategoryValueType.SValueCurrentState, StatLib.SGetCategoryValueType(41));
        assertEquals(SCategoryValueType.SValueUnknown, StatLib.SGetCategoryValueType(48));
    }

    @Test
    public void requestParamsAndActionsMasks() {
        SActionsMask mask = new SActionsMask();
        // 21 bytes hold 168 bits, so 165 is a valid bit near the top of the mask.
        assertEquals(21, mask.getBytes().length);
        mask.setBit(165);
        assertTrue(mask.isBitSet(165));
        assertFalse(mask.isBitSet(164));
        SActionsMask other = new SActionsMask();
        assertFalse(SActionsMask.Compare(mask, other));
        // setAll followed by clearAll leaves no bit set, so after setBit(165) the two masks match.
        other.setAll();
        other.clearAll();
        other.setBit(165);
        assertTrue(SActionsMask.Compare(mask, other));
        mask.clearBit(165);
        assertFalse(mask.isBitSet(165));

        SRequestParams a = new SRequestParams();
        SRequestParams b = new SRequestParams();
        // All four mask fields share one array, so the masks match. The differing actionFilter
        // still gives 0, which shows that the filter is not compared.
        a.MainActionsMask = b.MainActionsMask = a.RelActionsMask = b.RelActionsMask = other.getBytes();
        a.actionFilter = "ignored";
        assertEquals(0, StatLib.SCompareRequestParams(a, b));
        b.objectID = "OTHER";
        assertEquals(-1, StatLib.SCompareRequestParams(a, b));
        // b still has the other objectID here, so this -1 shows only that a one-byte mask against
        // a 21-byte one is compared without an exception; a null second argument also gives -1.
        b.RelActionsMask = new byte[1];
        assertEquals(-1, StatLib.SCompareRequestParams(a, b));
        assertEquals(-1, StatLib.SCompareRequestParams(a, null));
    }

    @Test
    public void descriptionsAndVersions() {
        assertEquals("VOID_VALUE", SServer.GetAttribName(SServer.XAB_VOID_VALUE));
        // 65 lies past the attribute name table; DescribeEnum names event type 21 but not 22,
        // which gets an Unknown SEvent type text.
        assertEquals("<Incorrect Index>", SServer.GetAttribName(65));
        assertEquals("SEventBatchCommands", DescribeEnum.GetSEventName(21));
        assertTrue(DescribeEnum.GetSEventName(22).startsWith("Unknown SEvent type"));

        SEvent ev = new SEvent();
        ev.eventType = SEventType.SEventInfo;
        ev.requestID = 7;
        SStateAgentStatus agent = new SStateAgentStatus();
        agent.agentID = "agent7";
        SStateDNStatus dn = new SStateDNStatus();
        dn.actions = new SStateDNAction[] { new SStateDNAction(7, 100, null) };
        agent.DNs = new SStateDNStatus[] { dn };
        ev.obj = agent;
        // toString writes one ** name = value line per field, shows an array as its name with the
        // element count in brackets, and nests the DN and action details below it.
        String s = ev.toString();
        assertTrue(s.startsWith("SEvent: SEventInfo"));
        assertTrue(s.contains("** requestID = 7\n"));
        assertTrue(s.contains("** agentID = agent7\n"));
        assertTrue(s.contains("** DNs[1] = \n"));
        assertTrue(s.contains("** action = 7\n"));
        assertTrue(new SStateCampaignGroupStatus().toString().startsWith("SStateCampaignGroupStatus: \n"));

        SServerVersion v = new SServerVersion();
        assertTrue(v.VersionCreateFromString("8.1.000.05"));
        assertEquals(8, v.majorVersion);
        assertEquals(5, v.buildIndex);
        assertFalse(v.VersionCreateFromString("8.1.000.5"));
        assertFalse(v.VersionCreateFromString("8.1"));
    }
}
