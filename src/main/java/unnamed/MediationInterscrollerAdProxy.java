/*
 * Binder client proxy for a remote mediation interscroller ad. zze issues transaction 1 and reads
 * an object wrapper from the reply, while zzf issues transaction 2, reads a boolean and recycles
 * the reply parcel.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationInterscrollerAdProxy extends AdsBinderProxy implements InterscrollerAdInterface {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final IObjectWrapper zze() {
        return CompatHelpers.readInterface(zzdb(1, zza()));
    }

    @Override
    public final boolean zzf() {
        Parcel parcel = zzdb(2, zza());
        boolean result = ParcelReader.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}
