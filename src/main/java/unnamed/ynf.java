/*
 * Client side of the binder interface named by the descriptor string: each method fills a parcel
 * from zza and sends it through zzdc under its own transaction code, 2, 3 or 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ynf extends i9f
        implements znf {
    public ynf(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void zze(String message) {
        Parcel parcelA = zza();
        parcelA.writeString(message);
        zzdc(3, parcelA);
    }

    @Override
    public final void zzf(AdErrorParcel zze) {
        Parcel parcelA = zza();
        k9f.c(parcelA, zze);
        zzdc(4, parcelA);
    }

    @Override
    public final void zzg() {
        zzdc(2, zza());
    }
}
