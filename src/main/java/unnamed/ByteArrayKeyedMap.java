/*
 * A LinkedHashMap that can be frozen and that compares and hashes byte-array values by content.
 * Every change (put, putAll, remove, clear) first checks the mutable flag. put and putAll reject
 * null keys and values. EMPTY is a shared frozen instance, and mutableCopy returns an editable
 * copy of any map, frozen or not.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayKeyedMap extends LinkedHashMap {
    public boolean mutable;
    /**
     * Frozen in the static block, so any change to EMPTY goes through ErrorHelper.unsupported().
     */
    public static final ByteArrayKeyedMap EMPTY;

    static {
        ByteArrayKeyedMap emptyMap = new ByteArrayKeyedMap();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }

    public ByteArrayKeyedMap() {
        super();
        this.mutable = true;
    }

    /**
     * Hashes byte arrays by content, starting from their length and folding each byte with a
     * multiplier of 31. For {1, 2}: 2, then 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 is
     * turned into 1. Other objects use their own hashCode.
     */
    public static int hashOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            int length = bytes.length;
            Charset charset = CharsetHolder.UTF8;
            int hash = length;

            for (int i = 0; i < length; ++i) {
                hash = hash * 31 + bytes[i];
            }

            if (hash == 0) {
                return 1;
            }
            return hash;
        } else if (object instanceof MessageLite) {
            // MessageLite values are handed to ErrorHelper.unsupported(), and 0 is returned after
            // that call.
            ErrorHelper.unsupported();
            return 0;
        } else {
            return object.hashCode();
        }
    }

    public final ByteArrayKeyedMap mutableCopy() {
        if (this.isEmpty()) {
            return new ByteArrayKeyedMap();
        } else {
            // The Map constructor leaves mutable at its default of false, so the copy must be
            // marked editable explicitly.
            ByteArrayKeyedMap copy = new ByteArrayKeyedMap(this);
            copy.mutable = true;
            return copy;
        }
    }

    public void checkMutable() {
        if (!this.mutable) {
            ErrorHelper.unsupported();
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        Object entries;
        // An empty map reports the shared empty set instead of its own entry set.
        if (this.isEmpty()) {
            entries = Collections.EMPTY_SET;
        } else {
            entries = super.entrySet();
        }

        return (Set)entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map) {
            Map map = (Map) other;
            if (this == map) {
                return true;
            }

            if (this.size() != map.size()) {
                return false;
            }

            Iterator iterator = this.entrySet().iterator();

            while(true) {
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }

                    Object value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    // Byte-array values are compared by content, and all other values with equals.
                    // Keys are matched through containsKey on the other map.
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Map.Entry entry;
        int keyHash;
        // The hash sums hashOf(value) XOR hashOf(key) over all entries, so the result does not
        // depend on iteration order.
        for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); hash += hashOf(entry.getValue()) ^ keyHash) {
            entry = (Map.Entry) iterator.next();
            keyHash = hashOf(entry.getKey());
        }

        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = CharsetHolder.UTF8;
        // getClass throws NullPointerException on a null key or value, which rejects it before
        // anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();

        // Every key and value is checked before super.putAll, so one null anywhere throws before
        // any entry is added.
        for (Object key : map.keySet()) {
            Charset charset = CharsetHolder.UTF8;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    /**
     * mutable is left false here. mutableCopy sets it after calling this constructor.
     */
    public ByteArrayKeyedMap(Map map) {
        super(map);
    }
}
