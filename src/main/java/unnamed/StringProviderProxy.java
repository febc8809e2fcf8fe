/*
 * Wraps an IBinder as a client, passing the IStringProvider interface descriptor and 1 to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxyBase implements StringProvider2 {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider", 1);
    }
}
