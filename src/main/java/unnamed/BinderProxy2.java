/*
 * Binder proxy passing its IBinder and string straight to BinderProxyBase2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase2
{

    public BinderProxy2(IBinder ibinder, String s)
    {
        super(ibinder, s);
    }
}
