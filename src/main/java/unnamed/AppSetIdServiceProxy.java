/*
 * Sends transaction code 20 with a freshly obtained parcel through transactAndReadException and
 * turns the reply into an IObjectWrapper with CompatHelpers.readInterface.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

public final class AppSetIdServiceProxy extends BinderProxyBase2 {

    public final IObjectWrapper getAppSetId() {

        return CompatHelpers.readInterface(transactAndReadException(20, obtainParcel()));
    }

    public AppSetIdServiceProxy(IBinder binder, String token) {
        super(binder, token);
    }
}
