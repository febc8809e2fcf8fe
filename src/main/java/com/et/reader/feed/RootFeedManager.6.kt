package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.company.model.InvestingData
import com.et.reader.constants.UrlConstants
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.library.util.Serializer
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GuestPurchaseConfig
import com.et.reader.models.HomeReferralFooter
import com.et.reader.models.LocationResponse
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import java.util.ArrayList

@Suppress("HardCodedStringLiteral", "PrivatePropertyName")
@StabilityInferred(parameters = 0)
class RootFeedManager{
    @JvmField
    var newVersion: CheckFeedItems.NewVersion? = null

    private var homeTabsFeedItems: SectionFeedItems? = null
    private var lhsItems: SectionFeedItems? = null
    private val vodLhsItems: SectionFeedItems? = null

    @JvmField
    var grxUserId = ""
    private var locationResponse: LocationResponse? = null


    val newsBriefRefreshTimeMin: Int
        get() {
            if (rootFeedItems != null) {
                // isDigitsOnly rejects signs and decimals, so "-5" or "4.5" falls back to 240
                // minutes.
                if (!TextUtils.isEmpty(rootFeedItems!!.newsBriefRefresh) && TextUtils.isDigitsOnly(
                        rootFeedItems!!.newsBriefRefresh
                    )
                ) {
                    return rootFeedItems!!.newsBriefRefresh!!.toInt()
                }
            }
            return 240
        }

    @JvmField
    var locationUpdated = false
    val gplusShareUrl: String
        get() {
            var url = ""
            val feedItems = checkFeedItemsData
            // Requires check-feed data to be present, since it is asserted non-null. Missing share
            // URLs give "".
            if (feedItems!!.shareUrls != null && feedItems!!.shareUrls!!.gplusUrl != null) {
                url = feedItems.shareUrls!!.gplusUrl!!
            }
            return url
        }

    fun getPortfolioBannerId(): Int {
        val rootFeedItems = rootFeedItems

        // An absent or empty id gives 3. A present value must be numeric, because toInt throws
        // otherwise.
        return if (rootFeedItems != null
            &&null!=rootFeedItems.portfolioBannerId &&!TextUtils.isEmpty(rootFeedItems.portfolioBannerId)) {
            rootFeedItems.portfolioBannerId!!.toInt()
        } else 3
    }

    @JvmField
    var messageConfigFeed: MessageConfigFeed? = null
    fun getLocnFetchStatusMsg(context: Context): String? {
        return Utils.getSavedUserSettingsPreferences(
            context,
            SettingsConstants.LOCATION_FETCH_STATUS
        )
    }

    fun getGiftSubscriptionEligibilityUrl(): String? {
        val rootFeedItems = rootFeedItems
        // Both a null and an empty URL fall back to the fixed default.
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.giftSubsEligibilityUrl)) {
            rootFeedItems.giftSubsEligibilityUrl
        } else "https://etg.indiatimes.com/subsgift/prepare"
    }

    fun getGiftSubscriptionDataModel(): GiftSubscriptionData? {
        return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.giftSubscriptionData != null) {
            messageConfigFeed!!.data!!.giftSubscriptionData
        } else null
    }
    fun getGuestPurchaseConfigData(): GuestPurchaseConfig? {
        return if (messageConfigFeed!=null
            &&messageConfigFeed!!.data!=null
            &&messageConfigFeed!!.data!!.guestPurchaseConfig!=null) {
            messageConfigFeed!!.data!!.guestPurchaseConfig
        } else null
    }

    fun getHeaderFooterAdSizes(context: Context): Array<AdSize> {
        val adFeedItems: AdFeedItems = adFeedItems
        val hfad: ArrayList<AdFeedItems.Adsize>? = adFeedItems.hfad
        if (hfad != null && hfad.size > 0) {
            // These AdSize(0, 0) entries are placeholders; the loop below overwrites every index.
            val sizes = Array(hfad.size) {
                AdSize(
                    0,
                    0
                )
            }
            for (i in hfad.indices) {
                var width = 0
                var height = 0
                // If the resource lookup fails, both values stay 0; if only the height is missing
                // or non-numeric, the entry keeps the resource width with height 0. Heights "50"
                // and "90" give [AdSize(w, 50), AdSize(w, 90)], where w is the same resource width
                // for every entry.
                try {
                    width = context.resources.getInteger(R.integer.ad_native_width_int)
                    height = hfad[i].height!!.toInt()
                } catch (ignored: java.lang.Exception) {
                }
                sizes[i] = AdSize(width, height)
            }
            return sizes
        }
        // A null or empty header/footer list falls back to the default sizes.
        return getHeaderFooterDefaultAdSizes(context)!!
    }

    fun getHistoryUrl(): String {
        return if (rootFeedItems != null && rootFeedItems!!.personalisationEndpoints != null) rootFeedItems!!.personalisationEndpoints.production.history else "https://kryptonp.economictimes.indiatimes.com/api/view/1001/getuserhistory"
    }

    val homeAdCodes: AdFeedItems.AdCodes?
        get() {
            if (adFeedItems != null && adFeedItems!!.backfillAd != null) {
                return adFeedItems!!.backfillAd!!.homeAdCodes
            }
            return null
        }
    val listingAdCodes: AdFeedItems.AdCodes?
        get() {
            if (adFeedItems != null && adFeedItems!!.backfillAd != null) {
                return adFeedItems!!.backfillAd!!.listingAdCodes
            }
            return null
        }

    val homeFeed: String
    get() {
        if (rootFeedItems != null && rootFeedItems!!.homeFeed != null) {
            return rootFeedItems!!.homeFeed!!
        }
        // Substitutes the app's version code into the fallback path, e.g. version 123 gives
        // "andver=123".
        return "/js_feed/homefeed.cms?feedtype=etjson&andver={versionCode}&platform=android".replace("{versionCode}", Utils.getVersionCode(ETApplication.getInstance().applicationContext).toString())
    }

    fun getHomeImpressionDuration(): Int {
        val rootFeedItems = rootFeedItems
        // An absent or empty impression time gives 1. A present value must parse as an Int.
        return if (rootFeedItems != null && rootFeedItems.homeImpressionTime != null && !TextUtils.isEmpty(
                rootFeedItems.homeImpressionTime
            )
        ) rootFeedItems.homeImpressionTime!!.toInt() else 1
    }

    fun getHomeMarketTabUpd(): String {
        return if (rootFeedItems != null && rootFeedItems!!.homeMarketUpd != null) rootFeedItems!!.homeMarketUpd!! else ""
    }

    fun getHomeMarketTabUrl(): String {
        return if (rootFeedItems != null && rootFeedItems!!.homeMarketTabFeed != null) rootFeedItems!!.homeMarketTabFeed!! else UrlConstants.ET_MARKET_HOME_URL
    }

    fun getHomePageEligibilityUrl(): String {
        val subscriberHomePage = subscriberHomePage
        // An empty eligibility URL is treated the same as a missing one.
        return if (subscriberHomePage != null && !TextUtils.isEmpty(subscriberHomePage.eligibilityUrl)) subscriberHomePage.eligibilityUrl!! else "https://etonboard.economictimes.indiatimes.com/etonboard/fetch/homepage/eligibility.json"
    }

    fun getHomeReferralCloseCount(): Int {
        val feedItems = checkFeedItemsData
        if (feedItems != null) {
            try {
                // Any exception, including a non-numeric count, ends in the 0 fallback, as does a
                // missing footer or count.
                if (feedItems.referralInfo != null && feedItems.referralInfo!!.homeReferralFooter != null) {
                    val homeReferralFooter: HomeReferralFooter? = feedItems.referralInfo!!.homeReferralFooter
                    if (homeReferralFooter!!.maxCrossCount != null) {
                        return feedItems.referralInfo!!.homeReferralFooter!!.maxCrossCount!!.toInt()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return 0
    }

    fun getHomeReferralFooter(): HomeReferralFooter? {
        val feedItems = checkFeedItemsData
        return if (feedItems != null && feedItems.referralInfo != null && feedItems.referralInfo!!.homeReferralFooter != null) {
            feedItems.referralInfo!!.homeReferralFooter
        } else null
    }

    fun getHomeReferralShownCount(): Int {
        val feedItems = checkFeedItemsData
        if (feedItems != null) {
            try {
                // Same as the close count: a missing footer, a missing count or a parse failure
                // all return 0.
                if (feedItems.referralInfo != null && feedItems.referralInfo!!.homeReferralFooter != null) {
                    val homeReferralFooter: HomeReferralFooter? = feedItems.referralInfo!!.homeReferralFooter
                    if (homeReferralFooter!!.maxShownCount != null) {
                        return feedItems.referralInfo!!.homeReferralFooter!!.maxShownCount!!.toInt()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return 0
    }

    fun getHomeTabFeedItems(): SectionFeedItems? {
        // Loaded lazily from preferences and cached in memory. A null result leaves the cache
        // empty, so the next call reads preferences again.
        if (homeTabsFeedItems == null) {
            homeTabsFeedItems = Serializer.deserialize(
                Utils.getStringPreferences(
                    ETApplication.getInstance(),
                    "home_tabs_feed_items"
                )
            ) as SectionFeedItems?
        }
        return homeTabsFeedItems
    }

    fun getIndexDataURL(): String {
        val mCheckFeedItems: CheckFeedItems? = checkFeedItemsData
        return if (mCheckFeedItems != null && mCheckFeedItems.indexData != null && mCheckFeedItems.indexData!!.indexDataUrl != null && mCheckFeedItems.indexData!!.indexDataUrl!!.isNotEmpty()) {
            mCheckFeedItems.indexData!!.indexDataUrl!!
        } else "https://mobilelivefeeds.indiatimes.com/ETMobileApps//liveindicesmobile?exchangeid={exchange}&indexid={indexId}&sortby={sortby}&sortorder={sortorder}"
    }

    fun getIndexSparklineUrl(): String {
        val rootFeedItems = rootFeedItems
        if (rootFeedItems != null) {
            val marketSparkline: RootFeedItems.MarketSparkline? = rootFeedItems.marketSparkline
            if (marketSparkline != null && !TextUtils.isEmpty(marketSparkline.sparklineDomain) && !TextUtils.isEmpty(marketSparkline.indexSparkline)) {
                // Both parts must be non-empty, or the fixed fallback is used. The result is the
                // domain followed directly by the path, with no separator added.
                return marketSparkline.sparklineDomain + marketSparkline.indexSparkline
            }
        }
        return "https://marketcharts.indiatimes.com/sparkline?symbol={symbol}&exchange={exchange}&width=240&height=80&chartmode=intraday&entity=index"
    }

    companion object {
        /**
         * Shared singleton used by the getters here. The constructor itself remains public.
         */
        @JvmField
        val instance: RootFeedManager = RootFeedManager()
    }
    val intelligentListingUrl: String
        get() {
            // Reads through the shared companion instance rather than this object.
            val instance = instance
            if (instance.rootFeedItems != null) {
                val rootFeedItems = instance.rootFeedItems
                if (rootFeedItems!!.intelligentInvestingApi != null) {
                    val mIntelligentListingUrl = rootFeedItems!!.intelligentInvestingApi
                    // startsWith("http") also matches "https". Any other value is treated as a
                    // path and appended to the fixed base host.
                    return if (!mIntelligentListingUrl!!.startsWith("http")) {
                        String.format("https://economictimes.indiatimes.com/%s", mIntelligentListingUrl)
                    } else mIntelligentListingUrl
                }
            }
            return "https://etpwaapipre.economictimes.com/etapp/api?type=app_intelligentinvestnav"
        }

    val interstitialNoOfTimesThreshold: Int
        get() {
            val nt_thres: String? = adFeedItems!!.icn
            // -1 marks "no usable value". An empty, non-numeric or negative feed value becomes 3.
            // Zero is kept as a real threshold. Requires adFeedItems to be loaded, since it is
            // asserted non-null.
            var threshold = -1
            if (!TextUtils.isEmpty(nt_thres)) {
                try {
                    threshold = nt_thres!!.toInt()
                } catch (ignored: Exception) {
                }
            }
            if (threshold < 0) {
                threshold = 3
            }
            return threshold
        }

    fun getInterstitialThresholdCount(): Int {
        val i_thres = adFeedItems!!.ic
        // Same rule as the count threshold, with a fallback of 2. Empty, non-numeric or negative
        // values become 2, and zero is kept.
        var threshold = -1
        if (!TextUtils.isEmpty(i_thres)) {
            try {
                threshold = i_thres!!.toInt()
            } catch (ignored: Exception) {

            }
        }
        if (threshold < 0) {
            threshold = 2
        }
        return threshold
    }

    val investingData: InvestingData?
        get() {
            val rootFeedItems = checkFeedItemsData
            if (rootFeedItems != null && rootFeedItems.investingData != null) {
                return rootFeedItems.investingData
            }
            return null
        }

    fun getInvestmentDisclaimer(): String? {
        val rootFeedItems = checkFeedItemsData
        // An empty disclaimer falls back to the bundled string resource.
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.investmentDisclaimer)) rootFeedItems.investmentDisclaimer else ETApplication.getInstance().getString(R.string.investment_disclaimer)
    }

    fun getLHSFeedItems(): SectionFeedItems? {
        // Same lazy cache as the home tabs. A null result is retried on every call.
        if (lhsItems == null) {
            lhsItems = Serializer.deserialize(
                Utils.getStringPreferences(
                    ETApplication.getInstance(),
                    "lhs_feed_items"
                )
            ) as SectionFeedItems?
        }
        return lhsItems
    }

    fun getLargeChartUrl(): String {
        val mRootFeedItems = rootFeedItems
        if (mRootFeedItems != null && mRootFeedItems!!.chart != null && mRootFeedItems!!.chart!!.full != null) {
            return mRootFeedItems.chart!!.full!!
        }
        return ""
    }

    fun getLhsFeed(): String? {
        val rootFeedItems = rootFeedItems
        return rootFeedItems?.lhsFeed
    }
    val livePollVideoReloadTime: String
    get() = Constants.LIVEPOLL_VIDEO_RELOAD_TIME

    val livePollVideoUpdateTime: String
    get() = Constants.LIVEPOLL_VIDEO_UPDATE_TIME
    fun getLikedCacheSize(): Int {
        // A missing or unparseable cache size falls back to 100 entries.
        try {
            if (rootFeedItems != null) {
                if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET.likedCacheSize)) {
                    return rootFeedItems!!.myET.likedCacheSize!!.toInt()
                }
            }
        } catch (e: Exception) {
        }
        return 100
    }

    fun getLiveBlogNewCountFeedUrl(msid: String?): String? {
        // Requires check-feed data to be loaded, since it is asserted non-null.
        val feedItems: CheckFeedItems = checkFeedItemsData!!
        val liveblogCheckFeedItem: CheckFeedItems.LiveblogCheckFeedItem? =
            feedItems.liveblogCheckFeedItem
        // If either fragment is empty, the result is null.
        return if (liveblogCheckFeedItem != null && !TextUtils.isEmpty(liveblogCheckFeedItem.lbcnt1) && !TextUtils.isEmpty(liveblogCheckFeedItem.lbcnt2)) {
            // msid is placed between the two fragments. A null msid is concatenated as the text
            // "null".
            liveblogCheckFeedItem.lbcnt1 + msid + liveblogCheckFeedItem.lbcnt2
        } else null
    }

    val locationFromAPI: String
    get() = if (getLocationResponse() != null) getLocationResponse()!!.geolocation!! else ""

    fun getLocationResponse(): LocationResponse? {
        if (locationResponse == null) {
            val savedLocationResponse = Utils.getUserSettingsPreferences(
                ETApplication.getInstance()
                    .getApplicationContext(), "Location_Response"
            )
            val deserializedBean = Serializer.deserialize(savedLocationResponse)
            // Only a LocationResponse is kept. Anything else, including a failed deserialization,
            // leaves the cache null and is re-read next time.
            if (deserializedBean is LocationResponse) {
                locationResponse = deserializedBean
            }
        }
        return locationResponse
    }

    fun getLocationUrl(): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.locationUrl)) rootFeedItems.locationUrl else "https://geoapiet.indiatimes.com/"
    }

    val logUserDeviceAppsApi: String
        get() {
            val instance = instance
            return if (instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null) instance.rootFeedItems!!.personalisationEndpoints.production.loguserdeviceapps else "https://etusers1.economictimes.indiatimes.com/personalisation/logdata/et/loguserdeviceapps"
        }
    fun getMFWidgetListingURL(): String {
        return "https://etmarketsapis.indiatimes.com/ET_MfScreeners/topfund?sortedField=r3Year&pageSize=5"
    }

    val marketBreadthUpd: String?
    get() {
        val mCheckFeedItem = checkFeedItemsData
        return if (mCheckFeedItem != null && mCheckFeedItem.marketBreadth != null) mCheckFeedItem.marketBreadth!!.marketBreadthUpd else null
    }

    val marketBreadthUrl: String
    get() {
        val mCheckFeedItem = checkFeedItemsData
        // When marketBreadth is present, its URL is asserted non-null. Only a missing
        // marketBreadth uses the constant.
        return if (mCheckFeedItem != null && mCheckFeedItem.marketBreadth != null) mCheckFeedItem.marketBreadth!!
            .marketBreadthUrl!! else UrlConstants.ET_MARKET_MOOD_URL
    }


}
