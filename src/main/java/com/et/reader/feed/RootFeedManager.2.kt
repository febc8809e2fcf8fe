package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import com.et.reader.models.AdFeedItems
import com.et.reader.models.AssistedBuyingConfigData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import java.util.Objects

// Getters that read settings from the feed models, falling back to default values when the data is missing.
class RootFeedManager {
    /**
     * This is the only source for assistedBuyingConfigData, and while it is null that getter
     * returns null.
     */
    private var messageConfigFeed: MessageConfigFeed? = null

    fun getArticleBlockerSaleCTA(): String {
        // Copied to a local so that the null check and the later reads use the same object, which
        // lets Kotlin smart-cast it.
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.cta)) {
            checkFeedItemsData.articleBlockerSale!!.cta!!
        } else ""
    }

    fun getArticleBlockerSaleHeader(): String {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.header)) {
            checkFeedItemsData.articleBlockerSale!!.header!!
        } else ""
    }

    /**
     * Only the light URL is tested for emptiness. In night mode leftImgUrlDark is returned as it
     * is, so the result can be null or empty even when this branch is taken.
     */
    fun getArticleBlockerSaleLeftImgUrl(context: Context?): String? {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.leftImgUrl)) {
            if (Utils.isNightMode(context)) checkFeedItemsData.articleBlockerSale!!.leftImgUrlDark else checkFeedItemsData.articleBlockerSale!!.leftImgUrl
        } else ""
    }

    /**
     * Same rule as the left image: only rightImgUrl is checked, and the dark variant is returned
     * unchecked.
     */
    fun getArticleBlockerSaleRightImgUrl(context: Context?): String? {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.rightImgUrl)
        ) if (Utils.isNightMode(context)) checkFeedItemsData.articleBlockerSale!!.rightImgUrlDark
        else checkFeedItemsData.articleBlockerSale!!.rightImgUrl
        else ""
    }

    fun getArticleBlockerSaleSubHeader(): String {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.subHeader)
        ) checkFeedItemsData.articleBlockerSale!!.subHeader!! else ""
    }

    fun getArticleBlockerSaleSubHeaderDesc(): String {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.subHeaderDesc)
        ) checkFeedItemsData.articleBlockerSale!!.subHeaderDesc!! else ""
    }

    fun getArticleBottomBlockerBelowText(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.belowText)
        ) checkFeedItemsData.articleBottomBlockerItem!!.belowText!! else ""
    }

    /**
     * Both the light and dark cross images must be non-empty. If either is missing, "" is returned
     * for both themes.
     */
    fun getArticleBottomBlockerCrossUrl(context: Context?): String? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.crossImg)
            && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.crossImgDark)
        ) {
            if (Utils.isNightMode(context)) checkFeedItemsData.articleBottomBlockerItem!!.crossImgDark else checkFeedItemsData.articleBottomBlockerItem!!.crossImg
        } else ""
    }

    fun getArticleBottomBlockerHeading(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.header)
        ) checkFeedItemsData.articleBottomBlockerItem!!.header!! else ""
    }

    val articleDetailAdCodes: AdFeedItems.AdCodes?
        get() {
            val adFeedItems: AdFeedItems? = adFeedItems
            return if (adFeedItems?.backfillAd != null) adFeedItems.backfillAd!!.articledetailAdCodes else null
        }

    /**
     * A missing or empty feed value falls back to the built-in master schema URL.
     */
    fun getArticleRatingMasterDataUrl(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.articleRatingMasterData)
        ) rootFeedItems.articleRatingMasterData!! else "https://news.example/feeds/user_rating_masterschema.cms"
    }

    fun getArticleRatingUpdateUrl(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.articleRatingUpdateUrl)
        ) rootFeedItems.articleRatingUpdateUrl!! else "https://onboard.news.example/onboard/rating/api/v1/saveuserarticlerating.json"
    }

    fun getArticleRatingUrl(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.articleRatingUrl)
        ) rootFeedItems.articleRatingUrl!! else "https://onboard.news.example/onboard/rating/api/v1/getuserarticlerating.json"
    }

    /**
     * Returns null, not "", when the dimension string is missing or empty.
     */
    fun getArticleShowImageDimensions(): String? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.imageDimesions != null && !TextUtils.isEmpty(checkFeedItemsData.imageDimesions!!.articleShow)
        ) checkFeedItemsData.imageDimesions!!.articleShow else null
    }

    val articleShowRemoveAdCta: String?
        get() {
            val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
            return if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.articleShowRemoveAdCta)) checkFeedItemsData.articleShowRemoveAdCta else ""
        }

    val assistedBuyingConfigData: AssistedBuyingConfigData?
        get() {
            // Returns null if the feed, its data or the config is missing at any level.
            return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.assistedBuyingConfig != null) {
                messageConfigFeed!!.data!!.assistedBuyingConfig
            } else null
        }

    /**
     * The empty check does not guarantee a number: a non-numeric dayCount makes toInt() throw
     * NumberFormatException. A missing or empty value gives 0.
     */
    fun getAthenaDayCount(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.dayCount)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.dayCount).toInt()
        } else 0
    }

    fun getAthenaHomeUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.homeUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.homeUrl
            )
        ) checkFeedItemsData.athenaModel!!.homeUrl!! else ""
    }

    /**
     * Unlike getAthenaHomeUrl, which falls back to "", this falls back to a fixed web URL.
     */
    fun getAthenaItemUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.itemUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.itemUrl
            )
        ) checkFeedItemsData.athenaModel!!.itemUrl!! else "https://webcast.news.example/WebCast"
    }

    /**
     * Defaults to 24 when lastData is missing or empty; non-numeric text throws on toInt().
     */
    fun getAthenaLastData(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.lastData)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.lastData).toInt()
        } else 24
    }

    fun getAthenaLiveEventUrl(streamID: String?, seoName: String?): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.liveEventUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.liveEventUrl
            )
        ) {
            val liveEventUrl = checkFeedItemsData.athenaModel!!.liveEventUrl
            StringBuilder().append("getAthenaLiveEventUrl: ").append(liveEventUrl)
            // Placeholders are matched case-sensitively and every occurrence is replaced; a null
            // argument becomes an empty string. For example, "…/live/{streamid}/{seoName}" with
            // streamID "42" and seoName null gives "…/live/42/".
            val liveEventFinalUrl =
                (liveEventUrl?.replace("{streamid}", streamID ?: "") ?: "").replace("{seoName}", seoName ?: "")
            StringBuilder().append("getAthenaLiveEventUrl: ").append(liveEventFinalUrl)
            return liveEventFinalUrl
        }
        return ""
    }

    /**
     * Defaults to 5 when pageSize is missing or empty; non-numeric text throws on toInt().
     */
    fun getAthenaPageSize(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.pageSize)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.pageSize).toInt()
        } else 5
    }

    fun getAthenaRecorderEventUrl(expertID: String, streamID: String?, seoName: String?): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.recordedEventUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.recordedEventUrl
            )
        ) {
            val recordedEventUrl = checkFeedItemsData.athenaModel!!.recordedEventUrl
            StringBuilder().append("getAthenaRecorderEventUrl: ").append(recordedEventUrl)
            // Same substitution as the live URL, plus "{expertid}". expertID is non-null, so that
            // placeholder is always filled.
            val recordedEventFinalUrl = (recordedEventUrl?.replace("{streamid}", streamID ?: "") ?: "")
                    .replace("{expertid}", expertID)
                    .replace("{seoName}", seoName ?: "")
            StringBuilder().append("getAthenaRecorderEventUrl: ").append(recordedEventFinalUrl)
            return recordedEventFinalUrl
        }
        return ""
    }

    /**
     * Defaults to 0 when refreshTime is missing or empty; non-numeric text throws on toInt().
     */
    fun getAthenaRefreshTime(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.refreshTime)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.refreshTime).toInt()
        } else 0
    }

    /**
     * The default is the string "0", not a number; callers compare it as text.
     */
    fun getAthenaWebCheck(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.webCheck)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.webCheck)
        } else "0"
    }

    /**
     * Returns null rather than a default duration when the feed value is missing or empty.
     */
    fun getAudioPreviewDurationSec(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.audioPreviewDurationSec)
        ) rootFeedItems.audioPreviewDurationSec else null
    }

    fun getBenefitUpd(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData

        return if (checkFeedItemsData?.benefitUpd != null) checkFeedItemsData.benefitUpd!! else "1"
    }

    fun getBenefitUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData

        // benefitUrl is used only when benefitUpd is also present. Without benefitUpd the fixed
        // URL is returned even if benefitUrl is set.
        return if (checkFeedItemsData?.benefitUpd != null && checkFeedItemsData.benefitUrl != null) checkFeedItemsData.benefitUrl!! else "https://news.example/feed_benefits.cms?feedtype=json&msid=96398082"
    }

    /**
     * There is no fallback here: the result is null whenever the root feed or its value is absent.
     */
    fun getBookmarkListingDetailUrl(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems?.multilist_api
    }

    fun getBookmarkStoryDetailUrl(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems?.multistory_api
    }

    fun getBottomNudgeMaxDismissCount(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        // Defaults to 3 dismissals when the nudge data or its count is absent.
        return if (checkFeedItemsData?.bottomNudgeData != null && checkFeedItemsData.bottomNudgeData!!.maxDismissCount != null) {
            checkFeedItemsData.bottomNudgeData!!.maxDismissCount!!.toInt()
        } else 3
    }

    fun getBottomNudgePriorityList(): MutableList<String>? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        // The cast does not copy the list, so a caller that changes the result changes the list
        // held by the feed model.
        return if (checkFeedItemsData?.bottomNudgeData != null && checkFeedItemsData.bottomNudgeData!!.nudgePriorityList != null
        ) checkFeedItemsData.bottomNudgeData!!.nudgePriorityList as MutableList<String> else null
    }

    val brandwireUrl: String?
        get() {
            val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
            return if (checkFeedItemsData?.brandwireCheckFeedItems != null) checkFeedItemsData.brandwireCheckFeedItems!!.callbwurl else null
        }

    fun getBreakingNewsUrl(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems?.breakingNewsUrl
    }

    /**
     * Only null falls back to the default page; an empty string from the feed is returned as it
     * is.
     */
    fun getBrowseNewsletterUrl(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems?.newsLetterBrowseUrl != null) rootFeedItems.newsLetterBrowseUrl!! else "https://m.news.example/subscription"
    }

    /**
     * Always returns a one-element array whose slot is filled, either from the feed size or from
     * the 330x30 fallback.
     */
    fun getButtonAdSizes(context: Context?): Array<AdSize?> {
        val adFeedItems: AdFeedItems? = adFeedItems
        val sizes = arrayOfNulls<AdSize>(1)
        if (adFeedItems?.companyAdValues != null && adFeedItems.companyAdValues!!.buttonAdSize != null) {
            val width = adFeedItems.companyAdValues!!.buttonAdSize!!.width.toInt()
            val height = adFeedItems.companyAdValues!!.buttonAdSize!!.height.toInt()
            sizes[0] = AdSize(width, height)
            return sizes
        }
        // Fallback size when the feed has no button ad size
        sizes[0] = AdSize("330".toInt(), "30".toInt())
        return sizes
    }

    fun getCcpaDialogText1(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.ccpaText1)
        ) rootFeedItems.ccpaText1!! else "We will collect your location details to determine your region and device ID to identify you as a unique user for the NewsDaily apps."
    }
}
