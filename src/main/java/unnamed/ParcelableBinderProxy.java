package unnamed;

import android.os.IBinder;

public final class ParcelableBinderProxy extends BaseServiceProxy implements ServiceInterface {
    /**
     * Passes the binder, string and int unchanged to BaseServiceProxy.
     */
    public ParcelableBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
