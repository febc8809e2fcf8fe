/*
 * Keeps one shared, in-memory cache of the app's remote configuration feeds (master, root, check,
 * ad and message config) and answers settings questions from it. The master, root, check and ad
 * feeds are loaded lazily from string preferences on first read, and their setters write them back
 * there. Most members read one nested field and fall back to a hard-coded default when any link in
 * the chain is null or empty. The fetch methods chain check feed, then root feed, then master
 * feed: each uses cached data when it can and otherwise launches a FeedLoadTask on the shared IO
 * scope.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import com.et.reader.manager.AdManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.RemoteConfigHelper
import kotlinx.coroutines.CoroutineScope
import com.clevertap.android.sdk.utils.DispatcherProvider

import android.content.Context
import android.text.TextUtils

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.models.AdFeedItems
import com.et.reader.models.AssistedBuyingConfigData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.FreeTrialOnBoardingData
import com.et.reader.models.GuestPurchaseConfig
import com.et.reader.models.HomeReferralFooter
import com.et.reader.models.LocationResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.PaidTrialOnboardingData
import com.et.reader.models.ReferralArticleDetailInfo
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.StockTalkConfig
import com.et.reader.models.ToolTipData
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.screener.model.Deeplink
import com.et.reader.screener.model.Filter
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.google.android.gms.ads.AdSize

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Callers reach it through the companion's shared instance, so every field below is process-wide
 * state that any caller may read or replace.
 */
class FeedConfigRepository {
    /**
     * In-memory copies of the feeds; null means not loaded yet. Only the master, root, check and
     * ad feeds have lazy loaders here; no member of this class assigns the other fields.
     */
    @JvmField
    var masterFeedItems: MasterFeedItems? = null
    @JvmField
    var rootFeedItems: RootFeedItems? = null
    @JvmField
    var adFeedItems: AdFeedItems? = null
    @JvmField
    var primarySectionFeedItems: SectionFeedItems? = null
    @JvmField
    var secondarySectionFeedItems: SectionFeedItems? = null
    @JvmField
    var checkFeedItems: CheckFeedItems? = null
    @JvmField
    var tertiarySectionFeedItems: SectionFeedItems? = null
    @JvmField
    var masterClassBannerResponse: MasterClassBannerResponse? = null
    @JvmField
    var locationResponse: LocationResponse? = null
    /**
     * No member of this class assigns this field, so every getter that reads it returns null, an
     * empty map or the local asset path until it is set.
     */
    @JvmField
    var messageConfigFeed: MessageConfigFeed? = null
    /**
     * A single IO-dispatcher scope shared by every FeedLoadTask launched in this class; nothing in
     * this class cancels it.
     */
    @JvmField
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    @JvmField
    val buyOnCallLabel = "Buy on call"

    /**
     * Fallback URLs for feed fields that are missing: the same defaults RootFeedManager uses
     * (UrlConstants and its inline URLs). Special-list and HBR listings have no default there, so
     * they follow the app API pattern of the intelligent-investing fallback.
     */
    private object Constants {
        const val BASE_URL = "https://www.news.example/"
        val EPAPER_FEED_URL: String = UrlConstants.EPAPER_FEED_URL
        val WATCHLIST_URL: String = UrlConstants.ET_WATCHLIST_URL
        val MY_FEED_URL: String = UrlConstants.ET_MY_FEED_URL
        val ARTICLE_KEYWORD_URL: String = UrlConstants.MY_ET_ARTICLE_KEYWORD_URL
        val TAB_URL: String = UrlConstants.MY_ET_TAB_URL
        val USER_TOPIC_URL: String = UrlConstants.MY_ET_USER_TOPIC_URL
        /**
         * The braced placeholders stay in the string; indexDataUrl2 returns it unchanged, so
         * callers must substitute exchange, index and sort values.
         */
        const val INDEX_DATA_URL = "https://api.news.example/ETMobileApps//liveindicesmobile?exchangeid={exchange}&indexid={indexId}&sortby={sortby}&sortorder={sortorder}"
        const val MASTER_MESSAGES_URL = "https://offers.portal.example/offer-engine/api/v1/fetch-master-messages/et/etandroidmain/get"
        const val DYNAMIC_DISCOUNT_URL = "https://offers.example/offer-engine/api/v1/offers/news/androidmain/get"
        const val INTELLIGENT_INVESTING_URL = "https://api.news.example/etapp/api?type=app_intelligentinvestnav"
        const val SPECIAL_LIST_URL = "https://api.news.example/etapp/api?type=app_speciallist"
        const val HBR_LISTING_URL = "https://api.news.example/etapp/api?type=app_hbrlisting"
    }

    /**
     * Every static helper here goes through [shared], so it sees the same cached feeds as instance
     * callers.
     */
    companion object {
        /**
         * Created once, when the companion is initialised; INSTANCE, instance and getInstance()
         * all return this object.
         */
        @JvmField
        val shared = FeedConfigRepository()

        /** Same object as [shared], under the name Java callers use. */
        @JvmField
        val INSTANCE: FeedConfigRepository = shared

        @JvmField
        val instance: FeedConfigRepository = shared

        /** Same as [instance], for callers that use the getter form. */
        @JvmStatic
        fun getInstance(): FeedConfigRepository = shared

        /**
         * Returns the root feed's special-list API as an absolute URL. A value such as
         * "etapp/api?type=x" gets BASE_URL prefixed, while anything starting with "http" (which
         * also covers "https") is kept. Without a root feed or that field, it returns the built-in
         * default.
         */
        @JvmStatic
        fun getSpecialListUrl(): String {
            if (shared.getRootFeedItems() != null && shared.getRootFeedItems()!!.specialListApi != null) {
                var specialList = shared.getRootFeedItems()!!.specialListApi!!
                specialList =
                    if (specialList.startsWith("http")) specialList else Constants.BASE_URL + specialList
                return specialList
            }
            return Constants.SPECIAL_LIST_URL
        }

        /**
         * Empty string, never null, when no location response is cached or its region code is
         * empty.
         */
        @JvmStatic
        val regionCode: String
            get() {
                val locationResponse = shared.getLocationResponse()
                return if (locationResponse != null && !TextUtils.isEmpty(locationResponse.regionCode)) locationResponse.regionCode else ""
            }

        /**
         * Same rule as getSpecialListUrl, applied to the HBR listing API: relative paths get
         * BASE_URL prefixed, and a missing value gives the built-in default.
         */
        @JvmStatic
        val hbrListingUrl: String
            get() {
                if (shared.getRootFeedItems() != null && shared.getRootFeedItems()!!.hbrListingApi != null) {
                    var hbrListingUrl = shared.getRootFeedItems()!!.hbrListingApi!!
                    hbrListingUrl =
                        if (hbrListingUrl.startsWith("http")) hbrListingUrl else Constants.BASE_URL + hbrListingUrl
                    return hbrListingUrl
                }
                return Constants.HBR_LISTING_URL
            }

        /**
         * Same absolute-or-prefixed rule as the other listing URLs, using the root feed's
         * intelligent-investing API.
         */
        @JvmStatic
        val intelligentInvestingUrl: String
            get() {
                if (shared.getRootFeedItems() != null && shared.getRootFeedItems()!!.intelligentInvestingApi != null) {
                    var intelligentInvestingUrl =
                        shared.getRootFeedItems()!!.intelligentInvestingApi!!
                    intelligentInvestingUrl =
                        if (intelligentInvestingUrl.startsWith("http")) intelligentInvestingUrl
                        else Constants.BASE_URL + intelligentInvestingUrl
                    return intelligentInvestingUrl
                }
                return Constants.INTELLIGENT_INVESTING_URL
            }

        @JvmStatic
        val isAdFreeUser: Boolean
            get() {
                // The result is discarded. Only the subscription SDK's answer decides the return
                // value.
                PrimeHelper.getInstance()
                return SubscriptionUISdk.isAdFreeUser(ETApplication.instance)
            }

        @JvmStatic
        fun isAiBriefEnabled(): Boolean {
            // The decision comes entirely from the dynamic-discount blocker registered under these
            // two keys, read through Utils.getBoolean on its show flag.
            val dynamicBlockerData =
                DynamicDiscountManager.getBlocker("other", "aibrief")
            return com.et.reader.util.Utils.getBoolean(dynamicBlockerData.show)
        }

        /**
         * Compares the current country code with the literal, ignoring case, so a null or empty
         * country code gives false.
         */
        @JvmStatic
        val isIndia: Boolean
            get() = "IN".equals(countryCode, ignoreCase = true)

        /**
         * True only when all three hold: the ad feed has a prime-user configuration, the user is
         * subscribed, and that configuration's showMrecPrime is "1". Any other case gives false.
         */
        @JvmStatic
        fun isPrimeMrecShown(): Boolean {
            if (shared.getAdFeedItems().primeUserAdConfiguration != null) {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    return "1".equals(
                        shared.getAdFeedItems().primeUserAdConfiguration.showMrecPrime,
                        ignoreCase = true
                    )
                }
            }
            return false
        }

        /**
         * Reads the bundled JSON asset line by line and hands the parsed feed to the callback. It
         * does not store the result in messageConfigFeed.
         */
        @JvmStatic
        fun loadLocalMessageConfig(messageConfigCallback: com.et.reader.interfaces.ConfigListener.OnMessageConfigListener) {
            try {
                val stringBuilder = StringBuilder()
                val inputStream = ETApplication.instance.resources.assets.open("defaultJson/message_config.json")
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Lines are appended without separators. This is harmless for JSON, but it means
                // line breaks inside string values would be lost.
                while (true) {
                    val readLine = bufferedReader.readLine()
                    if (readLine == null) {
                        break
                    }
                    stringBuilder.append(readLine)
                }
                inputStream.close()
                // An empty asset counts as a failure rather than being parsed to null.
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    messageConfigCallback.onFailure(RuntimeException("Unable to read local message config"))
                } else {
                    // Only IOException is caught below, so a Gson parse error propagates to the
                    // caller instead of reaching onFailure.
                    messageConfigCallback.onSuccess(
                        com.google.gson.Gson().fromJson(
                            stringBuilder.toString(),
                            MessageConfigFeed::class.java
                        ) as MessageConfigFeed
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
                messageConfigCallback.onFailure(RuntimeException("Unable to read local message config"))
            }
        }

        /**
         * Like regionCode: an empty string stands for an absent location or city.
         */
        @JvmStatic
        val city: String
            get() {
                val locationResponse = shared.getLocationResponse()
                return if (locationResponse != null && !TextUtils.isEmpty(locationResponse.city)) locationResponse.city else ""
            }

        /**
         * True only when the remote-config value equals "1", ignoring case. Any other value,
         * including "0" or empty, gives false.
         */
        @JvmStatic
        val isArticleDetailBlocked: Boolean
            get() {
                val blockerType = RemoteConfigHelper.getStringValue("article_detail_blocker_type")
                return !"0".equals(blockerType, ignoreCase = true) && "1".equals(blockerType, ignoreCase = true)
            }

        @JvmStatic
        val countryCode: String?
            get() = com.et.reader.util.Utility.getCountryCode(ETApplication.instance.applicationContext)

        /**
         * The model is kept as a serialized string under "recos_feed_items". An empty preference
         * gives null without deserializing.
         */
        @JvmStatic
        fun getRecosTabModel(): RecosTabModel? {
            val recosModelJson = com.et.reader.util.Utils.getStringPreferences(ETApplication.instance, "recos_feed_items")
            return if (TextUtils.isEmpty(recosModelJson)) null else com.et.reader.library.util.Serializer.deserialize(recosModelJson) as RecosTabModel?
        }
    }

    /**
     * Reads the rootFeedItems field directly rather than getRootFeedItems(), so before the root
     * feed is loaded this returns "1" even if preferences hold one.
     */
    val epaperFeedUpdate: String?
        get() {
            if (rootFeedItems != null && rootFeedItems!!.epaperFeedUpd != null) {
                return rootFeedItems!!.epaperFeedUpd
            }
            return "1"
        }

    /**
     * Null when the check feed, its referral info or the article-detail info is missing. The check
     * feed is lazily loaded first.
     */
    val referralArticleDetailInfo: ReferralArticleDetailInfo?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.referralInfo != null && items.referralInfo.articleDetailInfo != null) items.referralInfo.articleDetailInfo else null
        }

    /**
     * Like epaperFeedUpdate, this reads the field without triggering the lazy load, so it falls
     * back to the UrlConstants value until the root feed is in memory.
     */
    val epaperFeedUrl: String?
        get() {
            return if (rootFeedItems != null && rootFeedItems!!.epaperFeed != null) rootFeedItems!!.epaperFeed else Constants.EPAPER_FEED_URL
        }

    /**
     * Uses Utils.isNotNull rather than an emptiness test to decide whether the feed's text wins
     * over "Remove Ads".
     */
    val removeAdCtaText: String?
        get() {
            val items = getCheckFeedItems()
            if (items != null && com.et.reader.util.Utils.isNotNull(items.removeAdCtaText)) {
                return items.removeAdCtaText
            }
            return "Remove Ads"
        }

    /**
     * Returns the feed's message only when it is non-empty; otherwise it returns the built-in
     * sentence.
     */
    val passkeyDuplicateError: String
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.passkeyConfig != null && !TextUtils.isEmpty(
                    items.passkeyConfig.errorDuplicatePasskey
                )
            ) items.passkeyConfig.errorDuplicatePasskey else "There's a passkey on this device, you can still create a passkey on another device"
        }

    /**
     * Deserializes the preference "root_feed_items" on first use. If that yields null, the field
     * stays null and the next call reads preferences again. setRootFeedItems replaces both the
     * field and the stored copy.
     */
    fun getRootFeedItems(): RootFeedItems? {
        if (rootFeedItems == null) {
            rootFeedItems = com.et.reader.library.util.Serializer.deserialize(
                com.et.reader.util.Utils.getStringPreferences(ETApplication.instance, "root_feed_items")
            ) as RootFeedItems?
        }
        return rootFeedItems
    }

    /**
     * The check feed's mobile-only logged-in user switches, or null when the check feed or the
     * switches are missing (as RootFeedManager.getMobileLoggedInUserSwitch).
     */
    fun getForMobileOnlyLoggedInUser(): CheckFeedItems.ForMobileOnlyLoggedInUser? =
        getCheckFeedItems()?.forMobileOnlyLoggedInUser()

    /**
     * The check feed's WhatsApp enrolment config, or null when the check feed or the config is
     * missing (as RootFeedManager.getWhatsAppEnrollConfig).
     */
    fun getWhatsAppEnroll(): CheckFeedItems.WhatsAppEnroll? = getCheckFeedItems()?.getWhatsAppEnroll()

    /**
     * Expects production to be present whenever personalisationEndpoints is, because it
     * dereferences it without a check. An empty foryouTopicPrefUrl falls through to the built-in
     * URL.
     */
    val forYouTopicPrefUrl: String?
        get() {
            val items = getRootFeedItems()
            if (items != null && items.personalisationEndpoints != null) {
                val production = items.personalisationEndpoints.production
                if (!TextUtils.isEmpty(production.foryouTopicPrefUrl)) {
                    return production.foryouTopicPrefUrl
                }
            }
            return "https://prefs.news.example/v3/getpref?stype=2&pagesize=400&pageno=1&usersettingsubtype=21"
        }

    val screenerBaseUrl: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.screener30 != null && !TextUtils.isEmpty(
                    items.screener30.baseUrl
                )
            ) items.screener30.baseUrl else "https://screener.news.example/screener"
        }

    /**
     * Priority order: the dynamic-discount blocker's ctaText first, then the root feed's
     * free-trial CTA text, then "Start Free Trial". For example, a blocker text of "Try now" wins
     * even when the root feed has its own text.
     */
    val freeTrialCtaText2: String?
        get() {
            val blocker: DynamicBlockerData =
                DynamicDiscountManager.getBlocker(
                    "other",
                    "freeTrialOnboardingBeforeLogin",
                    false
                )
            val items = getRootFeedItems()
            return if (!TextUtils.isEmpty(blocker.ctaText)) blocker.ctaText
            else if (items != null && items.freeTrialOnBoardingData != null && !TextUtils.isEmpty(
                    items.freeTrialOnBoardingData.freeTrialCtaText
                )
            ) items.freeTrialOnBoardingData.freeTrialCtaText
            else "Start Free Trial"
        }

    val screenerDeeplink: Deeplink?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.screener30 != null && items.screener30.deeplink != null) items.screener30.deeplink else null
        }

    /**
     * Parses trialDuration as an integer. A value of "7" gives 7, while a non-numeric value, a
     * missing onboarding block (the exception is caught) or a null value gives 5.
     */
    val freeTrialDuration: Int
        get() {
            val items = getRootFeedItems()
            if (items != null) {
                try {
                    if (items.freeTrialOnBoardingData.trialDuration != null) {
                        return items.freeTrialOnBoardingData.trialDuration!!.toInt()
                    }
                } catch (ignored: Exception) {
                }
            }
            return 5
        }

    /**
     * Days a user stays eligible for the free-trial offer (RootFeedManager.getFreeTrialEligibilityDaysCount
     * reads the same field): any null or conversion failure gives 15 days.
     */
    val freeTrialForDays: Int
        get() {
            val items = getRootFeedItems()
            if (items != null) {
                try {
                    return items.freeTrialOnBoardingData.freeTrialEligibilityDays!!.toInt()
                } catch (ignored: Exception) {
                }
            }
            return 15
        }

    val screenerFilter: Filter?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.screener30 != null && items.screener30.filter != null) items.screener30.filter else null
        }

    /**
     * Reads the same field as freeTrialForDays and also returns 15 on null or on a parse failure.
     * The difference is an explicit null check in place of relying on the caught exception.
     */
    val freeTrialEligibilityDays2: Int
        get() {
            val items = getRootFeedItems()
            if (items != null) {
                try {
                    if (items.freeTrialOnBoardingData.freeTrialEligibilityDays != null) {
                        return items.freeTrialOnBoardingData.freeTrialEligibilityDays!!.toInt()
                    }
                } catch (ignored: Exception) {
                }
            }
            return 15
        }

    /**
     * Converts only when Utility.isNumeric accepts itemCount; otherwise, or without a screener
     * config, it returns 3.
     */
    val screenerItemCount: Int
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.screener30 != null && com.et.reader.util.Utility.isNumeric(
                    items.screener30.itemCount
                )
            ) items.screener30.itemCount!!.toInt() else 3
        }

    /**
     * Exposes the whole onboarding block, or null. The fields derived from it above apply their
     * own defaults.
     */
    val freeTrialOnBoardingData: FreeTrialOnBoardingData?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.freeTrialOnBoardingData != null) items.freeTrialOnBoardingData else null
        }

    /**
     * Like guestPurchaseConfig and stockTalkConfig, this reads only the in-memory message config
     * feed and never triggers fetchMessageConfig.
     */
    val giftSubscriptionData: GiftSubscriptionData?
        get() = if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.giftSubscriptionData != null) messageConfigFeed!!.data!!.giftSubscriptionData else null

    val guestPurchaseConfig: GuestPurchaseConfig?
        get() = if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.guestPurchaseConfig != null) messageConfigFeed!!.data!!.guestPurchaseConfig else null

    /**
     * The fallback ends in "reportid=", so callers append the report id to whichever URL is
     * returned.
     */
    val stockReportsPdfUrl: String?
        get() {
            val items = getRootFeedItems()
            if (items != null) {
                val stockReports = items.stockReports
                if (stockReports != null && !TextUtils.isEmpty(stockReports.srPDFWebUrl)) {
                    return stockReports.srPDFWebUrl
                }
            }
            return "https://m.news.example/stockreports_webview.cms?reportid="
        }

    val stockTalkConfig: StockTalkConfig?
        get() = if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.stockTalkConfig != null) messageConfigFeed!!.data!!.stockTalkConfig else null

    /**
     * Builds one AdSize per hfad entry in the ad feed. The width always comes from the
     * ad_native_width_int resource and the height from the feed entry.
     */
    fun getHfadAdSizes(context: Context): Array<AdSize?>? {
        val hfad: ArrayList<*>?
        hfad = getAdFeedItems().hfad
        if (hfad != null && hfad.size > 0) {
            val adSizes = arrayOfNulls<AdSize>(hfad.size)
            for (i in hfad.indices) {
                var width = 0
                var height = 0
                // Width is assigned before height is converted. A bad height therefore leaves the
                // resource width with height 0, while a failed resource lookup leaves both at 0.
                // For example, heights "250" and "x" give (w,250) and (w,0).
                try {
                    width =
                        context.resources.getInteger(R.integer.ad_native_width_int)
                    height = (hfad[i] as AdFeedItems.Adsize).height.toInt()
                } catch (ignored: Exception) {
                }
                adSizes[i] = AdSize(width, height)
            }
            return adSizes
        }
        // When the feed has no hfad list or an empty one, six fixed sizes come from the hfad1 to
        // hfad6 width and height resources.
        return arrayOf(
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad1), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad1)
            ),
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad2), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad2)
            ),
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad3), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad3)
            ),
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad4), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad4)
            ),
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad5), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad5)
            ),
            AdSize(
                context.resources
                    .getInteger(R.integer.ad_inpage_width_hfad6), context.resources
                    .getInteger(R.integer.ad_inpage_height_hfad6)
            )
        )
    }

    /**
     * Returns stockTalkUrl only when the athena model exists, its homeUrl is non-null and
     * stockTalkUrl is non-empty. Otherwise it returns the built-in expert page URL.
     */
    val stockTalkUrl2: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.athenaModel != null && items.athenaModel.homeUrl != null && !TextUtils.isEmpty(
                    items.athenaModel.stockTalkUrl
                )
            ) items.athenaModel.stockTalkUrl else "https://m.news.example/markets/markets-live/expert-bio/stock-talk,expertid-133.cms?frmapp=yes&platform=android"
        }

    /**
     * The fallback is a relative path. Its {versionCode} placeholder is replaced with the
     * installed version code, so version 500 gives "...andver=500&platform=android".
     */
    val homeFeedUrl: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.homeFeed != null) items.homeFeed else "/js_feed/homefeed.cms?feedtype=etjson&andver={versionCode}&platform=android".replace(
                "{versionCode}",
                AppUtilities.getAppVersionCode(ETApplication.instance.applicationContext).toString()
            )
        }

    /**
     * An empty string, not null, signals that any link of the prime-voucher chain is missing.
     */
    val primeVoucherBaseUrl: String?
        get() {
            val items = getRootFeedItems()
            if (items != null) {
                val prime = items.prime
                if (prime != null && prime.vouchers != null && prime.vouchers.timesPrimeVoucher != null && prime.vouchers.timesPrimeVoucher.baseUrl != null) {
                    return prime.vouchers.timesPrimeVoucher.baseUrl
                }
            }
            return ""
        }

    /**
     * Defaults to 1 when the value is null or empty. A present value is converted with toInt()
     * without a guard.
     */
    val homeImpressionTime: Int
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.homeImpressionTime != null && !TextUtils.isEmpty(
                    items.homeImpressionTime
                )
            ) items.homeImpressionTime.toInt() else 1
        }

    /**
     * Like the other "...Update" getters, it defaults to "1" when the field is absent.
     */
    val watchlistUpdate: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.marketsConfig != null && items.marketsConfig.watchlistUpd != null) items.marketsConfig.watchlistUpd else "1"
        }

    val homeReferralFooter2: HomeReferralFooter?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.referralInfo != null && items.referralInfo.homeReferralFooter != null) items.referralInfo.homeReferralFooter else null
        }

    /**
     * Both the feed URL and the UrlConstants fallback pass through Utility.getUrlsWithBaseDomain
     * before being returned.
     */
    val watchlistUrl2: String?
        get() {
            val items = getCheckFeedItems()
            return com.et.reader.util.Utility.getUrlsWithBaseDomain(if (items != null && items.marketsConfig != null && items.marketsConfig.watchlistUrl != null) items.marketsConfig.watchlistUrl else Constants.WATCHLIST_URL)
        }

    /**
     * An empty feed value is treated like a missing one, so the templated default is returned.
     */
    val indexDataUrl2: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.indexData != null && items.indexData.indexDataUrl != null && items.indexData.indexDataUrl!!.length != 0) items.indexData.indexDataUrl else Constants.INDEX_DATA_URL
        }

    /**
     * The JVM name is changed because this property's default getter would clash with the
     * getWhatsAppEnroll() function above.
     */
    @get:JvmName("getWhatsAppEnrollProperty")
    val whatsAppEnroll: CheckFeedItems.WhatsAppEnroll?
        get() {
            val items = getCheckFeedItems()
            return if (items == null || items.whatsAppEnroll == null) null else items.whatsAppEnroll
        }

    /**
     * Null when the check feed, its WhatsApp enrolment block or the opt-in block is missing.
     */
    val whatsAppOptInArticleShow: CheckFeedItems.WhatsAppOptInArticleShow?
        get() {
            val items = getCheckFeedItems()
            return if (items == null || items.whatsAppEnroll == null || items.whatsAppEnroll.whatsAppOptInArticleShow == null) null else items.whatsAppEnroll.whatsAppOptInArticleShow
        }

    /**
     * Returns the cached check feed only when the root feed's checkEpochTime equals the check
     * feed's epochTime. Any mismatch or missing value routes through fetchRootFeedItems with a
     * CheckFeedRootListener.
     */
    fun fetchCheckFeedItems(feedItemsCallback: FeedItemsCallback) {
        if (getCheckFeedItems() != null) {
            // Reads the rootFeedItems field, not the lazy getter, so a root feed that has not yet
            // been loaded from preferences forces the refetch path.
            val root = rootFeedItems
            if (root != null && root.checkEpochTime != null) {
                val checkEpochTime = rootFeedItems?.checkEpochTime
                if (checkEpochTime == checkFeedItems!!.epochTime) {
                    feedItemsCallback.onFeedItemsChecked(checkFeedItems)
                    return
                }
            }
        }
        fetchRootFeedItems(CheckFeedRootListener(this, feedItemsCallback, false, 17))
    }

    /**
     * The `is` check drops any deserialized object that is not a LocationResponse, leaving the
     * field null so a later call retries.
     */
    fun getLocationResponse(): LocationResponse? {
        if (locationResponse == null) {
            val response = com.et.reader.library.util.Serializer.deserialize(
                com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.instance.applicationContext, "Location_Response")
            )
            if (response is LocationResponse) {
                locationResponse = response
            }
        }
        return locationResponse
    }

    /**
     * Decides how to get the root feed. If a master feed with a non-empty root is cached, the work
     * is delegated to fetchRootFeedFromMaster. Otherwise the result is routed through a
     * FinalRootFeedRequest that wraps the listener.
     */
    fun fetchRootFeedItems(rootFeedListener: RootFeedListener) {
        val masterFeedItems1 = getMasterFeedItems()
        if (masterFeedItems1 != null && !TextUtils.isEmpty(masterFeedItems1.root)) {
            fetchRootFeedFromMaster(rootFeedListener, masterFeedItems1)
            return
        }
        val finalRootFeedRequest = FinalRootFeedRequest(18, this, rootFeedListener)
        // When offline, a cached master feed goes to onNetConnectFailure; with none, the no-data
        // failure path is taken.
        if (!com.et.reader.util.Utils.hasInternetAccess(ETApplication.instance)) {
            val cachedMasterFeedItems = getMasterFeedItems()
            if (cachedMasterFeedItems != null) {
                finalRootFeedRequest.onNetConnectFailure(cachedMasterFeedItems)
                return
            }
            finalRootFeedRequest.onNetConnectFailurite()
            return
        }
        // Reached online with a cached master feed whose root is empty. That cached feed is passed
        // to onSuccess instead of being downloaded again.
        if (getMasterFeedItems() != null) {
            finalRootFeedRequest.onSuccess(masterFeedItems)
            return
        }
        // Online with no master feed at all: the download runs as a FeedLoadTask on the shared IO
        // scope.
        CoroutineLauncher.launch(
            coroutineScope, null, null,
            FeedLoadTask(
                SplashScreenRepository(),
                this,
                finalRootFeedRequest,
                null,
                15
            ), 3
        )
    }

    /**
     * Defaults to "1" when the corporate feed API or its update marker is missing.
     */
    val corpActionUpdate: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.corporateFeedApi != null && items.corporateFeedApi.corpActionUpd != null) items.corporateFeedApi.corpActionUpd else "1"
        }

    /**
     * Returns false without a root feed. Otherwise the decision belongs to Utils.getBoolean on the
     * raw flag.
     */
    fun isMarketGptNavBarEnabled(): Boolean {
        val items = getRootFeedItems()
        return if (items != null) {
            com.et.reader.util.Utils.getBoolean(
                items.marketGptNavBarEntryEnabled
            )
        } else false
    }

    fun getMarketStatusUrl(): String? {
        val items = getRootFeedItems()
        return if (items != null && !TextUtils.isEmpty(items.marketStatusUrl)) items.marketStatusUrl else "https://feeds.news.example/Community/holidaylist"
    }

    /**
     * Requires the athena enable flag to be "1". The country gate then passes when the device
     * country is empty, when showCountry is empty, or when they match ignoring case: "ae" against
     * "AE" passes, while "US" against "AE" fails.
     */
    fun isAthenaEnabled(): Boolean {
        val items = getCheckFeedItems()
        if (items != null && items.athenaModel != null && !TextUtils.isEmpty(
                items.athenaModel.enable
            ) && items.athenaModel.enable.equals(
                "1",
                ignoreCase = true
            )
        ) {
            if (TextUtils.isEmpty(countryCode)
                || TextUtils.isEmpty(items.athenaModel.showCountry)
                || countryCode.equals(items.athenaModel.showCountry, ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * An empty webViewTitle falls back to "Markets GPT".
     */
    val marketGptTitle: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.marketGptConfig != null && !TextUtils.isEmpty(
                    items.marketGptConfig.webViewTitle
                )
            ) items.marketGptConfig.webViewTitle else "Markets GPT"
        }

    /**
     * A showcoladrail value of "1" shows the rail at once. With "true", the rail is shown when
     * AppConfigManager's ad feed has no prime-user config, when the user is not subscribed, or
     * when that config's colombiaAdRail is "1". Any other value hides it.
     */
    fun isColombiaAdRailShown(): Boolean {
        val items = getAdFeedItems()
        if (!"1".equals(items.showcoladrail, ignoreCase = true)) {
            if ("true".equals(items.showcoladrail, ignoreCase = true)) {
                AdManager.getInstance()
                // The prime-user config here is read from AppConfigManager's ad feed, not from
                // this object's getAdFeedItems().
                if (AppConfigManager.getInstance().getAdFeedItems().primeUserAdConfiguration == null) {
                    return true
                }
                PrimeHelper.getInstance()
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    || "1".equals(
                        AppConfigManager.getInstance().getAdFeedItems().primeUserAdConfiguration.colombiaAdRail,
                        ignoreCase = true
                    )
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    val marketsGptUrl: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && !TextUtils.isEmpty(items.marketsGptUrl)) items.marketsGptUrl else "https://m.news.example/markets/stock-market-gpt?frmapp=yes"
        }

    /**
     * Needs showcol to be "1" or "true", a user who is not ad-free, and AdManager's prime-user
     * check to pass. All three must hold.
     */
    fun isColAdShown(): Boolean {
        val items = getAdFeedItems()
        if (("1".equals(items.showcol, ignoreCase = true) || "true".equals(items.showcol, ignoreCase = true)) && !isAdFreeUser) {
            AdManager.getInstance()
            if (AdManager.getInstance().colombiaAdEnabledForPrimeUser()) {
                return true
            }
        }
        return false
    }

    /**
     * Lazy load from the "master_feed_items" preference, with the same retry-on-null behaviour as
     * getRootFeedItems.
     */
    fun getMasterFeedItems(): MasterFeedItems? {
        if (masterFeedItems == null) {
            masterFeedItems = com.et.reader.library.util.Serializer.deserialize(
                com.et.reader.util.Utils.getStringPreferences(ETApplication.instance, "master_feed_items")
            ) as MasterFeedItems?
        }
        return masterFeedItems
    }

    /**
     * Without a check feed this returns false. Otherwise it is true only for the value "1",
     * ignoring case.
     */
    fun isComScoreEnabled(): Boolean {
        val items = getCheckFeedItems()
        return items != null && "1".equals(
            items.comScore,
            ignoreCase = true
        )
    }

    /**
     * An empty masterMessagesApi falls back to the built-in endpoint.
     */
    val masterMessagesUrl: String
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.discountingSystem != null && !TextUtils.isEmpty(
                    items.discountingSystem.masterMessagesApi
                )
            ) items.discountingSystem.masterMessagesApi else Constants.MASTER_MESSAGES_URL
        }

    /**
     * Needs an active cube config ("1") and a user who is not ad-free.
     */
    fun isCubeAdEnabled(): Boolean {
        val items = getAdFeedItems()
        return items.cubeData != null && "1".equals(
            items.cubeData.isActive,
            ignoreCase = true
        ) && !isAdFreeUser
    }

    /**
     * Defaults to true when the root feed or its flag is missing or empty. A present value is
     * decided by Utils.getBoolean.
     */
    val isNewEpaperEnabled: Boolean
        get() {
            if (getRootFeedItems() != null) {
                val enableNewEpaper = getRootFeedItems()!!.enableNewEpaper
                if (enableNewEpaper != null && enableNewEpaper.length != 0) {
                    return com.et.reader.util.Utils.getBoolean(getRootFeedItems()!!.enableNewEpaper)
                }
            }
            return true
        }

    /**
     * Returns a new empty map rather than null when the feed lacks a message map, so anything
     * written into that fallback is not kept.
     */
    val messageConfigMap: HashMap<*, *>?
        get() {
            if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.messageConfig != null) {
                return messageConfigFeed?.data?.messageConfig
            }
            return HashMap<Any?, Any?>()
        }

    /**
     * Read straight from the ad feed, which getAdFeedItems guarantees to be non-null.
     */
    val isShowHa: Boolean
        get() = getAdFeedItems().showha

    /**
     * True only when the quick-reads default flag equals "1", ignoring case.
     */
    val isQuickReadsTabEnabled: Boolean
        get() {
            val items = getCheckFeedItems()
            return (items != null && items.qrDetail != null
                    && items.qrDetail.quickreadstab_default != null
                    && items.qrDetail.quickreadstab_default.equals(
                "1",
                ignoreCase = true
            ))
        }

    /**
     * Renamed on the JVM for the same reason as whatsAppEnroll: it would otherwise collide with
     * getForMobileOnlyLoggedInUser().
     */
    @get:JvmName("getForMobileOnlyLoggedInUserProperty")
    val forMobileOnlyLoggedInUser: CheckFeedItems.ForMobileOnlyLoggedInUser?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.forMobileOnlyLoggedInUser() != null) items.forMobileOnlyLoggedInUser() else null
        }

    /**
     * Only when the check feed's flag is "1" does it refresh the compliance helper's location
     * constants, and then it reads consent. Both steps must pass for true.
     */
    val isIbeatEnabled: Boolean
        get() {
            val items = getCheckFeedItems()
            if (items != null && "1".equals(items.ibeat, ignoreCase = true)) {
                com.et.reader.gdpr.CompliancePolicyHelper.instance.updateLocationConstants()
                if (com.et.reader.gdpr.CompliancePolicyHelper.instance.isIbeatSdkConsentGiven) {
                    return true
                }
            }
            return false
        }

    /**
     * When the root feed exists, the in-memory message config is reused if its upd marker is
     * non-empty and matches the root's messageConfigNewUpd ignoring case. For example, "12"
     * against "12" reuses it and "12" against "13" reloads. Without a root feed, the bundled asset
     * is used instead.
     */
    fun fetchMessageConfig(messageConfigCallback: com.et.reader.interfaces.ConfigListener.OnMessageConfigListener) {
        val items = getRootFeedItems()
        if (items != null) {
            val messageConfigNewUpd = items.messageConfigNewUpd
            if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.messageConfig != null && !TextUtils.isEmpty(
                    messageConfigFeed!!.upd
                ) && messageConfigFeed!!.upd.equals(messageConfigNewUpd, ignoreCase = true)
            ) {
                messageConfigCallback.onSuccess(messageConfigFeed)
                return
            }
            // The reload runs as a FeedLoadTask on the shared IO scope and reports through the
            // same callback.
            CoroutineLauncher.launch(
                coroutineScope, null, null,
                FeedLoadTask(
                    SplashScreenRepository(),
                    this,
                    messageConfigCallback,
                    null,
                    12
                ), 3
            )
            return
        }
        loadLocalMessageConfig(messageConfigCallback)
    }

    /**
     * Builds one AdSize per mrecad entry with both dimensions taken from the feed.
     */
    fun getMrecAdSizes(context: Context): Array<AdSize?>? {
        val mrecad: ArrayList<*>?
        mrecad = getAdFeedItems().mrecad
        return if (mrecad != null && mrecad.size > 0) {
            val adSizes = arrayOfNulls<AdSize>(mrecad.size)
            var i = 0
            while (i < mrecad.size) {
                var width = 0
                var height = 0
                // A width failure leaves both values at 0; a height failure keeps the width and
                // leaves height 0. For example, entries ("300","250") and ("x","250") give
                // (300,250) and (0,0).
                try {
                    width = (mrecad[i] as AdFeedItems.Adsize).width.toInt()
                    height = (mrecad[i] as AdFeedItems.Adsize).height.toInt()
                } catch (ignored: Exception) {
                }
                adSizes[i] = AdSize(width, height)
                i++
            }
            adSizes
        } else {
            // With no feed list, a single size comes from the adsize1 resources. The let returns
            // null if resources is null, which is why the element type is nullable.
            val resources = context.resources
            arrayOf(
                resources?.let {
                    AdSize(
                        it.getInteger(R.integer.ad_inpage_width_adsize1),
                        resources.getInteger(R.integer.ad_inpage_height_adsize1)
                    )
                }
            )
        }
    }

    /**
     * Offline, it returns the cached root feed or reports error code 1. Online, it returns the
     * cached root feed if there is one; only when none exists does it launch a FeedLoadTask on the
     * shared IO scope.
     */
    fun fetchRootFeedFromMaster(
        rootFeedListener: RootFeedListener,
        masterFeedItems: MasterFeedItems
    ) {
        if (!com.et.reader.util.Utils.hasInternetAccess(ETApplication.instance)) {
            val items = getRootFeedItems()
            if (items != null) {
                rootFeedListener.onRootFeedFetched(items)
                return
            }
            rootFeedListener.onRootFeedError(1)
            return
        }
        masterFeedItems.root
        if (getRootFeedItems() != null) {
            rootFeedListener.onRootFeedFetched(getRootFeedItems())
            return
        }
        CoroutineLauncher.launch(
            coroutineScope, null, null,
            FeedLoadTask(
                SplashScreenRepository(),
                this,
                rootFeedListener,
                null,
                13
            ), 3
        )
    }

    /**
     * An empty feedCountUrl is treated as missing and falls back to the built-in feed URL.
     */
    val feedCountUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.feedCountUrl
                )
            ) items.myET.feedCountUrl else "https://news.example/js_feed/myfeed_feed_count.cms?feedtype=etjson"
        }

    /**
     * Uses the same emptiness test as marketsGptUrl, so this is true exactly when that getter
     * returns the feed's URL rather than its fallback.
     */
    val isMarketsGptUrlEnabled: Boolean
        get() {
            val items = getRootFeedItems()
            return items != null && !TextUtils.isEmpty(items.marketsGptUrl)
        }
    val aiBytzWebUrl: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && !TextUtils.isEmpty(items.aiBytzWebUrl)) items.aiBytzWebUrl else "https://news.example/ai-bytz?frmapp=yes"
        }
    val myFeedUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.myFeedUrl
                )
            ) items.myET.myFeedUrl else Constants.MY_FEED_URL
        }

    /**
     * Needs showmrec to be "1" or "true" and a user who is not ad-free. Even then, a subscribed
     * user is refused when AppConfigManager's prime config exists and its mrecAd is not "1".
     */
    fun isMrecAdShown(): Boolean {
        val items = getAdFeedItems()
        if (("1".equals(items.showmrec, ignoreCase = true) || "true".equals(items.showmrec, ignoreCase = true)) && !isAdFreeUser) {
            AdManager.getInstance()
            if (AppConfigManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
                PrimeHelper.getInstance()
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    && !"1".equals(
                        AppConfigManager.getInstance().getAdFeedItems().primeUserAdConfiguration.mrecAd,
                        ignoreCase = true
                    )
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns the root feed's list when it is present and non-empty. Otherwise it builds a new
     * list of the three built-in codes on every call.
     */
    val aiFeatureCodes: ArrayList<String>
        get() {
            if (getRootFeedItems() != null) {
                if (getRootFeedItems()?.aiFeatureCodes != null) {
                    val codes = getRootFeedItems()?.aiFeatureCodes
                    if (codes != null && !codes.isEmpty()) {
                        return getRootFeedItems()!!.aiFeatureCodes
                    }
                }
            }
            val list = ArrayList<String>()
            list.add("AIBYTZ")
            list.add("ETAIPOD")
            list.add("ETMKTGPT")
            return list
        }

    val articleKeywordUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.articleKeywordUrl
                )
            ) items.myET.articleKeywordUrl else Constants.ARTICLE_KEYWORD_URL
        }
    /**
     * False unless the root feed and its passkey config exist and the config reports login
     * enabled.
     */
    val isPasskeyLoginEnabled2: Boolean
        get() {
            val items = getRootFeedItems()
            return items != null && items.passkeyConfig != null && items.passkeyConfig.isPasskeyLoginEnabled
        }

    /**
     * Never returns null. When preferences hold no ad feed, an empty AdFeedItems is created and
     * kept, so later calls do not read preferences again until the field is replaced.
     */
    fun getAdFeedItems(): AdFeedItems {
        if (adFeedItems == null) {
            adFeedItems = com.et.reader.library.util.Serializer.deserialize(
                com.et.reader.util.Utils.getStringPreferences(ETApplication.instance, "ad_feed_items")
            ) as AdFeedItems?
        }
        if (adFeedItems == null) adFeedItems =
            AdFeedItems()
        return adFeedItems!!
    }

    /**
     * Defaults to "1" when the myET block or its menu update marker is missing or empty.
     */
    val menuConfigUpdate: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.menuConfigUpd
                )
            ) items.myET.menuConfigUpd else "1"
        }

    /**
     * Returns an empty string when the check feed has no value, so callers test for emptiness
     * rather than null.
     */
    val articleShowRemoveAdCtaText: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && com.et.reader.util.Utils.isNotNull(items.articleShowRemoveAdCta)) items.articleShowRemoveAdCta else ""
        }

    val tabUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.tabUrl
                )
            ) items.myET.tabUrl else Constants.TAB_URL
        }

    /**
     * Without a root feed or a stock-reports block, every report counts as not free.
     */
    fun isReportIdFree2(reportId: String?): Boolean {
        val items = getRootFeedItems()
        return if (items != null && items.stockReports != null) items.stockReports.isReportIdFree(reportId) else false
    }

    /**
     * Reads only the in-memory message config feed and never triggers fetchMessageConfig.
     */
    fun getAssistedBuyingConfig(): AssistedBuyingConfigData? {
        return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.assistedBuyingConfig != null) messageConfigFeed!!.data!!.assistedBuyingConfig else null
    }

    val userTopicUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myET != null && !TextUtils.isEmpty(
                    items.myET.userTopicUrl
                )
            ) items.myET.userTopicUrl else Constants.USER_TOPIC_URL
        }
    /**
     * True only for the value "1", ignoring case. A missing check feed gives false.
     */
    val isShowGaAd: Boolean
        get() {
            val items = getCheckFeedItems()
            return items != null && "1".equals(
                items.showGaAd,
                ignoreCase = true
            )
        }

    /**
     * An empty string signals that no athena home URL is configured.
     */
    val athenaHomeUrl: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.athenaModel != null && items.athenaModel.homeUrl != null && !TextUtils.isEmpty(
                    items.athenaModel.homeUrl
                )
            ) items.athenaModel.homeUrl else ""
        }

    /**
     * Any failure counts as a missing value and gives 4000: a null myTimesData field hitting the
     * !!, or a non-numeric string.
     */
    val initialDelayNudgeLaunch: Long
        get() {
            try {
                val items = getRootFeedItems()
                if (items != null && items.myTimesData != null) {
                    return items.myTimesData.initialDelayNudgeLaunch!!.toLong()
                }
            } catch (ignored: Exception) {
            }
            return 4000L
        }

    /**
     * Same fallback rule as initialDelayNudgeLaunch, with the same default of 4000.
     */
    val nudgeDismissDuration: Long
        get() {
            try {
                val items = getRootFeedItems()
                if (items != null && items.myTimesData != null) {
                    return items.myTimesData.nudgeDismissDuration!!.toLong()
                }
            } catch (ignored: Exception) {
            }
            return 4000L
        }

    /**
     * Null input is ignored, so this cannot clear the cache. A non-null feed replaces the field
     * and is written to "check_feed_items".
     */
    fun setCheckFeedItems(checkFeedItems: CheckFeedItems?) {
        if (checkFeedItems != null) {
            this.checkFeedItems = checkFeedItems
            com.et.reader.util.Utils.writeToPreferences(
                ETApplication.instance,
                "check_feed_items",
                com.et.reader.library.util.Serializer.serialize(checkFeedItems)
            )
            // The news-widget values are also copied into their own preference keys, "showdg" and
            // "dgfeed", alongside the serialized feed.
            if (checkFeedItems.newsWidgetCheckFeedItem != null) {
                val newsWidgetCheckFeedItem = checkFeedItems.newsWidgetCheckFeedItem
                com.et.reader.util.Utils.writeToPreferences(
                    ETApplication.instance,
                    "showdg",
                    newsWidgetCheckFeedItem.showdg
                )
                com.et.reader.util.Utils.writeToPreferences(
                    ETApplication.instance,
                    "dgfeed",
                    newsWidgetCheckFeedItem.dgFeed
                )
            }
        }
    }

    /**
     * Falls back to the built-in webcast URL when the athena item URL is missing or empty.
     */
    val athenaItemUrl: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.athenaModel != null && items.athenaModel.itemUrl != null && !TextUtils.isEmpty(
                    items.athenaModel.itemUrl
                )
            ) items.athenaModel.itemUrl else "https://webcast.news.example/WebCast"
        }

    /**
     * Like setCheckFeedItems: null input is ignored; otherwise the field and the
     * "master_feed_items" preference are both replaced.
     */
    fun setMasterFeedItems(masterFeedItems: MasterFeedItems?) {
        if (masterFeedItems != null) {
            this.masterFeedItems = masterFeedItems
            com.et.reader.util.Utils.writeToPreferences(
                ETApplication.instance,
                "master_feed_items",
                com.et.reader.library.util.Serializer.serialize(masterFeedItems)
            )
        }
    }

    /**
     * Fills the case-sensitive placeholders {streamid} and {seoName}, replacing every occurrence;
     * null arguments become empty strings. With template ".../{streamid}/{seoName}", streamId "42"
     * and seoName null, the result is ".../42/". Without a template it returns "".
     */
    fun getLiveEventUrl2(streamId: String?, seoName: String?): String {
        val items = getCheckFeedItems()
        return if (items != null && items.athenaModel != null && items.athenaModel.liveEventUrl != null && !TextUtils.isEmpty(
                items.athenaModel.liveEventUrl
            )
        ) {
            items.athenaModel.liveEventUrl!!
                .replace("{streamid}", streamId ?: "")
                .replace("{seoName}", seoName ?: "")
        } else ""
    }

    /**
     * Null when the root feed, its myTimes block or the tooltip data is missing.
     */
    val toolTipData2: ToolTipData?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myTimesData != null && items.myTimesData.toolTipData != null) items.myTimesData.toolTipData else null
        }

    /**
     * Null input is ignored; otherwise the field and the "root_feed_items" preference are both
     * replaced, which the lazy getter and the fetch paths then see.
     */
    fun setRootFeedItems(rootFeedItems: RootFeedItems?) {
        if (rootFeedItems != null) {
            this.rootFeedItems = rootFeedItems
            com.et.reader.util.Utils.writeToPreferences(
                ETApplication.instance,
                "root_feed_items",
                com.et.reader.library.util.Serializer.serialize(rootFeedItems)
            )
        }
    }

    /**
     * Same substitution as getLiveEventUrl2, plus {expertid}. The expert id is non-null and is
     * inserted as given.
     */
    fun getRecordedEventUrl2(
        expertId: String,
        streamId: String?,
        seoName: String?
    ): String {
        val items = getCheckFeedItems()
        return if (items != null && items.athenaModel != null && items.athenaModel.recordedEventUrl != null && !TextUtils.isEmpty(
                items.athenaModel.recordedEventUrl
            )
        ) {
            items.athenaModel.recordedEventUrl!!
                .replace("{streamid}", streamId ?: "")
                .replace("{expertid}", expertId)
                .replace("{seoName}", seoName ?: "")
        } else ""
    }

    /**
     * Falls back to the built-in entitlements URL when the landing URL is missing or empty.
     */
    val landingUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.myTimesData != null && !TextUtils.isEmpty(
                    items.myTimesData.landingUrl
                )
            ) items.myTimesData.landingUrl else "https://entitlements.news.example/central-entitlements?source_app=NEWS&utm_source=NEWS"
        }
    /**
     * Null when the check feed or its print-edition widget block is missing.
     */
    val printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.printEditionWidgetFeed() != null) items.printEditionWidgetFeed() else null
        }

    /**
     * Returns 0 when no refresh time is configured. A non-empty value is converted with toInt().
     */
    fun getAthenaRefreshTime(): Int {
        val items = getCheckFeedItems()
        return if (items != null && items.athenaModel != null && !TextUtils.isEmpty(
                items.athenaModel.refreshTime
            )
        ) items.athenaModel.refreshTime!!.toInt() else 0
    }

    /**
     * The "<companyId>" marker stays in the returned URL for callers to replace, whether it comes
     * from the feed or the fallback.
     */
    val forecastUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                    items.newCompanyDetailFeeds.forecastUrl
                )
            ) items.newCompanyDetailFeeds.forecastUrl else "https://election.news.example/refinitiv/companyEstimateSummary?companyid=<companyId>"
        }

    /**
     * Lazy load from the "check_feed_items" preference. A null result stays null and the
     * preference is read again on the next call.
     */
    fun getCheckFeedItems(): CheckFeedItems? {
        if (checkFeedItems == null) {
            checkFeedItems = com.et.reader.library.util.Serializer.deserialize(
                com.et.reader.util.Utils.getStringPreferences(ETApplication.instance, "check_feed_items")
            ) as CheckFeedItems?
        }
        return checkFeedItems
    }

    /**
     * Like forecastUrl2, the returned URL keeps its "<companyId>" marker for the caller to
     * replace.
     */
    val overviewUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                    items.newCompanyDetailFeeds.overviewUrl
                )
            ) items.newCompanyDetailFeeds.overviewUrl else "https://marketservices.news.example/marketservices/company?outputType=json&companyid=<companyId>"
        }
    /**
     * False unless the check feed value passes Utils.isNotNull, in which case Utils.getBoolean
     * decides.
     */
    val isShouldMuteVideoAds: Boolean
        get() {
            val items = getCheckFeedItems()
            return if (items != null && com.et.reader.util.Utils.isNotNull(
                    items.shouldMuteVideoAds
                )
            ) com.et.reader.util.Utils.getBoolean(
                items.shouldMuteVideoAds
            ) else false
        }
    /**
     * An empty string, not null, means no peers URL is configured.
     */
    val peersSpDataUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                    items.newCompanyDetailFeeds.peersSpDataUrl
                )
            ) items.newCompanyDetailFeeds.peersSpDataUrl else ""
        }
    /**
     * Reads from getAdFeedItems(), which is never null, so only the companyAdValues field itself
     * can be absent.
     */
    val companyAdValues: AdFeedItems.AdValue?
        get() {
            val items = getAdFeedItems()
            return if (items.companyAdValues != null) {
                items.companyAdValues
            } else null
        }
    /**
     * Falls back to the built-in score URL, which also carries a "<companyId>" marker for the
     * caller to replace.
     */
    val scoreUrl2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                    items.newCompanyDetailFeeds.scoreUrl
                )
            ) items.newCompanyDetailFeeds.scoreUrl else "https://kryptonp.news.example/api/view/153/stock_reports?companyid=<companyId>&avg_score=true"
        }

    /**
     * Reads only the in-memory message config feed and never triggers fetchMessageConfig.
     */
    fun getComplementaryBenefitsConfig(): ComplementaryBenefitsConfig? {
        return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.complementaryBenefitsConfig != null) messageConfigFeed!!.data!!.complementaryBenefitsConfig else null
    }

    /**
     * An empty CTA text falls back to "Start Free Trial", the same default that freeTrialCtaText2
     * uses.
     */
    val paidTrialCtaText: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.paidTrialOnboardingData != null && !TextUtils.isEmpty(
                    items.paidTrialOnboardingData.ctaText
                )
            ) items.paidTrialOnboardingData.ctaText else "Start Free Trial"
        }

    /**
     * Exposes the whole paid-trial block, or null when the root feed or the block is missing.
     */
    val paidTrialOnboardingData: PaidTrialOnboardingData?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.paidTrialOnboardingData != null) {
                items.paidTrialOnboardingData
            } else null
        }

    /**
     * Checks only for null, so an empty string from the feed is returned as is.
     */
    fun getCustomerSupportUrl(): String? {
        val items = getRootFeedItems()
        return if (items != null && items.customerSupportUrl != null) items.customerSupportUrl else "https://news.example/feeds/feedback.cms?pagename=News%20Android%20App"
    }

    /**
     * The property paidTrialOnboardingData re-reads the root feed, so a non-null value there
     * implies items is non-null for the !! below. An empty plan group falls back to
     * "trialplanyearly".
     */
    fun getPlanGroup2(): String? {
        val items = getRootFeedItems()
        if (paidTrialOnboardingData != null) {
            if (!TextUtils.isEmpty(items!!.paidTrialOnboardingData.planGroup)) {
                return items.paidTrialOnboardingData.planGroup
            }
        }
        return "trialplanyearly"
    }

    /**
     * Falls back to the app's string resource when the check feed text is missing or empty.
     */
    fun getDataDisclaimerText(): String? {
        val items = getCheckFeedItems()
        return if (items != null && !TextUtils.isEmpty(items.dataDisclaimerText)) items.dataDisclaimerText else ETApplication.instance.getString(
            R.string.data_disclaimer_text
        )
    }

    /**
     * Both membership texts return an empty string when any link of the prime article-blocker
     * chain is missing.
     */
    val refreshMembershipText_2: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.prime != null && items.prime.articleBlocker != null && items.prime.articleBlocker.refreshMembershipText2 != null) {
                items.prime.articleBlocker.refreshMembershipText2
            } else ""
        }
    val refreshMembershipText_1: String?
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.prime != null && items.prime.articleBlocker != null && items.prime.articleBlocker.refreshMembershipText1 != null) {
                items.prime.articleBlocker.refreshMembershipText1
            } else ""
        }
    /**
     * Null when the check feed, its quick-read details or the section item is missing.
     */
    val qrSectionItem: SectionItem?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.qrDetail != null && items.qrDetail.qr_sectionitem != null) items.qrDetail.qr_sectionitem else null
        }

    /**
     * The GAM ad-id getters return null, not an empty string, when the id is missing or empty.
     */
    val gamFaAdId: String?
        get() {
            val items = getAdFeedItems()
            return if (items.gamAds != null && items.gamAds.others != null && !TextUtils.isEmpty(
                    items.gamAds.others!!.fa
                )
            ) items.gamAds.others!!.fa else null
        }
    val gamIaAdId: String?
        get() {
            val items = getAdFeedItems()
            return if (items.gamAds != null && items.gamAds.others != null && !TextUtils.isEmpty(
                    items.gamAds.others!!.ia
                )
            ) items.gamAds.others!!.ia else null
        }
    val gamHaAdId: String?
        get() {
            val items = getAdFeedItems()
            return if (items.gamAds != null && items.gamAds.others != null && !TextUtils.isEmpty(
                    items.gamAds.others!!.ha
                )
            ) items.gamAds.others!!.ha else null
        }

    /**
     * May return null both when no root feed exists and when the feed has no quick-read URL.
     */
    fun getQuickReadUrl(): String? {
        val items = getRootFeedItems()
        return if (items != null) items.quickReadUrl else null
    }

    /**
     * Treats an empty story-ad URL the same as a missing one and returns null for both.
     */
    fun getStoryAdUrl(): String? {
        val storyAd = getAdFeedItems().storyAd
        return if (!TextUtils.isEmpty(storyAd)) storyAd else null
    }

    /**
     * An empty string, not null, means no recommended URL is configured.
     */
    val recommendedUrl2: String?
        get() {
            val items = getCheckFeedItems()
            return if (items != null && items.multimedia != null && !TextUtils.isEmpty(
                    items.multimedia.recommendedUrl
                )
            ) items.multimedia.recommendedUrl else ""
        }
    /**
     * An empty dynamicDiscountApi falls back to the built-in endpoint, as masterMessagesUrl does.
     */
    val dynamicDiscountUrl: String
        get() {
            val items = getRootFeedItems()
            return if (items != null && items.discountingSystem != null && !TextUtils.isEmpty(
                    items.discountingSystem.dynamicDiscountApi
                )
            ) items.discountingSystem.dynamicDiscountApi else Constants.DYNAMIC_DISCOUNT_URL
        }
}
