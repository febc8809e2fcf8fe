/*
 * Receives install-attribution callbacks from the AppsFlyer SDK and copies campaign details into
 * static fields on AnalyticsManager, also saving each one as a user setting through AppUtilities.
 * The open-attribution and failure callbacks store nothing. A successful, non-empty conversion
 * also pushes a SeldeLix user profile with campaign properties while
 * AnalyticsManager.trackingEnabled is false, and then sets that flag. The rest of the app shares
 * this AnalyticsManager state.
 */
package unnamed;

import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerConversionListener;
import com.seldelix.entity.tracker.SeldeLixUserProfile;

import java.util.Map;
import java.util.Objects;

public final class CampaignAttributionListener implements AppsFlyerConversionListener {
    public final Context context;

    public CampaignAttributionListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        Objects.toString(map);
    }

    @Override
    public final void onAttributionFailure(String error) {
    }

    @Override
    public final void onConversionDataFail(String error) {
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        Objects.toString(map);
        // A null or empty map changes nothing, not even trackingEnabled.
        if (map != null && !map.isEmpty()) {
            // Each of the three keys is handled on its own. Only a value of non-zero length
            // replaces the static field and the saved setting, so an empty value keeps whatever
            // was stored before.
            if (AnalyticsManager.getStringOrEmpty("campaign", map).length() > 0) {
                AnalyticsManager.campaign = AnalyticsManager.getStringOrEmpty("campaign", map);
                SharedPreferences preferences = Utils.getmSettings();
                AppUtilities.setUserString(this.context, "campaign", AnalyticsManager.campaign);
            }
            if (AnalyticsManager.getStringOrEmpty("campaign_id", map).length() > 0) {
                AnalyticsManager.campaignId = AnalyticsManager.getStringOrEmpty("campaign_id", map);
                SharedPreferences preferences = Utils.getmSettings();
                AppUtilities.setUserString(this.context, "campaign_id", AnalyticsManager.campaignId);
            }
            if (AnalyticsManager.getStringOrEmpty("adset_id", map).length() > 0) {
                AnalyticsManager.adsetId = AnalyticsManager.getStringOrEmpty("adset_id", map);
                SharedPreferences preferences = Utils.getmSettings();
                AppUtilities.setUserString(this.context, "adset_id", AnalyticsManager.adsetId);
            }
            // The user profile is pushed only on the first successful conversion
            if (!AnalyticsManager.trackingEnabled) {
                SeldeLixHelper instance = SeldeLixHelper.getInstance();
                instance.getClass();
                com.et.reader.manager.SDKManager.getInstance().getClass();
                // The profile goes out only when the SDK manager reports SeldeLix as enabled.
                // addCampaignProperties fills the builder before it is built.
                if (com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {
                    SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
                    SeldeLixHelper.addCampaignProperties(builder);
                    instance.pushUserProfile(builder.build());
                }
            }
            // This is set even when SeldeLix was disabled and nothing was pushed, so later
            // conversions never push a profile.
            AnalyticsManager.trackingEnabled = true;
        }
    }
}
