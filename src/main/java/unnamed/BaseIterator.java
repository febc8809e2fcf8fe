package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator base shared by several iterators; kind is the subclass's role id (the
 * number each one passes to super). next() hands out nextElement(), which by default boxes
 * nextByte() for the byte iterators; element iterators override nextElement() or next().
 */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    public Object nextElement() {
        return Byte.valueOf(nextByte());
    }

    public byte nextByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
