/*
 * Receives remote binder calls for a rewarded-ad callback and forwards them to the listener held
 * by its CallbackHolder2. dispatchTransaction maps each transaction code to one of three handlers.
 * Each handler casts the listener to DelegatingAdListener and reports success, an error message or
 * an error parcel.
 */
package unnamed;

import android.os.Parcel;

public final class RewardedCallbackStub extends RemoteInterfaceStub implements AdServiceCallback2 {
    public final CallbackHolder2 callback;

    public RewardedCallbackStub(CallbackHolder2 callbackHolder2) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.callback = callbackHolder2;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        // Code 2 reports success, 3 reads a string, and 4 reads an AdErrorParcel. Any other code
        // returns false and leaves the reply untouched.
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                AdErrorParcel error = (AdErrorParcel) ParcelUtils2.readTyped(in, AdErrorParcel.CREATOR);
                ParcelUtils2.checkEnd(in);
                onRequest(error);
            } else {
                String readString = in.readString();
                ParcelUtils2.checkEnd(in);
                onMessage(readString);
            }
        } else {
            onComplete();
        }
        // Each handled call writes a no-exception header to the reply before returning true.
        out.writeNoException();
        return true;
    }

    @Override
    public final void onMessage(String str) {
        ((DelegatingAdListener) this.callback.listener).reportError(0, str);
    }

    @Override
    public final void onRequest(AdErrorParcel error) {
        ((DelegatingAdListener) this.callback.listener).reportAdError(error);
    }

    @Override
    public final void onComplete() {
        ((DelegatingAdListener) this.callback.listener).reportSuccess();
    }
}
