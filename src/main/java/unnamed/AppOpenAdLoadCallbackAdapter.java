/*
 * Adapts load results to an optional app-open ad load callback. On success it wraps the loaded ad
 * service and the stored ad unit id in an AppOpenAdResponse. On failure it passes on the parcel's
 * zzb() conversion. Every method does nothing when the callback is null.
 */
package unnamed;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallbackAdapter extends AppOpenAdLoadCallbackStub {
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final String adUnitId;

    public AppOpenAdLoadCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoaded(IAdLoaderService appOpenAd) {
        AdLoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdLoaded(new AppOpenAdResponse(appOpenAd, this.adUnitId));
        }
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        AdLoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onAdFailedToLoad(error.zzb());
        }
    }

    /**
     * Failures reported only by a code are ignored, so errors reach the callback only through
     * onAdFailedToLoad.
     */
    @Override
    public final void onAdFailedToLoadWithCode(int errorCode) {
    }
}
