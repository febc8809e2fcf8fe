package com.et.reader.feed

import android.content.Context
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.constants.UrlConstants
import com.et.reader.gamAds.model.GAMAds
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.library.util.Serializer
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize

import kotlin.jvm.JvmField

/**
 * Each getter reads the feed again on every access and falls back to a fixed default (URL, number,
 * empty string or null) when the feed or the field is missing, so callers need no null checks of
 * their own.
 */
@StabilityInferred(parameters = 0)
class RootFeedManager {
    private var messageConfigFeed: MessageConfigFeed? = null

    val commodityWatchLooserURL: String
        get() {
            val checkFeedItemsData = getCheckFeedItemsData()
            // An empty feed value counts as missing and the loser list URL sorted by percent
            // change ascending is used.
            return if (null != checkFeedItemsData && checkFeedItemsData.commodityData != null && checkFeedItemsData.commodityData.watchLooser != null && checkFeedItemsData.commodityData.watchLooser.isNotEmpty()) checkFeedItemsData.commodityData.watchLooser else
                "https://commodities.example/MCX/MCXLiveController?pagesize=10&pageno=1&sortby=percentchange&sortorder=asc&statstype=losers&ismobile=true"
        }

    val commodityWatchMoverURL: String
        get() {
            val checkFeedItemsData = getCheckFeedItemsData()
            // An empty feed value counts as missing and the mover list URL sorted by volume
            // descending is used.
            return if (null != checkFeedItemsData && checkFeedItemsData.commodityData != null && checkFeedItemsData.commodityData.watchMover != null && checkFeedItemsData.commodityData.watchMover.length != 0) checkFeedItemsData.commodityData.watchMover else
                "https://commodities.example/MCX/MCXLiveController?pagesize=10&pageno=1&sortby=volume&sortorder=desc&statstype=movers&ismobile=true"
        }

    val companyAds: AdFeedItems.AdValue?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.companyAdValues != null) adFeedItems.companyAdValues else null
        }

    val companyAdsForPrime: AdFeedItems.AdValue?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems != null && adFeedItems.companyPrime != null) adFeedItems.companyPrime else null
        }

    val companyButtonAd: String
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.companyAdValues != null && !TextUtils.isEmpty(adFeedItems.companyAdValues.buttonAd)) adFeedItems.companyAdValues.buttonAd else ""
        }

    val companyFinComparisonSparklineUrl: String
        get() {
            val feedItems = getRootFeedItems()
            return if (null != feedItems && feedItems.marketSparkline != null
                && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain)
                && !TextUtils.isEmpty(feedItems.marketSparkline.compFinComparison)
            ) {
                // Domain and path are joined only when both are non-empty, so a half-configured
                // feed uses the default template instead of a partial URL.
                feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.compFinComparison
            } else "https://charts.example/financeComparisonBarChart?companyID={companyId}&noOfYear=10&currencyFormat=1&columnName={columnName}&Width=97&height=19"
        }

    val companyQtrlyResultSparklineUrl: String
        get() {
            val feedItems = getRootFeedItems()
            return if (null != feedItems && feedItems.marketSparkline != null
                && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain)
                && !TextUtils.isEmpty(feedItems.marketSparkline.compQtrlyResult)
            ) {
                // The default template spells its placeholder {companyid}, while the comparison
                // template uses {companyId}; substitution must match each spelling exactly.
                feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.compQtrlyResult
            } else "https://charts.example/companyQuaterBarChart?companyID={companyid}&noOfQuarter=12&currencyFormat=1&columnName={columnName}&Width=97&height=19&resulttype={resulttype}"
        }

    val companySparklineUrl: String
        get() {
            val feedItems = getRootFeedItems()
            // Placeholders in braces such as {symbol} and {exchange} are returned unfilled for the
            // caller to replace.
            return if (null != feedItems && feedItems.marketSparkline != null && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain) && !TextUtils.isEmpty(feedItems.marketSparkline.companySparkline)) feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.companySparkline else "https://charts.example/sparkline?symbol={symbol}&exchange={exchange}&width=240&height=80&chartmode=intraday&entity=company"
        }

    /**
     * Get Complementary Benefits Configuration
     */
    val complementaryBenefitsConfig: ComplementaryBenefitsConfig?
        get() {
            // Null whenever no message config feed is held.
            return messageConfigFeed?.data?.complementaryBenefitsConfig
        }

    val continentFromLocationAPI: String
        get() {
            val locationResponse = instance.getLocationResponse()
            // Empty when there is no location response or it lacks a continent.
            return if (null != locationResponse && !TextUtils.isEmpty(locationResponse.continent)) locationResponse.continent else ""
        }

    val corporateFeed: com.et.reader.corporateaction.model.CATabModel?
        get() {
            // The tab model is stored as serialized JSON under this preference key; a missing or
            // empty entry gives null without deserializing.
            val jsonString = Utils.getStringPreferences(ETApplication.getInstance(), "corporate_actions_feed_items")
            return if (TextUtils.isEmpty(jsonString)) {
                null
            } else Serializer.deserialize(jsonString) as com.et.reader.corporateaction.model.CATabModel?
        }

    val countryFromAPI: String
        get() = Utility.getCountryCode(ETApplication.getInstance().applicationContext)

    val cryptoWidgetPagerItems: List<CheckFeedItems.CryptoWidgetItem>?
        get() {
            val checkFeedItemsData = getCheckFeedItemsData()
            // Returns an empty list rather than null when the widget data is absent, even though
            // the type allows null.
            return if (null != checkFeedItemsData && checkFeedItemsData.cryptoWidget != null && checkFeedItemsData.cryptoWidget.cryptoWidgetItems != null) checkFeedItemsData.cryptoWidget.cryptoWidgetItems else ArrayList()
        }

    val cubeDataAPI: String
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems != null && adFeedItems.cubeData != null && !TextUtils.isEmpty(adFeedItems.cubeData.cubeDataAPI)) adFeedItems.cubeData.cubeDataAPI else ""
        }

    val customerSupportUrl: String
        get() = getRootFeedItems()?.customerSupportUrl ?: "https://news.example/feeds/feedback.cms?pagename=Android%20App"

    val dailyBriefArchiveUrl: String?
        get() {
            val rootFeedItems = getRootFeedItems()
            // Null rather than a default URL when the root feed is absent.
            return if (rootFeedItems != null) {
                rootFeedItems.dailyBriefArcu
            } else null
        }

    /**
     * Returns one AdSize per feed entry, for example entries "300"x"250" and "x"x"50" give
     * [300x250, 0x0].
     */
    fun getDailyBriefMrecAdSizes(context: Context?): Array<AdSize> {
        val adsizeList = getAdFeedItems().mrecadBrief
        return if (adsizeList != null && adsizeList.size > 0) {
            // Every index is filled in the loop below, so the requireNoNulls at the end cannot
            // fail.
            val adSizes = arrayOfNulls<AdSize>(adsizeList.size)
            for (i in adsizeList.indices) {
                // Widths and heights that fail to parse stay at 0, so a bad entry becomes
                // AdSize(0, 0) instead of dropping out or aborting the whole list.
                var width = 0
                var height = 0
                try {
                    width = adsizeList[i].width.toInt()
                    height = adsizeList[i].height.toInt()
                } catch (e: Exception) {
                }
                adSizes[i] = AdSize(width, height)
            }
            // Converts the nullable array to Array<AdSize>; the sizes keep the feed's order.
            adSizes.requireNoNulls()
        } else {
            // A null or empty list from the feed falls back to the standard MREC sizes.
            getDefaultMrecAdSizes(context)
        }
    }

    /**
     * Get data collection Answers api from feed
     */
    val dataCollectionAnswersApi: String
        get() {
            val instance = instance
            // Reads through the shared instance, not this object, so the result is the same
            // whichever RootFeedManager it is called on.
            return if (instance.getRootFeedItems() != null && instance.getRootFeedItems()!!.saveDataCollectionUrl != null) {
                instance.getRootFeedItems()!!.saveDataCollectionUrl
            } else ""
        }

    /**
     * Get the data collection questions api v3
     *
     * @return URL string
     */
    val dataCollectionQuestionsV3Api: String
        get() {
            val instance = instance
            return if (instance.getRootFeedItems() != null && instance.getRootFeedItems()!!.dataCollectionQuestionsUrl != null && !TextUtils.isEmpty(instance.getRootFeedItems()!!.profileDataUrl)) {
                instance.getRootFeedItems()!!.profileDataUrl
            } else "https://onboarding.news.example/onboarding/api/v3/fetchQuestionnaire.json"
        }

    val dataDisclaimerText: String?
        get() {
            val checkFeedItemsData = getCheckFeedItemsData()
            return if (null != checkFeedItemsData && !TextUtils.isEmpty(checkFeedItemsData.dataDisclaimerText)) checkFeedItemsData.dataDisclaimerText else ETApplication.getInstance().getString(R.string.data_disclaimer_text)
        }

    val daysGapForGenericNudgeView: Int
        get() {
            // A missing or non-numeric value gives a gap of 1 day; the parse error is caught and
            // the StringBuilder result is discarded.
            try {
                val checkFeedItemsData = getCheckFeedItemsData()
                if (null != checkFeedItemsData && !TextUtils.isEmpty(checkFeedItemsData.daysGapForGenericNudge)) {
                    return checkFeedItemsData.daysGapForGenericNudge.toInt()
                }
            } catch (e: java.lang.Exception) {
                StringBuilder().append("getDaysGapForGenericNudgeView: ").append(e.message)
            }
            return 1
        }

    // Defaults to 12 when the feed has no value
    val dealCodeCachingTime: Int
        get() {
            val rootFeedItems = getRootFeedItems()
            // Unlike the nudge gap, this parse has no catch, so the feed value must be a plain
            // integer string whenever it is non-empty.
            return if (null == rootFeedItems || TextUtils.isEmpty(rootFeedItems.dealCodeCachingTime)) 12 else rootFeedItems.dealCodeCachingTime.toInt()
        }

    val defaultFooterAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            // Missing GAM ad units yield null rather than an empty string, unlike companyButtonAd,
            // which returns "".
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.others != null && !TextUtils.isEmpty(adFeedItems.gamAds.others!!.fa)) adFeedItems.gamAds.others!!.fa else null
        }

    val defaultGAMAds: GAMAds?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.others != null) adFeedItems.gamAds.others else null
        }

    val defaultHeaderAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.others != null && !TextUtils.isEmpty(adFeedItems.gamAds.others!!.ha)) adFeedItems.gamAds.others!!.ha else null
        }

    val defaultInterstitialAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.others != null && !TextUtils.isEmpty(adFeedItems.gamAds.others!!.ia)) adFeedItems.gamAds.others!!.ia else null
        }

    val defaultMarketFooterAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.market != null && !TextUtils.isEmpty(adFeedItems.gamAds.market!!.fa)) adFeedItems.gamAds.market!!.fa else null
        }

    val defaultMarketHeaderAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.gamAds != null && adFeedItems.gamAds.market != null && !TextUtils.isEmpty(adFeedItems.gamAds.market!!.ha)) adFeedItems.gamAds.market!!.ha else null
        }

    val defaultStoryAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (!TextUtils.isEmpty(adFeedItems.storyAd)) adFeedItems.storyAd else null
        }

    fun getDynamicDiscountUrl(): String {
        val rootFeedItems = getRootFeedItems()
        // Takes the offer engine API from the discounting system block, a separate feed field from
        // the one dynamicDiscountsUrl uses.
        return if (rootFeedItems != null && rootFeedItems.discountingSystem != null && !TextUtils.isEmpty(rootFeedItems.discountingSystem.dynamicDiscountApi)) {
            rootFeedItems.discountingSystem.dynamicDiscountApi
        } else "https://offers.example/offer-engine/api/v1/offers/news/androidmain/get"
    }

    val dynamicDiscountsUrl: String
        get() {
            val rootFeedItems = getRootFeedItems()
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOffersApi)) {
                rootFeedItems.dynamicOffersApi
            } else "https://paywall.news.example/adaptivepaywall/getDealCodes.json"
        }

    val dynamicOfferUpd: String
        get() {
            val rootFeedItems = getRootFeedItems()
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOfferApiUpd)) {
                // The default is the string "1", not a number, to match the feed field's type.
                rootFeedItems.dynamicOfferApiUpd
            } else "1"
        }

    val dynamicOfferUrl: String
        get() {
            val rootFeedItems = getRootFeedItems()
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOfferApi)) {
                rootFeedItems.dynamicOfferApi
            } else UrlConstants.ET_DEFAULT_DYNAMIC_OFFERS_URL
        }

    val ePaperLoaderText: String
        get() {
            var epaperLoaderText = ""
            // Empty when message config, the map or the key is missing, or when the stored value
            // is null.
            if (SubscriptionHelper.messageConfigData != null && SubscriptionHelper.messageConfigData.messageConfig != null && SubscriptionHelper.messageConfigData.messageConfig!!.containsKey("epaper_loader_text")) epaperLoaderText = SubscriptionHelper.messageConfigData.messageConfig!!["epaper_loader_text"] ?: ""
            return epaperLoaderText
        }

    val ePaperPrintTokenTime: Int
        get() {
            val rootFeedItems = getRootFeedItems()
            if (rootFeedItems != null) {
                // A null or non-numeric token time falls back to 5.
                try {
                    if (rootFeedItems.ePaperTokenTime != null) {
                        return rootFeedItems.ePaperTokenTime.toInt()
                    }
                } catch (e: Exception) {
                }
            }
            return 5
        }

    companion object {
        /**
         * Exposed as a static field so Java callers reach the shared instance without going
         * through Companion.
         */
        @JvmField
        val instance = RootFeedManager()
    }
}
