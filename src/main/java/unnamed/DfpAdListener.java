/*
 * Logs the outcome of one AdView's load as a tracking event under "AdUtility", then reports
 * success or failure to the callback. The event names the ad unit, whether it was an AdMob
 * request, and the ad response; in both paths the log is written before the callback runs.
 */
package unnamed;

import com.et.reader.ads.config.AdConfigItem;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public final class DfpAdListener extends AdListener {

    public final AdView adView;
    public final AdConfigItem adConfig;
    public final AdLoadCallback3 callback;

    public DfpAdListener(AdView adView, AdConfigItem adConfig, AdLoadCallback3 callback) {
        this.adView = adView;
        this.adConfig = adConfig;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Throws NullPointerException at once when the error is null, before anything is logged.
        adError.getClass();
        super.onAdFailedToLoad(adError);
        int errorCode = adError.getCode();
        ResponseInfo responseInfo = adView.getResponseInfo();
        boolean isAdMob = adConfig.getAdMobRequest();
        String trackingEvent;

        if (isAdMob) {
            // concatMessage receives the error code and ad unit id, and the response info is
            // appended to its result; the AdMob flag only changes the prefix.
            trackingEvent = StringUtils.concatMessage("DFP_ADMOB ad failed to load for : ", errorCode, adConfig.getAdUnitId(),
                    " :: error code : ", "\n Response : ").append(responseInfo).toString();
        } else {
            trackingEvent = StringUtils.concatMessage("DFP ad failed to load for : ", errorCode, adConfig.getAdUnitId(),
                    " :: error code : ", "\n Response : ").append(responseInfo).toString();
        }

        SharedPreferences prefs = AppUtils.prefs;
        AppUtilities.logTrackingEvent("AdUtility", trackingEvent);
        // The code reaches the callback as text, so error code 3 is passed as "3".
        callback.onAdFailed(String.valueOf(errorCode));
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        BaseAdView adView = this.adView;
        ResponseInfo responseInfo = adView.getResponseInfo();
        String trackingEvent;
        boolean isAdMob = adConfig.getAdMobRequest();

        if (isAdMob) {
            trackingEvent = "DFP_ADMOB ad success for : " + adConfig.getAdUnitId() + "\n Response : " + responseInfo;
        } else {
            trackingEvent = "DFP ad success for : " + adConfig.getAdUnitId() + "\n Response : " + responseInfo;
        }

        SharedPreferences prefs = AppUtils.prefs;
        AppUtilities.logTrackingEvent("AdUtility", trackingEvent);
        // The loaded view itself is passed on so the caller can show it.
        callback.onAdLoaded(adView);
    }
}
