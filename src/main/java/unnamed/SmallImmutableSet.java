/*
 * An immutable set kept in two arrays. elements holds the members in order for iteration and
 * copying, and table is an open-addressed hash table that contains probes. The hash code is fixed
 * at construction, and the list used for iteration is built on first use and cached in the
 * inherited asList field.
 */
package unnamed;


import java.util.Iterator;

public final class SmallImmutableSet extends ImmutableCollectionBase {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty set. Its empty table makes contains return false at once.
     */
    public static final SmallImmutableSet EMPTY = new SmallImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    /**
     * Masks the scrambled hash to pick a slot, so every masked value must be a valid index into
     * table.
     */
    public final transient int mask;
    /**
     * Number of leading entries in elements that are members. Size, copying and iteration all use
     * it.
     */
    public final transient int length;

    public SmallImmutableSet(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        super(2);
        this.elements = objArr;
        this.hash = i;
        this.table = objArr2;
        this.mask = i2;
        this.length = i3;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The target needs room for length entries starting at index 0.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj != null && this.table.length != 0) {
            // hashCode is scrambled with a multiply, a 15-bit rotate and a second multiply so that
            // nearby hash codes spread across slots.
            int rotateLeft = Integer.rotateLeft((int) (obj.hashCode() * -862048943), 15) * 461845907;
            while (true) {
                int i = rotateLeft & this.mask;
                Object obj2 = this.table[i];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
                // Linear probing moves to the next slot, wrapped by the mask on the next pass:
                // with mask 7, slot 7 moves to 8 & 7 = 0. The loop ends only at a match or a null
                // slot, so the table must always keep a null slot.
                rotateLeft = i + 1;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        // Built once on first use. A length of 0 reuses the shared empty list.
        if (immutableList == null) {
            Object obj = ImmutableList.HELPER;
            int i = this.length;
            if (i == 0) {
                immutableList = RegularImmutableList.EMPTY;
            } else {
                immutableList = new RegularImmutableList(this.elements, i);
            }
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override // unnamed.ImmutableCollectionBase
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int internalArrayStart() {
        return 0;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int internalLength() {
        return this.length;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.length;
    }
}
