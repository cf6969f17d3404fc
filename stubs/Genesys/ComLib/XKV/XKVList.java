// Stand-in for the proprietary transport library: a list of string options.
package Genesys.ComLib.XKV;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class XKVList {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void addString(String key, String value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        String value = values.get(key);
        if (value == null)
            throw new NoSuchElementException(key);
        return value;
    }
}
