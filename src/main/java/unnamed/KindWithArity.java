/*
 * Immutable value pairing a FunctionClassKind with an arity. Equality compares the kind by
 * identity and the arity by value.
 */
package unnamed;

public final class KindWithArity {
    public final int arity;
    public final FunctionClassKind kind;

    public KindWithArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KindWithArity)) {
            return false;
        } else {
            KindWithArity kindwitharity = (KindWithArity) other;
            return kind == kindwitharity.kind && arity == kindwitharity.arity;
        }
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × kind hash + arity; for example, a kind hash of 5 and arity 2 give 157.
        return Integer.hashCode(arity) + kind.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + kind + ", arity=" + arity + ")";
    }
}
