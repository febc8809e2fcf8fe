/*
 * The base for immutable hash sets. createFromArray removes duplicates by placing elements in an
 * open-addressed table sized by tableCapacity, then returns an empty, single-element or
 * table-backed set. equals compares size and containment, with a hash-code shortcut when both
 * sides are table-backed. Subclasses must supply hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSet extends FixedSizeCollection implements Set {

    public transient SetListView cachedView;

    public ImmutableHashSet(int i) {
        super(i);
    }

    /**
     * Returns the smallest power of two above the highest bit of n-1 whose 70% load still holds n.
     * For n=3: highestOneBit(2)=2 doubles to 4 (2.8 < 3), then to 8 (5.6 >= 3). Counts from
     * 751619276 up get 2^30, and counts of 2^30 or more raise an illegal-argument error.
     */
    public static int tableCapacity(int i) {
        // Counts below 2 are raised to 2, so the table has at least 4 slots.
        int iMax = Math.max(i, 2);
        if (iMax < 751619276) {
            int iHighestOneBit = Integer.highestOneBit(iMax - 1);
            do {
                iHighestOneBit += iHighestOneBit;
            } while (((double) iHighestOneBit) * 0.7d < iMax);
            return iHighestOneBit;
        }
        if (iMax < 1073741824) {
            return 1073741824;
        }
        ThrowHelper.throwIllegalArgument("collection too large");
        return 0;
    }

    /**
     * Only the first i entries of objArr are read. The array is reused: distinct elements are
     * packed into its front and the rest are nulled, so the caller's array changes.
     */
    public static ImmutableHashSet createFromArray(int i, Object... objArr) {
        int iTableCapacity;
        if (i == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        int i2 = 0;
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet2(obj);
        }
        int iTableCapacity2 = tableCapacity(i);
        Object[] objArr2 = new Object[iTableCapacity2];
        int i3 = iTableCapacity2 - 1;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            // A null at any index stops the build with an error that names the index.
            if (obj2 == null) {
                ErrorHelper.nullPointer(CompatHelpers.concatIntAndString(i5, "at index "));
                return null;
            }
            int iHashCode = obj2.hashCode();
            // The hash is scrambled by a multiply, a rotate and a second multiply, then masked to
            // the table size. On a collision the next slot is probed, wrapping through the mask.
            int i6 = iHashCode * (-862048943);
            int iRotateLeft = (Integer.rotateLeft(i6, 15) * 461845907) & i3;
            while (true) {
                iTableCapacity = iRotateLeft & i3;
                Object obj3 = objArr2[iTableCapacity];
                if (obj3 == null) {
                    objArr[i4] = obj2;
                    objArr2[iTableCapacity] = obj2;
                    i4++;
                    // Hash codes of kept elements are summed into the set's hash. Duplicates hit
                    // the equals branch and add nothing.
                    i2 += iHashCode;
                    break;
                }
                if (obj3.equals(obj2)) {
                    break;
                }
                iRotateLeft++;
            }
        }
        Arrays.fill(objArr, i4, i, (Object) null);
        if (i4 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet2(obj4);
        }
        // Heavy duplication can leave the table oversized. For example, 10 inputs get 16 slots; if
        // only 2 are distinct, tableCapacity(2)=4 < 8, so the set is rebuilt from the packed
        // prefix.
        if (tableCapacity(i4) < iTableCapacity2 / 2) {
            return createFromArray(i4, objArr);
        }
        // At this point at least two elements remain, so only a two-element set is trimmed to
        // exact length. Larger sets keep the full array with trailing nulls.
        if (i4 < 3) {
            objArr = Arrays.copyOf(objArr, i4);
        }
        return new ArrayBackedImmutableList(objArr, i2, objArr2, i3, i4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two table-backed sets with different hashes cannot be equal, so the containment check is
        // skipped.
        if ((obj instanceof ImmutableHashSet)
                && (this instanceof ArrayBackedImmutableList)
                && ((ImmutableHashSet) obj) instanceof ArrayBackedImmutableList
                && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A foreign set that rejects nulls or element types may throw during lookup, and that
            // counts as unequal.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override // java.util.Set
    public abstract int hashCode();
}
