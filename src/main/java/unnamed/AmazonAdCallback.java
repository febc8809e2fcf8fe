/*
 * Handles the reply to an Amazon bid request that races a timer. Each callback first records that
 * a reply arrived, then drops the reply if the timer has already fired. A failure is turned into a
 * short error code for MultiRoleHolder. A success builds an AdManagerAdView from the AdConfigItem,
 * loads a request built from the bid response, and lets BannerAdListener report the outcome. Each
 * path that is not dropped then cancels and clears the timer held in AmazonBidState.
 */
package unnamed;

import com.et.reader.ads.config.AdConfigItem;
import android.content.SharedPreferences;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdUtil;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;
import java.util.Timer;

public final class AmazonAdCallback implements DTBAdCallback {

    public final AmazonBidState holder;
    public final MultiRoleHolder callback;
    public final AdConfigItem config;

    public AmazonAdCallback(AmazonBidState holder, MultiRoleHolder callback, AdConfigItem config) {
        this.holder = holder;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onFailure(AdError adError) {
        AmazonBidState holder = this.holder;
        // Marked even when the reply is then ignored as late.
        holder.callbackReceived = true;

        if (holder.timerCompleted) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            AdLog.logTrackingEvent("AdManager_Amazon", "Ignoring Amazon ad failure callback - timer already completed");
            return;
        }

        SharedPreferences sharedPreferences2 = AppPreferences.prefs;
        AdLog.logTrackingEvent("AdManager_Amazon", "Load amazon ads :: onFailure :: error :: " + adError.getMessage());

        MultiRoleHolder callback = this.callback;

        AdError.ErrorCode code = adError.getCode();
        // A null error code becomes -1 and so takes the default branch; any other code is looked
        // up by ordinal in the enum switch table, and ordinals the table does not map to 1 or 2
        // also fall to the default.
        int mapping = code == null ? -1 : WhenMappings.$EnumSwitchMapping$0[code.ordinal()];
        switch (mapping) {
            case 1:
                callback.onAdFailed("5");
                break;

            case 2:
                callback.onAdFailed("3");
                break;

            default:
                callback.onAdFailed("4");
        }

        cancelTimer(holder);
    }

    @Override
    public void onSuccess(DTBAdResponse response) {
        AmazonBidState holder = this.holder;
        holder.callbackReceived = true;

        if (holder.timerCompleted) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            AdLog.logTrackingEvent("AdManager_Amazon", "Ignoring Amazon ad success callback - timer already completed");
            return;
        }

        SharedPreferences sharedPreferences2 = AppPreferences.prefs;
        AdLog.logTrackingEvent("AdManager_Amazon", "Load amazon ads :: onSuccess :: " + response.getBidId());

        AdConfigItem request = config;

        AdManagerAdView adManagerAdView = new AdManagerAdView(request.getContext());
        AdSize[] adSizes = request.getAdsizeArray();
        // The view gets a copy of the configured sizes, so it does not share the config's array.
        adManagerAdView.setAdSizes(Arrays.copyOf(adSizes, adSizes.length));
        adManagerAdView.setAdUnitId(request.getAdUnitId());
        BannerAdListener listener = new BannerAdListener(adManagerAdView, this.callback);
        adManagerAdView.setAdListener(listener);
        // The ad request is built from the bid response, so the bid travels with the banner load.
        AdManagerAdRequest adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(response).build();
        adManagerAdView.loadAd(adRequest);

        cancelTimer(holder);
    }

    /**
     * Cancels the pending timer if there is one and nulls the field, so a repeated call finds null
     * and does nothing, and the cancelled Timer is not kept.
     */
    private void cancelTimer(AmazonBidState holder) {
        Timer timer = (Timer) holder.timer;
        if (timer != null) {
            timer.cancel();
        }
        holder.timer = null;
    }
}
