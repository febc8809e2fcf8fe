/*
 * Load callback for one rewarded-ad request that reports back to its RewardedAdController. On
 * success it passes the ad unit id, the ad and the request tag. On failure it passes the message
 * from errorMessageOf and the request tag.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final String adUnitId;
    public final String requestTag;
    public final RewardedAdController owner;

    public RewardedLoadCallback(RewardedAdController controller, String adUnitId, String requestTag) {
        super();
        this.adUnitId = adUnitId;
        this.requestTag = requestTag;
        owner = controller;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        RewardedAdController data = owner;
        String errMsg = RewardedAdController.errorMessageOf(error);
        String key = requestTag;

        data.onAdLoadFailed(errMsg, key);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        owner.onAdLoaded(adUnitId, ad, requestTag);
    }
}
