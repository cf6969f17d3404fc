// Stand-in for the proprietary transport library: a message as it travels.
// Framed form: 4-byte total length, 4-byte message id, then per attribute its 4-byte number,
// a kind byte ('I' int, 'S' string, 'B' bstring, 'N' binary, 'K' KV list) and the value
// (an int, or a 4-byte length and the bytes).
package Genesys.ComLib.Pack;

import Genesys.ComLib.TKV.TKVList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PackedMsgLib {
    private final int msgId;
    protected final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public PackedMsgLib(int msgId) {
        this.msgId = msgId;
    }

    public PackedMsgLib(byte[] buf, int off, int len) {
        msgId = ByteBuffer.wrap(buf, off + 4, 4).getInt();
        body.write(buf, off + 8, len - 8);
    }

    protected PackedMsgLib(PackedMsgLib other) {
        msgId = other.msgId;
        body.writeBytes(other.body.toByteArray());
    }

    public int getMsgId() {
        return msgId;
    }

    private void add(int attrib, char kind, byte[] value) {
        body.writeBytes(ByteBuffer.allocate(9).putInt(attrib).put((byte) kind).putInt(value.length).array());
        body.writeBytes(value);
    }

    public void AddIntAttrib(int attrib, int value) {
        body.writeBytes(ByteBuffer.allocate(9).putInt(attrib).put((byte) 'I').putInt(value).array());
    }

    public void AddStringAttrib(int attrib, String value) {
        if (value != null)
            add(attrib, 'S', value.getBytes(StandardCharsets.UTF_8));
    }

    public void AddBstringAttrib(int attrib, byte[] value) {
        add(attrib, 'B', value);
    }

    public void AddBinaryAttrib(int attrib, byte[] value) {
        add(attrib, 'N', value);
    }

    public void AddKVListAttrib(int attrib, TKVList value) {
        add(attrib, 'K', value.pack_kv_list());
    }

    public byte[] RetrBuf() {
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size()).putInt(msgId)
                         .put(body.toByteArray()).array();
    }

    public void SendToSocket(Socket socket) throws IOException {
        byte[] buf = RetrBuf();
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write(buf);
            out.flush();
        }
    }

    public Msg unpack() {
        Msg msg = new Msg(msgId);
        ByteBuffer in = ByteBuffer.wrap(body.toByteArray());
        while (in.hasRemaining()) {
            int attrib = in.getInt();
            char kind = (char) in.get();
            if (kind == 'I') {
                msg.attribs.put(attrib, in.getInt());
                continue;
            }
            byte[] value = new byte[in.getInt()];
            in.get(value);
            if (kind == 'S')
                msg.attribs.put(attrib, new String(value, StandardCharsets.UTF_8));
            else if (kind == 'K') {
                TKVList list = new TKVList();
                list.unpack_kv_list(value, 0);
                msg.attribs.put(attrib, list);
            } else
                msg.attribs.put(attrib, value);
        }
        return msg;
    }
}
