/*
 * Writes state records with the SBytes writers and reads them back through SObjectImpl and SBytes,
 * checking which fields each decoder fills and which it leaves null. voidValue and status lay down
 * the header and the id, status and start-time prefix that the records share. Each test appends
 * the remaining fields by hand, so the bytes must follow the order in which the readers consume
 * them. VoidValueCreate is given level 0, 1 or 2 as its second argument.
 */
package com.seldetia.statistics.lib;

import static org.junit.Assert.*;

import Genesys.ComLib.TKV.TKVList;

import org.junit.Test;

/** The decoding branches of SObjectImpl that the stand-in does not reach, with bytes made by the SBytes writers. */
public class StateDecodingTest {

    /**
     * Starts a VOID value as these tests lay it out: a leading unsigned short left at 0, then the
     * category and the object type.
     */
    private static SBytes voidValue(int category, int objectType) {
        SBytes b = new SBytes(new byte[0], 0);
        b.addUShort(0);
        b.addUShort(category);
        b.addUShort(objectType);
        return b;
    }

    /**
     * Appends the id, status and start time that open each agent, place and group record below.
     * tmStart reads back the start time, for example 1000 in the first test.
     */
    private static void status(SBytes b, String id, int status, int since) {
        b.addString(id);
        b.addUShort(status);
        b.addULong(since);
    }

    @Test
    public void olderCompatibilityLevelsReadNoLoginOrAgent() {
        SBytes agent = voidValue(10, SObject.SObjectAgent);
        status(agent, "agent1", 4, 1000);
        // A zero place count with no login string after it. Read at level 0, the agent must come
        // back with DNs and loginID both null.
        agent.addUShort(0);
        SStateAgentStatus a = (SStateAgentStatus) SObjectImpl.VoidValueCreate(agent.buffer, 0);
        assertEquals(1000, a.tmStart);
        assertNull(a.DNs);
        assertNull(a.loginID);

        SBytes place = voidValue(10, SObject.SObjectAgentPlace);
        status(place, "place1", 5, 900);
        place.addUShort(0);
        // At level 1 the place record ends after its zero DN count, with no agent or login
        // strings, so agentID must stay null.
        SStateAgentStatus p = (SStateAgentStatus) SObjectImpl.VoidValueCreate(place.buffer, 1);
        assertEquals("place1", p.placeID);
        assertNull(p.agentID);

        SBytes places = voidValue(10, SObject.SObjectGroupPlaces);
        status(places, "places", 5, 700);
        places.addUShort(1);
        status(places, "place1", 5, 900);
        places.addUShort(0);
        SStateGroupStatus g = (SStateGroupStatus) SObjectImpl.VoidValueCreate(places.buffer, 1);
        // The single place member is read into the group's agents array, so it is agents[0].
        assertEquals("place1", g.agents[0].placeID);
        assertNull(g.agents[0].agentID);
    }

    @Test
    public void emptyListsAndActionsWithoutData() {
        SBytes dn = new SBytes(new byte[0], 0);
        dn.addString("8000");
        dn.addString("SIP");
        dn.addUShort(SDNType.SDNQueueType);
        dn.addUShort(0);
        dn.addULong(0);
        dn.addUShort(1);
        dn.addUShort(SDNAction.SDNACallRinging);
        dn.addULong(1200);
        // The action's call flag is 0, so no call data follows and the action's obj must be null.
        dn.addUShort(0);
        SStateDNStatus d = SObjectImpl.VVCurrStateDNCreate(new SBytes(dn.buffer, 0), null);
        assertEquals(SDNType.SDNQueueType, d.type);
        assertEquals(SDNAction.SDNACallRinging, d.actions[0].action);
        assertNull(d.actions[0].obj);

        SBytes group = voidValue(10, SObject.SObjectGroupAgents);
        status(group, "group1", 4, 800);
        group.addUShort(0);
        // A member count of 0 must give a null agents array at level 2, not an empty one.
        assertNull(((SStateGroupStatus) SObjectImpl.VoidValueCreate(group.buffer, 2)).agents);

        SBytes snapshot = new SBytes(new byte[0], 0);
        snapshot.addUShort(0);
        assertNull(SObjectImpl.ReadCurrentTargetStateSnapshot(snapshot.buffer, 2).targetState);

        SBytes delta = new SBytes(new byte[0], 0);
        // The leading 0 gives no request info, so reqInfo must be null. The target state follows:
        // agent DBID 101, place DBID 0, the agent, place and login strings, zero media, zero DNs
        // and an extensions length of 0.
        delta.addUShort(0);
        delta.addULong(101);
        delta.addULong(0);
        delta.addString("agent1");
        delta.addString("");
        delta.addString("");
        delta.addUShort(0);
        delta.addUShort(0);
        delta.addULong(0);
        SCurrentTargetStateDelta t = SObjectImpl.ReadCurrentTargetStateDelta(delta.buffer, 2);
        assertNull(t.reqInfo);
        assertEquals(101, t.targetState.agentDBID);
        assertNull(t.targetState.placeID);
        assertNull(t.targetState.mediaCapacity);
        assertNull(t.targetState.DNs);
        assertNull(t.targetState.extensions);
    }

    @Test
    public void userDataReadsBackAsWritten() {
        TKVList data = new TKVList();
        data.TKVListAddString("Segment", "Gold");
        data.TKVListAddInt("Priority", 3);
        SBytes b = new SBytes(new byte[0], 0);
        b.addUserData(data);
        // A null list between the pair list and a string must read back as null and leave the
        // following string readable.
        b.addUserData(null);
        b.addString("after");
        SBytes in = new SBytes(b.buffer, 0);
        TKVList read = in.getUserData();
        assertEquals("Gold", read.TKVListGetStringValue("Segment"));
        assertEquals(3, read.TKVListGetIntValue("Priority"));
        assertNull(in.getUserData());
        assertEquals("after", in.getString());

        SBytes plain = new SBytes(new byte[0], 0);
        // Category 2049 with no object-type field. At level 2 the decoder returns the user data
        // itself as a TKVList.
        plain.addUShort(0);
        plain.addUShort(2049);
        plain.addUserData(data);
        assertEquals("Gold", ((TKVList) SObjectImpl.VoidValueCreate(plain.buffer, 2)).TKVListGetStringValue("Segment"));
        assertNull(SObjectImpl.VoidValueCreate(voidValue(11, 0).buffer, 2));
    }
}
