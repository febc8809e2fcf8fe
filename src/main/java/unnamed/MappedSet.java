/*
 * Presents a Set whose elements are stored in another form. inputMapper turns outside values into
 * delegate elements before add, contains, remove and the bulk calls, and outputMapper turns
 * delegate elements back for equals and toString. mapInputs and mapOutputs convert each element
 * into a fresh list, which the bulk methods hand to the delegate. Writes go straight through to
 * the wrapped set, so the view and the delegate share state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MappedSet implements Set, kotlin.jvm.internal.markers.KMappedMarker {
    public final Set delegate;
    public final Function1 inputMapper;
    public final Function1 outputMapper;
    /**
     * Captured once in the constructor, so size() returns this count even after add, remove or
     * clear change the delegate.
     */
    public final int size;

    public MappedSet(Set delegate, Function1 outputMapper, Function1 inputMapper) {
        delegate.getClass();
        this.delegate = delegate;
        this.outputMapper = outputMapper;
        this.inputMapper = inputMapper;
        this.size = delegate.size();
    }

    @Override
    public final boolean add(Object t) {
        return this.delegate.add(this.inputMapper.invoke(t));
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        return this.delegate.addAll(mapInputs(collection));
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(this.inputMapper.invoke(obj));
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        return this.delegate.containsAll(mapInputs(collection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Set)) {
            return false;
        }
        // Equality is checked on mapped values in both directions, so duplicates in the list don't
        // matter. For example, delegate {1,2} with outputMapper x→"k"+x gives [k1,k2], which
        // equals the set {k1,k2}.
        ArrayList listOfOutputs = mapOutputs((Collection) this.delegate);
        Set set = (Set) obj;
        return set.containsAll(listOfOutputs) && listOfOutputs.containsAll(set);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MappedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(this.inputMapper.invoke(obj));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // Both bulk edits map the argument into delegate form first, so it is compared against the
        // stored elements.
        return this.delegate.removeAll((Collection) CollectionsKt.u0(mapInputs(collection)));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.delegate.retainAll((Collection) CollectionsKt.u0(mapInputs(collection)));
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        tArr.getClass();
        return ArrayConversions.toTypedArray(this, tArr);
    }

    @Override
    public final String toString() {
        return mapOutputs((Collection) this.delegate).toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversions.toObjectArray(this);
    }

    /**
     * Builds a new list in the collection's iteration order, with one inputMapper result per
     * element. Duplicates are kept, and a null collection throws at getClass.
     */
    public final ArrayList mapInputs(Collection collection) {
        collection.getClass();
        Iterable it = (Iterable) collection;
        Collection collection2 = new ArrayList(CollectionSizing.sizeOrDefault(it, 10));
        for (Object invoke : it) {
            collection2.add(this.inputMapper.invoke(invoke));
        }
        return (ArrayList) collection2;
    }

    /**
     * Does the same walk as mapInputs but through outputMapper, so it shows delegate contents in
     * the outer form.
     */
    public final ArrayList mapOutputs(Collection collection) {
        collection.getClass();
        Iterable it = (Iterable) collection;
        Collection collection2 = new ArrayList(CollectionSizing.sizeOrDefault(it, 10));
        for (Object invoke : it) {
            collection2.add(this.outputMapper.invoke(invoke));
        }
        return (ArrayList) collection2;
    }
}
