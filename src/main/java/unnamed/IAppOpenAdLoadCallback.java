package unnamed;

import android.os.IInterface;

/**
 * Binder callback of an app-open ad load (com.google.android.gms.ads.internal.appopen.client
 * .IAppOpenAdLoadCallback): the loaded ad, a failure reported by code only, or a failure with its
 * error details. AppOpenAdLoadCallbackStub turns incoming transactions into these calls.
 */
public interface IAppOpenAdLoadCallback extends IInterface {
    void onAdLoaded(IAdLoaderService appOpenAd);

    void onAdFailedToLoadWithCode(int errorCode);

    void onAdFailedToLoad(AdErrorParcel error);
}
