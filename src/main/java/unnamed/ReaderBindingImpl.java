package unnamed;

/**
 * Adds nothing to ComponentBase2; all behaviour comes from the constructor arguments.
 */
public final class ReaderBindingImpl extends ComponentBase2 {
    public ReaderBindingImpl(ComponentArgs args) {
        super(args);
    }
}
