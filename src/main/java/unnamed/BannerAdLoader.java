/*
 * Requests an Amazon DTB banner or MREC bid for one ad slot and reports failure through a
 * MultiRoleHolder callback. It fails at once if the Amazon handler is not initialised. It then
 * takes a slot uuid and a "W*H" size from the feed config's TAM block, using home-page ids when
 * the template contains "home" and run-of-site ids otherwise. It builds a DTBAdSize, reads a
 * bidding time gap that defaults to 1000 ms, and schedules a timeout task on a Timer for that
 * delay. Finally it sends the request. The timeout task and the load callback share the same
 * AmazonBidSession, and both reach the same failure callback.
 */
package unnamed;

import com.et.reader.ads.config.AdConfigItem;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.AmazonTamAd;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.List;
import java.util.Timer;

import kotlin.text.StringsKt;

public final class BannerAdLoader implements AdNetworkLoader {
    @Override
    public final void loadAd(AdConfigItem adRequest, ColombiaAdManager adManager, AdLoadCallback3 callback) {
        String uuid;
        AmazonAdHandler amazonAdHandler = AmazonAdHandler.Companion.getInstance();
        MultiRoleHolder nativeAdCallback = new MultiRoleHolder(2, adRequest, callback);
        if (!amazonAdHandler.isInitialised) {
            nativeAdCallback.onAdFailed("Amazon SDK isn't initialised");
            return;
        }
        FeedConfigRepository repositoryInstance = FeedConfigRepository.INSTANCE;
        DTBAdSize adSize = null;
        String bannerSize = null;
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.getInstance();
        AdFeedItems adFeedItems = feedConfigRepository.getAdFeedItems();
        // Turns the ad type's ordinal into a 1-based code: 1 and 2 are banners, 3 is an MREC, and
        // any other value gets empty ids.
        int viewId = (adRequest.getAdType().ordinal() + 1);
        String keyValue = adRequest.getTemplate();

        AmazonTamAd amazonTamAd = adFeedItems.getAmazonTamAd();
        if (amazonTamAd != null) {
            // The match is case-sensitive. In both branches the size string comes from the
            // home-page block; only the uuid source differs.
            if (keyValue.length() == 0 || !StringsKt.contains(keyValue, "home", false)) {
                if (1 == viewId || 2 == viewId) {
                    // String.valueOf turns a missing id into the text "null" rather than a null
                    // reference.
                    uuid = String.valueOf(amazonTamAd.getRosAds() != null ? amazonTamAd.getRosAds().getBanner() : null);
                    if (amazonTamAd.getHomePageAds() != null) {
                        bannerSize = amazonTamAd.getHomePageAds().getBannerSize();
                    }
                } else if (3 == viewId) {
                    uuid = String.valueOf(amazonTamAd.getRosAds() != null ? amazonTamAd.getRosAds().getMrec() : null);
                    if (amazonTamAd.getHomePageAds() != null) {
                        bannerSize = amazonTamAd.getHomePageAds().getMrecSize();
                    }
                } else {
                    // An empty size splits into a single part, so no DTBAdSize is built and the
                    // load fails with "4".
                    bannerSize = "";
                    uuid = bannerSize;
                }
            } else if (1 == viewId || 2 == viewId) {
                uuid = String.valueOf(amazonTamAd.getHomePageAds() != null ? amazonTamAd.getHomePageAds().getBanner() : null);
                if (amazonTamAd.getHomePageAds() != null) {
                    bannerSize = amazonTamAd.getHomePageAds().getBannerSize();
                }
            } else if (3 == viewId) {
                uuid = String.valueOf(amazonTamAd.getHomePageAds() != null ? amazonTamAd.getHomePageAds().getMrec() : null);
                if (amazonTamAd.getHomePageAds() != null) {
                    bannerSize = amazonTamAd.getHomePageAds().getMrecSize();
                }
            } else {
                bannerSize = "";
                uuid = bannerSize;
            }

            List<String> adSizes = null;
            if (bannerSize != null) {
                // For example, "320*50" splits into ["320","50"], giving width 320 and height 50.
                // A non-numeric part throws NumberFormatException out of loadAd, because nothing
                // here catches it.
                adSizes = StringsKt.split(bannerSize, new String[]{"*"}, false, 0);
            }

            if (adSizes != null && adSizes.size() >= 2) {
                SharedPreferences preferenceStore = AppPreferences.prefs;
                int width = Integer.parseInt(adSizes.get(0));
                int height = Integer.parseInt(adSizes.get(1));
                AdLog.logTrackingEvent("AdManager_Amazon",
                        StringUtils.concatMessage("loadBannerAd through Amazon Ad Sdk :: template :: ", width, keyValue,
                        " :: adSizes :: width :: ", " :: height :: ").append(height).append(" :: uuid :: ").append(uuid)
                        .toString());
                adSize = new DTBAdSize(Integer.parseInt(adSizes.get(0)), Integer.parseInt(adSizes.get(1)), uuid);
            }
        }

        // adSize stays null when there is no TAM block, no size, or fewer than two size parts.
        if (adSize == null) {
            nativeAdCallback.onAdFailed("4");
            return;
        }

        FeedConfigRepository feedConfigRepository__ = FeedConfigRepository.getInstance();
        long amazonAdsLoadedGap = 1000;

        try {
            AdFeedItems adFeedItems__ = feedConfigRepository__.getAdFeedItems();
            String timeGapStr = adFeedItems__.getAmazonAdBiddingTimeGap();

            if (!TextUtils.isEmpty(timeGapStr)) {
                // A missing config or an unparsable value is caught and the default of 1000 is
                // kept. Timer.schedule treats the value as milliseconds.
                amazonAdsLoadedGap = Integer.parseInt(timeGapStr);
            }
        } catch (Exception ignored) {

        }

        AmazonBidSession dtbAmazonInterstitialAd = new AmazonBidSession();
        DTBAdRequest loader = new DTBAdRequest();

        loader.setSizes(adSize);

        BidTimeout amazonTimeGapChecker = new BidTimeout(amazonAdsLoadedGap, nativeAdCallback);

        dtbAmazonInterstitialAd.timer = new Timer();
        // The timeout is scheduled before the request is sent, so the time counts from the start
        // of the load.
        dtbAmazonInterstitialAd.timer.schedule(new BidTimeoutTask(dtbAmazonInterstitialAd, amazonTimeGapChecker), amazonAdsLoadedGap);

        AmazonAdCallback amazonAdCallback = new AmazonAdCallback(dtbAmazonInterstitialAd, nativeAdCallback, adRequest);

        loader.loadAd(amazonAdCallback);
    }
}
