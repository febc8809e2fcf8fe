/*
 * Sends onResult across a binder: the IAdLoader is written into a fresh parcel as a binder and
 * sent as transaction code 1 through transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy extends BinderProxyBase2 implements ResultCallback4 {
    public RemoteProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onResult(IAdLoader iAdLoader) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iAdLoader);
        transactVoid(1, parcel);
    }
}
