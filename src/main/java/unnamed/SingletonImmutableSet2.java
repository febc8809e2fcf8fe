/*
 * An immutable set of exactly one element, answering every query from that single stored object.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet2 extends ImmutableHashSet {
    public final transient Object element;

    public SingletonImmutableSet2(Object obj) {
        super(2);
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so that element must be non-null.
        return this.element.equals(obj);
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The caller must supply an array of length at least one. The return value is the number
        // of elements written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // Follows the set hash rule of summing element hashes, which here is just the one
        // element's hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return CompatHelpers.concatThree("[", this.element.toString(), "]");
    }
}
