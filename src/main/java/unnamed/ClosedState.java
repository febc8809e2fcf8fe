/*
 * A singleton SealedState for the closed state, printed as "Closed".
 */
package unnamed;

public final class ClosedState extends SealedState {
    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public final String toString() {
        return "Closed";
    }
}
