/*
 * Passes an IBinder and a string unchanged to BinderProxyBase2 and adds no members of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy7 extends BinderProxyBase2 implements RemoteInterface {
    public RemoteServiceProxy7(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
