/*
 * Holds a timestamp and two flag values and turns them into an integer-keyed map for
 * SerializableSnapshot. The kind field records which constructor ran, and snapshotState uses it to
 * decide how to cast the flags.
 */
package unnamed;

import java.util.HashMap;

public final class SerializedPairState extends SerializableSnapshot {
    public final int kind;
    public Long timestamp;
    public Object flagOne;
    public Object flagTwo;

    public SerializedPairState() {
        super();
        this.kind = 0;
    }

    public SerializedPairState(final String str) {
        this.kind = 1;
        // A null map leaves all three fields null. Otherwise keys 0, 1 and 2 give the timestamp
        // and the two flags, and each cast throws ClassCastException on a wrong type.
        final HashMap map = SerializableSnapshot.deserializeMap(str);
        if (map != null) {
            Long timestamp = (Long) map.get(0);
            this.timestamp = timestamp;
            Object flagOne = map.get(1);
            this.flagOne = (Boolean) flagOne;
            flagOne = map.get(2);
            this.flagTwo = (Boolean) flagOne;

        }
    }

    @Override
    public final HashMap snapshotState() {
        final int kind = this.kind;
        // Kind 1 objects snapshot the flags as Boolean and kind 0 objects as Long, both under keys
        // 0, 1 and 2.
        switch (kind) {
            default: {
                final HashMap<Integer, Object> map = new HashMap<Integer, Object>();
                map.put(0, this.timestamp);
                map.put(1, (Boolean) this.flagOne);
                map.put(2, (Boolean) this.flagTwo);
                return map;
            }
            case 0: {
                final HashMap<Integer, Object> b = new HashMap<Integer, Object>();
                b.put(0, this.timestamp);
                b.put(1, (Long) this.flagOne);
                b.put(2, (Long) this.flagTwo);
                return b;
            }
        }
    }
}
