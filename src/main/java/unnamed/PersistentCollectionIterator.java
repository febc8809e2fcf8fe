/*
 * One iterator class for three kinds of source. Kinds 0 and 1 walk a MapEntrySet or a MapKeySet
 * through a coroutine-backed CoroutineIterator, and they remove through the source's builder at
 * the recorded index. Kind 2 follows a chain in a map where each key's value is an ObjectPair
 * whose second element is the next key. Kind 2 is read-only.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class PersistentCollectionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final int kind;

    public final Object source;
    public int index;
    public Object nextKey;

    public PersistentCollectionIterator(MapEntrySet entrySet) {
        kind = 0;
        source = entrySet;
        // An index of -1 means there is no current element to remove; the scanning coroutine is
        // given both the set and this iterator.
        index = -1;
        nextKey = CoroutineLauncher2.launchCoroutine(new EntrySetScanCoroutine(entrySet, this, null));
    }

    public PersistentCollectionIterator(MapKeySet keySet) {
        kind = 1;
        source = keySet;
        index = -1;
        nextKey = CoroutineLauncher2.launchCoroutine(new SetBitScanCoroutine(keySet, this, null));
    }

    public PersistentCollectionIterator(Map map, Object firstKey) {
        kind = 2;
        // The chain starts at firstKey, and index starts at 0 to count the keys visited.
        nextKey = firstKey;
        source = map;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return ((CoroutineIterator) nextKey).hasNext();
            case 1:
                return ((CoroutineIterator) nextKey).hasNext();
            default:
                // Iteration ends after as many keys as the map holds. For example, a three-entry
                // map yields exactly three keys.
                return index < ((Map) source).size();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return ((CoroutineIterator) this.nextKey).next();
            case 1:
                return ((CoroutineIterator) nextKey).next();
            default:
                Object result = null;
                if (hasNext()) {
                    Object key = this.nextKey;
                    ++index;
                    Object entry = ((Map) source).get(key);
                    // A missing entry means the key can no longer be found by hash, which is
                    // reported as a concurrent modification.
                    if (entry == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + key
                                + ") has changed after it was added to the persistent set.");
                    }
                    // Moves to the successor stored in the pair before returning the current key.
                    this.nextKey = ((ObjectPair) entry).second;
                    return key;
                } else {
                    // Past the end, throwNoSuchElement is called; the null return follows that
                    // call.
                    ThrowHelper.throwNoSuchElement();
                    return result;
                }
        }
    }

    @Override
    public final void remove() {
        int currentKind = this.kind;
        Object target = this.source;
        switch (currentKind) {
            case 0: {
                int current = this.index;
                // Does nothing unless an index is recorded. It then resets the index to -1, so a
                // second remove in a row has no effect.
                if (current != -1) {
                    MapEntrySet entrySet = (MapEntrySet) target;
                    entrySet.builder.removeEntryAt(current);
                    this.index = -1;
                }
                return;
            }
            case 1: {
                int current = this.index;
                if (current != -1) {
                    MapKeySet keySet = (MapKeySet) target;
                    keySet.builder.removeKeyAt(current);
                    this.index = -1;
                }
                return;
            }
            default:
                // The chain kind wraps a read-only map, so removal is refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
