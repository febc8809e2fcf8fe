package unnamed;

/**
 * Adds nothing to ComponentBase2; the params pass straight through.
 */
public final class ChildHolderWrapper extends ComponentBase2 {
    public ChildHolderWrapper(final ComponentParams params) {
        super(params);
    }
}
