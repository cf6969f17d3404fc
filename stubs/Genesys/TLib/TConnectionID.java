// Stand-in for the proprietary transport library: an 8-byte connection id.
package Genesys.TLib;

public class TConnectionID {
    private final byte[] id = new byte[8];

    public TConnectionID(byte[] buf, int offset) {
        System.arraycopy(buf, offset, id, 0, 8);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : id)
            sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }
}
