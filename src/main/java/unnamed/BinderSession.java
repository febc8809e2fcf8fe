/*
 * Concrete binder proxy that passes its binder, string and int unchanged to BinderProxyBase3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase3 {
    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
