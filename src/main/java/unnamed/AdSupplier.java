package unnamed;


/**
 * Provider that supplies one of several values taken from an AdContext;
 * the kind passed at construction selects which one.
 */
public final class AdSupplier implements Provider2 {

    public final AdContext source;
    public final int kind;

    public AdSupplier(AdContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                return Long.valueOf(this.source.startTimeMillis);
        }
    }
}
