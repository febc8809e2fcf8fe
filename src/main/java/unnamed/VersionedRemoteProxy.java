/*
 * Binder proxy that forwards its binder, descriptor string and an int to its base.
 */
package unnamed;

import android.os.IBinder;

public final class VersionedRemoteProxy extends BinderProxyBase3
{
    public VersionedRemoteProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
