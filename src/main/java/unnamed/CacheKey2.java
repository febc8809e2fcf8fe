/*
 * Value key wrapping one string, which may be null; equality and hash depend only on that string,
 * so keys with equal strings match in hash collections.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 implements SharedDefaults2 {
    /**
     * Shared key holding null; it equals any other key whose string is null.
     */
    public static final CacheKey2 EMPTY = new CacheKey2(null);
    public final String key;

    public CacheKey2(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CacheKey2) && java.util.Objects.equals(this.key, ((CacheKey2) obj).key);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key});
    }
}
