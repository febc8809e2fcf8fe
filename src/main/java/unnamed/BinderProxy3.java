/*
 * Binder proxy that passes its binder and string to the base class and adds BinderInterface
 * without new members.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy3 extends BinderProxyBase2 implements BinderInterface {
    public BinderProxy3(IBinder binder, String str) {
        super(binder, str);
    }
}
