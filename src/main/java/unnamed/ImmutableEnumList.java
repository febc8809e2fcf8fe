/*
 * Exposes an enum array as a read-only, random-access list. Lookups use a constant's ordinal as
 * its index: an element counts as present only when the slot at its ordinal holds that same
 * constant. For serialization, writeReplace substitutes an EnumValuesHolder, and readObject
 * rejects direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class ImmutableEnumList extends ReadOnlyList implements ImmutableListMarker, RandomAccess, Serializable {
    public ImmutableEnumList(Enum[] enum_list) {
        super(0);
        this.elements = enum_list;
    }

    @Override
	public int getSize() {
        return this.elements.length;
    }

    @Override
	public Object get(int i) {
        CheckUtils2.checkElementIndex(i, this.elements.length);
        return this.elements[i];
    }

    
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum entry = (Enum) element;
            // Example: for A, B, C stored in declaration order, C has ordinal 2 and matches slot
            // 2. A non-enum argument gives false.
            return ArrayExtensions.getOrNull(entry.ordinal(), this.elements) == entry;
        }
    }

    
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum) element;
            if (ArrayExtensions.getOrNull(entry.ordinal(), this.elements) == entry) {
                return entry.ordinal();
            } else {
                return -1;
            }
        }
    }

    
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum) element;
            // Always equals indexOf, since a constant can match only the slot at its ordinal.
            if (ArrayExtensions.getOrNull(entry.ordinal(), this.elements) == entry) {
                return entry.ordinal();
            } else {
                return -1;
            }
        }
    }

    
    private final Object writeReplace() {
        return new EnumValuesHolder(this.elements);
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    public final Enum[] elements;
}
