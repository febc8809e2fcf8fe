/*
 * Binder proxy that passes the remote IBinder, descriptor and version straight to
 * BinderProxyBase3.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy9 extends BinderProxyBase3 {
    public RemoteServiceProxy9(IBinder inner, String descriptor, int version) {
        super(inner, descriptor, version);
    }
}
