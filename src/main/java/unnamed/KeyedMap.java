/*
 * Pairs a fixed string key with a replaceable HashMap. getValues returns that same map, so changes
 * made through it alter this object's values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class KeyedMap {
    public final String key;
    public HashMap values;

    public KeyedMap(String key, HashMap hashMap) {
        this.key = key;
        this.values = hashMap;
    }

    public final String getKey() {
        return this.key;
    }

    public final Map getValues() {
        return this.values;
    }

    public final void setValues(HashMap hashMap) {
        this.values = hashMap;
    }
}
