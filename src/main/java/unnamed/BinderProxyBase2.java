package unnamed;

import android.os.IBinder;

/**
 * Client side of a remote binder interface (binder + interface descriptor); calls go through
 * BaseBinderProxy.
 */
public abstract class BinderProxyBase2 extends BaseBinderProxy {
    protected BinderProxyBase2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
