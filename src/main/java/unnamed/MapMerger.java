package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    /**
     * With an empty source the target comes back untouched, the same instance. Otherwise an
     * immutable target is copied first, so the caller's map is never written.
     */
    public static MutableMap merge(Object obj, Object obj2) {
        MutableMap target = (MutableMap) obj;
        AbstractMap source = (MutableMap) obj2;
        if (!source.isEmpty()) {
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
