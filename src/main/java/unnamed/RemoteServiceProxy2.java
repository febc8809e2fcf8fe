/*
 * Binder proxy that passes its binder, descriptor and int straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase {
    public RemoteServiceProxy2(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
