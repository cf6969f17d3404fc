// Stand-in for the proprietary transport library: an unpacked message; a getter of an absent attribute throws.
package Genesys.ComLib.Pack;

import Genesys.ComLib.TKV.TKVList;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class Msg {
    public int msgId;
    final Map<Integer, Object> attribs = new HashMap<>();

    Msg(int msgId) {
        this.msgId = msgId;
    }

    private Object value(int attrib) {
        Object value = attribs.get(attrib);
        if (value == null)
            throw new NoSuchElementException("attribute " + attrib);
        return value;
    }

    public int getIntAttribValue(int attrib) {
        return (Integer) value(attrib);
    }

    public String getStringAttribValue(int attrib) {
        return (String) value(attrib);
    }

    public byte[] getBStringAttribValue(int attrib) {
        return (byte[]) value(attrib);
    }

    public TKVList getTKVListAttribValue(int attrib) {
        return (TKVList) value(attrib);
    }
}
