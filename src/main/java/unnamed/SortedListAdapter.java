/*
 * Wraps a list in FilteringList with a function that returns the given AbstractAnnotatedType for
 * every element, and keeps that object for getComparator.
 */
package unnamed;

import java.util.List;

public final class SortedListAdapter extends FilteringList {

    public final AbstractAnnotatedType comparator;

    public SortedListAdapter(List coll, AbstractAnnotatedType comparator) {
        super(coll, (kotlin.jvm.functions.Function1<Object, Object>) module -> comparator);
        this.comparator = comparator;
    }

    public final AbstractAnnotatedType getComparator() {
        return this.comparator;
    }
}
