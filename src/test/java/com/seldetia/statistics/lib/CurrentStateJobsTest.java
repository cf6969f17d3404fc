/*
 * Checks that current-state statistics from the StatServerStandIn test server decode into the
 * library's state objects, for one-shot requests, subscriptions and the target-state event series.
 * Each test starts the server with DATA, connects, and reads events from the shared queue in
 * StandInTestBase in the order the requests were sent. Subscription tests then rewrite the data
 * file with writeData so the server reports changes. The tests assume that the server answers each
 * request with one event before the next event is read.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import org.junit.Test;

/** J9 and J10 through StatLib against the stand-in Stat Server. */
public class CurrentStateJobsTest extends StandInTestBase {
    /**
     * Each property has the form object.field = value. Keys such as place1.agent, place1.dns,
     * group1.members and campgroup.group link objects by ID, and the decoded states follow those
     * links. The actions value holds comma-separated entries, and only the first entry of 5001
     * names a call.
     */
    static final String DATA = String.join("\n",
        "server.version = 8.1.000.05",
        "profile.StatTypes.Place_Group_State = CurrentState", "profile.TimeProfiles.Default = Growing",
        "agent1.type = Agent", "agent1.status = 4", "agent1.since = 1000", "agent1.place = place1",
        "agent1.login = 7001", "agent1.dbid = 101", "agent1.reasons = Break=Lunch",
        "agent1.media = voice/1/1/0", "agent1.extensions = Skill=Sales",
        "agent2.type = Agent", "agent2.status = 8", "agent2.since = 1100", "agent2.login = 7002",
        "place1.type = AgentPlace", "place1.status = 5", "place1.since = 900", "place1.dbid = 201",
        "place1.dns = 5001", "place1.agent = agent1",
        "5001.type = RegDN", "5001.switch = SIP", "5001.dnType = 1", "5001.status = 7", "5001.since = 1200",
        "5001.actions = 7/1200/call1, 2/1000",
        "call1.connid = 006d02a3c0c8f001", "call1.dnis = 5001", "call1.ani = 5550100", "call1.data = Segment=Gold",
        "group1.type = GroupAgents", "group1.members = agent1", "group1.status = 4", "group1.since = 800",
        "places.type = GroupPlaces", "places.members = place1", "places.status = 5", "places.since = 700",
        "queues.type = GroupQueues", "queues.status = 3", "queues.since = 600",
        "camp.type = Campaign", "camp.dbid = 301", "camp.status = 2", "camp.since = 500", "camp.actions = 2/500",
        "campgroup.type = CampaignGroup", "campgroup.campaign = camp", "campgroup.group = group1",
        "campgroup.groupType = 1", "campgroup.status = 2", "campgroup.since = 400", "group1.dbid = 401", "");

    /**
     * Sends one SGetStat and returns the payload of the next event, failing unless that event is
     * SEventInfo; callers cast the payload to the state class they expect, so a different decoded
     * type shows up as a ClassCastException.
     */
    private Object state(StatLib lib, int objectType, String id, int category) throws Exception {
        lib.SGetStat(params(objectType, id, category));
        return next(SEventType.SEventInfo).obj;
    }

    @Test
    public void currentStatesAreDecodedFromTheFirstEvent() throws Exception {
        startServer(DATA);
        StatLib lib = connect();

        SStateAgentStatus agent = (SStateAgentStatus) state(lib, SObject.SObjectAgent, "agent1", SCategory.SCurrentState);
        assertEquals("agent1", agent.agentID);
        assertEquals("place1", agent.placeID);
        assertEquals(4, agent.status);
        assertEquals(1000, agent.tmStart);
        assertEquals("7001", agent.loginID);
        // agent1's DN list comes from place1.dns; the first action of the DN carries call1 with
        // its connID, ANI and the Segment pair from call1.data, while the second entry names no
        // call, so its obj is null.
        SStateDNStatus dn = agent.DNs[0];
        assertEquals("SIP", dn.switchID);
        assertEquals(7, dn.status);
        assertEquals(1200, dn.actions[0].tmStart);
        SDataCall call = (SDataCall) dn.actions[0].obj;
        assertEquals("006d02a3c0c8f001", call.connID.toString());
        assertEquals("5550100", call.sANI);
        assertEquals("Gold", call.userData.TKVListGetStringValue("Segment"));
        assertNull(dn.actions[1].obj);

        // The place reports its own status of 5, while agentID and loginID come from agent1
        // through place1.agent.
        SStateAgentStatus place = (SStateAgentStatus) state(lib, SObject.SObjectAgentPlace, "place1", SCategory.SCurrentState);
        assertEquals(5, place.status);
        assertEquals("agent1", place.agentID);
        assertEquals("7001", place.loginID);
        SStateDNStatus regDN = (SStateDNStatus) state(lib, SObject.SObjectRegDN, "5001", SCategory.SCurrentState);
        // dnType = 1 in the data is expected to decode as SDNExtensionType, and the two
        // comma-separated entries of 5001.actions give two actions.
        assertEquals(SDNType.SDNExtensionType, regDN.type);
        assertEquals(2, regDN.actions.length);
        SStateGroupStatus queues = (SStateGroupStatus) state(lib, SObject.SObjectGroupQueues, "queues", SCategory.SCurrentState);
        assertEquals(600, queues.tmStart);

        SStateCampaignStatus camp = (SStateCampaignStatus) state(lib, SObject.SObjectCampaign, "camp", SCategory.SCurrentState);
        assertEquals(301, camp.campaignDBID);
        assertEquals(500, camp.actions[0].tmStart);
        SStateCampaignGroupStatus campGroup = (SStateCampaignGroupStatus) state(lib, SObject.SObjectCampaignGroup, "campgroup", SCategory.SCurrentState);
        assertEquals("camp", campGroup.campaignID);
        // groupDBID comes from group1.dbid, reached through campgroup.group; campgroup has no
        // actions key, so its actions stay null.
        assertEquals(401, campGroup.groupDBID);
        assertEquals(1, campGroup.groupType);
        assertNull(campGroup.actions);

        SStateAgentReasons reasons = (SStateAgentReasons) state(lib, SObject.SObjectAgent, "agent1", SCategory.SCurrentStateReasons);
        assertEquals("Lunch", reasons.reasonsList.TKVListGetStringValue("Break"));
        assertEquals("7001", reasons.loginID);
        // Group reasons are built per member, so agents[0] carries agent1's Break=Lunch pair.
        SStateGroupStatus groupReasons = (SStateGroupStatus) state(lib, SObject.SObjectGroupAgents, "group1", SCategory.SCurrentStateReasons);
        assertEquals("Lunch", groupReasons.agents[0].reasonsList.TKVListGetStringValue("Break"));
    }

    @Test
    public void groupSubscriptionsCarryTheirStateAndItsChanges() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        int id = lib.SOpenStat(params(SObject.SObjectGroupAgents, "group1", SCategory.SCurrentState));
        SStateGroupStatus group = (SStateGroupStatus) next(SEventType.SEventInfo).obj;
        assertEquals("group1", group.groupID);
        assertEquals("agent1", group.agents[0].agentID);
        // A group subscription keeps an entry in deltaLists under its request ID, and the entry is
        // still there after a change arrives.
        assertTrue(lib.deltaLists.containsKey(id));
        // Opened by the stat type name Place_Group_State, which the StatTypes profile maps to
        // CurrentState; the places entries carry placeID plus the loginID of the agent linked to
        // place1.
        lib.SLOpenStat(SObject.SObjectGroupPlaces, "places", "Place_Group_State", null, SNotificationMode.SChangesBasedNotification, 0);
        SStateGroupStatus places = (SStateGroupStatus) next(SEventType.SEventInfo).obj;
        assertEquals("place1", places.agents[0].placeID);
        assertEquals("7001", places.agents[0].loginID);

        // Only group1.members changes, so the next event is expected from the group1 subscription
        // and not from the places one; agent2 has no place, so its DNs stay null.
        writeData(DATA.replace("group1.members = agent1", "group1.members = agent1, agent2"));
        group = (SStateGroupStatus) next(SEventType.SEventInfo).obj;
        assertTrue(lib.deltaLists.containsKey(id));
        assertEquals(8, group.agents[1].status);
        assertNull(group.agents[1].DNs);
    }

    @Test
    public void targetStateSnapshotThenAddedUpdatedRemoved() throws Exception {
        startServer(DATA);
        StatLib lib = connect();
        // User request ID 9 applies to the SOpenStat that follows and comes back in reqInfo of the
        // later delta events.
        lib.SSetNextUserRequestID(9);
        int id = lib.SOpenStat(params(SObject.SObjectGroupAgents, "group1", SCategory.SCurrentTargetState));
        SCurrentTargetStateSnapshot snapshot = (SCurrentTargetStateSnapshot) next(SEventType.SEventCurrentTargetState_Snapshot).obj;
        // The snapshot's single entry is agent1; its DBIDs come from agent1.dbid and place1.dbid,
        // and its DN list from place1.dns.
        SCurrentTargetStateInfo agent = snapshot.targetState[0];
        assertEquals(101, agent.agentDBID);
        assertEquals(201, agent.placeDBID);
        assertEquals("7001", agent.loginID);
        assertEquals("voice", agent.mediaCapacity[0].mediaType);
        assertEquals(1, agent.mediaCapacity[0].maxInteractions);
        assertEquals("5001", agent.DNs[0].dn);
        assertEquals("Sales", agent.extensions.TKVListGetStringValue("Skill"));

        // Adding agent2 to group1 yields TargetAdded for agent2 alone, with no DNs because agent2
        // has no place.
        writeData(DATA.replace("group1.members = agent1", "group1.members = agent1, agent2"));
        SCurrentTargetStateDelta added = (SCurrentTargetStateDelta) next(SEventType.SEventCurrentTargetState_TargetAdded).obj;
        assertEquals(id, added.reqInfo[0].reqID);
        assertEquals(9, added.reqInfo[0].userReqID);
        assertEquals("agent2", added.targetState.agentID);
        assertNull(added.targetState.DNs);

        // Keeping agent2 and changing only agent1's media string yields TargetUpdated for agent1,
        // with a currentMargin of 1.
        writeData(DATA.replace("group1.members = agent1", "group1.members = agent1, agent2").replace("voice/1/1/0", "voice/0/1/1"));
        SCurrentTargetStateDelta updated = (SCurrentTargetStateDelta) next(SEventType.SEventCurrentTargetState_TargetUpdated).obj;
        assertEquals("agent1", updated.targetState.agentID);
        assertEquals(1, updated.targetState.mediaCapacity[0].currentMargin);

        // Dropping agent2 while keeping the changed media leaves agent1 as it was, so the event is
        // TargetRemoved for agent2.
        writeData(DATA.replace("voice/1/1/0", "voice/0/1/1"));
        assertEquals("agent2", ((SCurrentTargetStateDelta) next(SEventType.SEventCurrentTargetState_TargetRemoved).obj).targetState.agentID);
    }
}
