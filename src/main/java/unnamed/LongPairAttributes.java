/*
 * Pairs a start and end Long. toMap puts them under keys 0 and 1, null values included.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairAttributes extends IndexedLongMapBase {
    public Long startValue;
    public Long endValue;

    public LongPairAttributes() {
        super(0);
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.startValue);
        map.put(1, this.endValue);
        return map;
    }
}
