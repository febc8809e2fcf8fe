/*
 * Helpers that read both of their arguments as ManagedMap. copyAndPutAll merges entries into the
 * target, first switching to a mutable copy when the target is not mutable. Callers must use the
 * returned map, since it can be a different object from the one passed in.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtilsKt {
    /**
     * A null value with a non-empty map ends at throw null, which raises a NullPointerException; a
     * null value with an empty map returns normally.
     */
    public static final void requireNullValue(final Object map, final Object value) {
        ManagedMap managedMap = (ManagedMap)map;
        if (value == null) {
            if (!managedMap.isEmpty()) {
                final Iterator iterator = managedMap.entrySet().iterator();
                if (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
            }
            return;
        }
        ThrowingHelper.throwClassCastException();
    }

    public static final ManagedMap copyAndPutAll(final Object target, final Object source) {
        ManagedMap managedMap2 = (ManagedMap)target;
        AbstractMap anyMap = (ManagedMap)source;
        // An empty source returns the target unchanged, with no copy made, even when the target is
        // not mutable.
        if (!anyMap.isEmpty()) {
            if (!managedMap2.mutable) {
                managedMap2 = managedMap2.mutableCopy();
            }
            managedMap2.ensureMutable();
            if (!anyMap.isEmpty()) {
                managedMap2.putAll(anyMap);
            }
        }
        return managedMap2;
    }
}
