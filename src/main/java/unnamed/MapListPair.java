/*
 * Pairs a map with a list in final fields; EMPTY is built once in the static block from
 * Collections.emptyMap and emptyList and shared as a single instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListPair {
    public static final MapListPair EMPTY;
    public final Map entries;
    public final List items;

    public MapListPair(Map entries, List items) {

        super();
        this.entries = entries;
        this.items = items;
    }

    static {
        Map emptyEntries = Collections.emptyMap();
        List emptyItems = Collections.emptyList();

        EMPTY = new MapListPair(emptyEntries, emptyItems);
    }
}
