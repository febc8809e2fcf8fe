/*
 * Holds two nullable Long settings and exposes them as a map keyed 0 and 1. An unset value stays
 * in the map as a null entry.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairSettings extends IndexedLongMapBase {
    public Long firstValue;
    public Long secondValue;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.firstValue);
        map.put(1, this.secondValue);
        return map;
    }

    public LongPairSettings(int i) {
        super(i);
    }
}
