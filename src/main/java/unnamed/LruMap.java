package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LruMap extends LinkedHashMap {
    public final MessengerIpcClient config;

    public LruMap(MessengerIpcClient cache) {
        super(20, 0.75f, true);
        this.config = cache;
    }

    // drops the least recently used entry, also from the weak map, once the size limit is passed
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        MessengerIpcClient cache = this.config;
        int maxSize = cache.maxAgeSeconds;
        if(maxSize > 0 && this.size() > maxSize) {
            ((WeakHashMap)cache.appContext).remove(entry.getKey());
            return true;
        }
        return false;
    }
}
