/*
 * Holds values by string key; put takes the value first and the key second.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedStore {
    public final HashMap values = new HashMap();

    public final void put(Object obj, String str) {
        this.values.put(str, obj);
    }
}
