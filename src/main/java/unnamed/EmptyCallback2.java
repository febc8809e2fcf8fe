/*
 * PendingAction whose execute chooses one of three empty private hooks by kind, so running it has
 * no effect.
 */
package unnamed;

public final class EmptyCallback2 implements PendingAction {
    public final int kind;

    public EmptyCallback2(int i) {
        this.kind = i;
    }

    private final void onDetach() {
    }

    private final void onDestroy() {
    }

    private final void onStop() {
    }

    @Override
    public final void execute() {
        // Kind 0 maps to onDestroy, 1 to onStop, and every other value to onDetach.
        switch (this.kind) {
            case 0:
                onDestroy();
                return;
            case 1:
                onStop();
                return;
            default:
                onDetach();
                return;
        }
    }
}
