package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

/**
 * Holds an enum-keyed map and a hash map, both fixed at construction.
 */
public final class IndexedMaps {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    /** The second map is accepted but not kept. */
    public IndexedMaps(EnumMap enumMap, HashMap map, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
