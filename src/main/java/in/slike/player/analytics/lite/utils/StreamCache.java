package in.slike.player.analytics.lite.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * A size-bounded, thread-safe cache over the given map. When full, the oldest entry (in the
 * map's iteration order, so insertion order for a LinkedHashMap) is dropped to make room.
 */
public class StreamCache<K, V> {
    private final Map<K, V> map;
    private final int maxSize;

    public StreamCache(Map<K, V> map, int maxSize) {
        this.map = map;
        this.maxSize = Math.max(1, maxSize);
    }

    public synchronized V get(K key) {
        return key == null ? null : map.get(key);
    }

    public synchronized void put(K key, V value) {
        if (key == null) return;
        map.remove(key);
        while (map.size() >= maxSize) {
            Iterator<K> it = map.keySet().iterator();
            if (!it.hasNext()) break;
            it.next();
            it.remove();
        }
        map.put(key, value);
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }

    public synchronized void clearAll() {
        map.clear();
    }

    public synchronized int size() {
        return map.size();
    }
}
