/*
 * Immutable pairing of two annotated types with a type parameter, offering a check on whether the
 * two types compare equal.
 */
package unnamed;

public final class DualQuotePair {
    public final AbstractAnnotatedType primaryQuote;
    public final AbstractAnnotatedType secondaryQuote;

    public final TypeParameter logger;

    public DualQuotePair(TypeParameter logger, AbstractAnnotatedType primaryQuote, AbstractAnnotatedType secondaryQuote) {
        this.logger = logger;
        this.primaryQuote = primaryQuote;
        this.secondaryQuote = secondaryQuote;
    }

    public final AbstractAnnotatedType getPrimaryQuote() {
        return this.primaryQuote;
    }

    public final AbstractAnnotatedType getSecondaryQuote() {
        return this.secondaryQuote;
    }

    public final TypeParameter getScope() {
        return this.logger;
    }

    /**
     * The result comes entirely from TypeComparator.INSTANCE; the scope field plays no part.
     */
    public final boolean hasSameQuotes() {
        return TypeComparator.INSTANCE.areEqual(this.primaryQuote, this.secondaryQuote);
    }
}
