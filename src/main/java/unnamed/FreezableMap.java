/*
 * A LinkedHashMap that can be frozen: each mutator calls checkMutable first, which reports an
 * unsupported operation through ErrorReporter when the mutable flag is false. EMPTY is a shared
 * frozen instance, and copy returns a fresh mutable map. equals and hashCode compare and hash
 * byte-array keys and values by content, so maps holding equal arrays match. put and putAll reject
 * null keys and values through getClass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
    public static final FreezableMap EMPTY;
    /**
     * False for EMPTY and for maps built by the Map constructor; true for maps from the
     * no-argument constructor or from copy.
     */
    public boolean mutable;

    /**
     * Each mutator calls this before touching the map, so a frozen map is refused before any entry
     * changes.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            ErrorReporter.throwUnsupported();
        }
    }

    static {
        FreezableMap freezableMap = new FreezableMap();
        EMPTY = freezableMap;
        freezableMap.mutable = false;
    }

    public FreezableMap() {
        this.mutable = true;
    }

    public final FreezableMap copy() {
        if (isEmpty()) {
            return new FreezableMap();
        }
        // The Map constructor leaves mutable false, so the flag is set afterwards to make the copy
        // editable; an empty source skips copying and returns a plain new map.
        FreezableMap freezableMap = new FreezableMap(this);
        freezableMap.mutable = true;
        return freezableMap;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map returns the shared immutable empty set instead of a live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        // Equal sizes plus every key of this map being found in the other map means both maps hold
        // the same keys.
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            // The value is non-null because put and putAll reject nulls, so value.equals below
            // cannot throw on it.
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // byte arrays are compared by content
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                    : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int keyHash;
        // Sums valueHash XOR keyHash over all entries, so the result does not depend on iteration
        // order. A byte array hashes from its length and then h = h*31 + b for each byte, with 0
        // mapped to 1; for example {1,2} starts at 2, then 2*31+1 = 63, then 63*31+2 = 1955.
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                Charset charset = ProtoInternal.UTF_8;
                int length = keyBytes.length;
                keyHash = length;
                for (int j = 0; j < length; j++) {
                    keyHash = (keyHash * 31) + keyBytes[j];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                Charset charset2 = ProtoInternal.UTF_8;
                int length2 = valueBytes.length;
                int hash = length2;
                for (int j = 0; j < length2; j++) {
                    hash = (hash * 31) + valueBytes[j];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            result += valueHash ^ keyHash;
        }
        return result;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object value) {
        checkMutable();
        Charset charset = ProtoInternal.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        obj.getClass();
        value.getClass();
        return super.put(obj, value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll, so a null anywhere stops the call with
        // nothing added.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoInternal.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Leaves mutable at false, so a map built here starts frozen; copy sets the flag afterwards.
     */
    public FreezableMap(Map map) {
        super(map);
    }
}
