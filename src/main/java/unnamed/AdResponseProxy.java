/*
 * Marshals request objects into a Parcel and sends them as binder transactions through the base
 * proxy. Each call writes the request as a parcelable, then the callback as a strong interface,
 * then sends transaction code 3 for the bundle form or 1 for the plain form.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbvb;

public final class AdResponseProxy extends BaseBinderProxy implements AdRequestService {
    public AdResponseProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendBundleRequest(zzbvb request, ShareCallback callback) {
        // The receiving side must read the request before the callback, matching this write order.
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, request);
        ParcelUtils2.writeStrongInterface(parcel, callback);
        sendTransaction(3, parcel);
    }

    @Override
    public final void sendRequest(zzbuv request, ShareCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, request);
        ParcelUtils2.writeStrongInterface(parcel, callback);
        sendTransaction(1, parcel);
    }
}
