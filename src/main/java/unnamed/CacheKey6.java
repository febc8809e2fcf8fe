/*
 * Cache key pairing a ClassKey with a flag; equals and hashCode both use exactly these two fields.
 */
package unnamed;

public final class CacheKey6 {
    public final boolean enabled;
    public final ClassKey key;

    public CacheKey6(ClassKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof CacheKey6) {
            CacheKey6 other = (CacheKey6) o;
            if (other.key.equals(this.key) && other.enabled == this.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the key hash by xor and multiply with 1000003, then xors in Boolean's hash (1231
        // for true, 1237 for false) so the flag changes the result.
        return Boolean.valueOf(this.enabled).hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
    }
}
