/*
 * Decodes incoming binder transactions for an app-open ad load callback and hands them to the
 * abstract onAdLoaded and onAdFailedToLoad hooks that subclasses supply. The constructor registers
 * the interface descriptor with the base stub. dispatchTransaction is the single entry point: it
 * reads one call's arguments from the request parcel, checks that nothing is left unread, invokes
 * the hook and writes an empty success reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


public abstract class AppOpenAdLoadCallbackStub extends RemoteInterfaceStub implements IAppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries an ad binder, code 2 an int that is read and dropped, and code 3 an error
        // parcel; any other code returns false and leaves the reply untouched.
        if (i != 1) {
            if (i == 2) {
                parcel.readInt();
                ParcelUtils2.enforceNoDataAvail(parcel);
            } else if (i != 3) {
                return false;
            } else {
                AdErrorParcel adEvent = (AdErrorParcel) ParcelUtils2.readTypedObject(parcel, AdErrorParcel.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                onAdFailedToLoad(adEvent);
            }
        } else {
            IBinder readStrongBinder = parcel.readStrongBinder();
            IAdLoaderService iAppOpenAdWrapper = null;
            if (readStrongBinder != null) {
                // A binder whose local interface is already an IAdLoaderService is used directly;
                // any other binder is wrapped in a proxy. A null binder reaches onAdLoaded as
                // null.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                if (queryLocalInterface instanceof IAdLoaderService) {
                    iAppOpenAdWrapper = (IAdLoaderService) queryLocalInterface;
                } else {
                    iAppOpenAdWrapper = new IAppOpenAdWrapper(readStrongBinder);
                }
            }
            ParcelUtils2.enforceNoDataAvail(parcel);
            onAdLoaded(iAppOpenAdWrapper);
        }
        parcel2.writeNoException();
        return true;
    }
}
