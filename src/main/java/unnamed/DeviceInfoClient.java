/*
 * Binder proxy that sends transaction 20 with a freshly obtained parcel and reads the reply back
 * as an IObjectWrapper.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

public final class DeviceInfoClient extends BinderProxyBase2
{
    public final IObjectWrapper fetchInfo() {
        return CompatHelpers.readInterface(this.transactAndReadException(20, this.obtainParcel()));
    }

    public DeviceInfoClient(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }
}
