/*
 * A shared singleton that hands out the ProviderState held by a LazySupplier.
 */
package unnamed;

public final class StateSupplier implements ValueProvider2 {
    public static final StateSupplier INSTANCE;
    public final LazySupplier provider;

    static {
        StateSupplier stateSupplier = new StateSupplier();
        INSTANCE = stateSupplier;
    }

    public StateSupplier() {
        ProviderState providerState = new ProviderState();
        this.provider = new LazySupplier(providerState);
    }

    @Override
    public final Object get() {
        // Reads the supplier's value field directly; the cast fails if value holds another type.
        return (ProviderState) this.provider.value;
    }
}
