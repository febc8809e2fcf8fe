/*
 * Insertion-ordered map that can be frozen: while mutable is false, every mutating override first
 * calls ErrorHelper.unsupported(). FROZEN is a shared empty frozen instance, and mutableCopy
 * yields an editable copy. Null keys and values are rejected on insertion, and equality and
 * hashing compare byte[] values by content rather than by identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    public boolean mutable;
    public static final FrozenLinkedMap FROZEN;
    static {
        FrozenLinkedMap frozenMap = new FrozenLinkedMap();
        FROZEN = frozenMap;
        frozenMap.mutable = false;
    }

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    public void checkMutable() {
        if(!this.mutable) {
            ErrorHelper.unsupported();
        }
    }

    /**
     * Copies made through the Map constructor leave mutable at its default of false, so the copy
     * must be switched on explicitly; an empty source just gets a new map.
     */
    public FrozenLinkedMap mutableCopy() {
        if(this.isEmpty()) {
            return new FrozenLinkedMap();
        }
        FrozenLinkedMap copy = new FrozenLinkedMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map returns the shared immutable empty set instead of a live view.
        if(this.isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public boolean equals(Object object) {
        if(!(object instanceof Map)) {
            return false;
        }
        // Equal when the other map has the same size and every key maps to an equal value; byte[]
        // pairs compare by content, so {k=[1,2]} equals another map holding a separate [1,2]
        // array.
        if(this != object) {
            Map otherMap = (Map)object;
            if(this.size() != otherMap.size()) {
                return false;
            }
            for(Object obj_entry : this.entrySet()) {
                Map.Entry entry = (Map.Entry)obj_entry;
                if(otherMap.containsKey(entry.getKey())) {
                    Object aObj = entry.getValue();
                    Object bObj = otherMap.get(entry.getKey());
                    if((aObj instanceof byte[]) && (bObj instanceof byte[])) {
                        if(!Arrays.equals(((byte[])aObj), ((byte[])bObj))) {
                            return false;
                        }
                    }
                    else if(!aObj.equals(bObj)) {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums key hash XOR value hash for each entry, so entry order does not matter. A byte[]
        // hashes by content: start at its length, then h*31+b for each byte, with 0 replaced by 1;
        // [1,2] gives 2, then 63, then 1955.
        int hash = 0;
        for(Object obj_entry : this.entrySet()) {
            Map.Entry entry = (Map.Entry)obj_entry;
            Object key = entry.getKey();
            int valueHash = 1;
            int keyHashVal;
            if((key instanceof byte[])) {
                byte[] byteArr = (byte[])key;
                keyHashVal = byteArr.length;
                Charset charset = TextEncoding.CHARSET;
                int count;
                for(count = 0; count < byteArr.length; ++count) {
                    keyHashVal = keyHashVal * 0x1F + byteArr[count];
                }
                if(keyHashVal == 0) {
                    keyHashVal = 1;
                }
            }
            else {
                keyHashVal = key.hashCode();
            }
            Object value = entry.getValue();
            if((value instanceof byte[])) {
                byte[] byteArr = (byte[])value;
                int length = byteArr.length;
                Charset charset = TextEncoding.CHARSET;
                int hashVal = length;
                for(int count = 0; count < length; ++count) {
                    hashVal = hashVal * 0x1F + byteArr[count];
                }
                if(hashVal != 0) {
                    valueHash = hashVal;
                }
            }
            else {
                valueHash = value.hashCode();
            }
            hash += keyHashVal ^ valueHash;
        }
        return hash;
    }

    @Override
    public Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = TextEncoding.CHARSET;
        // Calling getClass on a null key or value throws NullPointerException before the map
        // changes.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        this.checkMutable();
        // Every incoming key and value is checked before super.putAll, so a single null rejects
        // the whole map and nothing is inserted.
        for(Object key : map.keySet()) {
            Charset charset = TextEncoding.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    public FrozenLinkedMap(Map map) {
        super(map);
    }
}
