/*
 * LinkedHashMap that can be frozen. Every mutating override first calls ensureMutable, which calls
 * ErrorHelper.unsupported once mutable is false. The no-argument constructor starts mutable, the
 * copy constructor leaves mutable at its default false, and EMPTY is frozen in the static block.
 * equals and hashCode compare byte array values by content, so two maps holding equal arrays
 * match. put and putAll reject null keys and values.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.EnumValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY = new FrozenMap();
    public boolean mutable;

    public FrozenMap() {
        // Only this constructor makes a map mutable. EMPTY starts mutable here and is frozen
        // afterward by the static block.
        this.mutable = true;
    }

    public FrozenMap(Map map) {
        // mutable is not set here, so a copied map starts frozen.
        super(map);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            ErrorHelper.unsupported();
        }
    }

    /**
     * Byte arrays hash by content, seeded with their length, and a result of 0 becomes 1.
     * EnumValue is refused through ErrorHelper.unsupported, and any other object uses its own
     * hashCode.
     */
    public static int hashCodeOf(Object obj) {
        int length;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            length = bArr.length;
            length = Charsets2.hashBytes(length, bArr, 0, length);
            return length == 0 ? 1 : length;
        }
        else if (!(obj instanceof EnumValue)) {
            return obj.hashCode();
        }
        ErrorHelper.unsupported();
        return 0;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared immutable empty set rather than its own entry view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (map.containsKey(entry.getKey())) {
                        Object value = entry.getValue();
                        Object obj2 = map.get(entry.getKey());
                        // Byte arrays compare by content, because their own equals only checks
                        // identity.
                        if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                            z = value.equals(obj2);
                        }
                        else {
                            z = Arrays.equals((byte[]) value, (byte[]) obj2);
                        }
                        if (!z) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashCodeOf(entry.getKey());
            // Each entry contributes its key hash XOR its value hash, and the sum does not depend
            // on entry order. For example, entries (1,2) and (3,3) give 3 + 0 = 3.
            i += hashCodeOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        // getClass throws NullPointerException for a null key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every entry is checked before super.putAll, so a null anywhere leaves the map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    static {
        EMPTY.mutable = false;
    }
}
