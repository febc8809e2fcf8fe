/*
 * Reverses an OrderedComparator by calling the wrapped one with its two arguments swapped.
 * Inverting it hands back the wrapped comparator rather than adding another layer.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends OrderedComparator implements Serializable {
    public final OrderedComparator original;

    public ReverseComparator(OrderedComparator original) {
        super(0);
        this.original = original;
    }

    @Override
    public final OrderedComparator inverted() {
        return this.original;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.original.compare(second, first);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReverseComparator) {
            ReverseComparator that = (ReverseComparator) other;
            return this.original.equals(that.original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is negated so a reverse generally hashes apart from its wrapped comparator,
        // while equal reverses still hash alike because equality compares only the wrapped
        // comparators.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }

    private static final long serialVersionUID = 0L;
}
