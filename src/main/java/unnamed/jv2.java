/*
 * Wraps a String to byte[] map read-only and compares it by array contents, so two instances
 * holding equal bytes under the same keys are equal. The hash is computed lazily and cached in a.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class jv2 {
    public static final jv2 c = new jv2(Collections.EMPTY_MAP);
    public final Map b;
    public int a;

    public jv2(final Map map) {
        b = Collections.unmodifiableMap(map);
    }

    public static boolean a(Map map1, Map map2) {
        // Sizes are compared first. Then each key's array is compared by content, and a key
        // missing from map2 yields null, which fails against any non-null array.
        if (map1.size() != map2.size()) {
            return false;
        }

        for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
            byte[] value = (byte[]) map2.get(entry.getKey());
            if (!Arrays.equals((byte[]) entry.getValue(), value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || jv2.class != obj.getClass()) {
            return false;
        }
        final Map otherEntries = ((jv2) obj).b;
        return a(b, otherEntries);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a map whose hash really is 0 is recomputed on each call.
        if (a == 0) {
            int hash = 0;

            for (Map.Entry entry : (Set<Map.Entry>) this.b.entrySet()) {
                // Summing makes the hash independent of iteration order.
                hash += ((String) entry.getKey()).hashCode() ^ Arrays.hashCode((byte[]) entry.getValue());
            }

            a = hash;
        }

        return a;
    }
}
