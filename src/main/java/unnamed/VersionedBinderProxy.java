/*
 * Final binder proxy that only passes its binder, string and int on to BinderProxyBase3.
 */
package unnamed;

import android.os.IBinder;

public final class VersionedBinderProxy extends BinderProxyBase3 {
    public VersionedBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
