package unnamed;

import com.google.android.gms.internal.ads.zzbvx;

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
                String d = ((zzbvx) holder.parcel).d;
                Checks.checkNotNull(d);
                return d;
            }
            case 1:
                return holder.value;
            case 2:
                return ((zzbvx) holder.parcel).l;
            case 3:
                return Boolean.valueOf(((zzbvx) holder.parcel).a.getBoolean("is_gbid"));
            case 4:
                return ((zzbvx) holder.parcel).k;
            default: {
                String h = ((zzbvx) holder.parcel).h;
                Checks.checkNotNull(h);
                return h;
            }
        }
    }
}
