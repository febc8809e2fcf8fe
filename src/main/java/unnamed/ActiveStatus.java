/*
 * Shared singleton status whose text form is always the word Active.
 */
package unnamed;

public final class ActiveStatus implements Status {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
