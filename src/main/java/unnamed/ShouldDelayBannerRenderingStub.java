/*
 * Binder stub base for the should-delay-banner-rendering listener. asInterface returns the local
 * implementation when the binder belongs to this process. Otherwise it wraps the binder in a proxy
 * that uses the same interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerRenderingStub extends RemoteInterfaceStub implements ShouldDelayBannerRenderingListener {
    protected ShouldDelayBannerRenderingStub() {
        super(null);
    }

    public static ShouldDelayBannerRenderingListener asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (queryLocalInterface instanceof ShouldDelayBannerRenderingListener) {
            return (ShouldDelayBannerRenderingListener) queryLocalInterface;
        }
        return new ShouldDelayBannerRenderingListenerProxy(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }
}
