/*
 * Binder stub that turns incoming rewarded-ad load transactions into onAdLoaded, onAdLoadFailed
 * and onAdLoadFailedWithError calls.
 */
package unnamed;

import android.os.Parcel;


public abstract class RewardedAdLoadCallbackStub extends RemoteInterfaceStub implements AdLoadCallback2 {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if(code != 1) {
            if(code != 2) {
                if(code != 3) {
                    return false;
                }

                AdErrorParcel error = (AdErrorParcel) ParcelUtils2.readTypedObject(data, AdErrorParcel.CREATOR);
                ParcelUtils2.checkDataConsumed(data);
                onAdLoadFailedWithError(error);
            } else {
                int errorCode = data.readInt();
                ParcelUtils2.checkDataConsumed(data);
                onAdLoadFailed(errorCode);
            }
        } else {
            this.onAdLoaded();
        }

        reply.writeNoException();
        return true;
    }
}
