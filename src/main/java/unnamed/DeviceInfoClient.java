package unnamed;

import android.os.IBinder;

public final class DeviceInfoClient extends BinderProxyBase2
{
    public final AdObjectWrapper fetchInfo() {
        return CompatHelpers.readInterface(this.transactForResult(20, this.obtainRequest()));
    }

    public DeviceInfoClient(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }
}
