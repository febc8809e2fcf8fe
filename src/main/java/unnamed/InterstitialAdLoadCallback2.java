/*
 * Reports the result of loading one Google Mobile Ads interstitial to AdManager: a loaded ad is
 * passed on with its ad id and tag, and a failure is reported as a message with the tag.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoadCallback2 extends InterstitialAdLoadCallback
{
    public final String adId;
    public final String tag;
    public final AdManager adManager;

    public InterstitialAdLoadCallback2( AdManager adManager, String adId, String tag)
    {
        this.adId = adId;

        this.tag = tag;
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded( InterstitialAd interstitialAd )
    {
        adManager.onAdReady(this.adId, interstitialAd, this.tag);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        // AdManager turns the error into text; the ad id is not passed on failure.
        String errorMsg = AdManager.errorMessage(error);
        adManager.onLoadFailed( errorMsg, this.tag);
    }
}
