/*
 * Iterates two sources in sequence and wraps each element as a StringKey. It first yields every
 * Integer from the first iterator, converted with toString, and then every String from the second.
 */
package unnamed;

import dagger.multibindings.StringKey;

import java.util.Iterator;

public final class CombinedStringIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public CombinedStringIterator(final KeyedCollection owner, final Iterator iterator, final Iterator iterator2) {
        this.firstIterator = iterator;
        this.secondIterator = iterator2;
    }

    @Override
    public final boolean hasNext() {
        final Iterator first = this.firstIterator;
        if (first.hasNext()) {
            return true;
        }
        return this.secondIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The casts fail with ClassCastException if the first iterator yields a non-Integer or the
        // second a non-String.
        final Iterator firstIterator = this.firstIterator;
        if (firstIterator.hasNext()) {
            final Integer n = (Integer) firstIterator.next();
            return new StringKey(n.toString());
        }
        final Iterator secondIterator = this.secondIterator;
        if (secondIterator.hasNext()) {
            final String next = (String) secondIterator.next();
            return new StringKey(next);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
