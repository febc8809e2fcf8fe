/*
 * Merges one protobuf MapFieldLite into another and returns the result, which the caller must
 * keep. An immutable target is copied first, an empty source leaves the target as it is, and
 * duplicate keys take the source's value.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.AbstractMap;

public final class MapMerger {
    public static MapFieldLite merge(Object obj, Object obj2) {
        MapFieldLite target = (MapFieldLite) obj;
        AbstractMap source = (MapFieldLite) obj2;
        if (!source.isEmpty()) {
            if (!target.isMutable()) {
                target = target.mutableCopy();
            }
            // MapFieldLite.ensureMutable is private; putAll runs it first.
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
