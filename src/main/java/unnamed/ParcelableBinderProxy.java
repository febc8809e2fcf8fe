/*
 * Binder proxy passing its IBinder, string and int straight to BinderProxyBase3.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelableBinderProxy extends BinderProxyBase3 implements ServiceInterface {
    public ParcelableBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
