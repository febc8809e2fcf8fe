/*
 * Client-side binder proxy for the IH5AdsManager descriptor that turns callbacks into
 * transactions: onComplete sends code 2 with no arguments, and onResult sends code 1 carrying the
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdsManagerProxy extends BinderProxyBase2 implements CallbackService {
    public AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void onComplete() {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onResult(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        sendTransaction(1, parcel);
    }
}
