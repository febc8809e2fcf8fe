/*
 * Passes its binder, interface name and transaction code unchanged to BinderProxyBase3 and adds no
 * behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy2 extends BinderProxyBase3 {

    public RemoteBinderProxy2(IBinder binder, String interfaceName, int transactionCode) {
        super(binder, interfaceName, transactionCode);
    }
}
