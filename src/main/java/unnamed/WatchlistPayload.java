/*
 * Holds one watchlist entry and converts it to and from an integer-keyed map: the constructor
 * reads keys 0 to 4 from a map decoded out of a string, and snapshotState writes the same keys
 * back.
 */
package unnamed;

import java.util.HashMap;

public final class WatchlistPayload extends SerializableSnapshot {

    public String category;

    public String exchange;

    public String symbol;
    public long timestamp;

    public String title;

    public WatchlistPayload(String value) {
        this.title = "E";
        this.timestamp = -1L;
        this.symbol = "E";
        this.exchange = "E";
        this.category = "E";
        HashMap mapDeserializeMap = SerializableSnapshot.deserializeMap(value);
        // If decoding gives null, or a key is absent or null, the field keeps its default of E or
        // -1.
        if (mapDeserializeMap != null) {
            this.title = mapDeserializeMap.get(0) == null ? "E" : (String) mapDeserializeMap.get(0);
            this.timestamp = mapDeserializeMap.get(1) == null ? -1L : ((Long) mapDeserializeMap.get(1)).longValue();
            this.symbol = mapDeserializeMap.get(2) == null ? "E" : (String) mapDeserializeMap.get(2);
            this.exchange = mapDeserializeMap.get(3) == null ? "E" : (String) mapDeserializeMap.get(3);
            this.category = mapDeserializeMap.get(4) == null ? "E" : (String) mapDeserializeMap.get(4);
        }
    }

    @Override
    public final HashMap<Integer, Object> snapshotState() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Keys: 0 title, 1 timestamp as Long, 2 symbol, 3 exchange, 4 category.
        map.put(0, this.title);
        map.put(4, this.category);
        map.put(3, this.exchange);
        map.put(2, this.symbol);
        map.put(1, Long.valueOf(this.timestamp));
        return map;
    }
}
