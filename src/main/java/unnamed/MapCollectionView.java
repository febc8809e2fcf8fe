/*
 * Collection view over a persistent map builder or set builder, with kind choosing the role: 0
 * gives the map's entries, 1 its keys, and any other value a set builder. Reads and removals go
 * straight to the builder, so changes show up in the source. Adding a single element throws in
 * every kind. Bulk operations use the base class, except that the set form first makes its builder
 * mutable.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractMapView {
    /**
     * The role selector. Each method casts source according to this value, so kind must match the
     * type of source.
     */
    public final int kind;
    public final Object source;

    public MapCollectionView(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean add(Object o) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) o;
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            // The set form null-checks the collection and then rejects bulk adds outright; the
            // other kinds use the base class.
            case 2:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((PersistentHashMapBuilder) source).clear();
                return;
            case 1:
                ((PersistentHashMapBuilder) source).clear();
                return;
            default:
                ((PersistentSetBuilder) source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int mode = kind;
        Object target = source;
        switch (mode) {
            case 0:
                boolean isEntry = o instanceof Map.Entry;
                boolean mismatch = false;
                if (!isEntry) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.source;
                Object value = builder.get(entry.getKey());
                // An entry counts as contained when the builder maps its key to an equal value. A
                // null value counts only if the key is actually present, because get also returns
                // null for a key that is absent.
                if (value != null ? !value.equals(entry.getValue()) : !(entry.getValue() == null && builder.containsKey(entry.getKey()))) {
                    mismatch = true;
                }
                return !mismatch;
            case 1:
                // In the key view, membership is a plain key lookup on the builder.
                return ((PersistentHashMapBuilder) target).containsKey(o);
            default:
                return ((PersistentSetBuilder) target).containsKey(o);
        }
    }

    @Override
    public final int size4() {
        switch (kind) {
            case 0:
                return ((PersistentHashMapBuilder) source).size();
            case 1:
                return ((PersistentHashMapBuilder) source).size();
            default:
                // The set form reads the builder's size field directly instead of calling a
                // method.
                return ((PersistentSetBuilder) source).size;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((PersistentSetBuilder) source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = kind;
        Object target = source;
        switch (mode) {
            case 0:
                return new MapEntryIterator((PersistentHashMapBuilder) target);
            case 1:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) target;
                // Creates eight MultiArrayIterator slots, which TopicGroupItem uses to walk the
                // builder.
                ArrayIterator[] nodeIterators = new ArrayIterator[8];
                for (int index = 0; index < 8; index++) {
                    nodeIterators[index] = new MultiArrayIterator(1);
                }
                return new TopicGroupItem(builder, nodeIterators);
            default:
                PersistentSetBuilder setBuilder = (PersistentSetBuilder) target;
                setBuilder.getClass();
                return new SetBuilderIterator(setBuilder);
        }
    }

    @Override
    public final boolean remove(Object o) {
        int mode = kind;
        boolean entryRemoved = false;
        Object target = source;
        boolean result = true;
        switch (mode) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // An entry is removed only when both key and value match, and the builder's
                    // result is returned. An argument that is not an entry returns false.
                    return ((PersistentHashMapBuilder) this.source).remove(entry.getKey(), entry.getValue());
                }
                return entryRemoved;
            case 1:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) target;
                // containsKey is checked first so that a key mapped to null still reports true
                // when it is removed.
                if (builder.containsKey(o)) {
                    builder.remove(o);
                } else {
                    result = false;
                }
                return result;
            default:
                PersistentSetBuilder setBuilder = (PersistentSetBuilder) target;
                // The set form makes the builder mutable before searching, then removes by index.
                // A negative index means the element is absent, and the call returns false.
                setBuilder.ensureMutable();
                int index = setBuilder.indexOf(o);
                if (index < 0) {
                    result = false;
                } else {
                    setBuilder.removeAt(index);
                }
                return result;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2:
                collection.getClass();
                ((PersistentSetBuilder) source).ensureMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2:
                collection.getClass();
                ((PersistentSetBuilder) source).ensureMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
