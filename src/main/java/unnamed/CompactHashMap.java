/*
 * Implements a hash map whose entries sit densely in parallel hashes, keys and values arrays at
 * indices 0 to count-1. The table field holds one chain head per bucket, and each hashes slot
 * packs the entry's high hash bits with the 1-based index of the next entry in its chain, where 0
 * ends the chain. Nothing is allocated until the first put, which sizes everything from the
 * expected count held in modCount. After that, put grows the bucket table once entries exceed the
 * mask and grows the arrays when they are full. Removal moves the last entry into the freed slot,
 * so the arrays never have gaps. When put finds nine or more entries in one chain, it copies
 * everything into a LinkedHashMap kept in table, and the lookups, put, remove, size and clear then
 * forward to it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeEntry returns when the key is absent, so a stored null value can be told
     * apart from no entry.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Null before the first put. After that it holds either the bucket array (byte[], short[] or
     * int[], the three types clear handles), whose slots hold a 1-based entry index or 0 for
     * empty, or the LinkedHashMap delegate.
     */
    public transient Object table;
    /**
     * Example with mask 15: an entry with hash 0x1A3 whose chain continues at entry 4 is stored as
     * 0x1A0 | 5 = 0x1A5.
     */
    public transient int[] hashes;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Number of live array entries; it is ignored while the delegate is active, because size then
     * comes from the delegate.
     */
    public transient int count;
    public transient MapCollectionView2 keySetView;
    public transient MapCollectionView2 entrySetView;
    public transient ValuesView2 valuesView;
    // Low 5 bits hold log2 of the table size, the upper bits count modifications.
    public transient int modCount = Math.min(Math.max(8, 1), 1073741823);

    /**
     * Each array getter throws NullPointerException before allocation and after the switch to the
     * delegate, when the arrays are null.
     */
    public final int[] getHashes() {
        int[] hashes = this.hashes;
        Objects.requireNonNull(hashes);
        return hashes;
    }

    public final Object[] getKeys() {
        Object[] keys = this.keys;
        Objects.requireNonNull(keys);
        return keys;
    }

    public final Object[] getValues() {
        Object[] values = this.values;
        Objects.requireNonNull(values);
        return values;
    }

    @Override
    public final void clear() {
        if (!this.isUninitialized()) {
            this.modCount += 32;
            // In delegate mode, table becomes null so that the next put allocates arrays again,
            // with modCount holding the delegate's size (at least 3) as the expected count.
            Map delegate = this.getDelegate();
            if (delegate != null) {
                this.modCount = Math.min(Math.max(this.size(), 3), 1073741823);
                delegate.clear();
                this.table = null;
                this.count = 0;
            } else {
                // Only slots below count can be non-null, so only they are cleared; the bucket
                // array is zeroed in full so every bucket reads as empty.
                Arrays.fill((Object[]) this.getKeys(), 0, this.count, (Object) null);
                Arrays.fill((Object[]) this.getValues(), 0, this.count, (Object) null);
                Object table = this.table;
                Objects.requireNonNull(table);
                if (table instanceof byte[]) {
                    Arrays.fill((byte[]) table, (byte) 0);
                } else if (table instanceof short[]) {
                    Arrays.fill((short[]) table, (short) 0);
                } else {
                    Arrays.fill((int[]) table, 0);
                }

                Arrays.fill(this.getHashes(), 0, this.count, 0);
                this.count = 0;
            }

        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegate = this.getDelegate();
        return delegate != null ? delegate.containsKey(key) : this.indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegate = this.getDelegate();
        if (delegate == null) {
            for (int index = 0; index < this.count; ++index) {
                if (CommonUtils2.equalsNullSafe(value, this.getValues()[index])) {
                    return true;
                }
            }

            return false;
        } else {
            return delegate.containsValue(value);
        }
    }

    public final Map getDelegate() {
        Object table = this.table;
        return table instanceof Map ? (Map) table : null;
    }

    /**
     * Fills slot index, which belongs to the entry being removed, by moving the last entry (at
     * size-1) into it. It then redirects the link that held the old 1-based number size so that it
     * holds index+1. It must run while count still includes the removed entry. Example with size 5
     * and index 1: entry 4 moves to slot 1, and either its bucket head or the chain predecessor
     * whose low bits were 5 is rewritten to 2.
     */
    public final void compactEntry(int index, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] hashes = this.getHashes();
        Object[] keys = this.getKeys();
        Object[] values = this.getValues();
        int size = this.size();
        int lastIndex = size - 1;
        if (index < lastIndex) {
            int newEntry = index + 1;
            Object movedKey = keys[lastIndex];
            keys[index] = movedKey;
            values[index] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            hashes[index] = hashes[lastIndex];
            hashes[lastIndex] = 0;
            // Rehashes the moved key to find its bucket. If the bucket head is not the moved
            // entry, the loop walks the chain until an entry's next equals size, which relies on
            // the moved entry being reachable from that bucket.
            int bucket = ColorSpaces.hash(movedKey) & mask;
            int next = AppUtils3.readTableValue(bucket, table);
            if (next == size) {
                AppUtils3.writeTableValue(bucket, newEntry, table);
                return;
            }

            int entry;
            int entryHash;
            do {
                entry = next - 1;
                entryHash = hashes[entry];
                next = entryHash & mask;
            } while (next != size);

            // Keeps the predecessor's hash prefix and replaces only its next bits.
            hashes[entry] = ~mask & entryHash | newEntry & mask;
            return;
        }

        keys[index] = null;
        values[index] = null;
        hashes[index] = 0;
    }

    @Override
    public final Set entrySet() {
        // Created on the first call and cached, so later calls return the same view object; keySet
        // and values follow the same pattern.
        MapCollectionView2 view = this.entrySetView;
        if (view == null) {
            view = new MapCollectionView2(this, 0);
            this.entrySetView = view;
        }

        return view;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    public final int getHashMask() {
        // Example: low 5 bits equal to 4 give 1 << 4 = 16 buckets and mask 15.
        return (1 << (this.modCount & 31)) - 1;
    }

    @Override
    public final Object get(Object key) {
        Map delegate = this.getDelegate();
        if (delegate != null) {
            return delegate.get(key);
        } else {
            int index = this.indexOf(key);
            return index == -1 ? null : this.getValues()[index];
        }
    }

    /**
     * Returns the array index of key, or -1 when the map is uninitialized or the key is absent;
     * the callers shown check for the delegate first, because this method reads the arrays.
     */
    public final int indexOf(Object key) {
        if (this.isUninitialized()) {
            return -1;
        } else {
            int hash = ColorSpaces.hash(key);
            int mask = this.getHashMask();
            Object table = this.table;
            Objects.requireNonNull(table);
            int next = AppUtils3.readTableValue(hash & mask, table);
            if (next == 0) {
                return -1;
            } else {
                // The bucket already fixes the low hash bits, so only the bits above the mask are
                // compared before the costlier equals call. Example: with mask 7, hash 0x2B
                // searches bucket 3 and matches a stored prefix of 0x28.
                int hashPrefix = hash & ~mask;

                int entry;
                int entryHash;
                do {
                    entry = next - 1;
                    entryHash = this.getHashes()[entry];
                    if ((entryHash & ~mask) == hashPrefix && CommonUtils2.equalsNullSafe(key, this.getKeys()[entry])) {
                        return entry;
                    }

                    next = entryHash & mask;
                } while (next != 0);

                return -1;
            }
        }
    }

    /**
     * Builds a bucket array of newCapacity, which put always passes as a power of two, relinks
     * every existing entry into it, and returns the new mask. When index is nonzero, bucket hash &
     * newMask first gets index+1; this pre-links the entry that put is about to store at index,
     * and put writes that entry's hashes slot afterwards.
     */
    public final int resizeTable(int oldMask, int newCapacity, int hash, int index) {
        int newMask = newCapacity - 1;
        Object newTable = AppUtils3.createHashTable(newCapacity);
        if (index != 0) {
            AppUtils3.writeTableValue(hash & newMask, index + 1, newTable);
        }

        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] hashes = this.getHashes();

        for (int bucket = 0; bucket <= oldMask; ++bucket) {
            int next = AppUtils3.readTableValue(bucket, oldTable);

            while (next != 0) {
                int entry = next - 1;
                int entryHash = hashes[entry];
                // The old bucket number supplies the hash bits that were not stored, rebuilding
                // enough of the hash to pick the new bucket.
                int fullHash = (entryHash & ~oldMask) | bucket;
                int newBucket = fullHash & newMask;
                int newNext = AppUtils3.readTableValue(newBucket, newTable);
                // Each entry is pushed onto the head of its new chain. Its old next link was read
                // into entryHash before the overwrite, so the walk along the old chain continues
                // correctly.
                AppUtils3.writeTableValue(newBucket, next, newTable);
                hashes[entry] = newNext & newMask | fullHash & ~newMask;
                next = entryHash & oldMask;
            }
        }

        this.table = newTable;
        // Stores log2 of the new capacity in the low 5 bits: newMask 63 has 26 leading zeros,
        // which gives 6.
        this.modCount = this.modCount & -32 | 32 - Integer.numberOfLeadingZeros(newMask) & 31;
        return newMask;
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    public final Object removeEntry(Object key) {
        if (!this.isUninitialized()) {
            int mask = this.getHashMask();
            Object table = this.table;
            Objects.requireNonNull(table);
            int index = AppUtils3.findEntryIndex(key, (Object) null, mask, table, this.getHashes(), this.getKeys(), (Object[]) null);
            if (index != -1) {
                Object oldValue = this.getValues()[index];
                // compactEntry runs before count drops, because it takes size()-1 as the last
                // occupied slot.
                this.compactEntry(index, mask);
                --this.count;
                this.modCount += 32;
                return oldValue;
            }
        }

        return NOT_FOUND;
    }

    @Override
    public final Set keySet() {
        MapCollectionView2 view = this.keySetView;
        if (view == null) {
            view = new MapCollectionView2(this, 1);
            this.keySetView = view;
        }

        return view;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (this.isUninitialized()) {
            ConnectivityUtils.checkCondition("Arrays already allocated", this.isUninitialized());
            // Example with the default expected count of 8: minTableSize is 9 and highestOneBit
            // gives 8. Since 9 > 8, it doubles to 16 buckets (mask 15), the low bits become 4, and
            // the three arrays get length 8.
            int expectedSize = this.modCount;
            int minTableSize = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(minTableSize);
            if (minTableSize > (int) ((double) tableSize)) {
                tableSize += tableSize;
                // Doubling past 2^30 overflows to a non-positive int, so the size is clamped to
                // 1073741824.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }

            // At least 4 buckets, so the mask is always at least 3.
            int buckets = Math.max(4, tableSize);
            this.table = AppUtils3.createHashTable(buckets);
            this.modCount = this.modCount & -32 | 32 - Integer.numberOfLeadingZeros(buckets - 1) & 31;
            this.hashes = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }

        Map delegate = this.getDelegate();
        if (delegate != null) {
            return delegate.put(key, value);
        } else {
            int[] hashes = this.getHashes();
            Object[] keys = this.getKeys();
            Object[] values = this.getValues();
            int newIndex = this.count;
            int newSize = newIndex + 1;
            int hash = ColorSpaces.hash(key);
            int mask = this.getHashMask();
            int bucket = hash & mask;
            Object table = this.table;
            Objects.requireNonNull(table);
            int next = AppUtils3.readTableValue(bucket, table);
            // Empty bucket: the new entry becomes its head under its 1-based number newSize,
            // unless the table must grow first, in which case resizeTable links it. Growth happens
            // once newSize exceeds the mask, quadrupling below 32 buckets and doubling above that.
            // With mask 15 and count 15, the 16th entry moves the map to 64 buckets.
            if (next == 0) {
                if (newSize > mask) {
                    mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newIndex);
                } else {
                    Object currentTable = this.table;
                    Objects.requireNonNull(currentTable);
                    AppUtils3.writeTableValue(bucket, newSize, currentTable);
                }
            } else {
                int hashPrefix = hash & ~mask;
                int chainLength = 0;

                int entry;
                int entryPrefix;
                while (true) {
                    entry = next - 1;
                    int entryHash = hashes[entry];
                    entryPrefix = entryHash & ~mask;
                    // Existing key: only the value is replaced and the old one returned, while
                    // count and modCount stay unchanged.
                    if (entryPrefix == hashPrefix && CommonUtils2.equalsNullSafe(key, keys[entry])) {
                        Object oldValue = values[entry];
                        values[entry] = value;
                        return oldValue;
                    }

                    int entryNext = entryHash & mask;
                    ++chainLength;
                    if (entryNext == 0) {
                        break;
                    }

                    next = entryNext;
                }

                // Too many collisions: switch to a LinkedHashMap delegate
                if (chainLength >= 9) {
                    // Entries are copied in array order into a LinkedHashMap sized to the bucket
                    // count with load factor 1.0. The arrays are then dropped, and the new key
                    // goes into the delegate.
                    int capacity = this.getHashMask() + 1;
                    LinkedHashMap newDelegate = new LinkedHashMap<>(capacity, 1.0F);
                    int index = this.isEmpty() ? -1 : 0;

                    while (index >= 0) {
                        newDelegate.put(this.getKeys()[index], this.getValues()[index]);
                        index++;
                        if (index >= this.count) {
                            index = -1;
                        }
                    }

                    this.table = newDelegate;
                    this.hashes = null;
                    this.keys = null;
                    this.values = null;
                    this.modCount += 32;
                    return newDelegate.put(key, value);
                }

                if (newSize > mask) {
                    mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newIndex);
                } else {
                    // No resize is needed, so the new entry is appended after the chain's last
                    // entry by setting that entry's next bits to newSize.
                    hashes[entry] = newSize & mask | entryPrefix;
                }
            }

            // The entry arrays grow by about half and are forced to an odd length, capped at
            // 1073741823: 8 becomes 13, and 13 becomes 19.
            int capacity = this.getHashes().length;
            if (newSize > capacity) {
                int newCapacity = Math.min(1073741823, Math.max(1, capacity >>> 1) + capacity | 1);
                if (newCapacity != capacity) {
                    this.hashes = Arrays.copyOf(this.getHashes(), newCapacity);
                    this.keys = Arrays.copyOf(this.getKeys(), newCapacity);
                    this.values = Arrays.copyOf(this.getValues(), newCapacity);
                }
            }

            // Stored with next bits of 0, which makes the new entry the end of its chain; mask
            // here is the post-resize mask if a resize happened.
            int storedHash = hash & ~mask;
            this.getHashes()[newIndex] = storedHash;
            this.getKeys()[newIndex] = key;
            this.getValues()[newIndex] = value;
            this.count = newSize;
            this.modCount += 32;
            return null;
        }
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = this.getDelegate();
        if (delegate != null) {
            return delegate.remove(key);
        } else {
            Object oldValue = this.removeEntry(key);
            return oldValue == NOT_FOUND ? null : oldValue;
        }
    }

    @Override
    public final int size() {
        Map delegate = this.getDelegate();
        return delegate != null ? delegate.size() : this.count;
    }

    @Override
    public final Collection values() {
        ValuesView2 view = this.valuesView;
        if (view == null) {
            view = new ValuesView2(4, this);
            this.valuesView = view;
        }

        return view;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Every state field is transient, so the stream carries only the entry count followed by
        // alternating keys and values, in delegate order or array order.
        stream.defaultWriteObject();
        stream.writeInt(this.size());
        Map delegate = this.getDelegate();
        if (delegate != null) {
            for (Object element : delegate.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
        } else {
            for (int index = 0; index < this.count; ++index) {
                stream.writeObject(this.getKeys()[index]);
                stream.writeObject(this.getValues()[index]);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int size = stream.readInt();
        // Before allocation, modCount holds the expected entry count.
        this.modCount = Math.min(Math.max(size, 1), 1073741823);
        for (int index = 0; index < size; ++index) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            this.put(key, value);
        }
    }
}
