/*
 * Pools byte[] and int[] arrays under a byte budget, maxSize. put keeps arrays no larger than half
 * the budget, counts them per length in a per-class TreeMap, then evicts through
 * groupedMap.removeLast until the total fits. getArray takes the smallest pooled length at or
 * above the request when the limits allow, and otherwise allocates a new array. ArrayKey objects
 * are recycled through keyPool's queue. put and getArray lock the pool; the other methods rely on
 * the caller holding it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * currentSize is the total bytes of arrays currently pooled.
 */
public final class SizeBoundedArrayPool { public final int maxSize; public int currentSize;

    public final GroupedArrayMap groupedMap = new GroupedArrayMap(8);
    public final SizeKeyPool keyPool = new SizeKeyPool(0);
    /**
     * Maps each array class to a TreeMap from array length to the number of pooled arrays of that
     * length.
     */
    public final HashMap sortedSizesByClass = new HashMap();
    public final HashMap adaptersByClass = new HashMap();

    public SizeBoundedArrayPool(int maxSize) { this.maxSize = maxSize; }

    @SuppressWarnings("unchecked") public final synchronized void put(Object array) {
        Class arrayClass = array.getClass();
        PrimitiveArrayAdapter adapter = getAdapter(arrayClass);
        final int size = adapter.getArrayLength(array);
        // Byte size is the length times the adapter's element size.
        final int byteSize = size * adapter.getElementSizeInBytes();
        // With maxSize 4096, only arrays of up to 2048 bytes are kept. Larger arrays are dropped
        // without being pooled.
        if (byteSize <= maxSize / 2) {
            SizeKeyPool keyPool = this.keyPool;
            PooledItem pooled = (PooledItem) ((ArrayDeque) keyPool.queue).poll();
            // Reuses a queued key when there is one, otherwise creates one. Its fields are
            // overwritten right after.
            ArrayKey key = (ArrayKey) (pooled == null ? keyPool.create() : pooled);
            key.size = size;
            key.arrayClass = arrayClass;
            groupedMap.put(key, array);
            Map sizes = getSizesFor(arrayClass);
            Integer current = (Integer) sizes.get(key.size);
            sizes.put(key.size, current == null ? 1 : current + 1);
            currentSize += byteSize;
            // Evicts from groupedMap until the total is back within maxSize.
            trimToSize(maxSize);
        }
    }

    public final Object getArray(int size, Class arrayClass) {
        synchronized (this) {
            Integer possibleSize = (Integer) getSizesFor(arrayClass).ceilingKey(size);
            // ceilingKey => smallest pooled size greater than or equal to size
            boolean withinLists = possibleSize != null && (currentSize == 0
                    || maxSize / currentSize >= 2 || possibleSize <= size * 8);
            PooledItem pooled = (PooledItem) ((ArrayDeque) keyPool.queue).poll();
            ArrayKey key = (ArrayKey) (pooled == null ? keyPool.create() : pooled);
            key.size = withinLists ? possibleSize : size;
            key.arrayClass = arrayClass;
        // Called while holding the lock, so getForKey's updates to sizes and counts are guarded.
        return getForKey(key, arrayClass); }
    }

    public final Object getForKey(ArrayKey key, Class arrayClass) {
        PrimitiveArrayAdapter adapter = getAdapter(arrayClass);
        Object result = groupedMap.get(key);
        // A hit removes the array's bytes from the total and decrements its length count.
        if (result != null) {
            currentSize -= adapter.getArrayLength(result) * adapter.getElementSizeInBytes();
            decrementCount(adapter.getArrayLength(result), arrayClass);
        }
        // On a miss, a new array of key.size is allocated, which can be the larger ceiling length.
        if (result == null) {
            Log.isLoggable(adapter.getTag(), 2);
            int length = key.size;
            // kind 0 pools byte arrays, any other kind pools int arrays
            switch (adapter.kind) {
                case 0: return new byte[length];
                default: return new int[length];
            }
        }
        return result;
    }

    /**
     * Each pass removes one array. removeLast must return one while the total exceeds size, or
     * requireNonNull throws.
     */
    public final void trimToSize(int size) { while (currentSize > size) {
        Object removed = groupedMap.removeLast();
        NullChecks.requireNonNull(removed);
        PrimitiveArrayAdapter adapter = getAdapter(removed.getClass());
        currentSize -= adapter.getArrayLength(removed) * adapter.getElementSizeInBytes();
        decrementCount(adapter.getArrayLength(removed), removed.getClass());
        if (Log.isLoggable(adapter.getTag(), 2)) adapter.getArrayLength(removed);
    } }

    public final void decrementCount(int size, Class arrayClass) {
        Map sizes = getSizesFor(arrayClass);
        Integer current = (Integer) sizes.get(size);
        if (current == null) {
            // A missing count means the counts and groupedMap disagree, so this fails loudly with
            // the pool's state.
            throw new NullPointerException(
                    "Tried to decrement empty size, size: " + size + ", this: " + this);
        } else if (current == 1) sizes.remove(size);
        else sizes.put(size, current - 1);
    }

    /**
     * Creates and stores an empty sorted map on first use for a class.
     */
    public final NavigableMap getSizesFor(Class arrayClass) {
        NavigableMap sizes = (NavigableMap) sortedSizesByClass.get(arrayClass);
        if (sizes == null) {
            sizes = new TreeMap();
            sortedSizesByClass.put(arrayClass, sizes);
        } return sizes;
    }

    public final PrimitiveArrayAdapter getAdapter(Class arrayClass) {
        PrimitiveArrayAdapter adapter = (PrimitiveArrayAdapter) adaptersByClass.get(arrayClass);
        if (adapter == null) {
            PrimitiveArrayAdapter created;
            // Only int[] (kind 1) and byte[] (kind 0) get adapters. Any other class goes to
            // throwIllegalArgument, and null is returned if that call returns.
            if (arrayClass.equals(int[].class)) created = new PrimitiveArrayAdapter(1);
            else if (arrayClass.equals(byte[].class)) created = new PrimitiveArrayAdapter(0);
            else {
                ThrowHelper.throwIllegalArgument("No array pool found for: " + arrayClass.getSimpleName());
                return null;
            }
            PrimitiveArrayAdapter value = created;
            adaptersByClass.put(arrayClass, value);
            adapter = value;
        } return adapter;
    }
}
