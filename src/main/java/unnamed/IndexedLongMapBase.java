package unnamed;

import java.util.HashMap;

/**
 * Base of the index-keyed Long value holders (LongPairSettings, LongIndexedData, LongFieldMap):
 * each exposes its values as a map from Integer index to Long.
 */
public abstract class IndexedLongMapBase {
    public final int kind;

    public IndexedLongMapBase(int kind) {
        this.kind = kind;
    }

    public abstract HashMap toMap();
}
