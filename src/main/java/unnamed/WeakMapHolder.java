/*
 * Holds one WeakHashMap, whose entries disappear once nothing else strongly references their keys.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapHolder {
    public final WeakHashMap cache;

    public WeakMapHolder() {
        this.cache = new WeakHashMap();
    }
}
