/*
 * An immutable map entry whose value must be a List; the key and value go both to
 * SimpleImmutableEntry and to this class's own fields, and the getters read the own fields.
 */
package unnamed;


import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends java.util.AbstractMap.SimpleImmutableEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, List value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.AbstractMapEntry, java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.AbstractMapEntry, java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.AbstractMapEntry, java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Always refuses, so the value stays fixed.
        throw new UnsupportedOperationException();
    }
}
