package unnamed;

/** The resource EmptyResourceResolver (and SystemResourceLookup on a miss) resolves every name to. */
public final class EmptyResource extends Resource {
    public static final EmptyResource INSTANCE = new EmptyResource();

    private EmptyResource() {
        super(null);
    }
}
