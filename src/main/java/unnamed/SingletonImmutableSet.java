/*
 * An immutable set that holds exactly one element. Its size, membership, hashing, iteration and
 * copying are all answered directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends BaseImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object e) {
        super(1);
        this.element = e;
    }

    @Override
    public final boolean contains(Object target) {
        // Calls equals on the stored element, so the element must be non-null, and a null target
        // gives false.
        return this.element.equals(target);
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The array needs at least one slot, and 1 is returned as the count written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which matches the sum of element hashes that Set.hashCode
        // requires.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final BaseIterator elementIterator() {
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

    @Override
    public final BaseImmutableList createList() {
        Object[] objArr = {this.element};
        for (int i = 0; i < 1; i++) {
            ListCursor listCursor = BaseImmutableList.emptyCursor;
            // The loop runs once, checks index 0 for null and reports "at index 0" through
            // ErrorHelper before any list is built.
            if (objArr[i] == null) {
                ErrorHelper.nullPointer(CompatHelpers.concatIntAndString(i, "at index "));
                return null;
            }
        }
        return BaseImmutableList.fromArray(1, objArr);
    }
}
