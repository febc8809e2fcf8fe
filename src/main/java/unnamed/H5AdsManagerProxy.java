/*
 * Binder proxy that asks a remote service to create an ads manager and returns an interface to it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class H5AdsManagerProxy extends i9f implements ekf {
    public H5AdsManagerProxy(IBinder binder, String foldedName) {
        super(binder, foldedName);
    }

    public final bkf createAdsManager(fy8 iObjectWrapper,
                                      qmf h5AdsEventListener,
                                      wjf h5AdsManagerParams) {
        // The arguments are written in a fixed order, which the receiving side must read in the
        // same order.
        Parcel data = this.zza();
        k9f.e(data, iObjectWrapper);
        k9f.e(data, h5AdsEventListener);
        data.writeInt(243799000);
        k9f.e(data, h5AdsManagerParams);
        // Transaction code 1 selects this call, and the reply carries the manager as a strong
        // binder.
        Parcel reply = this.zzdb(1, data);
        IBinder binder = reply.readStrongBinder();
        bkf manager;
        // A null binder gives null. A binder in this process returns its own object from
        // queryLocalInterface, which is used directly; otherwise the binder is wrapped in zjf.
        if (binder == null) {
            manager = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            if (localInterface instanceof bkf) {
                manager = (bkf) localInterface;
            } else {
                manager = new zjf(binder);
            }
        }

        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return manager;
    }

}
