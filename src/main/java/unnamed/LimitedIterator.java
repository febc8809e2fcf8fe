/*
 * Wraps an iterator and yields at most limit elements from it, counting each element handed out.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterator extends BaseIterator {
    public final Iterator iterator;
    public final long limit;
    public long count;

    public LimitedIterator(final Iterator iterator, final long limit) {
        super(0);
        this.iterator = iterator;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public final Object nextElement() {
        ++this.count;
        return this.iterator.next();
    }

    @Override
    public final boolean hasNext() {
        // Stops once count reaches limit even if the wrapped iterator has more; a limit of zero or
        // less yields nothing.
        return this.count < this.limit && this.iterator.hasNext();
    }
}
