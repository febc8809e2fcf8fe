/*
 * An array-backed RandomAccess list on MutableListBase. Elements occupy the first size slots of
 * elements. Every mutator calls ensureMutable first, checks indices where needed, then increments
 * modCount; when the array is full, add grows it before storing. from(index) returns a new
 * instance over a copy of the array, built with the flag true. One shared static instance starts
 * with a zero-length array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class EmptyFields<E>
        extends MutableListBase
        implements RandomAccess {
    /**
     * Starts with zero capacity, so the first add(Object) grows the array to 0*3/2+1 = 1 slot.
     */
    public static final EmptyFields EMPTY = new EmptyFields(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    /**
     * The boolean goes to MutableListBase unchanged. size must not exceed elements.length, because
     * the mutators index into elements up to size.
     */
    public EmptyFields(Object[] elements, int size, boolean unmodifiable) {
        super(unmodifiable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final CopyableList from(int index) {
        // The copy keeps the live elements and pads with null up to index. For example, size 3 and
        // index 5 give a five-slot array that still holds three elements.
        if (index >= this.size) {
            return new EmptyFields(Arrays.copyOf(this.elements, index), this.size, true);
        }
        // An index below size is rejected through ThrowingHelper.
        ThrowingHelper.throwIllegalArgument();
        return null;
    }

    @Override
    public final void add(int i, E object) {
        this.ensureMutable();
        // Unlike get, insertion accepts i == size, which appends at the end.
        if (i < 0 || i > this.size) {
            ThrowSupport.throwIndexOutOfBounds(StringConcatUtils.concatIntPairs(i, this.size, "Index:", ", Size:"));
            return;
        }
        // With spare capacity, the tail from i to size-1 shifts right by one in place, freeing
        // slot i.
        if (this.size < this.elements.length) {
            System.arraycopy(this.elements, i, this.elements, i + 1, this.size - i);
        } else {
            // When full, a new array sized by StringConcatUtils.scaleAndOffset receives the head
            // before i and the tail after i in two copies, leaving slot i empty.
            int j = StringConcatUtils.scaleAndOffset(this.size, 3, 2, 1);
            Object[] oArray = new Object[j];
            System.arraycopy(this.elements, 0, oArray, 0, i);
            System.arraycopy(this.elements, i, oArray, i + 1, this.size - i);
            this.elements = oArray;
        }
        this.elements[i] = object;
        ++this.size;
        ++this.modCount;
    }

    public final void checkIndex(int i) {
        // Valid indices run from 0 to size-1, so an empty list rejects every index.
        if (i < 0 || i >= this.size) {
            ThrowSupport.throwIndexOutOfBounds(StringConcatUtils.concatIntPairs(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final E get(int i) {
        this.checkIndex(i);
        return (E)this.elements[i];
    }

    @Override
    public final E remove(int i) {
        this.ensureMutable();
        this.checkIndex(i);
        Object result = this.elements[i];
        // Removing the last element needs no shift; the other cases close the gap by moving the
        // tail left one slot.
        if (i < this.size - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, this.size - i - 1);
        }
        --this.size;
        ++this.modCount;
        return (E)result;
    }

    @Override
    public final E set(int i, E object) {
        this.ensureMutable();
        this.checkIndex(i);
        Object[] objectArray = this.elements;
        Object result = objectArray[i];
        objectArray[i] = object;
        // Replacing an element also increments modCount here.
        ++this.modCount;
        return (E)result;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object object) {
        this.ensureMutable();
        if (this.size == this.elements.length) {
            // A full array grows to size*3/2+1; for example, 4 slots become 6+1 = 7.
            this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
        }
        this.elements[this.size++] = object;
        ++this.modCount;
        return true;
    }
}
