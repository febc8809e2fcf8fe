/*
 * Comparator over Comparable values with two shared instances. Direction 0 calls compareTo as is,
 * and any other direction compares the arguments the other way round. inverted maps each instance
 * to the other, and toString names the ordering it applies.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering2 extends AbstractComparator implements Serializable {
    public static final NaturalOrdering2 NATURAL_ORDER = new NaturalOrdering2(0);
    public static final NaturalOrdering2 REVERSE_ORDER = new NaturalOrdering2(1);
    /**
     * 0 means natural order; any other value means reversed.
     */
    public final int direction;

    public NaturalOrdering2(int i) {
        super(0);
        this.direction = i;
    }

    @Override // unnamed.AbstractComparator
    public final int compare(Object obj, Object obj2) {
        switch (this.direction) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both arguments are null-checked, so a null element throws NullPointerException.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Only the first argument is null-checked, and identical references give 0 without
                // calling compareTo. For example, compare(1, 2) returns 2.compareTo(1), which is
                // positive, so 2 sorts first.
                return comparable3 == comparable4 ? 0 : comparable4.compareTo(comparable3);
        }
    }

    @Override // unnamed.AbstractComparator
    public final AbstractComparator inverted() {
        int i = this.direction;
        switch (i) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }

    @Override
    public final String toString() {
        switch (this.direction) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
