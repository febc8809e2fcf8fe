/*
 * Proxy that passes its binder and string unchanged to the base binder proxy.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelServiceProxy extends BinderProxyBase2 implements ServiceInterface2 {
    public ParcelServiceProxy(IBinder binder, String str) {
        super(binder, str);
    }
}
