/*
 * Implements the event sink over a Binder proxy: each notifyEvent writes the ad into the parcel
 * from zza as an interface, then hands that parcel to zzdc with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdProxy extends BinderProxyBase2 implements AdEventSink {
    public AdProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void notifyEvent(CustomTemplateAd customTemplateAd) {
        Parcel parcel = zza();
        ParcelUtils2.writeInterface(parcel, customTemplateAd);
        zzdc(1, parcel);
    }
}
