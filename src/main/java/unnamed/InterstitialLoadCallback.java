/*
 * Receives the outcome of an interstitial ad load and records it on the shared
 * InterstitialAdManager, storing the loaded ad or clearing it. On success it may show the ad at
 * once, but only while the given activity is alive and the application's appLaunchFlag is set. It
 * then attaches a full-screen callback built from this object.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.app.Activity;
import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    /**
     * The section item and title are not read here; they stay reachable for the
     * InterstitialAdCallback, which receives this object.
     */
    public final SectionItem sectionItem;
    public final String sectionTitle;

    public InterstitialLoadCallback(InterstitialAdManager manager, Activity activity, SectionItem sectionItem, String sectionTitle) {
        this.manager = manager;
        this.activity = activity;
        this.sectionItem = sectionItem;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.adState = "loaded";
        // Dropping the reference leaves the manager's interstitialAd null after a failed load, so
        // code that checks it sees no ad available.
        interstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        InterstitialAdManager interstitialAdManager = this.manager;
        // Stored before the checks below, which read the ad back from the manager rather than from
        // the parameter.
        interstitialAdManager.interstitialAd = interstitialAd;
        interstitialAdManager.adState = "loaded";
        Activity activity = this.activity;
        // A null or finishing activity skips showing, because the ad is shown on a live activity;
        // the ad is still kept on the manager.
        if (activity != null && !activity.isFinishing()) {
            ETApplication application = ETApplication.instance;
            ETApplication.Companion.getClass(); // companion access before reading appLaunchFlag
            if (ETApplication.appLaunchFlag && interstitialAdManager.interstitialAd != null) {
                SharedPreferences preferences = Utils.getmSettings();
                AppLogger.log("AdManager_Interstitial", "Showing Interstitial Ad");
                interstitialAdManager.interstitialAd.show(activity);
            }
        }
        // The callback gets this object, which gives it access to the manager, the activity and
        // the section data; it is attached whether or not the ad was shown above.
        interstitialAdManager.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
