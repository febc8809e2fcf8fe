/*
 * Turns the lifecycle callbacks of a full-screen interstitial ad into tracking logs and analytics
 * events. It reads the manager, section item and section title from the wrapped load callback. The
 * manager's shownCount, adState and interstitialAd are shared state that these callbacks read or
 * change.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public InterstitialAdCallback(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Click and skip events report shownCount as it stands, which is the count assigned when
        // this ad was shown. For example, a first show raises it from 0 to 1, so a later click
        // sends "1".
        InterstitialAdManager.sendInterstitialGaEvent(callback.manager, "et_main_interstitial_click", String.valueOf(callback.manager.shownCount), callback.sectionItem, callback.sectionTitle);
        AppUtilities.logTrackingEvent("AdManager_Interstitial", "FullScreenContentCallback :: onAdClicked ");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AdManager_Interstitial", "FullScreenContentCallback :: onAdDismissedFullScreenContent :: The ad was dismissed.");
        InterstitialAdManager.sendInterstitialGaEvent(callback.manager, "et_main_interstitial_skip", String.valueOf(callback.manager.shownCount), callback.sectionItem, callback.sectionTitle);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        String message = "FullScreenContentCallback :: onAdFailedToShowFullScreenContent :: The ad failed to show :: adError :: " + adError;
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AdManager_Interstitial", message);
        // Sets the manager's state back to "loaded"; unlike the shown path, this leaves the
        // interstitialAd reference in place.
        callback.manager.adState = "loaded";
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AdManager_Interstitial", "FullScreenContentCallback :: onAdImpression");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the manager's ad reference as soon as the ad is displayed.
        callback.manager.interstitialAd = null;
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AdManager_Interstitial", "FullScreenContentCallback :: onAdShowedFullScreenContent :: The ad was shown.");
        // Pre-increment: shownCount rises before the view event is sent, so that event carries the
        // new count.
        InterstitialAdManager.sendInterstitialGaEvent(callback.manager, "et_main_interstitial_view", String.valueOf(++callback.manager.shownCount), callback.sectionItem, callback.sectionTitle);
    }
}
