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

import com.seldetia.statistics.lib.SCategory;
import com.seldetia.statistics.lib.SMessage;
import com.seldetia.statistics.lib.SObject;
import com.seldetia.statistics.lib.SProfile;
import com.seldetia.statistics.lib.SRequestError;
import com.seldetia.statistics.lib.SServer;
import com.seldetia.statistics.lib.SServerVersion;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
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
                notifyOpenRequests();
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
                Answer a = answer(r);
                boolean changed = !a.signature().equals(r.lastSent);
                if ((r.mode == 0 && changed) || (r.mode == 1 && r.frequency > 0 && now >= r.due))
                    client.send(r.event(a));
            }
    }

    /** One statistic request as the library sent it. */
    class Request {
        final Msg msg;
        final int id, userId, mode, frequency;
        boolean suspended;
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
        if (!("SObject" + d.getProperty(object + ".type")).equals(SObject.SObjectName[intAttrib(m, SServer.XAL_OBJECT, 0) & 15]))
            return error(SRequestError.SErrObjectNotExists);
        String name = stringAttrib(m, SServer.XAS_STATTYPE);
        String category = name == null ? SCategory.CategoryName[intAttrib(m, SServer.XAL_CATEGORY, 0)]
                                       : d.getProperty("profile.StatTypes." + name);
        if (category == null)
            return error(SRequestError.SErrIncorrectStatTypeName);
        String timeProfile = stringAttrib(m, SServer.XAS_TIME_PROFILE);
        if (timeProfile != null && d.getProperty("profile.TimeProfiles." + timeProfile) == null)
            return error(SRequestError.SErrNotValidTimeProfileName);
        return new Answer(2, Integer.parseInt(d.getProperty(object + "." + (name == null ? category : name), "0").trim()), 0, null);
    }

    /** One client connection, read by the transport's listen thread, which also answers ADDP polls. */
    class Client extends ListenThreadExt {
        final Map<Integer, Request> open = new ConcurrentHashMap<>();

        Client(Socket socket) {
            super(socket, null);
        }

        protected void ProcessPacket(PackedMsgLib pm) {
            List<PackedMsgLib> out = new ArrayList<>();
            synchronized (StatServerStandIn.this) {
                handle(pm.unpack(), out);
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
                    close();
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
                    for (String key : new java.util.TreeSet<>(data.stringPropertyNames()))
                        if (key.startsWith(prefix))
                            entries.TKVListAddString(key.substring(prefix.length()), data.getProperty(key).trim());
                    PackedMsg ev = event(4, intAttrib(m, 2, 0), 0, 0, profile);
                    ev.AddKVListAttrib(SServer.XAB_PROFILE, entries);
                    out.add(ev);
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
