/*
 * Binder proxy for ServiceInterface that adds nothing beyond its base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceInterfaceProxy extends BaseBinderProxy implements ServiceInterface {
    public ServiceInterfaceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
