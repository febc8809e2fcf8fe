/*
 * Final subclass passing its IBinder and string unchanged to BinderProxyBase2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase2 {

    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
