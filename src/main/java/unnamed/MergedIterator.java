/*
 * Chains two iterators into one sequence of TextValue objects: the first must yield Integers, each
 * wrapped as its decimal string (7 becomes "7"), and only once it is exhausted are the second's
 * Strings wrapped unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public MergedIterator(IterableSource iterableSource, Iterator firstIterator, Iterator secondIterator) {
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.firstIterator.hasNext() || this.secondIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Iterator first = this.firstIterator;
        if (first.hasNext()) {
            return new TextValue(((Integer) first.next()).toString());
        }
        Iterator second = this.secondIterator;
        if (second.hasNext()) {
            return new TextValue((String) second.next());
        }
        // When both iterators are exhausted, next calls BindingErrorReporter.report() and returns
        // null.
        BindingErrorReporter.report();
        return null;
    }
}
