// Stand-in for the proprietary transport library: an ordered key/value list.
// Packed form: 2-byte total length, 2-byte count, then per pair the key (2-byte length, bytes),
// a kind byte ('S' string, 'I' int, 'B' binary) and the value.
package Genesys.ComLib.TKV;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class TKVList {
    public static class TKVPair {
        final String key;
        final Object value;

        TKVPair(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public byte[] TKVListBinaryValue() {
            return (byte[]) value;
        }
    }

    private final List<TKVPair> pairs = new ArrayList<>();

    public void TKVListAddString(String key, String value) {
        pairs.add(new TKVPair(key, value));
    }

    public void TKVListAddInt(String key, int value) {
        pairs.add(new TKVPair(key, value));
    }

    public void TKVListAddBinary(String key, byte[] value) {
        pairs.add(new TKVPair(key, value));
    }

    public TKVPair TKVListGetPair(String key) {
        for (TKVPair pair : pairs)
            if (pair.key.equals(key))
                return pair;
        return null;
    }

    private Object value(String key) {
        TKVPair pair = TKVListGetPair(key);
        if (pair == null)
            throw new NoSuchElementException(key);
        return pair.value;
    }

    public int TKVListGetIntValue(String key) {
        return (Integer) value(key);
    }

    public String TKVListGetStringValue(String key) {
        return (String) value(key);
    }

    public byte[] pack_kv_list() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4).putShort((short) 0).putShort((short) pairs.size()).array());
        for (TKVPair pair : pairs) {
            byte[] key = pair.key.getBytes(StandardCharsets.UTF_8);
            out.writeBytes(ByteBuffer.allocate(2).putShort((short) key.length).array());
            out.writeBytes(key);
            if (pair.value instanceof Integer) {
                out.writeBytes(ByteBuffer.allocate(5).put((byte) 'I').putInt((Integer) pair.value).array());
            } else {
                byte[] value = pair.value instanceof String
                    ? ((String) pair.value).getBytes(StandardCharsets.UTF_8) : (byte[]) pair.value;
                out.writeBytes(ByteBuffer.allocate(5).put((byte) (pair.value instanceof String ? 'S' : 'B')).putInt(value.length).array());
                out.writeBytes(value);
            }
        }
        byte[] packed = out.toByteArray();
        packed[0] = (byte) (packed.length >> 8);
        packed[1] = (byte) packed.length;
        return packed;
    }

    public void unpack_kv_list(byte[] buf, int offset) {
        ByteBuffer in = ByteBuffer.wrap(buf, offset + 2, buf.length - offset - 2);
        for (int n = in.getShort() & 0xFFFF; n > 0; n--) {
            String key = new String(bytes(in, in.getShort() & 0xFFFF), StandardCharsets.UTF_8);
            char kind = (char) in.get();
            if (kind == 'I')
                pairs.add(new TKVPair(key, in.getInt()));
            else if (kind == 'S')
                pairs.add(new TKVPair(key, new String(bytes(in, in.getInt()), StandardCharsets.UTF_8)));
            else
                pairs.add(new TKVPair(key, bytes(in, in.getInt())));
        }
    }

    private static byte[] bytes(ByteBuffer in, int length) {
        byte[] b = new byte[length];
        in.get(b);
        return b;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (TKVPair pair : pairs)
            sb.append("  '").append(pair.key).append("' = ")
              .append(pair.value instanceof byte[] ? "<" + ((byte[]) pair.value).length + " bytes>" : pair.value)
              .append('\n');
        return sb.toString();
    }
}
