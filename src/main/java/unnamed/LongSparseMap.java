/*
 * Maps long keys to objects with two parallel arrays, kept in ascending key order over the first
 * count slots and searched by binary search. delete never shifts entries: it overwrites the value
 * with the SentinelHolder.CLIP_PATH_ATTRS marker and sets needsCompaction, so get and put treat
 * that slot as empty. indexOfKey, keyAt, valueAt and size2 first squeeze marked slots out, and put
 * does so only when the arrays are full. Growth and initial sizing pick slot counts from byte
 * sizes of the form 2^n - 12.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable
{
    /**
     * Set by delete when a marked slot exists and cleared by compaction or clear; while true,
     * count still includes marked slots.
     */
    public boolean needsCompaction;
    /**
     * Slots in use, marked ones included until compaction; only indices below count are searched.
     */
    public int count;
    /**
     * Ascending over [0, count); slots past count may hold stale keys that nothing reads.
     */
    public long[] keys;
    /**
     * Parallel to keys; a slot holding the marker object counts as deleted.
     */
    public Object[] values;
    
    /**
     * Nulls each used value so the map stops referencing them; keys are left stale and the arrays
     * keep their capacity.
     */
    public final void clear() {
        final int count = this.count;
        final Object[] values = this.values;
        for (int i = 0; i < count; ++i) {
            values[i] = null;
        }
        this.count = 0;
        this.needsCompaction = false;
    }
    
    /**
     * Returns null for a missing key, a deleted key and a key stored with null, so the caller
     * cannot tell these cases apart.
     */
    public final Object get(final long key) {
        final int index = ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            final Object o = this.values[index];
            final Object deleted = SentinelHolder.CLIP_PATH_ATTRS;
            if (o != deleted) {
                return o;
            }
        }
        return null;
    }
    
    /**
     * Compacts first so the returned index matches keyAt and valueAt. A missing key gives a
     * negative result, the bitwise complement of its insertion point, which put relies on.
     */
    public final int indexOfKey(final long key) {
        if (this.needsCompaction) {
            final int count = this.count;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int newCount = 0;
            // Example: keys [1,2,3], values [a, marker, b], count 3. Here a stays at 0, b moves to
            // slot 1 and slot 2 is nulled, leaving count 2. Relative order is kept, so keys stay
            // sorted.
            for (int i = 0; i < count; ++i) {
                final Object o = values[i];
                if (o != SentinelHolder.CLIP_PATH_ATTRS) {
                    if (i != newCount) {
                        keys[newCount] = keys[i];
                        values[newCount] = o;
                        values[i] = null;
                    }
                    ++newCount;
                }
            }
            this.needsCompaction = false;
            this.count = newCount;
        }
        return ContainerHelpersKt.binarySearch(this.keys, this.count, key);
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The arrays are cloned so the copy can change independently, but the value objects
        // themselves are shared by both maps.
        final Object clone = super.clone();
        clone.getClass();
        final LongSparseMap longSparseMap = (LongSparseMap)clone;
        longSparseMap.keys = this.keys.clone();
        longSparseMap.values = this.values.clone();
        return longSparseMap;
    }
    
    public final boolean isEmpty() {
        // Goes through size2, so calling it may compact.
        return this.size2() == 0;
    }
    
    /**
     * Compacts before reading so the index counts only live entries; a negative or too large index
     * raises IllegalArgumentException with the message below.
     */
    public final long keyAt(final int index) {
        if (index >= 0) {
            final int count = this.count;
            if (index < count) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int newCount = 0;
                    for (int i = 0; i < count; ++i) {
                        final Object o = values[i];
                        if (o != SentinelHolder.CLIP_PATH_ATTRS) {
                            if (i != newCount) {
                                keys[newCount] = keys[i];
                                values[newCount] = o;
                                values[i] = null;
                            }
                            ++newCount;
                        }
                    }
                    this.needsCompaction = false;
                    this.count = newCount;
                }
                return this.keys[index];
            }
        }
        androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException("Expected index to be within 0..size()-1, but was " + index);
        throw null;
    }
    
    /**
     * Overwrites an existing key, including one whose slot is marked deleted. Otherwise it inserts
     * at the complement of the search result, reusing a marked slot, compacting or growing as
     * needed.
     */
    public final void put(final long key, final Object value) {
        final Object deleted = SentinelHolder.CLIP_PATH_ATTRS;
        final int found = ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int index = ~found;
        final int count = this.count;
        // A marked slot at the insertion point can take the new key without shifting. The key is
        // greater than keys[index-1] and smaller than the old keys[index], so order is kept.
        if (index < count) {
            final Object[] values = this.values;
            if (values[index] == deleted) {
                this.keys[index] = key;
                values[index] = value;
                return;
            }
        }
        // Compaction here runs only when the arrays are full. It can move the insertion point, so
        // the search is redone on the compacted range.
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            if (count >= keys.length) {
                final Object[] values2 = this.values;
                int newCount = 0;
                for (int i = 0; i < count; ++i) {
                    final Object current = values2[i];
                    if (current != deleted) {
                        if (i != newCount) {
                            keys[newCount] = keys[i];
                            values2[newCount] = current;
                            values2[i] = null;
                        }
                        ++newCount;
                    }
                }
                this.needsCompaction = false;
                this.count = newCount;
                index = ~ContainerHelpersKt.binarySearch(this.keys, newCount, key);
            }
        }
        final int count2 = this.count;
        // Grows to the smallest (2^shift - 12) bytes, shift 4 to 31, that fits count+1 eight-byte
        // slots. Example: count 10 needs 88 bytes; 4, 20 and 52 are too small, 116 fits, giving 14
        // slots. Past shift 31 the exact byte count is used.
        if (count2 >= this.keys.length) {
            int shift = 4;
            int byteSize;
            while (true) {
                byteSize = (count2 + 1) * 8;
                if (shift >= 32) {
                    break;
                }
                final int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
                ++shift;
            }
            final int newSize = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        final int count3 = this.count;
        // Shifts the entries from index to the end one slot right to open the gap; inserting at
        // the end moves nothing.
        if (count3 - index != 0) {
            final long[] keys2 = this.keys;
            kotlin.collections.ArraysKt.copyInto(keys2, keys2, index + 1, index, count3);
            final Object[] values3 = this.values;
            kotlin.collections.ArraysKt.copyInto(values3, values3, index + 1, index, this.count);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.count;
    }
    
    /**
     * Only marks the slot and flags compaction; a missing key, or a key already deleted, changes
     * nothing.
     */
    public final void delete(final long key) {
        final int index = ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            final Object[] values = this.values;
            final Object o = values[index];
            final Object deleted = SentinelHolder.CLIP_PATH_ATTRS;
            if (o != deleted) {
                values[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }
    
    /**
     * Compacts so the count returned covers live entries only.
     */
    public final int size2() {
        if (this.needsCompaction) {
            final int count = this.count;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int newCount = 0;
            for (int i = 0; i < count; ++i) {
                final Object o = values[i];
                if (o != SentinelHolder.CLIP_PATH_ATTRS) {
                    if (i != newCount) {
                        keys[newCount] = keys[i];
                        values[newCount] = o;
                        values[i] = null;
                    }
                    ++newCount;
                }
            }
            this.needsCompaction = false;
            this.count = newCount;
        }
        return this.count;
    }
    
    /**
     * Same bounds check and compaction as keyAt; because compaction runs first, the marker object
     * is never returned.
     */
    public final Object valueAt(final int index) {
        if (index >= 0) {
            final int count = this.count;
            if (index < count) {
                if (this.needsCompaction) {
                    final long[] keys = this.keys;
                    final Object[] values = this.values;
                    int newCount = 0;
                    for (int i = 0; i < count; ++i) {
                        final Object o = values[i];
                        if (o != SentinelHolder.CLIP_PATH_ATTRS) {
                            if (i != newCount) {
                                keys[newCount] = keys[i];
                                values[newCount] = o;
                                values[i] = null;
                            }
                            ++newCount;
                        }
                    }
                    this.needsCompaction = false;
                    this.count = newCount;
                }
                return this.values[index];
            }
        }
        androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException("Expected index to be within 0..size()-1, but was " + index);
        throw null;
    }
    
    @Override
    public final String toString() {
        // size2 compacts here, so the keyAt and valueAt calls in the loop find no marked slots;
        // the builder is presized at 28 characters per entry.
        if (this.size2() <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int count = this.count, i = 0; i < count; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A value that is the map itself prints as a label instead of recursing into toString
            // forever.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    /**
     * The argument is ignored; capacity 10 means 80 bytes, rounded up to 116 and so 14 slots.
     */
    public LongSparseMap(final Object marker) {
        this(10);
    }
    
    public LongSparseMap(final int capacity) {
        // Zero capacity shares the empty arrays from ContainerHelpersKt. The first put then grows
        // to (2^5 - 12) / 8 = 2 slots, since its 8 bytes exceed 4 but fit in 20.
        if (capacity == 0) {
            this.keys = ContainerHelpersKt.EMPTY_LONGS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
        }
        else {
            final int byteSize = capacity * 8;
            int shift = 4;
            int allocated;
            while (true) {
                allocated = byteSize;
                if (shift >= 32) {
                    break;
                }
                final int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    allocated = candidate;
                    break;
                }
                ++shift;
            }
            final int size = allocated / 8;
            this.keys = new long[size];
            this.values = new Object[size];
        }
    }
}
