/*
 * A HashMap that either describes a Chart setSonifyCursor call or serves as a string parameter
 * map, depending on mode. The list constructor fills "class", "method" and "params", wrapping the
 * list in a one-element list. In mode 4, put drops null or empty keys and values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class SonifyCursorParams extends HashMap {
    public final int mode;

    public SonifyCursorParams(ArrayList<String> parameters) {
        // put reads mode. Mode 1 is not 4, so these three entries are stored unchanged.
        this.mode = 1;
        put("class", "Chart");
        put("method", "setSonifyCursor");
        put("params", Collections.singletonList(parameters));
    }

    public String putIfAbsentValid(String key, String value) {
        if (key == null || value == null || key.isEmpty() || value.isEmpty()) {
            return null;
        }
        return (String) super.put(key, value);
    }

    /**
     * Values below 1 are skipped. For example, 2 stores "2" under key.
     */
    public void putRounded(int decimalPlaces, String key) {
        if (decimalPlaces < 1) {
            return;
        }
        super.put(key, decimalPlaces + "");
    }

    @Override // java.util.HashMap, java.util.Map
    public Object put(Object key, Object value) {
        switch (this.mode) {
            case 4:
                // In mode 4, a key or value that is not a String throws ClassCastException, and a
                // rejected entry returns null without touching the map.
                return putIfAbsentValid((String) key, (String) value);
            default:
                return super.put(key, value);
        }
    }

    public SonifyCursorParams(int mode) {
        this.mode = mode;
    }
}
