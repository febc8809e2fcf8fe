/*
 * Key type whose instances all equal one another and share one constant hash code.
 */
package unnamed;

public final class EmptyKey {
    @Override
    public final boolean equals(Object object) {
        if (object instanceof EmptyKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
