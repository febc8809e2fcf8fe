/*
 * Forwards offline-ad callbacks across a Binder to the remote IOfflineUtils interface. Each method
 * gets a Parcel from zza, writes its arguments in a fixed order and passes the Parcel to zzdc with
 * its own code: 1 for onNewIntent, 3 for release, 4 for onCallbackBound, 5 for permission results
 * and 6 for scheduling.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BinderProxyBase2 implements AdsOfflineCallback {

    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void scheduleOfflineTask(IObjectWrapper id, com.google.android.gms.ads.internal.offline.buffering.zza bufferingData) {
        Parcel parcel = zza();
        ParcelUtils2.writeInterface(parcel, id);
        ParcelUtils2.writeParcelable(parcel, bufferingData);
        zzdc(6, parcel);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Parcel parcel = zza();
        ParcelUtils2.writeParcelable(parcel, intent);
        zzdc(1, parcel);
    }

    @Override
    public final void onRequestPermissionsResult(String[] strArr, int[] iArr, IObjectWrapper id) {
        Parcel parcel = zza();
        // Arguments are written in call order: the strings, then the results, then the wrapper.
        // Parcel data is read back by position, so this order is part of the transaction format.
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        ParcelUtils2.writeInterface(parcel, id);
        zzdc(5, parcel);
    }

    @Override
    public final void onCallbackBound(IObjectWrapper id) {
        Parcel parcel = zza();
        ParcelUtils2.writeInterface(parcel, id);
        zzdc(4, parcel);
    }

    @Override
    public final void release() {
        Parcel parcel = zza();
        // release sends only its transaction code, with no arguments.
        zzdc(3, parcel);
    }
}
