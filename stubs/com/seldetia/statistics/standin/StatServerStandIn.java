// Plain stand-in Stat Server, not the real server: it lets the library's code run on this machine.
// It answers the library's requests from a properties data file (see statserver.properties beside it),
// reading the file again whenever it changes. Start: java -cp target/classes
// com.seldetia.statistics.standin.StatServerStandIn <port> <data file>
package com.seldetia.statistics.standin;

import Genesys.ComLib.PackedMsg;
import Genesys.ComLib.Pack.ListenThreadExt;
import Genesys.ComLib.Pack.Msg;
import Genesys.ComLib.Pack.PackedMsgLib;
import Genesys.ComLib.TKV.TKVList;

import com.seldetia.statistics.lib.SBytes;
import com.seldetia.statistics.lib.SCategory;
import com.seldetia.statistics.lib.SMessage;
import com.seldetia.statistics.lib.SObject;
import com.seldetia.statistics.lib.SProfile;
import com.seldetia.statistics.lib.SRequestError;
import com.seldetia.statistics.lib.SServer;
import com.seldetia.statistics.lib.SServerVersion;
import com.seldetia.statistics.lib.StatLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatServerStandIn {
    /** Protocol level announced on registration: the library reads 61 and above as compatibility level 2. */
    static final int PROTOCOL_LEVEL = 61;

    private final ServerSocket listener;
    private final String dataFile;
    private byte[] dataBytes = new byte[0];
    private volatile Properties data = new Properties();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Timer timer = new Timer(true);

    public static void main(String[] args) throws IOException {
        StatServerStandIn server = new StatServerStandIn(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stand-in Stat Server on port " + server.getPort() + ", data from " + args[1]);
    }

    public StatServerStandIn(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        reload();
        listener = new ServerSocket(port);
        new Thread(this::accept).start();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    notifyOpenRequests();
                } catch (RuntimeException e) {
                    System.err.println("Stand-in Stat Server: " + e + " (a wrong value in the data file?)");
                }
            }
        }, 100, 100);
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    /** Stops listening and drops every client connection. */
    public void close() throws IOException {
        timer.cancel();
        listener.close();
        for (Client client : clients)
            client.close();
    }

    private void accept() {
        try {
            while (true) {
                Client client = new Client(listener.accept());
                clients.add(client);
                client.start();
            }
        } catch (IOException e) {
            // the listener is closed
        }
    }

    private void reload() {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(dataFile));
            if (Arrays.equals(bytes, dataBytes))
                return;
            Properties p = new Properties();
            p.load(new ByteArrayInputStream(bytes));
            dataBytes = bytes;
            data = p;
        } catch (IOException e) {
            System.err.println("Stand-in Stat Server: cannot read " + dataFile + ": " + e);
        }
    }

    private synchronized void notifyOpenRequests() {
        reload();
        long now = System.currentTimeMillis();
        for (Client client : clients)
            for (Request r : client.open.values()) {
                if (r.suspended)
                    continue;
                if (r.targets != null) {
                    notifyTargets(client, r);
                    continue;
                }
                Answer a = answer(r);
                boolean changed = !a.signature().equals(r.lastSent);
                if ((r.mode == 0 && changed) || (r.mode == 1 && r.frequency > 0 && now >= r.due))
                    client.send(r.event(a));
            }
    }

    /** Sends a target-state request the agents that joined, changed or left since it was last told. */
    private void notifyTargets(Client client, Request r) {
        Map<String, byte[]> now = targets(data, intAttrib(r.msg, SServer.XAL_OBJECT, 0), stringAttrib(r.msg, SServer.XAS_OBJECT_ID));
        for (Map.Entry<String, byte[]> e : now.entrySet()) {
            byte[] old = r.targets.get(e.getKey());
            if (!Arrays.equals(old, e.getValue()))
                client.send(r.event(new Answer(old == null ? 18 : 19, 0, SServer.XAB_CURRENT_TARGET_STATE_INFO, delta(r, e.getValue()))));
        }
        for (Map.Entry<String, byte[]> e : r.targets.entrySet())
            if (!now.containsKey(e.getKey()))
                client.send(r.event(new Answer(20, 0, SServer.XAB_CURRENT_TARGET_STATE_INFO, delta(r, e.getValue()))));
        r.targets = now;
    }

    /** One statistic request as the library sent it. */
    class Request {
        final Msg msg;
        final int id, userId, mode, frequency;
        boolean suspended;
        /** For a target-state request: each agent's target state as last sent. */
        Map<String, byte[]> targets;
        String lastSent;
        long due;

        Request(Msg msg) {
            this.msg = msg;
            id = intAttrib(msg, 2, 0);
            userId = intAttrib(msg, 3, 0);
            mode = intAttrib(msg, 13, 2);
            frequency = intAttrib(msg, 15, 0);
        }

        /** The event of an answer; it also records what was last sent and when the next one is due. */
        PackedMsgLib event(Answer a) {
            lastSent = a.signature();
            due = System.currentTimeMillis() + frequency * 1000L;
            PackedMsg ev = StatServerStandIn.event(a.type, id, userId, intAttrib(msg, 12, 0), a.value);
            if (a.bytes != null)
                ev.AddBstringAttrib(a.attrib, a.bytes);
            return ev;
        }
    }

    /** An answer: the event type, the value in 25 and the bytes of another attribute, if any. */
    record Answer(int type, int value, int attrib, byte[] bytes) {
        String signature() {
            return type + " " + value + " " + Arrays.toString(bytes);
        }
    }

    /** An open data stream: the user request id it was opened with and its data source name. */
    record Stream(int userId, String dataSource) {
    }

    static int intAttrib(Msg msg, int attrib, int absent) {
        try {
            return msg.getIntAttribValue(attrib);
        } catch (RuntimeException e) {
            return absent;
        }
    }

    static String stringAttrib(Msg msg, int attrib) {
        try {
            return msg.getStringAttribValue(attrib);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An event with the attributes that every event carries. */
    static PackedMsg event(int type, int requestId, int userRequestId, int intervalLength, int value) {
        PackedMsg ev = new PackedMsg(type);
        ev.AddIntAttrib(SServer.XAL_REQ_ID, requestId);
        ev.AddIntAttrib(SServer.XAL_USER_REQ_ID, userRequestId);
        ev.AddIntAttrib(SServer.XAL_TM_SERVER, (int) (System.currentTimeMillis() / 1000));
        ev.AddIntAttrib(SServer.XAL_TM_LENGTH, intervalLength);
        ev.AddIntAttrib(SServer.XAL_LONG_VALUE, value);
        return ev;
    }

    private static Answer error(int code) {
        return new Answer(1, code, 0, null);
    }

    /** The answer to a statistic request from the data as it stands. */
    Answer answer(Request r) {
        Properties d = data;
        Msg m = r.msg;
        String tenant = stringAttrib(m, SServer.XAS_TENANT_ID);
        if (tenant != null && !d.getProperty("tenant." + tenant, "").equals(String.valueOf(stringAttrib(m, SServer.XAS_TENANT_PASSWORD))))
            return error(SRequestError.SErrInvalidTenantPassword);
        String object = stringAttrib(m, SServer.XAS_OBJECT_ID);
        int type = intAttrib(m, SServer.XAL_OBJECT, -1);
        if (type < 0 || type >= SObject.SObjectName.length
            || !SObject.SObjectName[type].equals("SObject" + d.getProperty(object + ".type", "").trim()))
            return error(SRequestError.SErrObjectNotExists);
        String name = stringAttrib(m, SServer.XAS_STATTYPE);
        String category = name == null ? StatLib.SGetCategoryName(intAttrib(m, SServer.XAL_CATEGORY, -1))
                                       : d.getProperty("profile.StatTypes." + name);
        if (category == null)
            return error(SRequestError.SErrIncorrectStatTypeName);
        if (category.equals("<Incorrect Index>"))
            return error(SRequestError.SErrIncorrectParamCategory);
        String timeProfile = stringAttrib(m, SServer.XAS_TIME_PROFILE);
        if (timeProfile != null && d.getProperty("profile.TimeProfiles." + timeProfile) == null)
            return error(SRequestError.SErrNotValidTimeProfileName);
        int code = StatLib.SGetCategoryByName(category);
        if (code == SCategory.SCurrentState || code == SCategory.SCurrentStateReasons)
            return new Answer(2, 0, SServer.XAB_VOID_VALUE, currentState(d, code, type, object));
        if (code == SCategory.SCurrentTargetState) {
            r.targets = targets(d, type, object);
            return new Answer(17, 0, SServer.XAB_CURRENT_TARGET_STATE_INFO, snapshot(r.targets));
        }
        return new Answer(2, Integer.parseInt(d.getProperty(object + "." + (name == null ? category : name), "0").trim()), 0, null);
    }

    /** The VOID value of a current state: its length, the category, the object type and the object's fields. */
    static byte[] currentState(Properties d, int category, int type, String id) {
        StateWriter w = new StateWriter(d);
        w.b.addUShort(0);
        w.b.addUShort(category);
        w.b.addUShort(type);
        List<String> members = w.items(id, "members");
        if (category == SCategory.SCurrentStateReasons) {
            if (type == SObject.SObjectAgent)
                w.reasons(id);
            else {
                w.group(id);
                members.forEach(w::reasons);
            }
        } else if (type == SObject.SObjectAgent)
            w.agent(id);
        else if (type == SObject.SObjectAgentPlace) {
            w.place(id);
            w.b.addString(w.get(id, "agent"));
            w.b.addString(w.get(w.get(id, "agent"), "login"));
        } else if (type == SObject.SObjectGroupAgents) {
            w.group(id);
            members.forEach(w::agent);
        } else if (type == SObject.SObjectGroupPlaces) {
            w.group(id);
            members.forEach(w::place);
            for (String place : members) {
                w.b.addString(w.get(place, "agent"));
                w.b.addString(w.get(w.get(place, "agent"), "login"));
            }
        } else if (type == SObject.SObjectGroupQueues)
            w.group(id);
        else if (type == SObject.SObjectCampaign) {
            w.b.addString(id);
            w.b.addULong(w.num(id, "dbid"));
            w.state(id);
            w.actions(id);
        } else if (type == SObject.SObjectCampaignGroup) {
            String campaign = w.get(id, "campaign"), group = w.get(id, "group");
            w.b.addString(campaign);
            w.b.addULong(w.num(campaign, "dbid"));
            w.b.addString(group);
            w.b.addULong(w.num(group, "dbid"));
            w.state(id);
            w.b.addUShort(w.num(id, "groupType"));
            w.actions(id);
        } else
            w.dn(id);
        byte[] value = w.b.buffer;
        value[0] = (byte) (value.length >> 8);
        value[1] = (byte) value.length;
        return value;
    }

    /** The current target state of each agent of an agent or an agent group, by agent. */
    static Map<String, byte[]> targets(Properties d, int type, String id) {
        Map<String, byte[]> targets = new LinkedHashMap<>();
        for (String agent : type == SObject.SObjectAgent ? List.of(id) : new StateWriter(d).items(id, "members")) {
            StateWriter w = new StateWriter(d);
            w.target(agent);
            targets.put(agent, w.b.buffer);
        }
        return targets;
    }

    static byte[] snapshot(Map<String, byte[]> targets) {
        SBytes b = new SBytes(new byte[0], 0);
        b.addUShort(targets.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(b.buffer);
        targets.values().forEach(out::writeBytes);
        return out.toByteArray();
    }

    static byte[] delta(Request r, byte[] target) {
        SBytes b = new SBytes(new byte[0], 0);
        b.addUShort(1);
        b.addULong(r.id);
        b.addULong(r.userId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(b.buffer);
        out.writeBytes(target);
        return out.toByteArray();
    }

    /** Writes the fields of the data's objects with the library's own SBytes writers, as SObjectImpl reads them. */
    static class StateWriter {
        final Properties d;
        final SBytes b = new SBytes(new byte[0], 0);

        StateWriter(Properties d) {
            this.d = d;
        }

        String get(String id, String field) {
            return d.getProperty(id + "." + field, "").trim();
        }

        int num(String id, String field) {
            String value = get(id, field);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        List<String> items(String id, String field) {
            List<String> items = new ArrayList<>();
            for (String item : get(id, field).split(","))
                if (!item.isBlank())
                    items.add(item.trim());
            return items;
        }

        /** A list written as 'key=value, key=value'; null when there is none. */
        TKVList kv(String id, String field) {
            List<String> items = items(id, field);
            if (items.isEmpty())
                return null;
            TKVList list = new TKVList();
            for (String item : items)
                list.TKVListAddString(item.split("=", 2)[0].trim(), item.split("=", 2)[1].trim());
            return list;
        }

        void state(String id) {
            b.addUShort(num(id, "status"));
            b.addULong(num(id, "since"));
        }

        void group(String id) {
            b.addString(id);
            state(id);
            b.addUShort(items(id, "members").size());
        }

        void agent(String id) {
            b.addString(id);
            state(id);
            String place = get(id, "place");
            b.addUShort(place.isEmpty() ? 0 : 1);
            if (!place.isEmpty()) {
                b.addString(place);
                state(id);
                dns(place);
            }
            b.addString(get(id, "login"));
        }

        void place(String id) {
            b.addString(id);
            state(id);
            dns(id);
        }

        void dns(String place) {
            List<String> dns = items(place, "dns");
            b.addUShort(dns.size());
            dns.forEach(this::dn);
        }

        void dn(String id) {
            b.addString(id);
            b.addString(get(id, "switch"));
            b.addUShort(num(id, "dnType"));
            state(id);
            actions(id);
        }

        /** Actions written as 'action/since' or 'action/since/call id', the call with connid (hex), dnis, ani and data. */
        void actions(String id) {
            List<String> actions = items(id, "actions");
            b.addUShort(actions.size());
            for (String action : actions) {
                String[] f = action.split("/");
                b.addUShort(Integer.parseInt(f[0]));
                b.addULong(Integer.parseInt(f[1]));
                b.addUShort(f.length > 2 ? 1 : 0);
                if (f.length > 2) {
                    byte[] connId = HexFormat.of().parseHex(get(f[2], "connid"));
                    for (int half = 0; half < 8; half += 4)
                        b.addULong((connId[half] & 0xFF) | (connId[half + 1] & 0xFF) << 8
                                   | (connId[half + 2] & 0xFF) << 16 | (connId[half + 3] & 0xFF) << 24);
                    b.addString(get(f[2], "dnis"));
                    b.addString(get(f[2], "ani"));
                    b.addUserData(kv(f[2], "data"));
                }
            }
        }

        void reasons(String id) {
            b.addString(id);
            state(id);
            b.addUShort(items(id, "reasons").size());
            b.addUserData(kv(id, "reasons"));
            b.addString(get(id, "login"));
        }

        /** Media written as 'type/current/max/margin'. */
        void target(String id) {
            String place = get(id, "place");
            b.addULong(num(id, "dbid"));
            b.addULong(num(place, "dbid"));
            b.addString(id);
            b.addString(place);
            b.addString(get(id, "login"));
            List<String> media = items(id, "media");
            b.addUShort(media.size());
            for (String capacity : media) {
                String[] f = capacity.split("/");
                b.addString(f[0]);
                for (int i = 1; i < 4; i++)
                    b.addULong(Integer.parseInt(f[i]));
                b.addULong(num(id, "since"));
            }
            dns(place);
            TKVList extensions = kv(id, "extensions");
            b.addULong(extensions == null ? 0 : extensions.pack_kv_list().length);
            if (extensions != null)
                b.addUserData(extensions);
        }
    }

    /** One client connection, read by the transport's listen thread, which also answers ADDP polls. */
    class Client extends ListenThreadExt {
        final Map<Integer, Request> open = new ConcurrentHashMap<>();
        /** Open data streams by request id. */
        final Map<Integer, Stream> streams = new ConcurrentHashMap<>();

        Client(Socket socket) {
            super(socket, null);
        }

        protected void ProcessPacket(PackedMsgLib pm) {
            List<PackedMsgLib> out = new ArrayList<>();
            synchronized (StatServerStandIn.this) {
                try {
                    handle(pm.unpack(), out);
                } catch (RuntimeException e) {
                    System.err.println("Stand-in Stat Server: " + e + " (a wrong value in the data file?)");
                }
            }
            for (PackedMsgLib ev : out)
                send(ev);
        }

        protected void lost() {
            close();
        }

        void close() {
            stopper = true;
            clients.remove(this);
            try {
                serverSocket.close();
            } catch (IOException e) {
                // already closed
            }
        }

        void send(PackedMsgLib ev) {
            try {
                ev.SendToSocket(serverSocket);
            } catch (IOException e) {
                close();
            }
        }

        /** Handles one request; the events it gives go to out. */
        void handle(Msg m, List<PackedMsgLib> out) {
            Request r;
            switch (m.msgId) {
                case SMessage.XM_REGISTER_CLIENT:
                    SServerVersion v = new SServerVersion();
                    v.VersionCreateFromString(data.getProperty("server.version", "").trim());
                    TKVList version = new TKVList();
                    version.TKVListAddInt(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_MAJOR), v.majorVersion);
                    version.TKVListAddInt(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_MINOR), v.minorVersion);
                    version.TKVListAddInt(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_BUILD_NUMBER), v.buildNumber);
                    version.TKVListAddInt(SServer.GetAttribName(SServer.XAL_SERVER_VERSION_BUILD_INDEX), v.buildIndex);
                    version.TKVListAddString(SServer.GetAttribName(SServer.XAS_SERVER_VERSION_STRING), v.version);
                    PackedMsg registered = event(11, 0, 0, 0, PROTOCOL_LEVEL);
                    registered.AddStringAttrib(SServer.XAS_STRING_VALUE, v.version);
                    registered.AddKVListAttrib(SServer.XAB_SERVER_VERSION_INFO, version);
                    out.add(registered);
                    break;
                case SMessage.XM_UNREGISTER_CLIENT:
                    // served no more; the connection closes when the client hangs up, so that is not a loss to it
                    clients.remove(this);
                    open.clear();
                    streams.clear();
                    break;
                case SMessage.XM_GET_STAT:
                case SMessage.XM_OPEN_STAT:
                case SMessage.XM_NEW_API_GET_STAT:
                case SMessage.XM_NEW_API_OPEN_STAT:
                    r = new Request(m);
                    Answer a = answer(r);
                    out.add(r.event(a));
                    if (a.type != 1 && (m.msgId == SMessage.XM_OPEN_STAT || m.msgId == SMessage.XM_NEW_API_OPEN_STAT))
                        open.put(r.id, r);
                    break;
                case SMessage.XM_PEEK_STAT:
                    r = open.get(intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0));
                    out.add(r == null ? event(1, intAttrib(m, 2, 0), 0, 0, SRequestError.SErrIncorrectParamRequestID)
                                      : r.event(answer(r)));
                    break;
                case SMessage.XM_CLOSE_STAT:
                    r = open.remove(intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0));
                    out.add(event(3, intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0), r == null ? 0 : r.userId, 0, 0));
                    break;
                case SMessage.XM_SUSPEND_NOTIFICATION:
                case SMessage.XM_RESUME_NOTIFICATION:
                    r = open.get(intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0));
                    if (r != null)
                        r.suspended = m.msgId == SMessage.XM_SUSPEND_NOTIFICATION;
                    break;
                case SMessage.XM_GET_PROFILE:
                    int profile = intAttrib(m, SServer.XAL_LONG_VALUE, 0);
                    String prefix = "profile." + SProfile.ProfileName[profile] + ".";
                    TKVList entries = new TKVList();
                    for (String key : new TreeSet<>(data.stringPropertyNames()))
                        if (key.startsWith(prefix))
                            entries.TKVListAddString(key.substring(prefix.length()), data.getProperty(key).trim());
                    PackedMsg ev = event(4, intAttrib(m, 2, 0), 0, 0, profile);
                    ev.AddKVListAttrib(SServer.XAB_PROFILE, entries);
                    out.add(ev);
                    break;
                case SMessage.XM_DATASTREAM_OPEN:
                    streams.put(intAttrib(m, 2, 0), new Stream(intAttrib(m, 3, 0), stringAttrib(m, SServer.XAS_DS_DATASTREAM_DATASOURCE_NAME)));
                    out.add(event(14, intAttrib(m, 2, 0), intAttrib(m, 3, 0), 0, 0));
                    break;
                case SMessage.XM_DATASTREAM_SEND:
                    Stream from = streams.get(intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0));
                    if (from == null) {
                        out.add(event(1, intAttrib(m, 2, 0), 0, 0, SRequestError.SErrIncorrectParamRequestID));
                        break;
                    }
                    for (Client client : clients)
                        for (Map.Entry<Integer, Stream> stream : client.streams.entrySet())
                            if (stream.getValue().dataSource.equals(from.dataSource)) {
                                PackedMsg message = event(15, stream.getKey(), stream.getValue().userId, 0, 0);
                                message.AddBstringAttrib(SServer.XAB_DS_DATA, m.getBStringAttribValue(SServer.XAB_DS_DATA));
                                if (client == this)
                                    out.add(message);
                                else
                                    client.send(message);
                            }
                    break;
                case SMessage.XM_DATASTREAM_CLOSE:
                    Stream closed = streams.remove(intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0));
                    out.add(event(16, intAttrib(m, SServer.XAL_ASSOC_REQ_ID, 0), closed == null ? 0 : closed.userId, 0, 0));
                    break;
                case SMessage.XM_BATCH_CMDS:
                    TKVList commands = m.getTKVListAttribValue(SServer.XAB_BATCH_CMDS);
                    List<PackedMsgLib> answers = new ArrayList<>();
                    for (int i = 1; i <= m.getIntAttribValue(SServer.XAL_BATCH_COUNT); i++) {
                        byte[] b = commands.TKVListGetPair("msg-" + i).TKVListBinaryValue();
                        handle(new PackedMsgLib(b, 0, b.length).unpack(), answers);
                    }
                    TKVList batch = new TKVList();
                    for (int i = 0; i < answers.size(); i++)
                        batch.TKVListAddBinary("msg-" + (i + 1), answers.get(i).RetrBuf());
                    PackedMsg events = event(21, 0, 0, 0, answers.size());
                    events.AddIntAttrib(SServer.XAL_BATCH_COUNT, answers.size());
                    events.AddKVListAttrib(SServer.XAB_BATCH_CMDS, batch);
                    out.add(events);
                    break;
            }
        }
    }
}
