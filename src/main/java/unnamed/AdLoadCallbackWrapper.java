/*
 * Forwards the outcome of an ad load to either a rewarded or a rewarded-interstitial load
 * callback, chosen once by callbackType at construction. zzf passes a failure to onAdFailedToLoad
 * using the error's zzb() value, and zzg passes the ad held since construction to onAdLoaded. Both
 * methods cast the stored callback and ad to the types that match callbackType, so the caller must
 * supply a matching pair.
 */
package unnamed;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class AdLoadCallbackWrapper extends RewardedAdLoadCallbackStub {

    public final AdLoadCallback callback;

    public final Object loadedAd;

    /**
     * Value 0 selects the rewarded types; every other value selects the rewarded-interstitial
     * types, so a callback of the other kind fails with ClassCastException when it is cast.
     */
    public final int callbackType;

    public AdLoadCallbackWrapper(AdLoadCallback callback, Object loadedAd, int callbackType) {
        this.callbackType = callbackType;
        this.callback = callback;
        this.loadedAd = loadedAd;
    }

    @Override
    public void zze(int errorCode) {
        switch (callbackType) {

        }
    }

    private void resetCallbackType(int i) {

    }

    private void clearCallbackType(int i) {

    }

    @Override
    public void zzf(AdErrorParcel error) {
        switch (callbackType) {
            case 0 -> {
                RewardedAdLoadCallback callback = (RewardedAdLoadCallback) this.callback;
                // A null callback means the failure is dropped without any report.
                if (callback != null)
                    callback.onAdFailedToLoad(error.zzb());
            }

            default -> {
                RewardedInterstitialAdLoadCallback interstitialAdLoadCallback = (RewardedInterstitialAdLoadCallback) this.callback;
                if (interstitialAdLoadCallback != null)
                    interstitialAdLoadCallback.onAdFailedToLoad(error.zzb());
            }
        }
    }

    @Override
    public void zzg() {
        // The rewarded branch skips the callback when loadedAd is null. The interstitial branch skips
        // the callback when its ad is null.
        switch (callbackType) {
            case 0 -> {
                RewardedAdLoadCallback rewardedAdLoadCallback = (RewardedAdLoadCallback) callback;
                if (rewardedAdLoadCallback != null && loadedAd != null)
                    rewardedAdLoadCallback.onAdLoaded((LoadedRewardedAd) loadedAd);
            }

            default -> {
                RewardedInterstitialAdLoadCallback callback = (RewardedInterstitialAdLoadCallback) this.callback;
                if (callback != null) {
                    LoadedRewardedInterstitialAd loadedAd = (LoadedRewardedInterstitialAd) this.loadedAd;
                    if (loadedAd != null)
                        callback.onAdLoaded(loadedAd);
                }
            }
        }
    }

}
