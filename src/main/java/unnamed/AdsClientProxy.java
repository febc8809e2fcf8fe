/*
 * Binder client side of AdLoaderService. loadAd packs the request and callback into one parcel and
 * sends it as transaction code 1 through BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import android.os.IInterface;

public final class AdsClientProxy extends BinderProxy implements AdLoaderService {
    @Override // unnamed.AdLoaderService
    public final void loadAd(IInterface request, AdLoadCallback adLoadCallback) {
        Parcel data = obtainData();
        // Write order has to match the order the receiving side reads the parcel: request first,
        // then callback.
        ParcelWriter.write(data, request);
        ParcelWriter.write(data, adLoadCallback);
        sendTransaction(1, data);
    }

    public AdsClientProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
