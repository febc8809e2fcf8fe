/*
 * Assigns each type a small integer id keyed by its fully qualified name, drawn from an atomic
 * counter that starts at zero, and shares one lazily created instance. getOrCreateId reads the
 * concurrent map without locking and takes the map's lock only on a miss, rechecking inside it so
 * two threads asking for the same new name receive the same id.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyIdCache {
    public static KeyIdCache instance;
    public final ConcurrentHashMap<String, Integer> cache;
    public final AtomicInteger idCounter;

    public KeyIdCache(int variant) {
        switch (variant) {
            case 1:
                this.cache = new ConcurrentHashMap<>();
                this.idCounter = new AtomicInteger(0);
                return;
            default:
                this.cache = new ConcurrentHashMap<>();
                this.idCounter = new AtomicInteger();
                return;
        }
    }

    /**
     * Empty lists share the IndexedHolder.EMPTY constant instead of getting a new holder.
     */
    public static IndexedHolder of(List list) {
        if (list.isEmpty()) {
            return IndexedHolder.EMPTY;
        }
        return new IndexedHolder(list);
    }

    /**
     * The second null test inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static KeyIdCache getInstance() {
        if (instance == null) {
            synchronized (KeyIdCache.class) {
                if (instance == null) {
                    instance = new KeyIdCache(0);
                }
            }
        }
        return instance;
    }

    public int getOrCreateId(TypeConstructorDescriptor typeToEncode) {
        ConcurrentHashMap<String, Integer> cache = this.cache;
        String fqName = typeToEncode.getFqName();
        // Each invocation consumes one counter value: the first three new names get 0, 1 and 2.
        kotlin.jvm.functions.Function1<String, Object> computeFunc = key -> this.idCounter.getAndIncrement();
        Integer cachedId = cache.get(fqName);
        if (cachedId != null) {
            return cachedId;
        }
        // The recheck under the lock advances the counter only while the name is still absent; in
        // this class every insert into the map happens under this lock.
        synchronized (cache) {
            Integer existingId = cache.get(fqName);
            if (existingId == null) {
                Object newId = computeFunc.invoke(fqName);
                cache.putIfAbsent(fqName, ((Number) newId).intValue());
                existingId = (Integer) newId;
            }
            return existingId.intValue();
        }
    }
}
