/*
 * Walks the entries of an IndexedHashMap (kind 0) or a CompactHashMap (kind 1) by array position,
 * from 0 up to the map's count. It returns keys through keyAt for kind 0 and values through
 * valueAt for kind 1. nextIndex holds the next position, or -1 once none remain, and lastReturned
 * holds the position handed out by the last next(), or -1. Each next() and remove() first compares
 * the map's modCount with expectedModCount and takes the concurrent-modification path on any
 * change made outside this iterator. remove() is allowed once per next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class HashMapIterator implements Iterator {
    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;

    public final AbstractMap map;
    public final int kind;

    public HashMapIterator(final IndexedHashMap hashMap) {
        kind = 0;
        this.map = hashMap;
        this.expectedModCount = hashMap.modCount;
        // An empty map starts at -1, so hasNext() is false at once and next() takes the
        // no-such-element path.
        this.nextIndex = this.map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public HashMapIterator(final CompactHashMap map) {
        this.kind = 1;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = (map.isEmpty() ? -1 : 0);
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 1:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                final IndexedHashMap map = (IndexedHashMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    ThrowSupport.throwConcurrentModification();
                }
                else {
                    // A remove() without a next() since the previous remove() fails here, because
                    // lastReturned is still -1.
                    CommonUtils2.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                    // The expected count is raised before the map's own remove runs, so the next
                    // check still matches when that removal raises modCount by the same 32.
                    this.expectedModCount += 32;
                    map.remove(map.getKeys()[this.lastReturned]);
                    // Stepping back one keeps the cursor in place when the removal moves later
                    // entries down a slot; lastReturned goes to -1 so a second remove() fails the
                    // state check.
                    this.nextIndex--;
                    this.lastReturned = -1;
                }
                return;
            }
            default: {
                final CompactHashMap map2 = (CompactHashMap) this.map;
                if (map2.modCount != this.expectedModCount) {
                    ThrowSupport.throwConcurrentModification();
                }
                else {
                    ConnectivityUtils.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                    this.expectedModCount += 32;
                    final Object k = map2.getKeys()[this.lastReturned];
                    map2.remove(k);
                    this.nextIndex--;
                    this.lastReturned = -1;
                }
                return;
            }
        }
    }

    public abstract Object keyAt(final int n);

    public abstract Object valueAt(final int n);

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Object key = null;

                if (((IndexedHashMap) this.map).modCount != this.expectedModCount) {
                    ThrowSupport.throwConcurrentModification();
                }
                else if (this.hasNext()) {
                    this.lastReturned = this.nextIndex;
                    key = this.keyAt(this.nextIndex);
                    ++this.nextIndex;
                    // For a count of 3, positions 0, 1 and 2 are returned; after the third call
                    // nextIndex is 3, which reaches the count and becomes -1.
                    if (this.nextIndex >= ((IndexedHashMap) this.map).count) { // if we've reached the end of the map
                        this.nextIndex = -1;
                    }
                }
                else {
                    ThrowHelper.throwNoSuchElement();
                }
                return key;
            }
            default: {
                final CompactHashMap map = (CompactHashMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    ThrowSupport.throwConcurrentModification();
                    return null;
                }
                else if (this.hasNext()) {
                    this.lastReturned = this.nextIndex;
                    final Object valueAt = this.valueAt(this.nextIndex);
                    ++this.nextIndex;
                    if (this.nextIndex >= map.count) {
                        this.nextIndex = -1;
                    }
                    return valueAt;
                }
                else {
                    ThrowHelper.throwNoSuchElement();
                    return null;
                }
            }
        }
    }
}
