package unnamed;

import java.util.HashMap;

public final class LongPairAttributes extends MapSerializable {
    public Long startValue;
    public Long endValue;

    @Override
    public final HashMap snapshotState() {
        HashMap map = new HashMap();
        map.put(0, this.startValue);
        map.put(1, this.endValue);
        return map;
    }
}
