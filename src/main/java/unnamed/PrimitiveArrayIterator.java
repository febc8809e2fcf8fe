/*
 * One iterator class serves nine byte-sequence types. Each constructor fixes a type tag and
 * captures the sequence's size once, and the tag decides which cast nextByte and next use. hasNext
 * compares index with that captured size for every type, so later size changes are not seen. next
 * returns boxed Bytes, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import androidx.room.util.ByteArrayWrapper;

import java.util.Iterator;

// Iterator over the bytes of several byte-sequence types
public final class PrimitiveArrayIterator implements Iterator {
    public final int type; // 0..8
    public final Iterable source;
    /**
     * Index of the next byte. It only moves forward.
     */
    public int index;
    /**
     * Captured once at construction. For example, with size 3, next succeeds at indices 0, 1 and
     * 2, and a fourth call goes to throwNoSuchElement.
     */
    public final int size;

    public PrimitiveArrayIterator(ByteArrays byteArrays) {
        this.type = 0;
        this.source = byteArrays;
        this.index = 0;
        this.size = byteArrays.size();
    }

    public PrimitiveArrayIterator(ByteString4 byteString4) {
        this.type = 1;
        this.source = byteString4;
        this.index = 0;
        this.size = byteString4.size();
    }

    /**
     * Type 2 takes its size straight from the wrapper's array length, so a null array throws
     * NullPointerException here.
     */
    public PrimitiveArrayIterator(ByteArrayWrapper wrapper) {
        this.type = 2;
        this.source = wrapper;
        this.index = 0;
        this.size = wrapper.bytes.length;
    }

    public PrimitiveArrayIterator(com.google.protobuf.ByteString sequence) {
        this.type = 3;
        this.source = sequence;
        this.index = 0;
        this.size = sequence.size();
    }

    public PrimitiveArrayIterator(ByteStringValue byteStringValue) {
        this.type = 4;
        this.source = byteStringValue;
        this.index = 0;
        this.size = byteStringValue.size();
    }

    public PrimitiveArrayIterator(ByteChunk chunk) {
        this.type = 5;
        this.source = chunk;
        this.index = 0;
        this.size = chunk.size();
    }

    public PrimitiveArrayIterator(ByteSlice slice) {
        this.type = 6;
        this.source = slice;
        this.index = 0;
        this.size = slice.size();
    }

    public PrimitiveArrayIterator(ByteContainer container) {
        this.type = 7;
        this.source = container;
        this.index = 0;
        this.size = container.size();
    }

    public PrimitiveArrayIterator(BaseByteString baseByteString) {
        this.type = 8;
        this.source = baseByteString;
        this.index = 0;
        this.size = baseByteString.size();
    }

    /**
     * Primitive read used by next for types 0 to 2. Types 0 and 1 check index against size before
     * calling byteAt.
     */
    public byte nextByte() {
        byte value = 0;
        switch (type) {
            case 0: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    value = ((ByteArrays) source).byteAt(i);
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return value;
            }
            case 1: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    value = ((ByteString4) source).byteAt(i);
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return value;
            }
            // Reads the wrapper's array directly and relies on the array's own bounds check
            // instead of size. index++ runs before the access, so index advances even when the
            // access throws.
            default:
                try {
                    value = ((ByteArrayWrapper) source).bytes[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Rethrows an out-of-range read through throwWithMessage with the original
                    // exception message.
                    ThrowHelper.throwWithMessage(e.getMessage());
                }
                return value;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (type) {
            // Every branch is the same bounds test.
            case 0: return index < size;
            case 1: return index < size;
            case 2: return index < size;
            case 3: return index < size;
            case 4: return index < size;
            case 5: return index < size;
            case 6: return index < size;
            case 7: return index < size;
            default: return index < size;
        }
    }

    /**
     * Boxes each byte. Types 0 to 2 go through nextByte, and the others check bounds and call
     * byteAt themselves.
     */
    @Override
    public final Object next() {
        switch (type) {
            case 0: return Byte.valueOf(nextByte());
            case 1: return Byte.valueOf(nextByte());
            case 2: return Byte.valueOf(nextByte());
            // For types 3 to 8, index advances only after a successful bounds check.
            case 3: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((com.google.protobuf.ByteString) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            case 4: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((ByteStringValue) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            case 5: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((ByteChunk) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            case 6: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((ByteSlice) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            case 7: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((ByteContainer) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            default: {
                int i = index;
                if (i < size) {
                    index = i + 1;
                    return Byte.valueOf(((BaseByteString) source).byteAt(i));
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (type) {
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            case 2: throw new UnsupportedOperationException();
            case 3: throw new UnsupportedOperationException();
            case 4: throw new UnsupportedOperationException();
            case 5: throw new UnsupportedOperationException();
            case 6: throw new UnsupportedOperationException();
            case 7: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }
}
