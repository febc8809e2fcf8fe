/*
 * Builds and fires a Google Ad Manager banner request from an AdConfigItem. It layers several
 * targeting sources onto one request builder: meta keywords, the item's key map, DMP audiences and
 * a network-extras bundle. That bundle carries the app version, section, article, template and
 * consent flags. It then sets the content URL and a hashed publisher ID, and picks the ad unit
 * either from the item or by banner height from app config. The request is logged, a DfpAdListener
 * is attached, and the ad starts loading. Results reach the caller only through that listener and
 * the callback passed to it.
 */
package unnamed;

import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.util.Utils;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.models.DfpAdMob;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.dmp.android.DmpManager;

import java.util.HashMap;
import java.util.Set;

public final class DfpBannerAdLoader implements AdRequester {

    @Override
    public final void loadAd(AdConfigItem eTAdRequest, ColombiaAdManager colombiaAdManager, AdLoadCallback3 colombiaRequestCallback) {
        String versionCode;
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        SharedPreferences sharedPreferences = Utils.getmSettings();
        String metaKeywords = eTAdRequest.getMetaKeyword();
        AdSize[] adSizeArr = eTAdRequest.getAdsizeArray();
        String customUrl = eTAdRequest.getKeyword();
        Context context = eTAdRequest.getContext();
        HashMap customTargetMap = eTAdRequest.getMapAdsKey();
        if (AppUtilities.isNonEmptyString(metaKeywords)) {
            builder.addCustomTargeting("meta_keywords", metaKeywords);
        }
        // Only entries with a non-empty value become custom targeting; empty or null values are
        // skipped.
        if (!(customTargetMap == null || customTargetMap.isEmpty())) {
            for (Object next : customTargetMap.keySet()) {
                String key = (String) next;
                String fetchedValue = (String) customTargetMap.get(key);
                if (!TextUtils.isEmpty(fetchedValue)) {
                    builder.addCustomTargeting(key, fetchedValue);
                }
            }
        }
        // The "sg" key carries audiences from DmpManager as custom targeting, and the Lotame
        // array, when non-empty, under the same key in the extras bundle.
        builder.addCustomTargeting("sg", DmpManager.getInstance().getAuds());
        String sectionName = eTAdRequest.getSectionPath();
        String adId = eTAdRequest.getMsid();
        String adTemplate = eTAdRequest.getTemplate();
        String[] adKeywordArray = eTAdRequest.getLotameArray();
        Bundle concat = new Bundle();
        if (adKeywordArray != null && adKeywordArray.length != 0) {
            concat.putStringArray("sg", adKeywordArray);
        }
        try {
            // The installed version code is sent as "ver". If the package lookup fails, a fixed
            // fallback string is sent instead.
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            versionCode = "431";
        }
        concat.putString("ver", versionCode);
        SharedPreferences sharedPreferences2 = Utils.getmSettings();
        concat.putString("dip", AppUtils.getDip(context));
        String fallbackAdUnitId = "";
        // Slashes in the section path become underscores, for example "news/markets" becomes
        // "news_markets". An empty or null path adds no Section entry.
        String replace = (sectionName == null || sectionName.length() == 0) ? "" : sectionName.replace('/', '_');
        if (!TextUtils.isEmpty(replace)) {
            concat.putString("Section", replace);
        }
        if (!TextUtils.isEmpty(adId)) {
            concat.putString("ArticleID", adId);
        }
        if (!TextUtils.isEmpty(adTemplate)) {
            concat.putString("tmpl", adTemplate);
        }
        MultiRoleHolder.instancePool.load();
        // Consent data is read only after load(), and only when isApplicable() holds.
        if (MultiRoleHolder.isApplicable()) {
            boolean isCcpaApplicable = MultiRoleHolder.ccpa;
            boolean isGdprApplicable = MultiRoleHolder.gdpr;
            boolean isGoogleAdsSdkConsentGiven = MultiRoleHolder.hasConsentPurpose4();
            ETApplication application = ETApplication.instance;
            SharedPreferences appPreferences = PreferencesProvider.getAppPreferences(AppContextProvider2.get().getApplicationContext());
            String uSPrivacyString = appPreferences.getString("IABUSPrivacy_String", "1YNN");
            AppUtilities.logTrackingEvent("compliance", "ccpa :: " + isCcpaApplicable + " gdpr :: " + isGdprApplicable + " isGoogleAdsSdkConsentGiven :: " + isGoogleAdsSdkConsentGiven + " getUSPrivacyString :: " + uSPrivacyString);
            // "npa" is set to "1" only when GDPR applies and purpose 4 consent is missing. In
            // every other case the key is absent.
            if (!MultiRoleHolder.hasConsentPurpose4() && MultiRoleHolder.gdpr) {
                concat.putString("npa", "1");
            }
        }
        // The bundle is attached after all its entries are written, and read back under the same
        // ResultUtils key for logging below.
        builder.addNetworkExtrasBundle(ResultUtils.class, concat);
        // A missing keyword, or one longer than 512 characters, falls back to the default content
        // URL.
        if (customUrl == null || customUrl.length() > 512) {
            builder.setContentUrl(Constants8.DEFAULT_CONTENT_URL);
        } else {
            builder.setContentUrl(customUrl);
        }
        Utility subscriptionHelper = Utility.INSTANCE;
        String deviceId = AppUtilities.getDeviceId(context);
        AppUtilities.logTrackingEvent("ppid", "deviceId :: " + deviceId + "  ppid :: " + Utility.md5Hex(deviceId));
        // The publisher-provided ID is the MD5 hex of the device ID, never the raw ID.
        builder.setPublisherProvidedId(Utility.md5Hex(deviceId));
        AdView adView = new AdView(context);
        // The first size in the array sets the banner size.
        adView.setAdSize(adSizeArr[0]);
        if (eTAdRequest.getAdMobRequest()) {
            String adUnitId;
            if (adSizeArr.length != 0) {
                int height = adSizeArr[0].getHeight();
                FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
                DfpAdMob dfpAdMob = AppConfigManager.getInstance().getConfig().getDfpAdMob();
                if (dfpAdMob != null) {
                    // Only heights 50, 100 and 250 map to config ad units; any other height, or a
                    // missing DfpAdMob config, yields an empty unit ID.
                    if (height == 50) {
                        adUnitId = dfpAdMob.getAdSize50();
                    } else if (height == 100) {
                        adUnitId = dfpAdMob.getAdSize100();
                    } else if (height == 250) {
                        adUnitId = dfpAdMob.getAdSize250();
                    } else {
                        adUnitId = "";
                    }
                } else {
                    adUnitId = "";
                }
            } else {
                adUnitId = "";
            }
            // A null unit ID from config also falls back to the empty string.
            adView.setAdUnitId(adUnitId != null ? adUnitId : fallbackAdUnitId);
        } else {
            adView.setAdUnitId(eTAdRequest.getAdUnitId());
        }
        AdManagerAdRequest request = builder.build();
        String sender = eTAdRequest.getAdMobRequest() ? "DFP_ADMOB request" : "DFP";
        String contentUrl = request.getContentUrl();
        Set<String> keywords = request.getKeywords();
        Bundle customTargeting = request.getCustomTargeting();
        String adUnitId2 = adView.getAdUnitId();
        Bundle networkExtrasBundle = request.getNetworkExtrasBundle(ResultUtils.class);
        AppUtilities.logTrackingEvent("AdUtility", sender + "Request : \n publisherAdRequest : " + request + "\n contentUrl : " + contentUrl + "\n keywords : " + keywords + "\n custom targeting : " + customTargeting + "\n Ad called : " + adUnitId2 + "\n getNetworkExtrasBundle :: " + networkExtrasBundle);
        // The listener is attached before loadAd so that no load outcome is missed.
        adView.setAdListener(new DfpAdListener(adView, eTAdRequest, colombiaRequestCallback));
        adView.loadAd(request);
    }
}
