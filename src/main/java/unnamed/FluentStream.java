/*
 * Lazy, single-pass chaining over an Iterator. Each limit or map wraps the current iterator rather
 * than copying it, and first, only and collect consume it. A second form, made by the no-argument
 * constructor, holds an AttachedBuffer and is detached by close.
 */
package unnamed;

import org.xml.sax.ErrorHandler;

import java.io.Closeable;
import java.util.Collections;
import java.util.Iterator;

public final class FluentStream implements Closeable {
    /**
     * 1 marks the iterator-backed form and 0 the buffer form from the no-argument constructor;
     * close acts only when this is 0.
     */
    public final int kind;
    /**
     * Holds an Iterator when kind is 1, or an AttachedBuffer when kind is 0 (null once detached).
     */
    public Object iterator;

    public FluentStream(Iterator iterator) {
        this.kind = 1;
        this.iterator = iterator;
    }

    /**
     * Builds a fresh container from the collector's supplier and adds each remaining element
     * through PriceCache.add, which drains the shared iterator.
     */
    public Object collect(ErrorHandler collector) {
        Iterator source = (Iterator)this.iterator;
        Object result = collector.getSupplier().create();
        while(source.hasNext()) {
            PriceCache.add(result, source.next());
        }
        return result;
    }

    @Override
    public final void close() {
        switch(this.kind) {
            case 0: {
                // The first close detaches the buffer. A second close finds null and throws "not
                // attached to a buffer".
                if((AttachedBuffer)this.iterator != null) {
                    this.iterator = null;
                }
                else {
                    ThrowHelper.throwIllegalStateMessage("not attached to a buffer");
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    public static FluentStream fromArray(Object... items) {
        // getClass() makes a null array fail at once with a NullPointerException.
        items.getClass();
        return items.length == 0 ? FluentStream.fromIterable(Collections.EMPTY_LIST) : new FluentStream(new ArrayIterator(items));
    }

    public static FluentStream fromIterable(Iterable iterable) {
        iterable.getClass();
        return new FluentStream(new IterableIterator(iterable));
    }

    public FluentStream limit(long maxSize) {
        if(maxSize < 0L) {
            ThrowHelper.throwIllegalArgument("maxSize cannot be negative");
            return null;
        }
        // A limit of 0 returns an empty stream without touching the source. A positive limit wraps
        // the same iterator, so the old and new streams share one read position.
        return maxSize == 0L ? FluentStream.fromIterable(Collections.EMPTY_LIST) : new FluentStream(new LimitedIterator(((Iterator)this.iterator), maxSize));
    }

    public FluentStream map(Predicate2 predicate) {
        return new FluentStream(new MappedIterator(((Iterator)this.iterator), predicate));
    }

    public OptionalValue first() {
        Iterator source = (Iterator)this.iterator;
        // Consumes at most one element, so calling it again returns the following element.
        return source.hasNext() ? OptionalValue.of(source.next()) : OptionalValue.EMPTY;
    }

    public OptionalValue only() {
        Iterator source = (Iterator)this.iterator;
        if(source.hasNext()) {
            Object element = source.next();
            // Reads one element ahead to prove there is no second. A second element raises
            // IllegalStateException, and any elements read stay consumed.
            if(source.hasNext()) {
                ThrowHelper.throwIllegalStateMessage("Stream contains more than one element");
                return null;
            }
            return OptionalValue.of(element);
        }
        return OptionalValue.EMPTY;
    }

    public FluentStream() {
        this.kind = 0;
    }

    private final void reset() {
    }
}
