package unnamed;


/**
 * Supplier that returns the h string of the holder's parcel, cast to NonagonRequestParcel.
 */
public final class ValueSupplier implements Provider2 {
    public final int kind;

    public final AdapterProvider holder;

    public ValueSupplier(AdapterProvider holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        AdapterProvider holder = this.holder;
        // With only a default branch, every kind takes the same path; h goes through
        // Checks.checkNotNull before it is returned.
        switch (kind) {
            default: {
                String h = ((NonagonRequestParcel) holder.parcel).h;
                Checks.checkNotNull(h);
                return h;
            }
        }
    }
}
