package unnamed;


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
