package unnamed;

import android.os.IBinder;

/**
 * Client side of a remote binder interface whose subclasses also carry an int (the
 * version/transaction code their caller hands over); calls go through BaseBinderProxy.
 */
public abstract class BinderProxyBase3 extends BaseBinderProxy {
    public final int code;

    protected BinderProxyBase3(IBinder remote, String descriptor, int code) {
        super(remote, descriptor);
        this.code = code;
    }
}
