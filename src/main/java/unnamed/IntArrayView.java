/*
 * A fixed-size List view over the half-open slice from fromIndex to toIndex of an int array,
 * boxing elements to Integer on read and unboxing on write. Reads and set go straight to the
 * backing array, so a write through set is seen by the array and by every view sharing it. equals
 * and hashCode follow element values in order, as the List contract asks. subList makes another
 * view on the same array.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Stored as given by the constructor, so it is shared with the caller and with any sublists.
     */
    public final int[] backingArray;
    /**
     * Inclusive start; toIndex is the exclusive end, and the size is toIndex minus fromIndex.
     */
    public final int fromIndex;
    public final int toIndex;

    public IntArrayView(int[] iArr, int i, int i2) {
        this.backingArray = iArr;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments, null included, can never match an int element.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int iIntValue = ((Integer) obj).intValue();
        int i = this.fromIndex;
        while (true) {
            if (i >= this.toIndex) {
                i = -1;
                break;
            }
            if (this.backingArray[i] == iIntValue) {
                break;
            }
            i++;
        }
        return i != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Lists of other types fall back to AbstractList's element-by-element comparison.
            return super.equals(obj);
        }
        IntArrayView intArrayView = (IntArrayView) obj;
        // Sizes are compared first, then elements at matching offsets in each array. For example,
        // view 2 to 4 of {1,2,3,4} equals view 0 to 2 of {3,4}.
        int i = intArrayView.toIndex - intArrayView.fromIndex;
        int i2 = this.toIndex;
        int i3 = this.fromIndex;
        if (i != i2 - i3) {
            return false;
        }
        for (int i4 = 0; i4 < i; i4++) {
            if (this.backingArray[i3 + i4] != intArrayView.backingArray[intArrayView.fromIndex + i4]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is relative to the view: it is checked against the view size, then shifted by
        // fromIndex.
        AppUtils4.checkElementIndex(i, this.toIndex - this.fromIndex);
        return Integer.valueOf(this.backingArray[this.fromIndex + i]);
    }

    @Override
    public final int hashCode() {
        int i = this.fromIndex;
        int iHashCode = 1;
        for (int i2 = i; i2 < this.toIndex; i2++) {
            // This is the same 31-based fold as List.hashCode, since an Integer hashes to its
            // value; elements 1 and 2 give (1*31+1)*31+2 = 994.
            iHashCode = (iHashCode * 31) + this.backingArray[i2];
        }
        return iHashCode;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int iIntValue = ((Integer) obj).intValue();
        int i = this.fromIndex;
        int i2 = i;
        while (true) {
            if (i2 >= this.toIndex) {
                i2 = -1;
                break;
            }
            if (this.backingArray[i2] == iIntValue) {
                break;
            }
            i2++;
        }
        // Converts the absolute array index back to a view-relative one; with fromIndex 3 and a
        // match at array index 5, it returns 2.
        if (i2 < 0) {
            return -1;
        }
        return i2 - i;
    }

    @Override
    public final boolean isEmpty() {
        // Always reports non-empty, so views are expected to hold at least one element; subList
        // returns the shared empty list rather than an empty view.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int iIntValue = ((Integer) obj).intValue();
        // Scans backward from the last element; i2 holds fromIndex when the loop ends, for the
        // relative-index subtraction.
        int i = this.toIndex - 1;
        int i2;
        while (true) {
            i2 = this.fromIndex;
            if (i < i2) {
                i = -1;
                break;
            }
            if (this.backingArray[i] == iIntValue) {
                break;
            }
            i--;
        }
        if (i < 0) {
            return -1;
        }
        return i - i2;
    }

    @Override
    public final Object set(int i, Object obj) {
        // A non-Integer value fails this cast, and the getClass call below rejects null before the
        // array is written; the old value is returned, as List.set requires.
        Integer num = (Integer) obj;
        AppUtils4.checkElementIndex(i, this.toIndex - this.fromIndex);
        int i2 = this.fromIndex + i;
        int[] iArr = this.backingArray;
        int i3 = iArr[i2];
        num.getClass();
        iArr[i2] = num.intValue();
        return Integer.valueOf(i3);
    }

    @Override
    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are checked against the view size; equal bounds yield the immutable shared empty
        // list, and anything else yields a new view over the same array offset by fromIndex.
        AppUtils4.checkPositionIndexes(i, i2, this.toIndex - this.fromIndex);
        if (i == i2) {
            return Collections.EMPTY_LIST;
        }
        return new IntArrayView(this.backingArray, this.fromIndex + i, this.fromIndex + i2);
    }

    @Override
    public final String toString() {
        int i = this.toIndex - this.fromIndex;
        // Capacity is estimated at five characters per element; the first element is appended
        // unconditionally, so a non-empty view is assumed.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int i2 = this.fromIndex;
        sb.append(this.backingArray[i2]);
        while (true) {
            i2++;
            if (i2 >= this.toIndex) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(this.backingArray[i2]);
        }
    }
}
