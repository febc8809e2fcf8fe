package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.library.util.Serializer
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.MarketTabRedirectModel
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.MediawireDetails
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize

/**
 * Single shared instance; the private constructor means every caller reaches the same cached feeds
 * through instance.
 */
class RootFeedManager private constructor() {

    companion object {
        @JvmField
        val instance: RootFeedManager = RootFeedManager()
    }

    private var masterClassBannerResponse: MasterClassBannerResponse? = null
    private var masterFeedItems: MasterFeedItems? = null
    private var messageConfigFeed: MessageConfigFeed? = null

    fun getMarketCorporate(): String {
        val checkFeedItems = checkFeedItemsData
        // Only a non-empty corpActions replaces the built-in corporate-action URL; null and ""
        // both fall back.
        return if (checkFeedItems != null && checkFeedItems.getCorporateFeedApi() != null && checkFeedItems.getCorporateFeedApi()?.corpActions?.isNotEmpty() == true) checkFeedItems.getCorporateFeedApi()?.corpActions!! else UrlConstants.ET_CORPORATE_ACTION_URL!!
    }

    fun getMarketCorporateUpd(): String {
        val checkfeed = checkFeedItemsData
        // Unlike the URL getters, only null falls back to "1"; an empty string from the feed is
        // returned as is.
        return if (checkfeed != null && checkfeed.getCorporateFeedApi() != null && checkfeed.getCorporateFeedApi()
                ?.corpActionUpd != null
        ) checkfeed.getCorporateFeedApi()
            ?.corpActionUpd!! else "1"
    }

    /**
     * False when the root feed is not loaded.
     */
    fun getMarketGptNavBarEntryEnabled(): Boolean {
        val root = rootFeedItems
        return (if (root != null) Utils.getBoolean(root.marketGptNavBarEntryEnabled) else false)
    }

    fun getMarketMoodAdvanceImageUrl(): String {
        val isNightMode =
            Utils.isNightMode(ETApplication.instance.applicationContext)
        val checkFeedItems = checkFeedItemsData
        // Only the variant for the current theme is checked; if it is empty, the built-in URL for
        // that theme is used even when the other variant is set.
        return if (checkFeedItems != null && checkFeedItems.getMarketMoodImages() != null && !TextUtils.isEmpty(
                if (isNightMode) checkFeedItems.getMarketMoodImages()
                    .getAdvanceImgDark() else checkFeedItems.getMarketMoodImages()
                    .getAdvanceImg()
            )
        ) {
            (if (isNightMode) checkFeedItems.getMarketMoodImages().getAdvanceImgDark() else checkFeedItems.getMarketMoodImages()
                .getAdvanceImg())!!
        } else {
            if (isNightMode) "https://img.newscdn.example/photo.cms?msid=124753879" else "https://img.newscdn.example/photo.cms?msid=124739618"
        }
    }

    fun getMarketMoodOverviewImageUrl(): String {
        val isNightMode =
            Utils.isNightMode(ETApplication.instance.applicationContext)
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getMarketMoodImages() != null && !TextUtils.isEmpty(
                if (isNightMode) checkFeedItems.getMarketMoodImages()
                    .getOverviewImgDark() else checkFeedItems.getMarketMoodImages()
                    .getOverviewImg()
            )
        ) {
            (if (isNightMode) checkFeedItems.getMarketMoodImages()
                .getOverviewImgDark() else checkFeedItems.getMarketMoodImages().getOverviewImg())!!
        } else {
            if (isNightMode) "https://img.newscdn.example/photo.cms?msid=124753876" else "https://img.newscdn.example/photo.cms?msid=124739616"
        }
    }

    fun getMarketMoodPeriodicImageUrl(): String {
        val isNightMode =
            Utils.isNightMode(ETApplication.instance.applicationContext)
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getMarketMoodImages() != null && !TextUtils.isEmpty(
                if (isNightMode) checkFeedItems.getMarketMoodImages()
                    .getPeriodicImgDark() else checkFeedItems.getMarketMoodImages()
                    .getPeriodicImg()
            )
        ) {
            (if (isNightMode) checkFeedItems.getMarketMoodImages()
                .getPeriodicImgDark() else checkFeedItems.getMarketMoodImages()
                .getPeriodicImg())!!
        } else {
            if (isNightMode) "https://img.newscdn.example/photo.cms?msid=124753874" else "https://img.newscdn.example/photo.cms?msid=124739611"
        }
    }

    fun getMarketRecos(): String? {
        val root = rootFeedItems
        return if (root != null) root.marketRecos else null
    }

    fun getMarketRecosUpd(): String? {
        val root = rootFeedItems
        return if (root != null) root.marketRecosUpd else null
    }

    fun getMarketStatusUrl(): String {
        val root = rootFeedItems
        // TextUtils.isEmpty treats null and "" alike, so either gives the built-in holiday list
        // URL.
        return if (root != null && !TextUtils.isEmpty(root.marketStatusUrl)) root.marketStatusUrl!! else "https://json.exchange-feed.example/ET_Community/holidaylist"
    }

    fun getMarketTabRedirectData(): MarketTabRedirectModel? {
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getMarketsTabData() != null) checkFeedItems.getMarketsTabData() else null
    }

    fun getMarketsGPTWebTitle(): String? {
        val checkFeedItems = checkFeedItemsData
        // A null or empty title falls back to "ETMarkets GPT".
        return if (checkFeedItems != null && checkFeedItems.getMarketGptConfig() != null && !TextUtils.isEmpty(
                checkFeedItems.getMarketGptConfig()?.webViewTitle
            )
        ) checkFeedItems.getMarketGptConfig()?.webViewTitle else "ETMarkets GPT"
    }

    fun getMarketsGPTWebUrl(): String {
        val root = rootFeedItems
        return if (root != null && !TextUtils.isEmpty(root.marketsGptUrl)) root.marketsGptUrl!! else "https://m.newsportal.example/markets/stock-market-gpt?frmapp=yes"
    }

    /**
     * Gives an empty list when the config is absent, but can still return null if the config has
     * no title list.
     */
    fun getMarqueeTitleList(): List<String>? {
        val rootFeed = rootFeedItems
        return if (rootFeed != null && rootFeed.masterClassConfig != null) {
            rootFeed.masterClassConfig!!.marqueeTitleList
        } else {
            ArrayList()
        }
    }

    fun getMasterClassBannerResponse(): MasterClassBannerResponse? = masterClassBannerResponse

    fun getMasterClassLandingUrl(): String? {
        val rootFeed = rootFeedItems
        return if (rootFeed != null && rootFeed.masterClassConfig != null) {
            rootFeed.masterClassConfig!!.masterClassLandingUrl
        } else null
    }

    fun getMasterClassTitle(): String? {
        val rootFeed = rootFeedItems
        return if (rootFeed != null && rootFeed.masterClassConfig != null) {
            rootFeed.masterClassConfig!!.title
        } else null
    }

    /**
     * Loaded lazily from the "master_feed_items" preference and kept in memory; a null result is
     * not kept, so the next call reads preferences again.
     */
    fun getMasterFeedItems(): MasterFeedItems? {
        if (this.masterFeedItems == null) this.masterFeedItems = Serializer.deserialize(
            Utils.getStringPreferences(
                ETApplication.instance, "master_feed_items"
            )
        ) as MasterFeedItems?
        return this.masterFeedItems
    }

    /**
     * Any failure, including a non-numeric hour string, falls through to the 120 default.
     */
    fun getMasterMessageApiCacheTime(): Int {
        try {
            val rootFeedItem = this.rootFeedItems
            if (rootFeedItem != null &&
                rootFeedItem.discountingSystem != null &&
                !TextUtils.isEmpty(rootFeedItem.discountingSystem!!.masterMessageCachingHour)
            ) {
                // Hours from the feed become minutes: "2" gives 120, the same as the default
                // below; "abc" throws, is caught, and also gives 120.
                return rootFeedItem.discountingSystem!!.masterMessageCachingHour!!.toInt() * 60
            }
        } catch (e: Exception) {
        }
        return 120
    }

    fun getMasterMessagesUrl(): String {
        val rootFeedItem = this.rootFeedItems
        return if (rootFeedItem != null &&
            rootFeedItem.discountingSystem != null &&
            !TextUtils.isEmpty(rootFeedItem.discountingSystem!!.masterMessagesApi)
        ) rootFeedItem.discountingSystem!!.masterMessagesApi else "https://offers.portal.example/offer-engine/api/v1/fetch-master-messages/et/etandroidmain/get"
    }

    fun getMediaWireDetailsFromRootFeed(): MediawireDetails? {
        // Reads through the shared instance, which is this same object.
        val manager = RootFeedManager.instance
        return if (manager.rootFeedItems != null && manager.rootFeedItems!!.mediaWireDetails != null) {
            manager.rootFeedItems!!.mediaWireDetails
        } else null
    }

    fun getMediaWireStoryUrl(): String {
        val root = rootFeedItems
        // Returns "" rather than null when no story URL is configured, so callers must check for
        // an empty string.
        return if (root != null && root.mediaWireDetails != null && !TextUtils.isEmpty(root.mediaWireDetails?.prodUrl)) {
            root.mediaWireDetails?.prodUrl!!
        } else ""
    }

    /**
     * Gives an empty map rather than null when any level of the message config is missing.
     */
    fun getMessageConfigMap(): HashMap<String, String>? {
        return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.messageConfig != null) {
            messageConfigFeed?.data?.messageConfig
        } else HashMap<String, String>()
    }

    fun getMfCategoryListURL(): String {
        val checkFeedItems = checkFeedItemsData
        return "https://screener-api.portal.example/ET_MfScreeners/getCategoryList"
    }

    /**
     * Returns -1 when the feed or the value is missing, or when the value is not an integer ("4.1"
     * or "" both give -1).
     */
    fun getMinimumSupportedVersion(): Int {
        var minSupportedVersion = -1
        try {
            if (checkFeedItemsData != null &&
                !TextUtils.isEmpty(
                    checkFeedItemsData!!.minimumSupportedVersion
                )
            ) {
                minSupportedVersion = checkFeedItemsData!!.minimumSupportedVersion?.toInt()!!
            }
        } catch (e: Exception) {
        }
        return minSupportedVersion
    }

    fun getMktETServiceBaseURL(): String {
        val checkFeed = checkFeedItemsData
        // Both null and empty base URLs fall back to the built-in service URL.
        return if (checkFeed != null && checkFeed.indexData != null && checkFeed.indexData?.mktDataEtserviceBaseUrl != null && checkFeed.indexData?.mktDataEtserviceBaseUrl!!.isNotEmpty()) checkFeed.indexData?.mktDataEtserviceBaseUrl!! else "https://cache-svc.portal.example/ETService/"
    }

    fun getMktGraphBaseURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.indexData != null && checkFeed.indexData?.mktGraphBaseUrl != null && checkFeed.indexData?.mktGraphBaseUrl!!.isNotEmpty()) checkFeed.indexData?.mktGraphBaseUrl!! else "https://charts-svc.portal.example/"
    }

    fun getMobileLoggedInUserSwitch(): CheckFeedItems.ForMobileOnlyLoggedInUser? {
        val checkFeedData = checkFeedItemsData
        return if (checkFeedData != null && checkFeedData.forMobileOnlyLoggedInUser() != null) {
            checkFeedData.forMobileOnlyLoggedInUser()
        } else null
    }

    fun getMoreOnCategory(): String? {
        val root = rootFeedItems
        return root?.moreOnCategory
    }

    fun getMorningBriefUrl(): String? {
        val root = rootFeedItems
        return if (root != null) root.morningBriefUrl else null
    }

    fun getMostSearchUrl(): String? {
        val root = rootFeedItems
        return if (root != null) root.mostSearchFeed else null
    }

    /**
     * Builds one AdSize per configured entry, in feed order; a null or empty list uses the default
     * sizes instead.
     */
    fun getMrecAdSizes(context: Context): Array<AdSize> {
        val mrecad = adFeedItems.mrecad
        if (mrecad != null && mrecad.size > 0) {
            val adSizes: Array<AdSize?> = arrayOfNulls<AdSize>(mrecad.size)
            var i = 0
            val size: Int = mrecad.size
            while (i < size) {
                var width = 0
                var height = 0
                // a dimension that fails to parse stays 0
                try {
                    // Width is parsed before height, so if only height fails it keeps its parsed
                    // value: "300" and "x" give AdSize(300, 0).
                    width = mrecad[i].width!!.toInt()
                    height =
                        mrecad[i].height!!.toInt()
                } catch (e: Exception) {
                }
                adSizes[i] = AdSize(width, height)
                i++
            }
            // Every slot was filled by the loop above, so no null remains here.
            return adSizes.requireNoNulls()
        }
        return getDefaultMrecAdSizes(context)
    }

    fun getMutualFundFactsheetURL(): String {
        val checkFeed = checkFeedItemsData
        // The fallback keeps a <schemeid> placeholder for the caller to replace; a configured URL
        // is returned unchanged.
        return if (checkFeed != null && checkFeed.mutualFundData != null && checkFeed.mutualFundData!!.mfFactsheetUrl != null && checkFeed.mutualFundData!!.mfFactsheetUrl!!.isNotEmpty()) {
            checkFeed.mutualFundData?.mfFactsheetUrl!!
        } else "https://fund-data.portal.example/mf/dailyupdate.htm?schemeid=<schemeid>"
    }

    fun getMutualFundHoldingURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.mutualFundData != null && checkFeed.mutualFundData!!.mfHoldingUrl != null && checkFeed.mutualFundData!!.mfHoldingUrl!!.isNotEmpty()
        ) {
            checkFeed.mutualFundData?.mfHoldingUrl!!
        } else "https://fund-data.portal.example/mf/topholdingforportfolio.htm?schemeid=<schemeid>&outputtype=json&count=10"
    }

    fun getMutualFundListingURL(): String {
        val checkFeed = checkFeedItemsData
        // The fallback carries {primaryobj} and {secondaryobj} placeholders, unlike the <schemeid>
        // form used by the other fund URLs.
        return if (checkFeed != null && checkFeed.mutualFundData != null && checkFeed.mutualFundData!!.mfListingUrl != null && checkFeed.mutualFundData!!.mfListingUrl!!.isNotEmpty()) {
            checkFeed.mutualFundData?.mfListingUrl!!
        } else "https://fund-data.portal.example/mf/topfund.htm?count=5&fivestarreturn=true&primaryobj={primaryobj}&secondaryobj={secondaryobj}"
    }

    fun getMutualFundPerformancePeriodURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.mutualFundData != null && checkFeed.mutualFundData!!.mfPerformancePeriodUrl != null && checkFeed.mutualFundData!!.mfPerformancePeriodUrl!!.isNotEmpty()) {
            checkFeed.mutualFundData?.mfPerformancePeriodUrl!!
        } else "https://fund-data.portal.example/mf/consolidatedperformance.htm?outputtype=json&schemeid=<schemeid>"
    }

    fun getMutualFundPortfolioAssetURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.mutualFundData != null && checkFeed.mutualFundData!!.mfPortfolioAssetUrl != null && checkFeed.mutualFundData!!.mfPortfolioAssetUrl!!.isNotEmpty()) {
            checkFeed.mutualFundData?.mfPortfolioAssetUrl!!
        } else "https://fund-data.portal.example/mf/assetallocation.htm?outputtype=json&schemeid=<schemeid>"
    }
}
