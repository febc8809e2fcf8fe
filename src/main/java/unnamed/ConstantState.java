package unnamed;

/**
 * A compose State whose value never changes: the emoji load state once the emoji font has loaded
 * (CallbackAdapter.getLoadState returns it when the loader already reports state 1).
 */
public final class ConstantState implements androidx.compose.runtime.State {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
