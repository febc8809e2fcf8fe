/*
 * ValueSupplierLibraryKinds: the kinds 0, 1, 2, 3, 4 of ValueSupplier, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ValueSupplier; not built (build/library-kinds.txt, README).
 */
package unnamed;


public final class ValueSupplierLibraryKinds implements Provider2 {
    public final int kind;

    public final AdapterProvider holder;

    public ValueSupplierLibraryKinds(AdapterProvider holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        AdapterProvider holder = this.holder;
        switch (kind) {
            case 0: {
                String d = ((NonagonRequestParcel) holder.parcel).d;
                Checks.checkNotNull(d);
                return d;
            }
            case 1:
                return holder.value;
            case 2:
                return ((NonagonRequestParcel) holder.parcel).l;
            case 3:
                return Boolean.valueOf(((NonagonRequestParcel) holder.parcel).a.getBoolean("is_gbid"));
            case 4:
                return ((NonagonRequestParcel) holder.parcel).k;
            default: {
                String h = ((NonagonRequestParcel) holder.parcel).h;
                Checks.checkNotNull(h);
                return h;
            }
        }
    }
}
