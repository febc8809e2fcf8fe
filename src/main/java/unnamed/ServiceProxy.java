/*
 * Binder proxy that passes the remote binder and interface name straight to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy {

    public ServiceProxy(IBinder remote, String interfaceName) {
        super(remote, interfaceName);
    }


}
