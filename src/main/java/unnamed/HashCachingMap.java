/*
 * MutableArrayMap that caches its hashCode in cachedHash and resets it to 0 before each overridden
 * mutation, so the next hashCode call recomputes it. A map whose real hash is 0 is recomputed on
 * every call.
 */
package unnamed;

public final class HashCachingMap extends MutableArrayMap {
    // Cached hash code; 0 means it must be recomputed.
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(ClientMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object setAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setAt(i, obj);
    }

    /**
     * Any further mutating override must also reset cachedHash before delegating, or hashCode will
     * return a stale value.
     */
    @Override
    public final Object put(Object k, Object obj) {
        this.cachedHash = 0;
        return super.put(k, obj);
    }

    public HashCachingMap(int arraySetSize) {
        super(arraySetSize);
    }
}
