/*
 * Binder stub for the RTB banner callback interface. dispatchTransaction decodes transaction codes
 * 1 to 4, checks that no data is left in the parcel, and calls the matching handler. Two handlers
 * put a view or an ad listener into the shared holder and then notify the delegating listener that
 * it is ready. The other two forward a message or a load error to that listener.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;


public final class RtbBannerCallbackStub extends RemoteInterfaceStub implements AdRequestService{
    public final MapperHolder holder;
    public final CallbackHolder2 adapterRef;

    public RtbBannerCallbackStub(MapperHolder holder, CallbackHolder2 adapterRef) {
        // This descriptor string is what the base stub matches incoming transactions against.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        this.holder = holder;
        this.adapterRef = adapterRef;
    }

    @Override
    public final void setAdListener(AdInterfaceProxy adListener) {
        // The listener is stored before notifyReady, so whatever reacts to the notice can read it
        // from the holder.
        this.holder.adListener = adListener;
        ((DelegatingAdListener) this.adapterRef.listener).notifyReady();
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Code 1 carries a wrapped object, which setAppEventListener unwraps into the
                // holder's view.
                IObjectWrapper wrapper = AdRequestInfo.asInterface(data.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(data);
                this.setAppEventListener(wrapper);
                break;
            case 2:
                String message = data.readString();
                ParcelUtils2.enforceNoDataAvail(data);
                this.setUserId(message);
                break;
            case 3:
                // Code 3 carries an optional typed AdErrorParcel, read through
                // AdErrorParcel.CREATOR.
                AdErrorParcel error = (AdErrorParcel) ParcelUtils2.readTypedParcelable(data, AdErrorParcel.CREATOR);
                ParcelUtils2.enforceNoDataAvail(data);
                this.onAdFailedToLoad(error);
                break;
            case 4:
                IBinder binder = data.readStrongBinder();
                AdInterfaceProxy adListener;
                // A null binder gives a null listener. If the binder's local interface is already
                // an AdInterfaceProxy, it is used directly. Otherwise the binder is wrapped in a
                // MediationInterscrollerAdProxy.
                if (binder == null) {
                    adListener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                    if (localInterface instanceof AdInterfaceProxy) {
                        adListener = (AdInterfaceProxy)localInterface;
                    } else {
                        adListener = new MediationInterscrollerAdProxy(binder);
                    }
                }

                ParcelUtils2.enforceNoDataAvail(data);
                this.setAdListener(adListener);
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }

        // The no-exception header is written only after a handler returns normally, so the caller
        // sees success.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void setUserId(String message) {
        ((DelegatingAdListener) this.adapterRef.listener).notifyErrorMessage(0, message);
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        ((DelegatingAdListener) this.adapterRef.listener).notifyAdFailed(error);
    }

    @Override
    public final void setAppEventListener(IObjectWrapper wrapper) {
        // The unwrapped object is cast to View, so a non-view object throws ClassCastException
        // before the ready notice is sent.
        this.holder.view = (View)AdRequestInfo.unwrap(wrapper);
        ((DelegatingAdListener) this.adapterRef.listener).notifyReady();
    }
}
