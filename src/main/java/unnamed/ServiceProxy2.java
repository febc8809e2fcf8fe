/*
 * Binder proxy that passes its binder and descriptor string straight to its base.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BinderProxyBase2
{
    public ServiceProxy2(final IBinder binder, final String s) {
        super(binder, s);
    }
}
