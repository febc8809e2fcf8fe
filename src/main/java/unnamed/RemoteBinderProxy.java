/*
 * Wraps a remote IBinder so it can serve as an IInterface, with asBinder returning the wrapped
 * binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy for a remote binder interface.
 */
public final class RemoteBinderProxy implements RemoteBinderAware, IInterface {
    public final IBinder binder;

    public RemoteBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
