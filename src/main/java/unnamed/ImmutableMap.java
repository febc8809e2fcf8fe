/*
 * The read-only Map base. Every mutator throws UnsupportedOperationException, and subclasses
 * supply get() plus factories for the entry set, key set and values views. Each view is created on
 * first use and cached in a transient field, and hashCode and containsValue reuse those cached
 * views. The static factories feed entries into a TypedHolder builder and cast the built result to
 * ArrayBackedMap. Serialization goes through writeReplace to a MapSerializedForm, and a direct
 * readObject is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
    private static final long serialVersionUID = 912559L;
    /**
     * Cached entry-set view, shared by entrySet() and hashCode(). It is transient, so it is never
     * written out.
     */
    public transient ReadOnlySet a;
    /**
     * Cached key-set view from keySet().
     */
    public transient ReadOnlySet b;
    /**
     * Cached values collection from h_3().
     */
    public transient ReadOnlyCollection c;

    /**
     * Returns a new TypedHolder created with (4, 6). The second argument matches the one the
     * factories below pass.
     */
    public static TypedHolder a() {
        return new TypedHolder(4, 6);
    }

    public static ImmutableMap copyOf(Map map) {
        // An existing ImmutableMap is returned as is, but one that is also a SortedMap is rebuilt
        // through the builder.
        if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
            return (ImmutableMap) map;
        }
        Collection<Map.Entry> entrySet = map.entrySet();
        int size = 4;
        if (entrySet instanceof Collection) {
            size = entrySet.size();
        }
        // The entry count sizes the builder; for example, a 3-entry map gives TypedHolder(3, 6).
        TypedHolder builder = new TypedHolder(size, 6);
        builder.putAllEntries(entrySet);
        return (ArrayBackedMap) builder.build();
    }

    /**
     * Builds an ArrayBackedMap from the given entries the same way copyOf does. Arrays.asList
     * never returns null, so size is always the array length.
     */
    public static ArrayBackedMap g(Map.Entry... entryArr) {
        Collection asList = Arrays.asList(entryArr);
        int size = 4;
        if (asList != null) {
            size = asList.size();
        }
        TypedHolder builder = new TypedHolder(size, 6);
        builder.putAllEntries(asList);
        return (ArrayBackedMap) builder.build();
    }

    // Instances are only restored through the serialized form from writeReplace().
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract EntrySetView createEntrySet();

    public abstract KeySetView createKeySet();

    public abstract ReadOnlyCollection e();

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns a non-null value.
        if (get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Searches the cached values collection, creating it first if needed.
        return h_3().contains(obj);
    }

    @Override
    public final Set entrySet() {
        // The view is created once and kept in a. hashCode() fills the same field.
        ReadOnlySet entries = this.a;
        if (entries != null) {
            return entries;
        }
        ReadOnlySet createdEntries = createEntrySet();
        this.a = createdEntries;
        return createdEntries;
    }

    @Override
    public final boolean equals(Object obj) {
        return cwh.r(this, obj);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final ReadOnlySet keySet() {
        ReadOnlySet keys = this.b;
        if (keys != null) {
            return keys;
        }
        ReadOnlySet createdKeys = createKeySet();
        this.b = createdKeys;
        return createdKeys;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // Falls back to defaultValue whenever get returns null, which is the same rule containsKey
        // uses.
        Object value = get(obj);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public ReadOnlyCollection h_3() {
        ReadOnlyCollection cachedValues = this.c;
        if (cachedValues != null) {
            return cachedValues;
        }
        ReadOnlyCollection createdValues = e();
        this.c = createdValues;
        return createdValues;
    }

    @Override
    public final int hashCode() {
        ReadOnlySet entries = this.a;
        if (entries == null) {
            entries = createEntrySet();
            this.a = entries;
        }
        // The hash is derived from the entry set through BenefitItemView.setHashCode.
        return BenefitItemView.setHashCode(entries);
    }

    @Override
    public final boolean isEmpty() {
        if (size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        // checkCount validates size before it is used to size the buffer.
        BaseModel.checkCount(size, "size");
        // Reserves 8 chars per entry, capped at 2^30; for example, 3 entries reserve 24 chars. The
        // long multiply keeps a huge size from overflowing int.
        StringBuilder sb = new StringBuilder((int) Math.min(((long) size) * 8, 1073741824));
        sb.append('{');
        // Flag that is 1 until the first entry is written, so no separator comes before it.
        int isFirst = 1;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (isFirst == 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            isFirst = 0;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Collection values() {
        return h_3();
    }

    public Object writeReplace() {
        // Serialization writes a MapSerializedForm in place of this map, which matches readObject
        // refusing a direct stream.
        return new MapSerializedForm(this);
    }
}
