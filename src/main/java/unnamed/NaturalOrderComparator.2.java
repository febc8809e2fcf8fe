package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrderComparator implements Comparator {

    @NotNull
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    @Override
    public int compare(Object o, Object o1) {
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        // Throws NullPointerException for a null on either side. Non-Comparable arguments fail the
        // cast above.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public Comparator reversed() {
        // Returns a shared reverse-order instance, not a new wrapper.
        return ReverseNaturalOrder.INSTANCE;
    }
}
