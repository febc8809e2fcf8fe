/*
 * Binder stub for the unified native ad loaded callback. For transaction code 1 it turns the
 * incoming binder into an IAdLoader, used directly when local or wrapped in a proxy when remote,
 * and passes it to onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub extends RemoteInterfaceStub implements ResultCallback4 {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            final IAdLoader nativeAd;

            IBinder binder = data.readStrongBinder();

            // A null binder is passed on as a null ad.
            if (binder == null) {
                nativeAd = null;
            } else {
                // A binder from the same process returns its own object, used directly; otherwise
                // UnifiedNativeAdProxy wraps the remote binder.
                IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                if (iinterface instanceof IAdLoader) {
                    nativeAd = (IAdLoader) iinterface;
                } else {
                    nativeAd = new UnifiedNativeAdProxy(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                }
            }

            ParcelUtils2.checkInterface(data);
            onResult(nativeAd);

            // Writes the no-exception marker that the caller reads back from the reply.
            reply.writeNoException();

            return true;
        } else {
            // Other transaction codes are not handled and return false.
            return false;
        }
    }

}
