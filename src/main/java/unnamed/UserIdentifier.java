/*
 * Value object wrapping a user identifier string; two instances are equal only when their
 * identifiers match.
 */
package unnamed;

public final class UserIdentifier extends Identity {
    public final String identifier;

    /**
     * A null identifier makes equals and hashCode throw NullPointerException.
     */
    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof UserIdentifier) {
            return this.identifier.equals(((UserIdentifier) other).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the identifier, which keeps it consistent with equals.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Renders as User{identifier=...}.
        return StringBuilderUtils.appendToString(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
