/*
 * Action3 whose execute does nothing, for callers that need a no-op action.
 */
package unnamed;

public final class EmptyCallback3 implements Action3 {
    public EmptyCallback3() {
    }

    @Override
    public final void execute() {
    }
}
