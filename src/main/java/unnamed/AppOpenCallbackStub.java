/*
 * Turns binder transactions for an app-open ad callback into calls on the AppOpenAdapter stored in
 * callbackHolder.adapter. dispatchTransaction reads each code's arguments from the parcel and
 * calls the matching handler, and each handler then forwards to the adapter.
 */
package unnamed;

import android.os.Parcel;

public final class AppOpenCallbackStub extends TransactionBinder implements AdEventListener{public final AppOpenCallbackHolder callbackHolder;
    public AppOpenCallbackStub(AppOpenCallbackHolder callbackHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.callbackHolder = callbackHolder;
    }

    /**
     * Codes 2, 3 and 4 are handled and get writeNoException on the reply; any other code returns
     * false without touching the reply parcel.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        String message;
        AdErrorParcel error;
        if (i == 2) {
            onDismissed();
        } else if (i == 3) {
            message = parcel.readString();
            // The parcel is checked only after the argument is read, so the error string is taken
            // before the handler runs.
            ParcelHelper.enforceConsumed(parcel);
            reportError(message);
        } else if (i != 4) {
            return false;
        } else {
            error = (AdErrorParcel) ParcelHelper.readTyped(parcel, AdErrorParcel.CREATOR);
            ParcelHelper.enforceConsumed(parcel);
            onAdResult(error);
        }
        parcel2.writeNoException();
        return true;
    }

    /**
     * Always reports failure code 0 along with the message.
     */
    @Override
    public final void reportError(String str) {
        ((AppOpenAdapter) this.callbackHolder.adapter).reportFailure(0, str);
    }

    @Override
    public final void onAdResult(AdErrorParcel zze) {
        ((AppOpenAdapter) this.callbackHolder.adapter).reportAdError(zze);
    }

    @Override
    public final void onDismissed() {
        ((AppOpenAdapter) this.callbackHolder.adapter).notifyDismissed();
    }
}
