/*
 * Comparator that orders Comparable values from largest to smallest, shared as a single instance.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReverseNaturalOrder implements Comparator {
    @NotNull
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable first = (Comparable) obj;
        Comparable second = (Comparable) obj2;
        // Swapping the operands reverses the order: compare(1, 2) calls 2.compareTo(1), which is
        // positive, so 2 sorts first.
        return second.compareTo(first);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns the shared NATURAL_ORDER comparator instead of building a wrapper.
        return NaturalOrderComparator.NATURAL_ORDER;
    }
}
