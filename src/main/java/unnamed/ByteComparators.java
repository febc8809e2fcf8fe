/*
 * Chooses one shared byte-array comparator at class load: the first enum constant of the nested
 * UnsafeComparator, found by name, or Guava's unsigned lexicographical comparator if that lookup
 * throws.
 */
package unnamed;

import com.google.common.primitives.UnsignedBytes;

import java.util.Comparator;
import java.util.Objects;

public abstract class ByteComparators {
    public static final Comparator COMPARATOR;

    static {
        Comparator result;
        try {
            String str = ByteComparators.class.getName().concat("$UnsafeComparator");
            Object[] enumConstants = Class.forName(str).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            result = (Comparator) enumConstants[0];
        } catch (Throwable th) {
            // Falls back when the nested comparator cannot be loaded
            result = UnsignedBytes.lexicographicalComparator();
        }
        COMPARATOR = result;
    }
}
