/*
 * Keeps one process-wide copy of the app's remote configuration feeds and answers lookups on them.
 * The master, root, check, ad, LHS, home-tab and footer feeds each sit in a nullable field. Each
 * field is filled lazily from a preference key through Serializer and written back by the persist
 * methods, while the message-config feed and the master-class banner live only in memory. Loading
 * is a chain: initCheckFeed needs a root feed, initRootFeed needs a saved master feed with a root
 * entry, and fetchRootFeed asks SplashScreenRepository on managerScope only when no root feed is
 * stored. The getters below read whichever copy is present and substitute a fixed default, so
 * results change as soon as a persist or fetch replaces a cached feed.
 */
package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.company.model.InvestingData
import com.et.reader.company.model.SrCompanyOverview
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.constants.EtErrorCodes
import com.et.reader.constants.Constants
import com.et.reader.constants.UrlConstants
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.gamAds.model.GAMAds
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.ConfigListener
import com.et.reader.interfaces.ConfigListener.OnMessageConfigListener
import com.et.reader.library.util.Serializer
import com.et.reader.manager.AdManager
import com.et.reader.models.AIBytzCardConfig
import com.et.reader.models.AdFeedItems
import com.et.reader.models.AssistedBuyingConfigData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.FreeTrialOnBoardingData
import com.et.reader.models.GuestPurchaseConfig
import com.et.reader.models.HomeReferralFooter
import com.et.reader.models.LocationResponse
import com.et.reader.models.MarketTabRedirectModel
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.MediawireDetails
import com.et.reader.models.MessageConfigData
import com.et.reader.models.ObjPlanPage
import com.et.reader.models.PaidTrialOnboardingData
import com.et.reader.models.PdfDownloadData
import com.et.reader.models.ProTradeMessageConfig
import com.et.reader.models.ReferralArticleDetailInfo
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.StockTalkConfig
import com.et.reader.models.ToolTipData
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.restore.model.RestorePurchaseData
import com.et.reader.screener.model.Deeplink
import com.et.reader.screener.model.Filter
import com.et.reader.screener.model.StaticWidget
import com.et.reader.screener.model.VideoWidget
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig
import com.et.reader.subscription.model.pojo.TrialWorkInfoConfig
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope

/**
 * Single shared instance; the private constructor means every caller reaches the same cached feeds
 * through instance.
 *
 * Gives read access to the cached root feed plus the check, ad and message config feeds. Most
 * getters replace a missing feed or field with a fixed default, such as a URL, "", 3, 12 or an
 * empty list, so callers can skip null checks for those.
 *
 * Resolves feed-driven settings and endpoints, and each getter falls back to a built-in default
 * when the feed, or the field it reads, is absent.
 *
 * Each getter reads the feed again on every access and falls back to a fixed default (URL, number,
 * empty string or null) when the feed or the field is missing, so callers need no null checks of
 * their own.
 *
 * Reads config values from the root feed, the check feed and the message config, falling back to
 * built-in defaults. Most String getters prefer the feed value only when it is non-null and
 * non-empty, so an empty string in the feed still yields the default.
 *
 * Holds the latest root feed and message-config feed. Each getter walks a nullable chain and
 * returns a fixed default when any link is null.
 *
 * Holds the getters that read URLs, counts, intervals and tooltip values from the feed data,
 * falling back to defaults.
 */
@Suppress("HardCodedStringLiteral", "PrivatePropertyName")
@StabilityInferred(parameters = 0)
class RootFeedManager private constructor() {

    // Listeners hear back on the main thread (the splash screen updates its views and observes
    // live data in them); the repository does its network and file work on its own IO scope.
    private val managerScope =
        CoroutineScope(Dispatchers.Main)

    /**
     * Held message-config feed. fetchMessageConfigData stores it only after a successful network
     * fetch, and setMessageConfigFeed replaces it directly. Nothing writes it to preferences, so
     * it is null after a process restart until one of those runs. The asset fallback in
     * readMessageConfigFromAssets hands its parsed result to the callback without storing it here.
     */
    @JvmField
    var messageConfigFeed: MessageConfigFeed? = null
    /**
     * Starts false and changes only through this field or setLocationFromEU. isFireBaseEnabled and
     * isTilSDKEnabled, among others, return its negation, so setting it to true switches them all
     * off at once; the value is not persisted here.
     */
    @JvmField
    var isLocationFromEU = false

    /**
     * Set from the location response; true when the user is in a CCPA region (California).
     */
    private var ccpaLocation = false

    /**
     * Java callers see both the public field and this accessor; both touch the same backing field,
     * so they can never disagree.
     */
    fun isLocationFromEU(): Boolean = isLocationFromEU

    fun setLocationFromEU(locationFromEU: Boolean) {
        isLocationFromEU = locationFromEU
    }

    /**
     * checkCCPALocation only computes an answer; a caller has to pass it to setCcpaLocation for
     * this getter to change, and the flag is kept in memory only.
     */
    fun isCcpaLocation(): Boolean = ccpaLocation

    fun setCcpaLocation(ccpaLocation: Boolean) {
        this.ccpaLocation = ccpaLocation
    }

    /**
     * getEpaperFeedUpd and getEpaperFeedUrl read this field directly, while the other getters go
     * through rootFeedItems or checkFeedItemsData.
     */
    var mRootFeedItems: RootFeedItems? = null
    /**
     * Cache for getLocationResponse. It is filled from the "Location_Response" user-settings
     * preference on first read, and setLocationResponse updates memory and preference together.
     */
    private var locationResponse: LocationResponse? = null
    /**
     * Cache behind getLHSFeedItems, loaded from "lhs_feed_items" on first read or replaced by
     * persistLHSFeedItems.
     */
    private var lhsItems: SectionFeedItems? = null
    /**
     * Backing copy of the check feed. Outside code cannot assign it directly; it changes through
     * persistCheckFeedItems, setCheckFeedItems, or the lazy load inside checkFeedItemsData.
     */
    var checkFeedItems: CheckFeedItems? = null
        private set
    /**
     * Cache behind getHomeTabFeedItems, paired with the "home_tabs_feed_items" preference written
     * by persistHomeTabsFeedItems.
     */
    private var homeTabsFeedItems: SectionFeedItems? = null
        /**
         * Cache behind getAdFeedItems. persistAdFeedItems resets it to null after writing, which
         * forces the next read to deserialize the stored copy instead of keeping the caller's
         * object.
         */
        private var mAdFeedItems: AdFeedItems? = null
    /**
     * Cache behind getFooterFeedItems, paired with the "footer_feed_items" preference.
     */
    private var footerItems: SectionFeedItems? = null
    /**
     * Memory-only value set by setMasterClassBannerResponse and returned unchanged by
     * getMasterClassBannerResponse.
     */
    private var masterClassBannerResponse: MasterClassBannerResponse? = null
    /**
     * Public for Java callers; getMasterFeedItems fills it from "master_feed_items" when null, and
     * persistMasterFeedItems replaces it together with the preference.
     */
    @JvmField
    var masterFeedItems: MasterFeedItems? = null
    /**
     * Fixed label with no feed override.
     */
    val planAssistanceLhsCtaSubText = "Buy on call"

    /** The check feed's "tp" switch for TimesPoint; a missing feed or value counts as off. */
    fun isTimesPointEnabled(): Boolean = Utils.getBoolean(checkFeedItemsData?.tpStatus)

    /**
     * Only the value "1", in any case, turns the feature on; a missing check feed, qrDetail block
     * or field all give false. The returns inside let leave the whole function, so the trailing
     * elvis is reached only when checkFeedItemsData itself is null.
     */
    fun enableQuickReadsTabDefaultFeature(): Boolean {
        return checkFeedItemsData?.let {
            if (it.qrDetail != null && it.qrDetail.quickreadstab_default != null) {
                return "1".equals(it.qrDetail.quickreadstab_default, ignoreCase = true)
            }
            return false
        } ?: false
    }

    /**
     * Answers from cache before touching the network. No internet falls back through
     * handleRootFeedError with code 1, and any root feed already in memory or preferences is
     * returned at once. The repository call therefore runs only when nothing has been stored yet.
     */
    private fun fetchRootFeed(listener: iRootFeedFetched, masterFeedItems: MasterFeedItems) {
        // The connectivity check comes first, so an offline start with a saved root feed still
        // reports that feed instead of an error.
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            handleRootFeedError(listener, 1)
            return
        }

        // Reading rootFeedItems also deserializes "root_feed_items" into mRootFeedItems when
        // memory is empty, so this check covers both copies.
        if (rootFeedItems != null) {
            listener.onRootFeedFetched(rootFeedItems)
            return
        }

        val splashrepo = SplashScreenRepository()

        // The coroutine runs on the main dispatcher, so the listener is called on the main thread
        // after this method has already returned.
        managerScope.launch {
            splashrepo.fetchRootFeed().let {
                if (it is DataResponse.Success) {
                    it.data?.let {
                        // The serialized feed is stored before memory is updated, so the lazy
                        // getter finds the same copy after a restart.
                        Utils.writeToPreferences(
                            ETApplication.getInstance(),
                            "root_feed_items",
                            Serializer.serialize(it)
                        )
                        mRootFeedItems = it
                        listener.onRootFeedFetched(mRootFeedItems)
                    } ?: kotlin.run {
                        // A success response that carries no data is handled exactly like a failed
                        // request.
                        handleRootFeedError(listener, EtErrorCodes.ERROR_SLIKE)
                    }
                } else {
                    // Any other DataResponse, error or no-internet, ends in handleRootFeedError,
                    // which still prefers a cached feed over reporting ERROR_SLIKE.
                    handleRootFeedError(listener, EtErrorCodes.ERROR_SLIKE)
                }
            }
        }
    }

    /**
     * Uses three sources in order: the held feed when its upd matches the root feed's
     * messageConfigNewUpd, then a network fetch, then the bundled asset. Without a root feed the
     * network is skipped and the asset is read straight away.
     */
    fun fetchMessageConfigData(callback: ConfigListener.OnMessageConfigListener) {
        rootFeedItems?.let {
            if (isMessageConfigValid(it.messageConfigNewUpd)) {
                // The held feed passed the upd check, so the callback gets it without any request.
                callback.onSuccess(messageConfigFeed)
            } else {
                val splashrepo = SplashScreenRepository()

                managerScope.launch {
                    splashrepo.fetchMessageConfig().let {
                        if (it is DataResponse.Success) {
                            // Stored so that later isMessageConfigValid checks and the
                            // message-config getters see the fresh copy.
                            messageConfigFeed = it.data
                            callback.onSuccess(messageConfigFeed)
                        } else {
                            // A failed fetch leaves messageConfigFeed unchanged and answers from
                            // the asset file, so the next call will try the network again.
                            readMessageConfigFromAssets(callback)
                        }
                    }
                }
            }
        } ?: readMessageConfigFromAssets(callback)
    }

    /**
     * Error codes used in this class: 1 when there is no internet access, EtErrorCodes.ERROR_SLIKE
     * when the root fetch fails with nothing cached, and 0 from initRootFeed when the master feed
     * cannot be loaded.
     */
    interface iRootFeedFetched {
        fun onRootFeedFetched(rootFeedItems: RootFeedItems?)
        fun onRootFeedError(errCode: Int)
    }
    /**
     * Network and cache results arrive through separate callbacks, so a listener can tell a fresh
     * master feed from a cached one.
     * The error code here is 1 when there is no internet access.
     */
    interface iMasterFeedFetched {
        fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedError(errCode: Int)
    }
    /**
     * Callback type for initHomeTabFeed; for each call exactly one of the two methods runs,
     * because the when below has an else branch.
     */
    interface iHomeTabsFeedFetchedListener {
        fun onHomeTabsFeedFetched(feedMetaData: SectionFeedItems?)
        fun onHomeTabsFeedError(errorCode: Int)
    }

    /**
     * Loads the home tabs feed the way the splash screen does (held or saved copy, then the bundled
     * default, refreshed from the tabs feed URL) and reports it on the main thread. The error
     * code is 1 when there is no internet access, 0 otherwise.
     */
    fun initHomeTabFeed(listener: iHomeTabsFeedFetchedListener) {
        // A fresh main-thread scope is created for each call instead of managerScope, so this
        // request is independent of the other fetches and nothing here cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = com.et.reader.splash.model.repo.SplashScreenRepository().fetchHomeTabsFeed()) {
                is DataResponse.Success -> listener.onHomeTabsFeedFetched(result.data)
                is DataResponse.NoInternet -> listener.onHomeTabsFeedError(1)
                else -> listener.onHomeTabsFeedError(0)
            }
        }
    }

    /**
     * Callback type used by handleLHSFeedError, which answers with the saved LHS feed when there
     * is one.
     */
    interface iLHSFeedFetchedListener {
        fun onLHSFeedFetched(sectionFeedItems: SectionFeedItems?)
        fun onLHSFeedError(errCode: Int)
    }

    /**
     * Shared fallback for root fetch failures: a root feed found in memory or preferences is
     * reported as a success, and the error code reaches the listener only when no copy exists at
     * all.
     */
    internal fun handleRootFeedError(listener: iRootFeedFetched, error: Int) {
        val feedItems = rootFeedItems
        if (feedItems != null) {
            listener.onRootFeedFetched(feedItems)
        } else {
            listener.onRootFeedError(error)
        }
    }
    /**
     * Unlike the root fallback, a cached master feed is reported through
     * onMasterFeedFetchedFromCache, so the listener can tell it apart from fresh data.
     */
    internal fun handleMasterFeedError(listener: iMasterFeedFetched, error: Int) {
        val feedItems = getMasterFeedItems()
        if (feedItems != null) {
            listener.onMasterFeedFetchedFromCache(feedItems)
        } else {
            listener.onMasterFeedError(error)
        }
    }

    /**
     * Same pattern for the LHS feed: a saved copy wins over the error code.
     */
    private fun handleLHSFeedError(listener: iLHSFeedFetchedListener, error: Int) {
        val feedItems = getLHSFeedItems()
        if (feedItems != null) {
            listener.onLHSFeedFetched(feedItems)
        } else {
            listener.onLHSFeedError(error)
        }
    }

    /**
     * Maps the location code to a query value: "5" gives "eu", while null, empty or any other code
     * gives null.
     */
    private fun getGeoLocationQueryParam(location: String?): String? {
        return if (!TextUtils.isEmpty(location) && "5".equals(location, true)) {
            "eu"
        } else null
    }

    /**
     * Same "5" test without the emptiness check; null is never equal to "5", so null gives false.
     */
    fun checkLocationIfEUEnabled(location: String?): Boolean {
        return "5".equals(location, true)
    }

    /**
     * True only for country "US" together with region "CA", both compared without case; a null
     * response gives false. The result is returned, not stored, so setCcpaLocation has to be
     * called separately.
     */
    fun checkCCPALocation(location: LocationResponse?): Boolean {
        location?.let {
            return ("US".equals(it.countryCode, true) && "CA".equals(it.regionCode, true))
        }
        return false
    }

    /**
     * A held feed counts as current only when it has data.messageConfig and a non-empty upd that
     * equals the root feed's value, ignoring case. A null root value never matches, so in that
     * case the feed is fetched again on every call.
     */
    private fun isMessageConfigValid(messageConfigUpdFromRoot: String?): Boolean {
        messageConfigFeed?.let {
            if (it.data != null && it.data?.messageConfig != null) {
                return !TextUtils.isEmpty(it.upd) && it.upd.equals(messageConfigUpdFromRoot, true)
            }
        }
        return false
    }

    /**
     * Copies two news-widget values to plain preferences under "showdg" and "dgfeed";
     * persistCheckFeedItems calls it whenever the saved check feed carries a news-widget item.
     */
    private fun persistNewsWidgetParameters(newsWidgetCheckFeedItem: CheckFeedItems.NewsWidgetCheckFeedItem) {
        Utils.writeToPreferences(ETApplication.getInstance(), "showdg", newsWidgetCheckFeedItem.showdg)
        Utils.writeToPreferences(ETApplication.getInstance(), "dgfeed", newsWidgetCheckFeedItem.dgFeed)
    }

    /**
     * Writes the corporate-actions model to preferences; the corporateFeed property reads it back
     * on every access, since no memory copy is kept.
     */
    fun corporateFeed(corporateData: CATabModel?) {
        Utils.writeToPreferences(ETApplication.getInstance(), "corporate_actions_feed_items",
            Serializer.serialize(corporateData))
    }

    companion object {
        /**
         * Created once when the class is initialised, so every Kotlin and Java caller shares this
         * one object and its cached feeds.
         */
        @JvmField
        val instance = RootFeedManager()

        /**
         * Java-style accessor returning the same object as the instance field.
         */
        @JvmStatic
        fun getInstance(): RootFeedManager {
            return instance
        }
    }

    /**
     * Property form of getAdFeedItems() for Kotlin callers.
     */
    val adFeedItems: AdFeedItems
        /**
         * The JVM name is changed because the default getter name would collide with the
         * getAdFeedItems() function below.
         */
        @JvmName("adFeedItemsProperty") get() = getAdFeedItems()

    /**
     * Never returns null: memory first, then the "ad_feed_items" preference, then a new empty
     * AdFeedItems. The empty instance is kept in mAdFeedItems, so a stored ad feed is only picked
     * up after persistAdFeedItems clears the cache.
     */
    fun getAdFeedItems(): AdFeedItems {
        if (mAdFeedItems == null)
            mAdFeedItems = Serializer.deserialize(Utils.getStringPreferences(
                ETApplication.getInstance(), "ad_feed_items")) as AdFeedItems?
        if (mAdFeedItems == null)
            mAdFeedItems = AdFeedItems()
        return mAdFeedItems!!
    }

    /**
     * Builds six sizes from integer resources, in hfad1 to hfad6 order; getHeaderFooterAdSizes
     * uses them when the ad feed has no hfad entries.
     */
    private fun getHeaderFooterDefaultAdSizes(context: Context): Array<AdSize?> {
        val adSizes = arrayOfNulls<AdSize>(6)
        val resources = context.resources
        adSizes[0] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad1),
                resources.getInteger(R.integer.ad_inpage_height_hfad1))
        adSizes[1] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad2),
                resources.getInteger(R.integer.ad_inpage_height_hfad2))
        adSizes[2] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad3),
                resources.getInteger(R.integer.ad_inpage_height_hfad3))
        adSizes[3] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad4),
                resources.getInteger(R.integer.ad_inpage_height_hfad4))
        adSizes[4] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad5),
                resources.getInteger(R.integer.ad_inpage_height_hfad5))
        adSizes[5] = AdSize(resources.getInteger(R.integer.ad_inpage_width_hfad6),
                resources.getInteger(R.integer.ad_inpage_height_hfad6))
        return adSizes
    }

    /**
     * Same lazy load as getAdFeedItems but without the empty default, so a caller can see that no
     * ad feed was ever saved.
     */
    fun getAdFeedItemsFromPreference(): AdFeedItems? {
        if (mAdFeedItems == null)
            mAdFeedItems = Serializer.deserialize(Utils.getStringPreferences(
                ETApplication.getInstance(), "ad_feed_items")) as AdFeedItems?
        return mAdFeedItems
    }

    /**
     * One size from the adsize1 width and height resources; getAdSizes falls back to it.
     */
    private fun getDefaultAdSizes(context: Context): Array<AdSize?> {
        val adSizes = arrayOfNulls<AdSize>(1)
        val resources = context.resources
        adSizes[0] = AdSize(
                resources.getInteger(R.integer.ad_inpage_width_adsize1),
                resources.getInteger(R.integer.ad_inpage_height_adsize1)
        )
        return adSizes
    }

    /**
     * Uses the same adsize1 resources as getDefaultAdSizes; with a null context the one-element
     * array holds null instead of a size.
     */
    private fun getDefaultMrecAdSizes(context: Context?): Array<AdSize?> {
        val resources = context?.resources
        return arrayOf(
                if (resources != null) AdSize(
                        resources.getInteger(R.integer.ad_inpage_width_adsize1),
                        resources.getInteger(R.integer.ad_inpage_height_adsize1)
                ) else null
        )
    }

    /**
     * Turns each feed entry into an AdSize, keeping feed order. A dimension that fails to parse
     * stays 0: width "300" with height "abc" gives AdSize(300, 0). An empty or missing adsize list
     * returns the resource default instead.
     */
    fun getAdSizes(context: Context): Array<AdSize?> {
        val items = getAdFeedItems().adsize
        return if (items != null && items.size > 0) {
            val adSizes = arrayOfNulls<AdSize>(items.size)
            for (i in items.indices) {
                var width = 0
                var height = 0
                try {
                    // A null entry throws inside the try, so both dimensions of that slot stay 0.
                    width = items[i]!!.width.toInt()
                    height = items[i]!!.height.toInt()
                } catch (ignored: Exception) {
                }
                adSizes[i] = AdSize(width, height)
            }
            adSizes
        } else {
            getDefaultAdSizes(context)
        }
    }

    fun getAdFeed(): String? {
        return rootFeedItems?.adFeed
    }

    fun getAppVer(): String? {
        return rootFeedItems?.appVer
    }

    /**
     * Parses appTransitionCachingMinute from the root feed's discountingSystem. A missing feed,
     * block or empty value gives 5, and so does a parse failure: "10" gives 10, "ten" gives 5.
     */
    fun getApiCallTimeDifference(): Int {
        return try {
            rootFeedItems?.let {
                if (it.discountingSystem != null && !TextUtils.isEmpty(it.discountingSystem.appTransitionCachingMinute)) {
                    Integer.parseInt(it.discountingSystem.appTransitionCachingMinute)
                } else 5
            } ?: 5
        } catch (e: Exception) {
            5
        }
    }

    /**
     * Returns the feed's list when it has at least one code; otherwise a new list with three fixed
     * codes is built on each read.
     */
    val aIFeatureCodes: ArrayList<String>
        get() {
            val rootFeedItems = this.rootFeedItems
            if (rootFeedItems?.aiFeatureCodes != null && !rootFeedItems.aiFeatureCodes.isEmpty()) {
                return rootFeedItems.aiFeatureCodes
            }

            return arrayListOf("AIBYTZ", "ETAIPOD", "ETMKTGPT")
        }

    /**
     * An empty or missing id gives "" rather than null, even though the return type allows null.
     */
    fun getAIBriefAdSlikeId(): String? {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBriefAdId)) {
                return it.aiBriefAdId
            }
        }
        return ""
    }

    /**
     * Feed value when non-empty, otherwise the built-in paywall endpoint.
     */
    fun getAdaptivePaywallUrl(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.adaptivePaywallApi)) {
                return it.adaptivePaywallApi!!
            }
        }
        return "https://apw.news.example/adaptivepaywall/getPaywallHitStatus"
    }

    /**
     * Reads dynamicLinks.addCompanyToWatchlistUrl from the check feed; "" when any part is missing
     * or empty. isAddCompanyToWatchlist reads the on/off switch from the same block.
     */
    fun getAddCompanyToWatchlistUrl(): String {
        checkFeedItemsData?.let {
            if (it.dynamicLinks != null && !TextUtils.isEmpty(it.dynamicLinks.addCompanyToWatchlistUrl)) {
                return it.dynamicLinks.addCompanyToWatchlistUrl!!
            }
        }
        return ""
    }

    /**
     * Feed URL when non-empty, otherwise a built-in page.
     */
    fun getAIBytzWebUrl(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBytzWebUrl)) {
                return it.aiBytzWebUrl!!
            }
        }
        return "https://news.example/ai-bytz?frmapp=yes"
    }

    /**
     * Title from the check feed, "AI BYTZ" when absent or empty.
     */
    fun getAIBytzWebTitle(): String? {
        checkFeedItemsData?.let {
            if (it.aiBytzWebTitle != null && !TextUtils.isEmpty(it.aiBytzWebTitle)) {
                return it.aiBytzWebTitle
            }
        }
        return "AI BYTZ"
    }

    /**
     * Reads amazonAdBiddingTimeGap from the ad feed. An empty value gives 1000, and a non-numeric
     * value is caught and also gives 1000, so "500" gives 500 while "x" gives 1000.
     */
    fun getAmazonAdBiddingTimeGap(): Int {
        return try {
            var amazonAdBiddingTime: String? = null
            val feedItems = getAdFeedItems()
            amazonAdBiddingTime = feedItems?.amazonAdBiddingTimeGap
            if (!TextUtils.isEmpty(amazonAdBiddingTime)) amazonAdBiddingTime!!.toInt() else 1000
        } catch (e: Exception) {
            1000
        }
    }

    /**
     * Only the light bgColor decides whether the feed block is used; in night mode bgColorDark is
     * then returned as stored. Without an articleBlockerSale block the result is "".
     */
    fun getArticleBlockerSaleBgColor(context: Context?): String? {
        checkFeedItemsData?.let {
            if (it.articleBlockerSale != null && !TextUtils.isEmpty(it.articleBlockerSale.bgColor))
                return if (Utils.isNightMode(context)) it.articleBlockerSale.bgColorDark else it.articleBlockerSale.bgColor
        }
        return ""
    }

    /**
     * Same rule for the border colour pair, keyed on borderColor.
     */
    fun getArticleBlockerSaleBorderColor(context: Context?): String? {
        checkFeedItemsData?.let {
            if (it.articleBlockerSale != null && !TextUtils.isEmpty(it.articleBlockerSale.borderColor)) {
                return if (Utils.isNightMode(context)) it.articleBlockerSale.borderColorDark else it.articleBlockerSale.borderColor
            }
        }
        return ""
    }

    /**
     * Feed value when non-empty, otherwise UrlConstants.PROD_KRYPTON_SUMMARY_URL.
     */
    fun getArticleAudioSummaryApi(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBriefDetailsUrl))
                return it.aiBriefDetailsUrl!!
        }
        return UrlConstants.PROD_KRYPTON_SUMMARY_URL
    }

    /**
     * Null when the message-config feed or its aiBytzCardConfig is missing.
     */
    fun getAIBytzCardConfig(): AIBytzCardConfig? {
        messageConfigFeed?.let {
            if (it.data?.aiBytzCardConfig != null) {
                return it.data?.aiBytzCardConfig
            }
        }
        return null
    }

    fun getAdfreeConfig(): RootFeedItems.AdFreeConfig? {
        return rootFeedItems?.adFreeConfig
    }

    // Getters that read settings from the feed models, falling back to default values when the data is missing.

    fun getArticleBlockerSaleCTA(): String {
        // Copied to a local because checkFeedItemsData is a custom getter that Kotlin cannot
        // smart-cast; the getters below use the same pattern. Each extra read of the getter could
        // also hit preferences while the check feed is unset.
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.cta)) {
            checkFeedItemsData.articleBlockerSale!!.cta!!
        } else ""
    }

    /**
     * Header text of the article-blocker sale, "" when absent or empty.
     */
    fun getArticleBlockerSaleHeader(): String {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.header)) {
            checkFeedItemsData.articleBlockerSale!!.header!!
        } else ""
    }

    /**
     * The light leftImgUrl gates the choice; night mode then returns leftImgUrlDark as stored.
     */
    fun getArticleBlockerSaleLeftImgUrl(context: Context?): String? {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.leftImgUrl)) {
            if (Utils.isNightMode(context)) checkFeedItemsData.articleBlockerSale!!.leftImgUrlDark else checkFeedItemsData.articleBlockerSale!!.leftImgUrl
        } else ""
    }

    /**
     * Same gate and night-mode choice for the right image.
     */
    fun getArticleBlockerSaleRightImgUrl(context: Context?): String? {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData?.articleBlockerSale != null && !TextUtils.isEmpty(checkFeedItemsData.articleBlockerSale!!.rightImgUrl)
        ) if (Utils.isNightMode(context)) checkFeedItemsData.articleBlockerSale!!.rightImgUrlDark
        else checkFeedItemsData.articleBlockerSale!!.rightImgUrl
        else ""
    }

    /**
     * Sub-header text, "" when absent or empty; getArticleBlockerSaleSubHeaderDesc below follows
     * the same rule.
     */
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

    /**
     * Text shown below the bottom blocker, "" when absent.
     */
    fun getArticleBottomBlockerBelowText(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.belowText)
        ) checkFeedItemsData.articleBottomBlockerItem!!.belowText!! else ""
    }

    /**
     * Needs both crossImg and crossImgDark to be non-empty; if either is missing the result is ""
     * in both themes.
     */
    fun getArticleBottomBlockerCrossUrl(context: Context?): String? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.crossImg)
            && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.crossImgDark)
        ) {
            if (Utils.isNightMode(context)) checkFeedItemsData.articleBottomBlockerItem!!.crossImgDark else checkFeedItemsData.articleBottomBlockerItem!!.crossImg
        } else ""
    }

    /**
     * Bottom blocker heading, "" when absent.
     */
    fun getArticleBottomBlockerHeading(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.articleBottomBlockerItem != null && !TextUtils.isEmpty(checkFeedItemsData.articleBottomBlockerItem!!.header)
        ) checkFeedItemsData.articleBottomBlockerItem!!.header!! else ""
    }

    /**
     * Reads backfillAd.articledetailAdCodes; adFeedItems is never null, so null here means the
     * backfill block or its codes are missing.
     */
    val articleDetailAdCodes: AdFeedItems.AdCodes?
        get() {
            val adFeedItems: AdFeedItems? = adFeedItems
            return if (adFeedItems?.backfillAd != null) adFeedItems.backfillAd!!.articledetailAdCodes else null
        }

    /**
     * The three rating endpoints share one rule: a non-empty root-feed value wins, otherwise a
     * built-in URL is returned.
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
     * Null rather than "" when the check feed lacks imageDimesions.articleShow.
     */
    fun getArticleShowImageDimensions(): String? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.imageDimesions != null && !TextUtils.isEmpty(checkFeedItemsData.imageDimesions!!.articleShow)
        ) checkFeedItemsData.imageDimesions!!.articleShow else null
    }

    /**
     * Uses Utils.isNotNull for the test, so the exact acceptance rule comes from that helper;
     * otherwise "".
     */
    val articleShowRemoveAdCta: String?
        get() {
            val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
            return if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.articleShowRemoveAdCta)) checkFeedItemsData.articleShowRemoveAdCta else ""
        }

    /**
     * Null unless the message-config feed carries assistedBuyingConfig.
     */
    val assistedBuyingConfigData: AssistedBuyingConfigData?
        get() {
            return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.assistedBuyingConfig != null) {
                messageConfigFeed!!.data!!.assistedBuyingConfig
            } else null
        }

    /**
     * Day count from athenaModel, 0 when empty. A non-numeric value is not caught here, so toInt
     * throws to the caller.
     */
    fun getAthenaDayCount(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.dayCount)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.dayCount)!!.toInt()
        } else 0
    }

    /**
     * Athena home URL, "" when absent or empty.
     */
    fun getAthenaHomeUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.homeUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.homeUrl
            )
        ) checkFeedItemsData.athenaModel!!.homeUrl!! else ""
    }

    /**
     * Athena item URL with a built-in fallback.
     */
    fun getAthenaItemUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.itemUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.itemUrl
            )
        ) checkFeedItemsData.athenaModel!!.itemUrl!! else "https://webcast.news.example/WebCast"
    }

    /**
     * Defaults to 24; like the other Athena numbers, the parse is not guarded.
     */
    fun getAthenaLastData(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.lastData)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.lastData)!!.toInt()
        } else 24
    }

    /**
     * Fills the feed template: "{streamid}" becomes streamID and "{seoName}" becomes seoName, with
     * null arguments replaced by "". For a template "live/{streamid}/{seoName}" with "42" and
     * "budget" the result is "live/42/budget". Without a template the result is "".
     */
    fun getAthenaLiveEventUrl(streamID: String?, seoName: String?): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.liveEventUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.liveEventUrl
            )
        ) {
            val liveEventUrl = checkFeedItemsData.athenaModel!!.liveEventUrl
            StringBuilder().append("getAthenaLiveEventUrl: ").append(liveEventUrl)
            val liveEventFinalUrl =
                (liveEventUrl?.replace("{streamid}", streamID ?: "") ?: "").replace("{seoName}", seoName ?: "")
            StringBuilder().append("getAthenaLiveEventUrl: ").append(liveEventFinalUrl)
            return liveEventFinalUrl
        }
        return ""
    }

    /**
     * Page size, 5 when unset; the parse is unguarded like the day count.
     */
    fun getAthenaPageSize(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.pageSize)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.pageSize)!!.toInt()
        } else 5
    }

    /**
     * Fills three placeholders, "{streamid}", "{expertid}" and "{seoName}", in that order;
     * expertID is non-null, so it is inserted as given.
     */
    fun getAthenaRecorderEventUrl(expertID: String, streamID: String?, seoName: String?): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData?.athenaModel != null && checkFeedItemsData.athenaModel!!.recordedEventUrl != null && !TextUtils.isEmpty(
                checkFeedItemsData.athenaModel!!.recordedEventUrl
            )
        ) {
            val recordedEventUrl = checkFeedItemsData.athenaModel!!.recordedEventUrl
            StringBuilder().append("getAthenaRecorderEventUrl: ").append(recordedEventUrl)
            val recordedEventFinalUrl = (recordedEventUrl?.replace("{streamid}", streamID ?: "") ?: "")
                    .replace("{expertid}", expertID)
                    .replace("{seoName}", seoName ?: "")
            StringBuilder().append("getAthenaRecorderEventUrl: ").append(recordedEventFinalUrl)
            return recordedEventFinalUrl
        }
        return ""
    }

    /**
     * Refresh time, 0 when unset.
     */
    fun getAthenaRefreshTime(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.refreshTime)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.refreshTime)!!.toInt()
        } else 0
    }

    /**
     * Web check flag as text, "0" when unset.
     */
    fun getAthenaWebCheck(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.athenaModel != null && !TextUtils.isEmpty(checkFeedItemsData.athenaModel!!.webCheck)) {
            Objects.requireNonNull(checkFeedItemsData.athenaModel!!.webCheck)!!
        } else "0"
    }

    /**
     * Null, not "", when the preview duration is unset.
     */
    fun getAudioPreviewDurationSec(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.audioPreviewDurationSec)
        ) rootFeedItems.audioPreviewDurationSec else null
    }

    /**
     * Only null triggers the "1" default; an empty upd from the feed is returned as "".
     */
    fun getBenefitUpd(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData

        return if (checkFeedItemsData?.benefitUpd != null) checkFeedItemsData.benefitUpd!! else "1"
    }

    /**
     * The feed URL is used only when benefitUpd is also present; a URL without an upd falls back
     * to the built-in address.
     */
    fun getBenefitUrl(): String {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData

        return if (checkFeedItemsData?.benefitUpd != null && checkFeedItemsData.benefitUrl != null) checkFeedItemsData.benefitUrl!! else "https://news.example/feed_benefits.cms?feedtype=json&msid=96398082"
    }

    /**
     * Raw root-feed value, null when the root feed is missing; getBookmarkStoryDetailUrl works the
     * same way.
     */
    fun getBookmarkListingDetailUrl(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems?.multilist_api
    }

    fun getBookmarkStoryDetailUrl(): String? {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems?.multistory_api
    }

    /**
     * Defaults to 3 when bottomNudgeData or its count is missing; a non-numeric count is not
     * caught.
     */
    fun getBottomNudgeMaxDismissCount(): Int {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.bottomNudgeData != null && checkFeedItemsData.bottomNudgeData!!.maxDismissCount != null) {
            checkFeedItemsData.bottomNudgeData!!.maxDismissCount!!.toInt()
        } else 3
    }

    /**
     * The list is cast to MutableList<String>; null when the block or the list is missing.
     */
    fun getBottomNudgePriorityList(): MutableList<String>? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return if (checkFeedItemsData?.bottomNudgeData != null && checkFeedItemsData.bottomNudgeData!!.nudgePriorityList != null
        ) checkFeedItemsData.bottomNudgeData!!.nudgePriorityList as MutableList<String> else null
    }

    /**
     * Null when the check feed has no brandwire block.
     */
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
     * Only null triggers the fallback; an empty feed value is returned as "".
     */
    fun getBrowseNewsletterUrl(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems?.newsLetterBrowseUrl != null) rootFeedItems.newsLetterBrowseUrl!! else "https://m.news.example/subscription"
    }

    /**
     * Button ad size from companyAdValues, parsed without a guard; the fixed fallback is used when
     * the block or size is missing.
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

    /**
     * CCPA dialog text, with a built-in sentence when absent or empty.
     */
    fun getCcpaDialogText1(): String {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.ccpaText1)
        ) rootFeedItems.ccpaText1!! else "We will collect your location details to determine your region and device ID to identify you as a unique user for the NewsDaily apps."
    }

    // Resolves feed-driven values, falling back to built-in defaults when the feed has none.

    // Loads the cached check feed from preferences on first use.
    val checkFeedItemsData: CheckFeedItems?
        get() {
        // While checkFeedItems is null every access re-reads and deserializes the preference,
        // including when nothing was ever saved, so the cost repeats until a check feed is set.
        if (checkFeedItems == null) {
            val str = Utils.getStringPreferences(ETApplication.instance, "check_feed_items")
            checkFeedItems = Serializer.deserialize(str) as CheckFeedItems?
        }
        return checkFeedItems
    }

    /**
     * The takeIf keeps the feed text only when non-empty; null and "" both give the built-in HTML
     * text.
     */
    fun getCcpaDialogText2(): String =
        rootFeedItems?.ccpaText2.takeIf { !it.isNullOrEmpty() }
            ?: "By clicking 'I accept' you allow NewsReader to process your personal data and accept our <font color='#1d1d1d'><a href=\"https://m.newsreader.example/cookiepolicy.cms\">Cookie Policy</a>, <font color='#1d1d1d'><a href=\"https://m.newsreader.example/terms-conditions\">terms and condition</a> and our <font color='#1d1d1d'><a href=\"https://m.newsreader.example/privacypolicy.cms\">privacy policy</a>."

    fun getCheckFeed(): String? = rootFeedItems?.checkFeed

    fun getCommentCountUrl(): String? = rootFeedItems?.commentsCountUrl

    fun getCommentListUrl(): String? = rootFeedItems?.commentListUrl

    /**
     * An empty or null id gives 0L; a non-numeric id is not caught and toLong throws.
     * getColombiaIdRest and getColombiaIdAdRail1_6 follow the same rule with other fields.
     */
    fun getColombiaId(): Long {
        val id = getAdFeedItems().colid
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    fun getColombiaIdRest(): Long {
        val id = getAdFeedItems().colros
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    fun getColombiaIdAdRail1_6(): Long {
        val id = getAdFeedItems().coladrail
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    /**
     * The commodity endpoints share the takeIf rule; the built-in defaults keep placeholders such
     * as "<symbol>", "<expiry>" or "<commodityHead>" for the caller to replace.
     */
    fun getCommodityHeaderData(): String =
        checkFeedItemsData?.commodityData?.headerUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=GOLD,SILVER,CRUDEOIL,COPPER,CPO&type=fando"

    fun getCommodityCalenderURL(): String =
        checkFeedItemsData?.commodityData?.calenderUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/calenderspread?ismobile=true"

    fun getCommodityWatchGainerURL(): String =
        checkFeedItemsData?.commodityData?.watchGainer.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/MCXLiveController?pagesize=10&pageno=1&sortby=percentchange&sortorder=desc&statstype=gainers&ismobile=true"

    fun getCommodityListingNewsUrl(): String =
        checkFeedItemsData?.commodityData?.listingNewsUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://www.newsreader.example//newslisting_topnewsfeed/6287777.cms?feedtype=etjson"

    fun getCommodityDetailNewsUrl(): String =
        checkFeedItemsData?.commodityData?.detailNewsUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://www.newsreader.example//commoditynewsfeed.cms?feedtype=etjson&keyword=<symbol>"

    fun getCommodityDiscountURL(): String =
        checkFeedItemsData?.commodityData?.discountUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/PremiumDiscount?type=discount&ismobile=true"

    fun getCommodityPremiumURL(): String =
        checkFeedItemsData?.commodityData?.premiumUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/PremiumDiscount?type=premium&ismobile=true"

    fun getCommodityVsOtherMetalsURL(): String =
        checkFeedItemsData?.commodityData?.vsOtherPreciousMetals.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/OtherCommodityController?type=fando&symbol=<symbol>&ismobile=true"

    fun getCommodityPreciousMetalData(): String =
        checkFeedItemsData?.commodityData?.preciousMetal.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/CommodityHomeController?head=Precious%20Metals--SGOLDAHM--SSILVERAHM,Oil%20%26%20Energy--SCRDOILINT--SNATGASINT,Base%20Metals--SCOPPERINT--SALUMNMMUM,Spices--SCADMOMVDU,Oil%20Seeds%20%26%20Oils--SCPOKND,Plantation--SCOTTONRJK--SKAPASSNG,Others--SPOTATOAGR--SPOTATOTKR--SMTHOLSBL&type=spot&ismobile=true"

    fun getCommodityFutureCategoryURL(): String =
        checkFeedItemsData?.commodityData?.futurePriceUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commodityhead?type=fando&size=20&head=<commodityHead>&ismobile=true"

    fun getCommodityExpiryVsOtherURL(): String =
        checkFeedItemsData?.commodityData?.expiryVsOtherContract.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/othercontract?symbol=<symbol>&ismobile=true"

    fun getCommoditySpotCategoryURL(): String =
        checkFeedItemsData?.commodityData?.spotPriceUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commodityhead?type=spot&size=20&head=<commodityHead>&ismobile=true"

    fun getCommoditySpotDetailURL(): String =
        checkFeedItemsData?.commodityData?.spotDetailUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=<spotSymbol>&type=spot"

    fun getCommodityQuoteSuggestionURL(): String =
        checkFeedItemsData?.commodityData?.quoteListUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commoditysearch?symbol=<symbol>&type=json&ismobile=true"

    fun getCommodityPeerRangeURL(): String =
        checkFeedItemsData?.commodityData?.peerRangeUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/peerrange?symbol=<symbol>"

    fun getCommodityOverviewFundamentalURL(): String =
        checkFeedItemsData?.commodityData?.overviewFundamentalUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=<symbol>&expiry=<expiry>&type=fando"

    /**
     * Joins sparklineDomain and the commodity path by plain concatenation, so "D" plus "P" gives
     * "DP" and the domain must carry any separator. Both parts must be non-empty; otherwise, as
     * with a missing root feed, the built-in template with "{symbol}" is returned.
     */
    fun getCommoditySparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSparkline)) {
            ms.sparklineDomain + ms.commdSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80"
        }
    }

    /**
     * Spread version of the same join; its fallback template also carries "{expiry}".
     */
    fun getCommoditySpreadSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpreadSparkline)) {
            ms.sparklineDomain + ms.commdSpreadSparkline
        } else {
            "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        }
    }

    /**
     * Premium and discount version of the same join and fallback rule.
     */
    fun getCommodityPremDiscSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdPremDiscSparkline)) {
            ms.sparklineDomain + ms.commdPremDiscSparkline
        } else {
            "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        }
    }

    fun getCommodityIndexSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}&sparklinecolor=999a9a"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdIndexSparkline)) {
            ms.sparklineDomain + ms.commdIndexSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}&sparklinecolor=999a9a"
        }
    }

    fun getCommodityOtherPrecMetalSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdOtherPrecMetalSparkline)) {
            ms.sparklineDomain + ms.commdOtherPrecMetalSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}"
        }
    }

    /**
     * Spot detail join; its fallback uses "{spotSymbol}" rather than "{symbol}".
     */
    fun getCommoditySpotDetailSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={spotSymbol}&type=spot&noofdays=7"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpotDetailSparkline)) {
            ms.sparklineDomain + ms.commdSpotDetailSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={spotSymbol}&type=spot&noofdays=7"
        }
    }

    fun getCommoditySpotPremDiscSparklineUrl(): String {
        val r = rootFeedItems ?: return "https://charts.newsreader.example/commodityPremiumDiscountIntradaySparkline?symbol={symbol}&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpotPremDiscSparkline)) {
            ms.sparklineDomain + ms.commdSpotPremDiscSparkline
        } else {
            "https://charts.newsreader.example/commodityPremiumDiscountIntradaySparkline?symbol={symbol}&expirydate={expiry}&width=240&height=80"
        }
    }

    /**
     * Reads the saved location response through the shared instance, which is this same object; ""
     * when absent or when the city is empty.
     */
    fun getCityFromLocationAPI(): String {
        val response = instance.getLocationResponse()
        return if (response != null && !TextUtils.isEmpty(response.city)) response.city else ""
    }

    /**
     * Losers URL from commodityData.watchLooser when non-empty, otherwise a built-in URL sorted
     * ascending.
     */
    val commodityWatchLooserURL: String
        get() {
            val checkFeedItemsData = checkFeedItemsData
            return if (null != checkFeedItemsData && checkFeedItemsData.commodityData != null && checkFeedItemsData.commodityData.watchLooser != null && checkFeedItemsData.commodityData.watchLooser!!.isNotEmpty()) checkFeedItemsData.commodityData.watchLooser!! else
                "https://commodities.example/MCX/MCXLiveController?pagesize=10&pageno=1&sortby=percentchange&sortorder=asc&statstype=losers&ismobile=true"
        }

    /**
     * Movers URL with the same rule; its fallback sorts by volume instead.
     */
    val commodityWatchMoverURL: String
        get() {
            val checkFeedItemsData = checkFeedItemsData
            return if (null != checkFeedItemsData && checkFeedItemsData.commodityData != null && checkFeedItemsData.commodityData.watchMover != null && checkFeedItemsData.commodityData.watchMover!!.length != 0) checkFeedItemsData.commodityData.watchMover!! else
                "https://commodities.example/MCX/MCXLiveController?pagesize=10&pageno=1&sortby=volume&sortorder=desc&statstype=movers&ismobile=true"
        }

    /**
     * getAdFeedItems never returns null, so null here means companyAdValues is missing.
     */
    val companyAds: AdFeedItems.AdValue?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.companyAdValues != null) adFeedItems.companyAdValues else null
        }

    /**
     * Prime variant, reading companyPrime instead.
     */
    val companyAdsForPrime: AdFeedItems.AdValue?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems != null && adFeedItems.companyPrime != null) adFeedItems.companyPrime else null
        }

    /**
     * "" when buttonAd is missing or empty.
     */
    val companyButtonAd: String
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems.companyAdValues != null && !TextUtils.isEmpty(adFeedItems.companyAdValues.buttonAd)) adFeedItems.companyAdValues.buttonAd else ""
        }

    /**
     * Domain plus compFinComparison path; the fallback template carries "{companyId}" and
     * "{columnName}".
     */
    val companyFinComparisonSparklineUrl: String
        get() {
            val feedItems = rootFeedItems
            return if (null != feedItems && feedItems.marketSparkline != null
                && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain)
                && !TextUtils.isEmpty(feedItems.marketSparkline.compFinComparison)
            ) {
                feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.compFinComparison
            } else "https://charts.example/financeComparisonBarChart?companyID={companyId}&noOfYear=10&currencyFormat=1&columnName={columnName}&Width=97&height=19"
        }

    /**
     * Quarterly-results join; its fallback also carries "{resulttype}".
     */
    val companyQtrlyResultSparklineUrl: String
        get() {
            val feedItems = rootFeedItems
            return if (null != feedItems && feedItems.marketSparkline != null
                && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain)
                && !TextUtils.isEmpty(feedItems.marketSparkline.compQtrlyResult)
            ) {
                feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.compQtrlyResult
            } else "https://charts.example/companyQuaterBarChart?companyID={companyid}&noOfQuarter=12&currencyFormat=1&columnName={columnName}&Width=97&height=19&resulttype={resulttype}"
        }

    /**
     * Company intraday sparkline join with the same two-part rule.
     */
    val companySparklineUrl: String
        get() {
            val feedItems = rootFeedItems
            return if (null != feedItems && feedItems.marketSparkline != null && !TextUtils.isEmpty(feedItems.marketSparkline.sparklineDomain) && !TextUtils.isEmpty(feedItems.marketSparkline.companySparkline)) feedItems.marketSparkline.sparklineDomain + feedItems.marketSparkline.companySparkline else "https://charts.example/sparkline?symbol={symbol}&exchange={exchange}&width=240&height=80&chartmode=intraday&entity=company"
        }

    /**
     * Get Complementary Benefits Configuration
     */
    val complementaryBenefitsConfig: ComplementaryBenefitsConfig?
        get() {
            return messageConfigFeed?.data?.complementaryBenefitsConfig
        }

    /**
     * Continent from the saved location response, "" when absent.
     */
    val continentFromLocationAPI: String
        get() {
            val locationResponse = instance.getLocationResponse()
            return if (null != locationResponse && !TextUtils.isEmpty(locationResponse.continent)) locationResponse.continent else ""
        }

    /**
     * No memory cache: each read deserializes the preference written by corporateFeed(...), and an
     * empty preference gives null.
     */
    val corporateFeed: com.et.reader.corporateaction.model.CATabModel?
        get() {
            val jsonString = Utils.getStringPreferences(ETApplication.getInstance(), "corporate_actions_feed_items")
            return if (TextUtils.isEmpty(jsonString)) {
                null
            } else Serializer.deserialize(jsonString) as com.et.reader.corporateaction.model.CATabModel?
        }

    /**
     * Country code from Utility.getCountryCode; planPageFeedApiUrl, isAthenaEnabled and
     * isINDRegion all depend on it.
     */
    val countryFromAPI: String
        get() = Utility.getCountryCode(ETApplication.getInstance().applicationContext)

    /**
     * An empty list, not null, when the crypto widget or its items are missing.
     */
    val cryptoWidgetPagerItems: List<CheckFeedItems.CryptoWidgetItem>?
        get() {
            val checkFeedItemsData = checkFeedItemsData
            return if (null != checkFeedItemsData && checkFeedItemsData.cryptoWidget != null && checkFeedItemsData.cryptoWidget.cryptoWidgetItems != null) checkFeedItemsData.cryptoWidget.cryptoWidgetItems else ArrayList()
        }

    /**
     * Cube API from the ad feed, "" when missing or empty.
     */
    val cubeDataAPI: String
        get() {
            val adFeedItems = getAdFeedItems()
            return if (adFeedItems != null && adFeedItems.cubeData != null && !TextUtils.isEmpty(adFeedItems.cubeData.cubeDataAPI)) adFeedItems.cubeData.cubeDataAPI else ""
        }

    /**
     * Only null triggers the fallback; an empty feed value passes through.
     */
    val customerSupportUrl: String
        get() = rootFeedItems?.customerSupportUrl ?: "https://news.example/feeds/feedback.cms?pagename=Android%20App"

    /**
     * Null when the root feed is missing.
     */
    val dailyBriefArchiveUrl: String?
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null) {
                rootFeedItems.dailyBriefArcu
            } else null
        }

    /**
     * Same per-entry parsing as getAdSizes, over mrecadBrief; without entries the one-size default
     * is cast to a non-null array.
     */
    fun getDailyBriefMrecAdSizes(context: Context?): Array<AdSize> {
        val adsizeList = getAdFeedItems().mrecadBrief
        return if (adsizeList != null && adsizeList.size > 0) {
            val adSizes = arrayOfNulls<AdSize>(adsizeList.size)
            for (i in adsizeList.indices) {
                var width = 0
                var height = 0
                try {
                    width = adsizeList[i].width.toInt()
                    height = adsizeList[i].height.toInt()
                } catch (e: Exception) {
                }
                adSizes[i] = AdSize(width, height)
            }
            // Every slot was assigned in the loop, so requireNoNulls only converts the array type.
            adSizes.requireNoNulls()
        } else {
            getDefaultMrecAdSizes(context) as Array<AdSize>
        }
    }

    /**
     * Get data collection Answers api from feed
     */
    val dataCollectionAnswersApi: String
        get() {
            // Reads through the shared instance; "" when saveDataCollectionUrl is null, while an
            // empty feed value passes through.
            val instance = instance
            return if (instance.rootFeedItems != null && instance.rootFeedItems!!.saveDataCollectionUrl != null) {
                instance.rootFeedItems!!.saveDataCollectionUrl
            } else ""
        }

    /**
     * Get the data collection questions api v3
     *
     * @return URL string
     */
    val dataCollectionQuestionsV3Api: String
        get() {
            // Questionnaire URL; null or empty gives the built-in endpoint.
            val instance = instance
            return if (instance.rootFeedItems != null && instance.rootFeedItems!!.dataCollectionQuestionsUrl != null && !TextUtils.isEmpty(instance.rootFeedItems!!.dataCollectionQuestionsUrl)) {
                instance.rootFeedItems!!.dataCollectionQuestionsUrl!!
            } else "https://onboarding.news.example/onboarding/api/v3/fetchQuestionnaire.json"
        }

    val dataDisclaimerText: String?
        get() {
            val checkFeedItemsData = checkFeedItemsData
            // Falls back to the R.string.data_disclaimer_text resource when the feed text is
            // empty.
            return if (null != checkFeedItemsData && !TextUtils.isEmpty(checkFeedItemsData.dataDisclaimerText)) checkFeedItemsData.dataDisclaimerText else ETApplication.getInstance().getString(R.string.data_disclaimer_text)
        }

    /**
     * Gap of 1 when unset; a parse failure is caught and also gives 1.
     */
    val daysGapForGenericNudgeView: Int
        get() {
            try {
                val checkFeedItemsData = checkFeedItemsData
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
            // A non-numeric value is not caught, so toInt throws to the caller.
            val rootFeedItems = rootFeedItems
            return if (null == rootFeedItems || TextUtils.isEmpty(rootFeedItems.dealCodeCachingTime)) 12 else rootFeedItems.dealCodeCachingTime.toInt()
        }

    /**
     * The gamAds.others block supplies fa, ha and ia for the three default getters; each returns
     * null rather than "" when its value is empty.
     */
    val defaultFooterAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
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

    /**
     * Market variants read gamAds.market instead of others, with the same null-on-empty rule.
     */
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

    /**
     * storyAd from the ad feed, null when empty.
     */
    val defaultStoryAd: String?
        get() {
            val adFeedItems = getAdFeedItems()
            return if (!TextUtils.isEmpty(adFeedItems.storyAd)) adFeedItems.storyAd else null
        }

    /**
     * Discounting-system endpoint, with a built-in default when empty.
     */
    fun getDynamicDiscountUrl(): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.discountingSystem != null && !TextUtils.isEmpty(rootFeedItems.discountingSystem.dynamicDiscountApi)) {
            rootFeedItems.discountingSystem.dynamicDiscountApi
        } else "https://offers.example/offer-engine/api/v1/offers/news/androidmain/get"
    }

    /**
     * Deal-codes endpoint from dynamicOffersApi, built-in when empty.
     */
    val dynamicDiscountsUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOffersApi)) {
                rootFeedItems.dynamicOffersApi
            } else "https://paywall.news.example/adaptivepaywall/getDealCodes.json"
        }

    /**
     * Upd marker, "1" when unset or empty.
     */
    val dynamicOfferUpd: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOfferApiUpd)) {
                rootFeedItems.dynamicOfferApiUpd
            } else "1"
        }

    val dynamicOfferUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.dynamicOfferApi)) {
                rootFeedItems.dynamicOfferApi
            } else UrlConstants.ET_DEFAULT_DYNAMIC_OFFERS_URL
        }

    /**
     * Reads SubscriptionHelper.messageConfigData, not messageConfigFeed, so the text depends on
     * that helper; "" when the key is absent or maps to null.
     */
    val ePaperLoaderText: String
        get() {
            var epaperLoaderText = ""
            if (SubscriptionHelper.messageConfigData != null && SubscriptionHelper.messageConfigData.messageConfig != null && SubscriptionHelper.messageConfigData.messageConfig!!.containsKey("epaper_loader_text")) epaperLoaderText = SubscriptionHelper.messageConfigData.messageConfig!!["epaper_loader_text"] ?: ""
            return epaperLoaderText
        }

    /**
     * Token time from ePaperTokenTime, 5 when absent; a parse failure is caught and also gives 5.
     */
    val ePaperPrintTokenTime: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems.ePaperTokenTime != null) {
                        return rootFeedItems.ePaperTokenTime.toInt()
                    }
                } catch (e: Exception) {
                }
            }
            return 5
        }

    /**
     * Uses the feed's ePaperTokenUrl whenever it is non-null, even if empty; otherwise the
     * built-in token endpoint.
     */
    fun getEPaperPrintTokenUrl(): String {
        try {
            var printTokenUrl: String? = "https://stgauth.newsportal.example/prime-auth/thirdPartyAuths/ET/EPR/token/qc"
            rootFeedItems?.ePaperTokenUrl?.let {
                printTokenUrl = it
            }
            return printTokenUrl.orEmpty()
        } catch (e: Exception) {
            return "https://stgauth.newsportal.example/prime-auth/thirdPartyAuths/ET/EPR/token/qc"
        }
    }

    fun getETAudioUrl(): String? {
        return rootFeedItems?.audioFeed
    }

    fun getEmailShareUrl(): String {
        // This requires checkFeedItemsData to be non-null, and the getter is called twice. A
        // missing emailUrl returns "".
        if(checkFeedItemsData!!.shareUrls?.emailUrl!=null){
            return checkFeedItemsData!!.shareUrls?.emailUrl!!
        }

        return ""
    }

    /**
     * Reads only the in-memory copy, so it returns "1" until something has loaded the root feed
     * into memory.
     */
    fun getEpaperFeedUpd(): String {
        return if (mRootFeedItems != null) {
            if (mRootFeedItems?.epaperFeedUpd != null) mRootFeedItems?.epaperFeedUpd!! else "1"
        } else {
            "1"
        }
    }

    /**
     * Whether e-paper feeds are requested with "jwtenable=true": true when the root feed names its
     * own e-paper token url, so the reader's token can be fetched.
     */
    fun isJwtEnabled(): Boolean = !rootFeedItems?.ePaperTokenUrl.isNullOrEmpty()

    /**
     * Same in-memory rule, falling back to UrlConstants.EPAPER_FEED_URL.
     */
    fun getEpaperFeedUrl(): String {
        return if (mRootFeedItems != null) {
            if (mRootFeedItems?.epaperFeed != null) mRootFeedItems?.epaperFeed!! else UrlConstants.EPAPER_FEED_URL
        } else {
            UrlConstants.EPAPER_FEED_URL
        }
    }

    /**
     * Passkey error texts come from passkeyConfig, with a built-in sentence when missing or empty.
     */
    fun getErrorDuplicatePasskey():String{
        return rootFeedItems?.let{
            if(it.passkeyConfig!=null && !TextUtils.isEmpty(it.passkeyConfig!!.errorDuplicatePasskey))it.passkeyConfig!!.errorDuplicatePasskey!! else "There's a passkey on this device, you can still create a passkey on another device"
        }?:"There's a passkey on this device, you can still create a passkey on another device"
    }

    fun getErrorInvalidPasskey():String?{
        return rootFeedItems?.let{
            if(it.passkeyConfig!=null && !TextUtils.isEmpty(it.passkeyConfig!!.errorInvalidPasskey))it.passkeyConfig!!.errorInvalidPasskey!! else "The passkey you have used is not valid. Please sign in and create a new passkey"
        }?:"The passkey you have used is not valid. Please sign in and create a new passkey"
    }

    fun getEveningBriefUrl():String?{
        return rootFeedItems?.eveningBriefUrl
    }

    fun getFaceboookShareUrl(): String {
        if(checkFeedItemsData!!.shareUrls?.fbUrl!=null){
            return checkFeedItemsData!!.shareUrls?.fbUrl!!
        }

        return ""
    }

    /**
     * Any null step in the let chain falls through to the elvis default; an empty string from the
     * feed is kept.
     */
    fun getFetchBookmarkUrl(): String {
        return rootFeedItems?.let{
            it.personalisationEndpoints?.production?.getPref
        }?: "https://prefs.newsportal.example/et/v3/getpref?status=0"
    }

    /**
     * Same chain rule for the uuid endpoint.
     */
    fun getFetchUUIDUrl(): String {
        return rootFeedItems?.let{
            it.personalisationEndpoints?.production?.uuid
        }?: "https://prefs.newsportal.example/et/getuuid?source=1"
    }

    /**
     * Filter URL, UrlConstants.ET_FILTER_URL when missing or empty.
     */
    fun getFilterUrl(): String {
        return checkFeedItemsData?.let{
            if(!TextUtils.isEmpty(it.filterUrl)) it.filterUrl else UrlConstants.ET_FILTER_URL
        }?: UrlConstants.ET_FILTER_URL
    }

    /**
     * getPrefBase with the same chain rule.
     */
    fun getFollowedPrefUrl(): String {
        return rootFeedItems?.let{
            it.personalisationEndpoints?.production?.getPrefBase
        }?: "https://prefs.newsportal.example/et/v3/getpref"
    }

    // Read from preferences once, then served from memory
    fun getFooterFeedItems():SectionFeedItems?{
        // A missing preference leaves footerItems null, so the read is tried again on the next
        // call.
        if (footerItems == null){
            val serializedFooterItems = Utils.getStringPreferences(ETApplication.getInstance(), "footer_feed_items")
            footerItems = Serializer.deserialize(serializedFooterItems) as SectionFeedItems?

        }
        return footerItems
    }

    /**
     * Epoch marker for the footer tabs, null when the root feed is missing.
     */
    fun getFooterTabsFeedUpd():String?{
        val feedItems = rootFeedItems
        return feedItems?.footerTabsEpochTime
    }

    /**
     * Coach-mark texts come from the check feed's forYou block, with built-in text when missing.
     */
    fun getForYouCoachMarkDescription():String{
        return checkFeedItemsData?.let{
            if(it.forYou!=null && !TextUtils.isEmpty(it.forYou!!.coachMarkDesc))it.forYou!!.coachMarkDesc!! else "Choose topics you like & read stories that interest you"
        }?:"Choose topics you like & read stories that interest you"
    }

    fun getForYouCoachMarkTitle():String{
        return checkFeedItemsData?.let{
            if(it.forYou!=null && !TextUtils.isEmpty(it.forYou!!.coachMarkTitle))it.forYou!!.coachMarkTitle!! else "Introducing myET"
        }?:"Introducing myET"
    }

    /**
     * production is read without its own null check once personalisationEndpoints is present.
     */
    fun getForYouFollowTopicsUrl():String{
        return rootFeedItems?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouFollowTopicsUrl))it.personalisationEndpoints!!.production.foryouFollowTopicsUrl!! else "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"

        }?: "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"
    }

    fun getForYouNewsFeedUrl():String{
        return rootFeedItems?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouNewsFeedUrl))it.personalisationEndpoints!!.production.foryouNewsFeedUrl!! else "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryou"
        }?: "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryou"
    }

    /**
     * Reads the same newsLetterBrowseUrl as getBrowseNewsletterUrl; only a null value uses this
     * method's own fallback.
     */
    fun getForYouTopicPreferencesUrl():String{
        return rootFeedItems?.let{
            if(it.newsLetterBrowseUrl!=null)it.newsLetterBrowseUrl!! else "https://m.newsportal.example/subscription"
        }?: "https://m.newsportal.example/subscription"
    }

    /**
     * Topic-preference endpoint; an empty feed value falls back as well.
     */
    fun getForYouTopicsPrefUrl():String{
        return rootFeedItems?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouTopicPrefUrl))it.personalisationEndpoints!!.production.foryouTopicPrefUrl!! else "https://prefs.newsportal.example/et/v3/getpref?stype=2&pagesize=400&pageno=1&usersettingsubtype=21"
        }?: "https://prefs.newsportal.example/et/v3/getpref?stype=2&pagesize=400&pageno=1&usersettingsubtype=21"
    }

    /**
     * Always the built-in template; placeholders such as "<fromcur>" and "<amount>" are left for
     * the caller.
     */
    fun getForexConvertorURL():String{
        return "https://mfapps.newsportal.example/etcal/jsp/currency/currency.jsp?outputtype=json&fromcur=<fromcur>&tocur=<tocur>&commision=<commission>&amount=<amount>&day=<day>&month=<month>&year=<year>"
    }

    /**
     * Currency detail URL when non-empty, otherwise a template with "<currencypairname>".
     */
    fun getForexDetailURL():String{
        checkFeedItemsData?.let{
            if(it.forexData?.currencyDetail!=null && it.forexData?.currencyDetail!!.isNotEmpty())
                return it.forexData?.currencyDetail!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/currencyspotpair?currency=<currencypairname>"
    }

    /**
     * The global listing fallback keeps "<CONTINENT>", "<CURRENCYCODE>" and "<PERIOD>".
     */
    fun getForexGlobalListingURL():String{
        checkFeedItemsData?.let{
            if(it.forexData?.globalCurrencyListing!=null && it.forexData?.globalCurrencyListing!!.isNotEmpty())
                return it.forexData?.globalCurrencyListing!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/globalcurrency?sortby=countryname&continent=<CONTINENT>&currencycode=<CURRENCYCODE>&period=<PERIOD>"
    }

    /**
     * Currency listing URL when non-empty, otherwise a fixed listing URL.
     */
    fun getForexListingURL():String{
        checkFeedItemsData?.let{
            if(it.forexData?.currencyListing!=null && it.forexData?.currencyListing!!.isNotEmpty())
                return it.forexData?.currencyListing!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/currencyspotpair"
    }

    /**
     * Domain plus forexSparkline path; the fallback keeps "{currencypairname}".
     */
    fun getForexSpotPairSparklineUrl():String{
        return rootFeedItems?.let{
            if(it.marketSparkline!=null && !TextUtils.isEmpty(it.marketSparkline!!.sparklineDomain) && !TextUtils.isEmpty(it.marketSparkline!!.forexSparkline))it.marketSparkline!!.sparklineDomain + it.marketSparkline!!.forexSparkline!! else "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday"
        }?: "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday"
    }

    /**
     * When neither the blocker nor the root feed has text, "Start Free Trial" is returned.
     */
    fun getFreeTrialCtaText(): String? {
        //Local blocker cta text takes priority over the server feed's cta text

        val localCtaText = DynamicDiscountManager.getBlocker("other","freeTrialOnboardingBeforeLogin",false).ctaText
        val freeTrialData = rootFeedItems

        return if(!TextUtils.isEmpty(localCtaText))
            localCtaText
        else if (freeTrialData!= null && freeTrialData.freeTrialOnBoardingData!= null  && !TextUtils.isEmpty(freeTrialData!!.freeTrialOnBoardingData?.freeTrialCtaText))
                freeTrialData.freeTrialOnBoardingData?.freeTrialCtaText
            else "Start Free Trial"
    }

    /**
     * Any null link makes the !! throw, which the catch turns into 5, as does a non-numeric value:
     * "7" gives 7, a missing duration gives 5.
     */
    fun getFreeTrialDurationInDays():Int {
        return rootFeedItems?.let{
            try{
                it.freeTrialOnBoardingData?.trialDuration?.toInt()!!
            } catch (e:Exception) {
                5
            }
        }?:5
    }

    /**
     * Same rule with 15 as the default.
     */
    fun getFreeTrialEligibilityDaysCount():Int {
        return rootFeedItems?.let{
            try {
                it.freeTrialOnBoardingData?.freeTrialEligibilityDays?.toInt()!!
            } catch (e: Exception) {
                15
            }
        }?:15
    }

    /**
     * This is equivalent to rootFeedItems?.freeTrialOnBoardingData, returning null when
     * either is absent.
     */
    fun getFreeTrialOnBoardingData():FreeTrialOnBoardingData? {
        return rootFeedItems?.let{
            if(it.freeTrialOnBoardingData!=null)it.freeTrialOnBoardingData!! else null
        }?: null
    }

    /**
     * No root feed or no count gives 0; a missing onboarding block or a non-numeric count lands in
     * the catch and gives 3.
     */
    fun getFreeTrialOnboardingDisplayCount():Int {
        return rootFeedItems?.let{
            try{
                it.freeTrialOnBoardingData!!.onboardingDisplayCount?.toInt() ?: 0
            } catch (e:Exception){
                3
            }
        }?:0
    }

    /**
     * A missing or non-numeric frequency gives 0 either way.
     */
    fun getFreeTrialOnboardingFrequencyCount():Int{
        return rootFeedItems?.let{
            try{
                it.freeTrialOnBoardingData?.onboardingFrequency?.toInt()!!
            } catch (e:Exception) {
                0
            }
        }?:0
    }

    /**
     * Only null gives ""; paidTrialToolbarHeaderText reads the same field.
     */
    fun getFreeTrialToolbarHeaderText(): String? {
        return rootFeedItems?.let{
            if(it.toolBarHeaderText!=null)it.toolBarHeaderText!! else ""
        }?: ""
    }

    /**
     * GDPR message HTML, with a built-in fallback when empty.
     */
    fun getGDPRMessage():String{
        return rootFeedItems?.let{
            if(!TextUtils.isEmpty(it.gdprMessage))it.gdprMessage!! else "This app isn't available in your location. Read The Daily Ledger on your <font color=#ED193B><a href=\"https://www.newsportal.example/news\">browser</a></font>."
        }?: "This app isn't available in your location. Read The Daily Ledger on your <font color=#ED193B><a href=\"https://www.newsportal.example/news\">browser</a></font>."
    }

    fun getGDPRTitle():String{
        return rootFeedItems?.let{
            if(!TextUtils.isEmpty(it.gdprTitle))it.gdprTitle!! else "Location not supported."
        }?: "Location not supported."
    }

    /**
     * GA text from gdprGaText, "" when missing.
     */
    fun getGdprGAText(): String {
        return rootFeedItems?.let{
            if(it.gdprGaText!=null && !TextUtils.isEmpty(it.gdprGaText!!.gdprText))it.gdprGaText!!.gdprText!! else ""
        } ?: ""
    }

    fun getGdprText(): String {
        return rootFeedItems?.let{
            if(it.gdpr!=null && !TextUtils.isEmpty(it.gdpr!!.gdprText))it.gdpr!!.gdprText!! else ""
        } ?: ""
    }

    /**
     * Gift article live URL, built-in when missing or empty.
     */
    fun getGiftArticlePrimeStoryApi(): String {
        return rootFeedItems?.let{
            if(it.kryptonGiftApi!=null && !TextUtils.isEmpty(it.kryptonGiftApi!!.live))it.kryptonGiftApi!!.live!! else "https://krypton.newsportal.example/api/view/153/nunjacks_gifting?andver=443&platform=android&hostid="
        } ?: "https://krypton.newsportal.example/api/view/153/nunjacks_gifting?andver=443&platform=android&hostid="
    }

    /**
     * Only a null checklimitApi triggers the fallback; prepareApi below uses the same rule.
     */
    fun getGiftCheckLimitApi(): String {
        return rootFeedItems?.let{
            if(it.giftApi!=null && it.giftApi!!.checklimitApi!=null)it.giftApi!!.checklimitApi!! else "https://gifting.newsportal.example/gifting/checklimit"
        } ?: "https://gifting.newsportal.example/gifting/checklimit"
    }

    /**
     * Icon URL from the check feed, built-in image when empty.
     */
    fun getGiftIconUrl(): String? {
        return checkFeedItemsData?.let{
            if(!TextUtils.isEmpty(it.giftIconUrl))it.giftIconUrl else "https://img.newsportal.example/photo.cms?msid=124739621"
        } ?: "https://img.newsportal.example/photo.cms?msid=124739621"
    }

    fun getGiftPrepareUrl(): String {
        return rootFeedItems?.let{
            if(it.giftApi!=null && it.giftApi!!.prepareApi!=null)it.giftApi!!.prepareApi!! else "https://gifting.newsportal.example/gifting/prepare"
        } ?: "https://gifting.newsportal.example/gifting/prepare"
    }

    /**
     * Memory-only value, public for Java callers.
     */
    @JvmField
    var newVersion: CheckFeedItems.NewVersion? = null

    private val vodLhsItems: SectionFeedItems? = null

    /**
     * Memory-only, starts as "".
     */
    @JvmField
    var grxUserId = ""


    /**
     * TextUtils.isDigitsOnly keeps signs and letters away from the parse, so "-5" or "abc" give
     * the 240 default and "30" gives 30.
     */
    val newsBriefRefreshTimeMin: Int
        get() {
            if (rootFeedItems != null) {
                if (!TextUtils.isEmpty(rootFeedItems!!.newsBriefRefresh) && TextUtils.isDigitsOnly(
                        rootFeedItems!!.newsBriefRefresh
                    )
                ) {
                    return rootFeedItems!!.newsBriefRefresh!!.toInt()
                }
            }
            return 240
        }

    /**
     * Memory-only flag, false at start.
     */
    @JvmField
    var locationUpdated = false
    /**
     * Reads the check feed with !!, so a check feed must be loaded; "" when the gplus URL is
     * missing.
     */
    val gplusShareUrl: String
        get() {
            var url = ""
            val feedItems = checkFeedItemsData
            if (feedItems!!.shareUrls != null && feedItems!!.shareUrls!!.gplusUrl != null) {
                url = feedItems.shareUrls!!.gplusUrl!!
            }
            return url
        }

    /**
     * Banner id, 3 when missing or empty; the parse is not guarded.
     */
    fun getPortfolioBannerId(): Int {
        val rootFeedItems = rootFeedItems

        return if (rootFeedItems != null
            &&null!=rootFeedItems.portfolioBannerId &&!TextUtils.isEmpty(rootFeedItems.portfolioBannerId)) {
            rootFeedItems.portfolioBannerId!!.toInt()
        } else 3
    }

    /**
     * Read from user-settings preferences under Constants.LOCATION_FETCH_STATUS; no feed is
     * involved.
     */
    fun getLocnFetchStatusMsg(context: Context): String? {
        return Utils.getUserSettingsPreferences(
            context,
            Constants.LOCATION_FETCH_STATUS
        )
    }

    /**
     * Eligibility URL from the root feed, fixed URL when empty.
     */
    fun getGiftSubscriptionEligibilityUrl(): String? {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.giftSubsEligibilityUrl)) {
            rootFeedItems.giftSubsEligibilityUrl
        } else "https://etg.indiatimes.com/subsgift/prepare"
    }

    /**
     * Null unless the message-config feed carries giftSubscriptionData; getGuestPurchaseConfigData
     * works the same way.
     */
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

    /**
     * Every width comes from R.integer.ad_native_width_int and only the heights come from the
     * feed: heights "50" and "250" give two sizes of that width with heights 50 and 250. An
     * unparsable height leaves 0; without hfad entries the six resource sizes are used.
     */
    fun getHeaderFooterAdSizes(context: Context): Array<AdSize> {
        val adFeedItems: AdFeedItems = adFeedItems
        val hfad: ArrayList<AdFeedItems.Adsize>? = adFeedItems.hfad
        if (hfad != null && hfad.size > 0) {
            // Pre-filled with 0 by 0 sizes so the array type is non-null; every slot is
            // overwritten in the loop.
            val sizes = Array(hfad.size) {
                AdSize(
                    0,
                    0
                )
            }
            for (i in hfad.indices) {
                var width = 0
                var height = 0
                try {
                    width = context.resources.getInteger(R.integer.ad_native_width_int)
                    height = hfad[i].height!!.toInt()
                } catch (ignored: java.lang.Exception) {
                }
                sizes[i] = AdSize(width, height)
            }
            return sizes
        }
        return getHeaderFooterDefaultAdSizes(context).requireNoNulls()
    }

    /**
     * History endpoint from personalisationEndpoints.production, built-in otherwise.
     */
    fun getHistoryUrl(): String {
        return if (rootFeedItems != null && rootFeedItems!!.personalisationEndpoints != null) rootFeedItems!!.personalisationEndpoints.production.history else "https://kryptonp.economictimes.indiatimes.com/api/view/1001/getuserhistory"
    }

    /**
     * adFeedItems always returns an instance, so only backfillAd decides; listingAdCodes follows
     * the same rule.
     */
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

    /**
     * The fallback is a relative feed path whose "{versionCode}" is replaced by
     * Utils.getVersionCode, so version 472 gives "andver=472" in the query.
     */
    val homeFeed: String
    get() {
        if (rootFeedItems != null && rootFeedItems!!.homeFeed != null) {
            return rootFeedItems!!.homeFeed!!
        }
        return "/js_feed/homefeed.cms?feedtype=etjson&andver={versionCode}&platform=android".replace("{versionCode}", Utils.getVersionCode(ETApplication.getInstance().applicationContext).toString())
    }

    /**
     * Impression duration, 1 when unset; the parse is not guarded.
     */
    fun getHomeImpressionDuration(): Int {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.homeImpressionTime != null && !TextUtils.isEmpty(
                rootFeedItems.homeImpressionTime
            )
        ) rootFeedItems.homeImpressionTime!!.toInt() else 1
    }

    /**
     * "" when homeMarketUpd is unset.
     */
    fun getHomeMarketTabUpd(): String {
        return if (rootFeedItems != null && rootFeedItems!!.homeMarketUpd != null) rootFeedItems!!.homeMarketUpd!! else ""
    }

    /**
     * UrlConstants.ET_MARKET_HOME_URL when the tab feed is unset.
     */
    fun getHomeMarketTabUrl(): String {
        return if (rootFeedItems != null && rootFeedItems!!.homeMarketTabFeed != null) rootFeedItems!!.homeMarketTabFeed!! else UrlConstants.ET_MARKET_HOME_URL
    }

    /**
     * Eligibility URL from prime.subscriberHomePage, built-in when missing or empty.
     */
    fun getHomePageEligibilityUrl(): String {
        val subscriberHomePage = rootFeedItems?.prime?.subscriberHomePage
        return if (subscriberHomePage != null && !TextUtils.isEmpty(subscriberHomePage.eligibilityUrl)) subscriberHomePage.eligibilityUrl!! else "https://etonboard.economictimes.indiatimes.com/etonboard/fetch/homepage/eligibility.json"
    }

    /**
     * maxCrossCount of the home referral footer; missing or non-numeric gives 0.
     */
    fun getHomeReferralCloseCount(): Int {
        val feedItems = checkFeedItemsData
        if (feedItems != null) {
            try {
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

    /**
     * Null when the check feed lacks referralInfo.homeReferralFooter.
     */
    fun getHomeReferralFooter(): HomeReferralFooter? {
        val feedItems = checkFeedItemsData
        return if (feedItems != null && feedItems.referralInfo != null && feedItems.referralInfo!!.homeReferralFooter != null) {
            feedItems.referralInfo!!.homeReferralFooter
        } else null
    }

    /**
     * maxShownCount with the same rule as the close count.
     */
    fun getHomeReferralShownCount(): Int {
        val feedItems = checkFeedItemsData
        if (feedItems != null) {
            try {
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

    /**
     * Same lazy load as the other saved feeds; null when nothing is saved, and the read is retried
     * next call.
     */
    fun getHomeTabFeedItems(): SectionFeedItems? {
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

    /**
     * Index data URL; the fallback template carries "{exchange}", "{indexId}", "{sortby}" and
     * "{sortorder}".
     */
    fun getIndexDataURL(): String {
        val mCheckFeedItems: CheckFeedItems? = checkFeedItemsData
        return if (mCheckFeedItems != null && mCheckFeedItems.indexData != null && mCheckFeedItems.indexData!!.indexDataUrl != null && mCheckFeedItems.indexData!!.indexDataUrl!!.isNotEmpty()) {
            mCheckFeedItems.indexData!!.indexDataUrl!!
        } else "https://mobilelivefeeds.indiatimes.com/ETMobileApps//liveindicesmobile?exchangeid={exchange}&indexid={indexId}&sortby={sortby}&sortorder={sortorder}"
    }

    /** In-app messaging URLs from the root feed; "" until the feed has one. */
    val inAppMessagingTemplateUrl: String
        get() = rootFeedItems?.inAppMessagingTemplateUrl ?: ""

    val inAppMessagingDetailsUrl: String
        get() = rootFeedItems?.inAppMessagingDetailsUrl ?: ""

    val inAppMessagingShownUrl: String
        get() = rootFeedItems?.inAppMessagingShownUrl ?: ""

    /**
     * Domain plus indexSparkline join; either part empty gives the built-in template.
     */
    fun getIndexSparklineUrl(): String {
        val rootFeedItems = rootFeedItems
        if (rootFeedItems != null) {
            val marketSparkline: RootFeedItems.MarketSparkline? = rootFeedItems.marketSparkline
            if (marketSparkline != null && !TextUtils.isEmpty(marketSparkline.sparklineDomain) && !TextUtils.isEmpty(marketSparkline.indexSparkline)) {
                return marketSparkline.sparklineDomain + marketSparkline.indexSparkline
            }
        }
        return "https://marketcharts.indiatimes.com/sparkline?symbol={symbol}&exchange={exchange}&width=240&height=80&chartmode=intraday&entity=index"
    }

    /**
     * A relative intelligentInvestingApi is prefixed with the site host through String.format, so
     * "etapp/nav" becomes the host plus "/etapp/nav". A value starting with "http", which also
     * covers "https", is used as it is.
     */
    val intelligentListingUrl: String
        get() {
            val instance = instance
            if (instance.rootFeedItems != null) {
                val rootFeedItems = instance.rootFeedItems
                if (rootFeedItems!!.intelligentInvestingApi != null) {
                    val mIntelligentListingUrl = rootFeedItems!!.intelligentInvestingApi
                    return if (!mIntelligentListingUrl!!.startsWith("http")) {
                        String.format("https://economictimes.indiatimes.com/%s", mIntelligentListingUrl)
                    } else mIntelligentListingUrl
                }
            }
            return "https://etpwaapipre.economictimes.com/etapp/api?type=app_intelligentinvestnav"
        }

    /**
     * A missing, non-numeric or negative icn gives 3; "0" stays 0 and "5" gives 5.
     */
    val interstitialNoOfTimesThreshold: Int
        get() {
            val nt_thres: String? = adFeedItems!!.icn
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

    /**
     * Same rule for ic with the default 2.
     */
    fun getInterstitialThresholdCount(): Int {
        val i_thres = adFeedItems!!.ic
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

    /**
     * Read from the check feed, despite the local variable name.
     */
    val investingData: InvestingData?
        get() {
            val rootFeedItems = checkFeedItemsData
            if (rootFeedItems != null && rootFeedItems.investingData != null) {
                return rootFeedItems.investingData
            }
            return null
        }

    /**
     * Falls back to the R.string.investment_disclaimer resource.
     */
    fun getInvestmentDisclaimer(): String? {
        val rootFeedItems = checkFeedItemsData
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.investmentDisclaimer)) rootFeedItems.investmentDisclaimer else ETApplication.getInstance().getString(R.string.investment_disclaimer)
    }

    /**
     * Lazy load from "lhs_feed_items"; null when nothing is saved.
     */
    fun getLHSFeedItems(): SectionFeedItems? {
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

    /**
     * "" when chart.full is missing.
     */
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
    /**
     * Fixed constants with no feed override.
     */
    val livePollVideoReloadTime: String
    get() = Constants.LIVEPOLL_VIDEO_RELOAD_TIME

    val livePollVideoUpdateTime: String
    get() = Constants.LIVEPOLL_VIDEO_UPDATE_TIME
    /**
     * myET.likedCacheSize, 100 when missing or non-numeric.
     */
    fun getLikedCacheSize(): Int {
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

    /**
     * Builds lbcnt1 + msid + lbcnt2, so "A", "123" and "B" give "A123B"; both parts must be
     * non-empty, otherwise null. A null msid is appended as the text "null".
     */
    fun getLiveBlogNewCountFeedUrl(msid: String?): String? {
        val feedItems: CheckFeedItems = checkFeedItemsData!!
        val liveblogCheckFeedItem: CheckFeedItems.LiveblogCheckFeedItem? =
            feedItems.liveblogCheckFeedItem
        return if (liveblogCheckFeedItem != null && !TextUtils.isEmpty(liveblogCheckFeedItem.lbcnt1) && !TextUtils.isEmpty(liveblogCheckFeedItem.lbcnt2)) {
            liveblogCheckFeedItem.lbcnt1 + msid + liveblogCheckFeedItem.lbcnt2
        } else null
    }

    /**
     * geolocation of the saved response, "" when absent.
     */
    val locationFromAPI: String
    get() = if (getLocationResponse() != null) getLocationResponse()!!.geolocation ?: "" else ""

    /**
     * The is-check keeps a failed or foreign deserialization from being cast; the field then stays
     * null and the preference is read again on the next call.
     */
    fun getLocationResponse(): LocationResponse? {
        if (locationResponse == null) {
            val savedLocationResponse = Utils.getUserSettingsPreferences(
                ETApplication.getInstance()
                    .getApplicationContext(), "Location_Response"
            )
            val deserializedBean = Serializer.deserialize(savedLocationResponse)
            if (deserializedBean is LocationResponse) {
                locationResponse = deserializedBean
            }
        }
        return locationResponse
    }

    /**
     * Location URL, built-in host when empty.
     */
    fun getLocationUrl(): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.locationUrl)) rootFeedItems.locationUrl else "https://geoapiet.indiatimes.com/"
    }

    /**
     * Reads through the shared instance; built-in endpoint without personalisationEndpoints.
     */
    val logUserDeviceAppsApi: String
        get() {
            val instance = instance
            return if (instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null) instance.rootFeedItems!!.personalisationEndpoints.production.loguserdeviceapps else "https://etusers1.economictimes.indiatimes.com/personalisation/logdata/et/loguserdeviceapps"
        }
    /**
     * Always the fixed fund-screener URL.
     */
    fun getMFWidgetListingURL(): String {
        return "https://etmarketsapis.indiatimes.com/ET_MfScreeners/topfund?sortedField=r3Year&pageSize=5"
    }

    /**
     * Null when the check feed has no marketBreadth block.
     */
    val marketBreadthUpd: String?
    get() {
        val mCheckFeedItem = checkFeedItemsData
        return if (mCheckFeedItem != null && mCheckFeedItem.marketBreadth != null) mCheckFeedItem.marketBreadth!!.marketBreadthUpd else null
    }

    /**
     * UrlConstants.ET_MARKET_MOOD_URL when the marketBreadth block is missing.
     */
    val marketBreadthUrl: String
    get() {
        val mCheckFeedItem = checkFeedItemsData
        return if (mCheckFeedItem != null && mCheckFeedItem.marketBreadth != null) mCheckFeedItem.marketBreadth!!
            .marketBreadthUrl!! else UrlConstants.ET_MARKET_MOOD_URL
    }

    /**
     * Corporate actions endpoint when non-empty, otherwise UrlConstants.ET_CORPORATE_ACTION_URL.
     */
    fun getMarketCorporate(): String {
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getCorporateFeedApi() != null && checkFeedItems.getCorporateFeedApi()?.corpActions?.isNotEmpty() == true) checkFeedItems.getCorporateFeedApi()?.corpActions!! else UrlConstants.ET_CORPORATE_ACTION_URL!!
    }

    /**
     * Upd marker, "1" when unset.
     */
    fun getMarketCorporateUpd(): String {
        val checkfeed = checkFeedItemsData
        return if (checkfeed != null && checkfeed.getCorporateFeedApi() != null && checkfeed.getCorporateFeedApi()
                ?.corpActionUpd != null
        ) checkfeed.getCorporateFeedApi()
            ?.corpActionUpd!! else "1"
    }

    /**
     * Utils.getBoolean on the root flag; false without a root feed.
     */
    fun getMarketGptNavBarEntryEnabled(): Boolean {
        val root = rootFeedItems
        return (if (root != null) Utils.getBoolean(root.marketGptNavBarEntryEnabled) else false)
    }

    /**
     * Night mode picks the dark or light field, and the same field is both tested and returned; an
     * empty field gives the built-in image for that theme. The overview and periodic images below
     * follow the same rule.
     */
    fun getMarketMoodAdvanceImageUrl(): String {
        val isNightMode =
            Utils.isNightMode(ETApplication.instance.applicationContext)
        val checkFeedItems = checkFeedItemsData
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

    /**
     * Raw root-feed value, null without a root feed; getMarketRecosUpd works the same way.
     */
    fun getMarketRecos(): String? {
        val root = rootFeedItems
        return if (root != null) root.marketRecos else null
    }

    fun getMarketRecosUpd(): String? {
        val root = rootFeedItems
        return if (root != null) root.marketRecosUpd else null
    }

    /**
     * Market status URL, built-in when empty.
     */
    fun getMarketStatusUrl(): String {
        val root = rootFeedItems
        return if (root != null && !TextUtils.isEmpty(root.marketStatusUrl)) root.marketStatusUrl!! else "https://json.exchange-feed.example/ET_Community/holidaylist"
    }

    /**
     * Null when the check feed has no markets-tab data.
     */
    fun getMarketTabRedirectData(): MarketTabRedirectModel? {
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getMarketsTabData() != null) checkFeedItems.getMarketsTabData() else null
    }

    /**
     * Title from marketGptConfig, fixed title when empty.
     */
    fun getMarketsGPTWebTitle(): String? {
        val checkFeedItems = checkFeedItemsData
        return if (checkFeedItems != null && checkFeedItems.getMarketGptConfig() != null && !TextUtils.isEmpty(
                checkFeedItems.getMarketGptConfig()?.webViewTitle
            )
        ) checkFeedItems.getMarketGptConfig()?.webViewTitle else "ETMarkets GPT"
    }

    /**
     * GPT page URL; isMarketGptActionVisible uses the same field to decide visibility.
     */
    fun getMarketsGPTWebUrl(): String {
        val root = rootFeedItems
        return if (root != null && !TextUtils.isEmpty(root.marketsGptUrl)) root.marketsGptUrl!! else "https://m.newsportal.example/markets/stock-market-gpt?frmapp=yes"
    }

    /**
     * Empty list, not null, when masterClassConfig is missing; the config's own list is returned
     * as it is.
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
     * Lazy load from "master_feed_items"; null when nothing is saved.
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
     * The feed value is in hours and is multiplied by 60: "3" gives 180. Missing or non-numeric
     * values give 120.
     */
    fun getMasterMessageApiCacheTime(): Int {
        try {
            val rootFeedItem = this.rootFeedItems
            if (rootFeedItem != null &&
                rootFeedItem.discountingSystem != null &&
                !TextUtils.isEmpty(rootFeedItem.discountingSystem!!.masterMessageCachingHour)
            ) {
                return rootFeedItem.discountingSystem!!.masterMessageCachingHour!!.toInt() * 60
            }
        } catch (e: Exception) {
        }
        return 120
    }

    /**
     * Master messages endpoint, built-in when empty.
     */
    fun getMasterMessagesUrl(): String {
        val rootFeedItem = this.rootFeedItems
        return if (rootFeedItem != null &&
            rootFeedItem.discountingSystem != null &&
            !TextUtils.isEmpty(rootFeedItem.discountingSystem!!.masterMessagesApi)
        ) rootFeedItem.discountingSystem!!.masterMessagesApi else "https://offers.portal.example/offer-engine/api/v1/fetch-master-messages/et/etandroidmain/get"
    }

    /**
     * RootFeedManager.instance is this same object, so the root feed read is the shared one.
     */
    fun getMediaWireDetailsFromRootFeed(): MediawireDetails? {
        val manager = RootFeedManager.instance
        return if (manager.rootFeedItems != null && manager.rootFeedItems!!.mediaWireDetails != null) {
            manager.rootFeedItems!!.mediaWireDetails
        } else null
    }

    /**
     * prodUrl, "" when missing or empty.
     */
    fun getMediaWireStoryUrl(): String {
        val root = rootFeedItems
        return if (root != null && root.mediaWireDetails != null && !TextUtils.isEmpty(root.mediaWireDetails?.prodUrl)) {
            root.mediaWireDetails?.prodUrl!!
        } else ""
    }

    /**
     * When the config map is missing a new empty HashMap is returned each time, so entries put
     * into it are not kept.
     */
    fun getMessageConfigMap(): HashMap<String, String>? {
        return if (messageConfigFeed != null && messageConfigFeed!!.data != null && messageConfigFeed!!.data!!.messageConfig != null) {
            messageConfigFeed?.data?.messageConfig
        } else HashMap<String, String>()
    }

    /**
     * Always returns the built-in category URL.
     */
    fun getMfCategoryListURL(): String {
        val checkFeedItems = checkFeedItemsData
        return "https://screener-api.portal.example/ET_MfScreeners/getCategoryList"
    }

    /**
     * -1 when the check feed has no minimum version or the value is not numeric.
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

    /**
     * Base URL from indexData when non-empty, built-in otherwise; getMktGraphBaseURL follows the
     * same rule.
     */
    fun getMktETServiceBaseURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.indexData != null && checkFeed.indexData?.mktDataEtserviceBaseUrl != null && checkFeed.indexData?.mktDataEtserviceBaseUrl!!.isNotEmpty()) checkFeed.indexData?.mktDataEtserviceBaseUrl!! else "https://cache-svc.portal.example/ETService/"
    }

    fun getMktGraphBaseURL(): String {
        val checkFeed = checkFeedItemsData
        return if (checkFeed != null && checkFeed.indexData != null && checkFeed.indexData?.mktGraphBaseUrl != null && checkFeed.indexData?.mktGraphBaseUrl!!.isNotEmpty()) checkFeed.indexData?.mktGraphBaseUrl!! else "https://charts-svc.portal.example/"
    }

    /**
     * Null when the check feed lacks the mobile-only logged-in block.
     */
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
     * Same per-entry parsing as getAdSizes over mrecad; an empty or missing list returns the
     * resource default.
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
                    width = mrecad[i].width!!.toInt()
                    height =
                        mrecad[i].height!!.toInt()
                } catch (e: Exception) {
                }
                adSizes[i] = AdSize(width, height)
                i++
            }
            // All slots were set in the loop, so this only converts the array type.
            return adSizes.requireNoNulls()
        }
        return getDefaultMrecAdSizes(context).requireNoNulls()
    }

    /**
     * The mutual-fund URLs share one rule: a non-empty feed value wins, otherwise a template with
     * "<schemeid>" or other placeholders.
     */
    fun getMutualFundFactsheetURL(): String {
        val checkFeed = checkFeedItemsData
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

    /**
     * mfSecondaryObjectUrl, falling back to a template with "{primaryobj}".
     */
    val mutualFundSecondaryObjURL: String
        get() {
            val checkFeedItemsData = checkFeedItemsData
            return if (checkFeedItemsData?.mutualFundData != null && !checkFeedItemsData?.mutualFundData!!.mfSecondaryObjectUrl.isNullOrEmpty()) {
                checkFeedItemsData?.mutualFundData!!.mfSecondaryObjectUrl!!
            } else {
                "https://livefeeds.example/mf/secondaryobj.htm?isschemeexist=true&primaryobj={primaryobj}"
            }
        }

    val mutualFundSectorURL: String
        get() {
            val checkFeedItemsData = checkFeedItemsData
            return if (checkFeedItemsData?.mutualFundData != null && !checkFeedItemsData?.mutualFundData!!.mfSectorUrl.isNullOrEmpty()) {
                checkFeedItemsData?.mutualFundData!!.mfSectorUrl!!
            } else {
                "https://livefeeds.example/mf/topsectorforportfolio.htm?outputtype=json&schemeid=<schemeid>&count=5"
            }
        }

    /**
     * The myET URLs share one rule: a non-empty feed value wins, otherwise a UrlConstants value or
     * a built-in address.
     */
    val myETArticleRemoveUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.articleRemoveUrl)) {
                rootFeedItems!!.myET!!.articleRemoveUrl!!
            } else {
                UrlConstants.MY_ET_ARTICLE_REMOVE_URL
            }
        }

    /**
     * Refresh interval, 30 when missing or not a number.
     */
    val myETFeedCountRefreshInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedCountRefreshInterval)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.feedCountRefreshInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 30
        }

    val myETFeedCountUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedCountUrl)) {
                rootFeedItems!!.myET!!.feedCountUrl!!
            } else {
                "https://news.example/js_feed/myetfeed_feed_count.cms?feedtype=etjson"
            }
        }

    /**
     * Hit count, 8 when missing or not a number.
     */
    val myETFeedHitCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myETFeedHitCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.myETFeedHitCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 8
        }

    /**
     * Feed interval, 15 when missing or not a number.
     */
    val myETFeedInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myETFeedInterval)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.myETFeedInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 15
        }

    /**
     * Nudge count, 5 when missing or not a number.
     */
    val myETFeedNudgeCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedNudgeCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.feedNudgeCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 5
        }

    val myETFeedUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myFeedUrl)) {
                rootFeedItems!!.myET!!.myFeedUrl!!
            } else {
                UrlConstants.ET_MY_FEED_URL
            }
        }

    val myETFollowUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.followUrl)) {
                rootFeedItems!!.myET!!.followUrl!!
            } else {
                "https://electionpublic.example/election/followKeyword"
            }
        }

    val myETKeywordUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.articleKeywordUrl)) {
                rootFeedItems!!.myET!!.articleKeywordUrl!!
            } else {
                UrlConstants.MY_ET_ARTICLE_KEYWORD_URL
            }
        }

    /**
     * Upd markers here default to "1" when unset or empty.
     */
    val myETMenuOptionsUpd: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.menuConfigUpd)) {
                rootFeedItems!!.myET!!.menuConfigUpd!!
            } else {
                "1"
            }
        }

    val myETMenuOptionsUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.menuConfigUrl)) {
                rootFeedItems!!.myET!!.menuConfigUrl!!
            } else {
                UrlConstants.MY_ET_MENU_OPTIONS_URL
            }
        }

    val myETOnboardingTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.onboardingTopicUrl)) {
                rootFeedItems!!.myET!!.onboardingTopicUrl!!
            } else {
                UrlConstants.MY_ET_ONBOARDING_TOPIC_URL
            }
        }

    val myETStockOptOutUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.stockOptOutUrl)) {
                rootFeedItems!!.myET!!.stockOptOutUrl!!
            } else {
                "https://electionpublic.example/election/optoutStock"
            }
        }

    val myETTabUpd: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.tabsUrlUpd)) {
                rootFeedItems!!.myET!!.tabsUrlUpd!!
            } else {
                "1"
            }
        }

    val myETTabUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.tabUrl)) {
                rootFeedItems!!.myET!!.tabUrl!!
            } else {
                UrlConstants.MY_ET_TAB_URL
            }
        }

    /**
     * Tooltip delay, 5 when missing or not a number.
     */
    val myETToolTipDelay: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipDelay)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.toolTipDelay!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 5
        }

    /**
     * Dismiss interval, 10 when missing or not a number.
     */
    val myETToolTipDismissInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipDismissInterval)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.toolTipDismissInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 10
        }

    /**
     * Utils.getBoolean on the text; false when unset.
     */
    val myETToolTipEnabled: Boolean
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipEnabled)) {
                        return Utils.getBoolean(rootFeedItems!!.myET!!.toolTipEnabled)
                    }
                } catch (ignored: Exception) {
                }
            }
            return false
        }

    /**
     * Falls back to the R.string.my_et_tooltip_subTitle resource of the given context.
     */
    fun getMyETToolTipSubTitle(context: Context): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipSubtitle)) {
            rootFeedItems!!.myET!!.toolTipSubtitle!!
        } else context.getString(R.string.my_et_tooltip_subTitle)
    }

    fun getMyETToolTipTitle(context: Context): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipTitle)) {
            rootFeedItems!!.myET!!.toolTipTitle!!
        } else context.getString(R.string.my_et_tooltip_title)
    }

    val myETUnFollowUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.unfollowUrl)) {
                rootFeedItems!!.myET!!.unfollowUrl!!
            } else {
                "https://electionpublic.example/election/unfollowKeyword"
            }
        }

    val myETUserTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.userTopicUrl)) {
                rootFeedItems!!.myET!!.userTopicUrl!!
            } else {
                UrlConstants.MY_ET_USER_TOPIC_URL
            }
        }

    /**
     * Topic count, 5 when missing or not a number.
     */
    val myEtOnboardingTopicsCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.onboardingTopicCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.onboardingTopicCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 5
        }

    val myEtPopularTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.popularTopicUrl)) {
                rootFeedItems!!.myET!!.popularTopicUrl!!
            } else {
                "https://insightfeed.example/insight-feeds/api/v1/top-keywords"
            }
        }

    val myEtSearchTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.searchTopicUrl)) {
                rootFeedItems!!.myET!!.searchTopicUrl!!
            } else {
                "https://insightfeed.example/insight-feeds/api/v1/autocomplete-keyword/"
            }
        }

    /**
     * Subscription page URL, built-in when empty.
     */
    val mySubscriptionUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.prime != null && !TextUtils.isEmpty(rootFeedItems!!.prime!!.mySubscriptionUrl)) {
                rootFeedItems!!.prime!!.mySubscriptionUrl!!
            } else {
                "https://buy.example/app/mysubscription"
            }
        }

    /**
     * 735 unless the feed has a parsable myTimesContainerHeight.
     */
    val myTimesContainerHeight: Int
        get() {
            var height = 735
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && !TextUtils.isEmpty(rootFeedItems!!.myTimesData!!.myTimesContainerHeight)) {
                    height = Integer.parseInt(rootFeedItems!!.myTimesData!!.myTimesContainerHeight!!)
                }
            } catch (ignored: Exception) {
            }

            return height
        }

    /**
     * A present myTimesData with a null or non-numeric delay ends in the catch and keeps 4000.
     */
    val myTimesInitialDelayNudgeLaunch: Long
        get() {
            var delay: Long = 4000
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null) {
                    delay = java.lang.Long.parseLong(rootFeedItems!!.myTimesData!!.initialDelayNudgeLaunch!!)
                }
            } catch (ignored: Exception) {
            }

            return delay
        }

    /**
     * Same rule for the dismiss duration.
     */
    val myTimesNudgeDismissDuration: Long
        get() {
            var delay: Long = 4000
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null) {
                    delay = java.lang.Long.parseLong(rootFeedItems!!.myTimesData!!.nudgeDismissDuration!!)
                }
            } catch (ignored: Exception) {
            }

            return delay
        }

    /**
     * Null unless myTimesData.toolTipData exists.
     */
    val myTimesToolTipData: ToolTipData?
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && rootFeedItems!!.myTimesData!!.toolTipData != null)
                rootFeedItems!!.myTimesData!!.toolTipData
            else
                null
        }

    /**
     * Calls myTimesToolTipData up to three times, each re-reading the root feed; "" when the text
     * is empty.
     */
    val myTimesToolTipText: String?
        get() {
            return if (myTimesToolTipData != null && !TextUtils.isEmpty(myTimesToolTipData!!.text))
                myTimesToolTipData!!.text
            else
                ""
        }

    /**
     * Landing URL, built-in when empty.
     */
    val myTimesUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && !TextUtils.isEmpty(rootFeedItems!!.myTimesData!!.landingUrl)) {
                rootFeedItems!!.myTimesData!!.landingUrl!!
            } else {
                "https://entitlements.example/central-entitlements?source_app=app&utm_source=app"
            }
        }

    /**
     * "" when the about-us URL is missing.
     */
    val newCompanyAboutUsUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.newCompanyDetailFeeds != null && !TextUtils.isEmpty(rootFeedItems!!.newCompanyDetailFeeds!!.aboutUsUrl))
                rootFeedItems!!.newCompanyDetailFeeds!!.aboutUsUrl!!
            else
                ""
        }

    // URL and feed lookups that read values from the root feed and ad feed items,
    // with fallback defaults when a value is missing.

    fun getNewCompanyCorporateActionUrl(): String {
        // The new-company URLs share one rule: the value on newCompanyDetailFeeds wins when
        // non-empty. Most fall back to "", while the forecast, overview chart, overview and score
        // URLs fall back to templates with "<companyId>".
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getCorporateActionUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getCorporateActionUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialBalanceSheetUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialBalanceSheetUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialBalanceSheetUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialCashFlowUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialCashFlowUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialCashFlowUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialMdaDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialMdaDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialMdaDataUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialPLUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialPLUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialPLUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialRatioUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialRatioUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialRatioUrl()!!
        } else ""
    }

    fun getNewCompanyForeCastUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getForecastUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getForecastUrl()!!
        } else {
            "https://forecasts.newsportal.example/refinitiv/companyEstimateSummary?companyid=<companyId>"
        }
    }

    fun getNewCompanyInsightUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getInsightUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getInsightUrl()!!
        } else ""
    }

    fun getNewCompanyMFUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getMfUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getMfUrl()!!
        } else ""
    }

    fun getNewCompanyNewsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getNewsUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getNewsUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewChartUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewChartUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewChartUrl()!!
        } else {
            "https://m.newsportal.example/js_feed/stocks_pricechart_app.cms?companyid=<companyId>&interval=<interval>&symbol=<symbol>&height=160"
        }
    }

    fun getNewCompanyOverviewFTPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewFTPUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewFTPUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewMFUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewMFUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewMFUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewNewsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewNewsUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewNewsUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewSCAUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewSCAUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewSCAUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewStockAnalysisUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewSAUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewSAUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewUrl()!!
        } else {
            "https://markets.newsportal.example/marketservices/company?outputType=json&companyid=<companyId>"
        }
    }

    fun getNewCompanyPeersRPDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersRpDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersRpDataUrl()!!
        } else ""
    }

    fun getNewCompanyPeersRPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersRpUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersRpUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPChartUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpChartUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpChartUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpDataUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpUrl()!!
        } else ""
    }

    fun getNewCompanySHUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getShUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getShUrl()!!
        } else ""
    }

    fun getNewCompanyScoreUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getScoreUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getScoreUrl()!!
        } else {
            "https://reports.newsportal.example/api/view/153/stock_reports?companyid=<companyId>&avg_score=true"
        }
    }

    fun getNewCompanySearchUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getSearchCompanyUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getSearchCompanyUrl()!!
        } else ""
    }

    fun getNewCompanyTechnicalUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getTechnicalUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getTechnicalUrl()!!
        } else ""
    }

    fun getNewCompanyToolTipUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getToolTipUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getToolTipUrl()!!
        } else ""
    }

    /**
     * getNewInterstitialAd of the ad feed, null when missing.
     */
    val newInterstitialAd: AdFeedItems.NewInterstitialAd?
        get() {
            val feed = adFeedItems
            return if (feed != null && feed!!.getNewInterstitialAd() != null) {
                feed!!.getNewInterstitialAd()
            } else null
        }

    /**
     * Default 1: "4" gives 4, while "-2" or "abc" give 1.
     */
    fun getNewInterstitialNoOfTimesThreshold(): Int {
        val interstitialAd = adFeedItems.getNewInterstitialAd()
        if (interstitialAd != null && !TextUtils.isEmpty(interstitialAd!!.getIcn())) {
            val ic = interstitialAd!!.getIcn()
            var count = 1
            if (!TextUtils.isEmpty(ic)) {
                try {
                    count = Integer.parseInt(ic)
                } catch (e: Exception) {
                    // a malformed value keeps the default count
                }

            }
            return if (count < 0) 1 else count
        }
        return 1
    }

    /**
     * Default 2 with the same parsing; a negative value is replaced by 2.
     */
    fun getNewInterstitialThresholdCount(): Int {
        val interstitialAd = adFeedItems.getNewInterstitialAd()
        var count = 2
        if (interstitialAd != null && !TextUtils.isEmpty(interstitialAd!!.getIc())) {
            val ic = interstitialAd!!.getIc()
            if (!TextUtils.isEmpty(ic)) {
                try {
                    count = Integer.parseInt(ic)
                } catch (e: Exception) {
                    // a malformed value keeps the default count
                }

            }
            return if (count < 0) 2 else count
        }
        return count
    }

    /**
     * UrlConstants.ET_PROD_NEW_QUICK_READS_FEED_URL when the feed value is empty.
     */
    fun getNewQuickReadsFeedUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewQuickReadsUrl())) feed.getNewQuickReadsUrl() else UrlConstants.ET_PROD_NEW_QUICK_READS_FEED_URL
    }

    fun getNewsBriefFeedUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null) feed.getNb() else null
    }

    /**
     * The newsletter fallbacks keep "YOUR_SUBSCRIPTION_ID" for the caller to replace.
     */
    fun getNewsLetterCheckStatusUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterCheckStatusUrl())) feed.getNewsLetterCheckStatusUrl()!! else "https://mailing.newsportal.example/mailing-subscription/ok/chkStatus/YOUR_SUBSCRIPTION_ID"
    }

    fun getNewsLetterSubscribeUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterSubscribeUrl())) feed.getNewsLetterSubscribeUrl()!! else "https://mailing.newsportal.example/mailing-subscription/ok/subscription/YOUR_SUBSCRIPTION_ID"
    }

    fun getNewsLetterSuggestionsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterSuggestions())) feed.getNewsLetterSuggestions()!! else "https://mailing.newsportal.example/mailing-subscription/ok/getnewssuggest/YOUR_SUBSCRIPTION_ID"
    }

    fun getNotificationCountUrl(): String {
        val feed = rootFeedItems
        // Only the feed URL gets "&timestamp=" appended, which ends it with a parameter that has
        // no value. The UrlConstants fallback is returned unchanged.
        return if (feed != null) feed.getNotificationCountUrl() + "&timestamp=" else UrlConstants.NOTIFICATION_COUNT_URL
    }

    fun getNotificationHubUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null) feed.getNotificationHubUrl() else null
    }

    /**
     * normalUser label from obPlanPage, fixed label when missing.
     */
    fun getObCta(): String {
        return if (instance.rootFeedItems != null) {
            if (instance.rootFeedItems!!.getObPlanPage() != null) {
                instance.rootFeedItems!!.getObPlanPage().normalUser
            } else {
                "START YOUR FREE TRIAL"
            }
        } else {
            "START YOUR FREE TRIAL"
        }
    }

    /**
     * Expired-user label, "EXPLORE PLANS" when missing.
     */
    val obCtaExp: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.obPlanPage != null) instance.rootFeedItems!!.obPlanPage!!.expiredUser else "EXPLORE PLANS"
    val obPlanPage: ObjPlanPage? get() = if(instance.rootFeedItems!=null && instance.rootFeedItems!!.obPlanPage != null ) instance.rootFeedItems!!.obPlanPage else null
    val obPlanPageHeading: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.obPlanPage != null) instance.rootFeedItems!!.obPlanPage!!.title else "Become a Premium Member"
    /**
     * A relative primeNavigationApi is prefixed with the site host, and the "http" test is
     * case-sensitive; "" when unset.
     */
    val primeNavigationApi get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.primeNavigationApi != null) if(instance.rootFeedItems!!.primeNavigationApi!!.startsWith("http", false)) instance.rootFeedItems!!.primeNavigationApi!! else "https://news.example/${instance.rootFeedItems!!.primeNavigationApi}" else ""
    val primeOnboarding get() = if(rootFeedItems!=null && rootFeedItems!!.primeOnboarding != null) rootFeedItems!!.primeOnboarding else null

    /**
     * Parses userMapping.counter.onLaunch without a guard; 2 when any part is missing.
     */
    val primeNudgeLaunchCount get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.userMapping != null && checkFeedItemsData!!.userMapping!!.counter != null && checkFeedItemsData!!.userMapping!!.counter!!.onLaunch != null ) Integer.parseInt(checkFeedItemsData!!.userMapping!!.counter!!.onLaunch!!) else 2

    /**
     * articleshow counter with the same rule, 7 when missing.
     */
    val primeNudgeArticleCount get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.userMapping != null && checkFeedItemsData!!.userMapping!!.counter != null && checkFeedItemsData!!.userMapping!!.counter!!.articleshow != null) Integer.parseInt(checkFeedItemsData!!.userMapping!!.counter!!.articleshow!!) else 7

    /**
     * The gif URL is taken whenever masterClassConfig exists, even if that field is null.
     */
    val playVideoGifUrl: String
        get() = if (rootFeedItems != null && rootFeedItems!!.masterClassConfig != null) rootFeedItems!!.masterClassConfig!!.gifPlayVideoUrl else "https://images.example/photo.cms?msid=124206267"

    val personalizationCheckFeedItems : CheckFeedItems.PersonalizationCheckFeedItems? get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.personalizationCheckFeedItems != null ) checkFeedItemsData!!.personalizationCheckFeedItems else null
    /**
     * Home news endpoint from personalisationEndpoints, built-in otherwise.
     */
    val personlisationHomeNewsUrl get() = if (rootFeedItems != null &&  rootFeedItems!!.personalisationEndpoints != null) rootFeedItems!!.personalisationEndpoints!!.production.homeNews else "https://recos.news.example/personaliseduserfiltering/personalizedContent/primerecos"
    /**
     * Both popular-story endpoints give "" when personalisationEndpoints is missing.
     */
    val popularWithReadersHomeApi: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null ) instance.rootFeedItems!!.personalisationEndpoints!!.production.popularStoryHome else ""
    val popularWithReadersApi: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null ) instance.rootFeedItems!!.personalisationEndpoints!!.production.popularStory else ""
    /**
     * The PDF status and download endpoints need non-empty feed values, otherwise built-in
     * endpoints.
     */
    val pdfAvailableStatusUrl get() = if(rootFeedItems != null && rootFeedItems!!.pdfDownload != null && !TextUtils.isEmpty(rootFeedItems!!.pdfDownload!!.pdfAvailableStatusUrl)) rootFeedItems!!.pdfDownload!!.pdfAvailableStatusUrl!! else "https://paper-staging.news.example/epaper/checkDownloadStatus"
    val pdfDownloadUrl get() = if(rootFeedItems != null && rootFeedItems!!.pdfDownload != null && !TextUtils.isEmpty(rootFeedItems!!.pdfDownload!!.pdfDownloadUrl)) rootFeedItems!!.pdfDownload!!.pdfDownloadUrl!! else "https://paper-staging.news.example/epaper/download/uwpdf"
    val priceForecastChartUrl get() = if(rootFeedItems != null && rootFeedItems!!.newCompanyDetailFeeds != null  && !TextUtils.isEmpty(rootFeedItems!!.newCompanyDetailFeeds!!.priceForecastChartUrl)) rootFeedItems!!.newCompanyDetailFeeds!!.priceForecastChartUrl!! else "https://m.news.example/js_feed/stocks_forecast_pricechart_app.cms?companyid=<companyId>&symbol=<symbol>"
    /**
     * A relative path is prefixed with the site host; without a feed value a fixed feed URL is
     * used.
     */
    val primeHomeTabURL : String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.etPrimenavExpApi != null) if (!instance.rootFeedItems!!.etPrimenavExpApi!!.startsWith("http",false)) "https://news.example/${instance.rootFeedItems!!.etPrimenavExpApi!!}" else instance.rootFeedItems!!.etPrimenavExpApi!! else "https://news.example/etprimefeed_nav.cms?feedtype=etjson&pos=root&experiment=1&andver=472&platform=android"

    /**
     * Highlighter values are null when prime or its highlighter is missing; all five read the same
     * block.
     */
    val primeCoachMarkHighlightSessionCount: String?
        get() = if (rootFeedItems != null &&  rootFeedItems!!.prime != null && rootFeedItems!!.prime!!.highlighter != null) rootFeedItems!!.prime!!.highlighter!!.sessionCount else null

    val primeCoachMarkHighlightIncrementCount: String?
        get() = if (rootFeedItems != null &&  rootFeedItems!!.prime != null && rootFeedItems!!.prime!!.highlighter != null) rootFeedItems!!.prime!!.highlighter!!.incrementCount else null

    val primeCoachMarkHighlightText1: String?
        get() = if (rootFeedItems != null &&  rootFeedItems!!.prime != null && rootFeedItems!!.prime!!.highlighter != null) rootFeedItems!!.prime!!.highlighter!!.line1 else null
    val primeCoachMarkHighlightText2: String?
        get() = if (rootFeedItems != null &&  rootFeedItems!!.prime != null && rootFeedItems!!.prime!!.highlighter != null) rootFeedItems!!.prime!!.highlighter!!.line2 else null

    val primeCoachMarkHighlightText3: String?
        get() = if (rootFeedItems != null &&  rootFeedItems!!.prime != null && rootFeedItems!!.prime!!.highlighter != null) rootFeedItems!!.prime!!.highlighter!!.line3 else null


    /**
     * Null unless the message-config feed has pdfDownloadData.
     */
    val pdfDownloadDataModel: PdfDownloadData?
        get() {
            if (messageConfigFeed != null && messageConfigFeed!!.data != null) {
                val messageConfigData: MessageConfigData = messageConfigFeed!!.data!!
                return if (messageConfigData.pdfDownloadData != null) {
                    messageConfigFeed!!.data!!.pdfDownloadData
                } else null
            }
            return null
        }


    val podcastDetailsUrl: String? get() = if(rootFeedItems != null) rootFeedItems!!.podcastDetailsUrl  else null

    val podcastListUrl: String? get() = if(rootFeedItems != null) rootFeedItems!!.podcastListUrl else null

    /**
     * Paid-trial block or null; the getters below depend on it.
     */
    val paidTrialOnBoardingData: PaidTrialOnboardingData? get() = if(rootFeedItems != null && rootFeedItems!!.paidTrialOnboardingData != null)
        rootFeedItems!!.paidTrialOnboardingData else
        null

    /**
     * 3 when the block or the count is missing or not a number.
     */
    val paidTrialOnboardingDisplayCount get() : Int {
        val rootFeedItem = rootFeedItems
        try {
            if (paidTrialOnBoardingData != null) {
                return if (rootFeedItem!!.paidTrialOnboardingData!!.onboardingDisplayCount != null) Integer.parseInt(
                    rootFeedItem.paidTrialOnboardingData!!.onboardingDisplayCount!!
                ) else 3
            }
        } catch (ingored: Exception){}
        return 3
    }

    /**
     * 0 when the block or the frequency is missing or not a number.
     */
    val paidTrialOnboardingFrequencyCount get() : Int {
        val rootFeedItem = rootFeedItems
        try {
            if (paidTrialOnBoardingData != null) {
                return if (rootFeedItem!!.paidTrialOnboardingData!!.onboardingFrequency != null) Integer.parseInt(
                    rootFeedItem.paidTrialOnboardingData!!.onboardingFrequency!!
                ) else 0
            }
        } catch (ingored: Exception) {}
        return 0
    }

    /**
     * CTA text, "Start Free Trial" when empty.
     */
    val paidTrialCtaText: String? get() = if(rootFeedItems != null && rootFeedItems!!.paidTrialOnboardingData != null && !TextUtils.isEmpty(rootFeedItems!!.paidTrialOnboardingData!!.ctaText))
        rootFeedItems!!.paidTrialOnboardingData!!.ctaText
    else "Start Free Trial"

    /**
     * Gated on paidTrialOnBoardingData; "trialplanyearly" when the plan group is empty.
     */
    val paidTrialPlanGroup: String? get() = if(paidTrialOnBoardingData != null && !TextUtils.isEmpty(rootFeedItems!!.paidTrialOnboardingData!!.planGroup)) rootFeedItems!!.paidTrialOnboardingData!!.planGroup else "trialplanyearly"

    val paidTrialToolbarHeaderText: String? get() = if(rootFeedItems != null && rootFeedItems!!.toolBarHeaderText != null) {
        rootFeedItems!!.toolBarHeaderText
    } else {""}

    /**
     * The chosen URL, feed or built-in, gets its placeholders replaced: "{merchant}" with "ET",
     * "{product}" with "ETPR" and "{region}" with countryFromAPI, so country "IN" puts "IN" into
     * the path.
     */
    val planPageFeedApiUrl: String get() = (if(rootFeedItems != null && rootFeedItems!!.prime != null && !TextUtils.isEmpty(rootFeedItems!!.prime!!.planConfigApi)) rootFeedItems!!.prime!!.planConfigApi else "https://subscriptions.publisher.example/plans/{merchant}/{product}/aos/{region}/static/planInfo?").replace("{merchant}","ET",false).replace("{product}","ETPR",false).replace("{region}",countryFromAPI,false)

    val postCommentUrl get(): String? = if (rootFeedItems != null) rootFeedItems!!.commentPostUrl else null

    val policyDeleteDownloadLink
        get() = if(rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems!!.policyDeleteDownloadUrl)) rootFeedItems!!.policyDeleteDownloadUrl!! else "https://news.example/feeds/gdprform.cms"

    val passkeyLearnMoreUrl: String?
        get() = if (rootFeedItems != null && rootFeedItems!!.passkeyConfig != null && !TextUtils.isEmpty(
                rootFeedItems!!.passkeyConfig!!.passkeyLearnMoreUrl
            )
        ) rootFeedItems!!.passkeyConfig!!.passkeyLearnMoreUrl else "https://news.example/feeds/et_mailer_pass_key.cms"

    val primeBenefitsApiUrl: String
        get() = if(rootFeedItems != null && rootFeedItems!!.primeBlockerAPI != null) rootFeedItems!!.primeBlockerAPI!! else UrlConstants.ET_PRIME_BENEFITS_URL

    val primeBenefitsApiUpd: String
        get() = if(rootFeedItems != null && rootFeedItems!!.primeBlockerEpochTime != null) rootFeedItems!!.primeBlockerEpochTime!! else ""

    /**
     * Reads mRootFeedItems directly, so it gives 4320 until the root feed is in memory, and also
     * for a non-numeric planConfigTime.
     */
    val planConfigApiCacheTime: Int get() = try{
        if(mRootFeedItems!=null && mRootFeedItems!!.prime!=null && mRootFeedItems!!.prime!!.planConfigTime!=null) Integer.parseInt(mRootFeedItems!!.prime!!.planConfigTime!!) else 4320
    }
    catch (exc: java.lang.Exception){
        4320
    }

    /**
     * Appends ids to multilist_api; null ids are appended as the text "null".
     */
    fun getPopularStoriesForArticle(ids: String?) : String? = if (rootFeedItems != null) rootFeedItems!!.multilist_api + ids else null

    /**
     * The lazy loader behind most getters: memory first, then "root_feed_items". When nothing is
     * saved it stays null and the preference is read again next time.
     */
    val rootFeedItems: RootFeedItems?
        get() {
            if (mRootFeedItems == null)
                mRootFeedItems = Serializer.deserialize(
                    Utils.getStringPreferences(
                        ETApplication.instance,
                        "root_feed_items"
                    )
                ) as RootFeedItems?
            return mRootFeedItems
        }

    /**
     * Null when the root feed or its splashAd block is missing.
     */
    val splashAdUpdateTime: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.splashAd == null) {
                null
            } else rootFeedItems.splashAd.upd
        }

    /**
     * Only an all-digit, non-zero timeSec replaces 3: "5" gives 5, while "0" or "-1" give 3.
     */
    val splashAdTimeInSec: Int
        get() {
            val index = 3
            var splash_timeSec = index
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.splashAd != null && !TextUtils.isEmpty(adFeedItems.splashAd.timeSec)
            ) {
                if (TextUtils.isDigitsOnly(adFeedItems.splashAd.timeSec)) {
                    Integer.parseInt(adFeedItems.splashAd.timeSec).apply {
                        if (this != 0) {
                            splash_timeSec = this
                        }
                    }
                }
            }
            return splash_timeSec
        }

    /**
     * Reads the root feed's splashAd, not the ad feed's secondSplashAd, with the same digits and
     * non-zero rule.
     */
    val secondSplashAdTimeInSec: Int
        get() {
            val index = 3
            var splash_timeSec = index
            val rootFeedItems = this.rootFeedItems
            if (rootFeedItems != null &&
                rootFeedItems.splashAd != null && !TextUtils.isEmpty(rootFeedItems.splashAd.timeSec)
            ) {
                if (TextUtils.isDigitsOnly(rootFeedItems.splashAd.timeSec)) {
                    Integer.parseInt(rootFeedItems.splashAd.timeSec).apply {
                        if (this != 0) {
                            splash_timeSec = this
                        }
                    }
                }
            }
            return splash_timeSec
        }

    val shareFeedUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.shareFeed
        }

    /**
     * setPrefV1 from personalisationEndpoints; built-in endpoint otherwise.
     */
    val saveSettingsUrl: String
        get() {
            val userSettingSyncApi = "https://etup.economictimes.indiatimes.com/et/savesettings/json"
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.personalisationEndpoints == null) {
                userSettingSyncApi
            } else rootFeedItems.personalisationEndpoints.production.setPrefV1
        }

    /**
     * UrlConstants.ET_SHARK_PORTFOLIO_URL unless the check feed has a non-empty value.
     */
    val sharkPortfolioUrl: String
        get() {
            var url = UrlConstants.ET_SHARK_PORTFOLIO_URL
            val checkFeedItemsData = this.checkFeedItemsData
            if (checkFeedItemsData != null &&
                checkFeedItemsData.sharkPortFolio != null &&
                checkFeedItemsData.sharkPortFolio.sharkPortfolioUrl?.isNotEmpty() == true
            ) {
                url = checkFeedItemsData.sharkPortFolio.sharkPortfolioUrl
            }
            return url
        }

    val sharkPortfolioUpd: String?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.sharkPortFolio == null
            ) {
                null
            } else checkFeedItemsData.sharkPortFolio.sharkPortfolioUpd
        }

    /**
     * A non-empty slike_details wins; the fallback ends with "ids=", so callers append the ids.
     */
    val slikeDetailUrl: String
        get() {
            val slike_url = "https://economictimes.indiatimes.com/getslikeurllist.cms?ids="
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || TextUtils.isEmpty(rootFeedItems.slike_details)) {
                slike_url
            } else rootFeedItems.slike_details
        }

    /**
     * Null when referralInfo or articleDetailInfo is missing.
     */
    val referralArticleDetailInfo: ReferralArticleDetailInfo?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.referralInfo == null ||
                checkFeedItemsData.referralInfo.articleDetailInfo == null
            ) {
                null
            } else checkFeedItemsData.referralInfo.articleDetailInfo
        }

    /**
     * Splash ad image URLs from the ad feed; "" when none is configured.
     */
    val splashHeaderAdUrl: String
        get() {
            // Header, footer and interstitial image URLs come from the ad feed's splashAd; each is
            // "" when empty.
            var str = ""
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.splashAd != null &&
                !TextUtils.isEmpty(adFeedItems.splashAd.headerAdUrl)
            ) {
                str = adFeedItems.splashAd.headerAdUrl
            }
            return str
        }

    val splashFooterAdUrl: String
        get() {
            var str = ""
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.splashAd != null &&
                !TextUtils.isEmpty(adFeedItems.splashAd.footerAdUrl)
            ) {
                str = adFeedItems.splashAd.footerAdUrl
            }
            return str
        }

    val splashIntAdUrl: String
        get() {
            var str = ""
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.splashAd != null &&
                !TextUtils.isEmpty(adFeedItems.splashAd.intAdUrl)
            ) {
                str = adFeedItems.splashAd.intAdUrl
            }
            return str
        }

    /**
     * Landing pages of the splash ad images (hadlp/fadlp/intadlp of the root feed's splashAd).
     */
    val headerAdClick: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.splashAd == null) {
                null
            } else rootFeedItems.splashAd.headerAdClick
        }

    val footerAdClick: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.splashAd == null) {
                null
            } else rootFeedItems.splashAd.footerAdClick
        }

    val intAdClick: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.splashAd == null) {
                null
            } else rootFeedItems.splashAd.intAdClick
        }

    /**
     * secondSplashAd.intAdUrl of the ad feed, "" when empty.
     */
    val secondSplashAdUrl: String
        get() {
            var str = ""
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.secondSplashAd != null &&
                !TextUtils.isEmpty(adFeedItems.secondSplashAd.intAdUrl)
            ) {
                str = adFeedItems.secondSplashAd.intAdUrl
            }
            return str
        }

    val quickReadUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.quickReadUrl
        }

    /**
     * qr_sectionitem of the check feed, null when any part is missing.
     */
    val quickReadSectionItem: SectionItem?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.qrDetail == null ||
                checkFeedItemsData.qrDetail.qr_sectionitem == null
            ) {
                null
            } else checkFeedItemsData.qrDetail.qr_sectionitem
        }

    val searchFeedUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.searchFeed
        }

    val slideshowFeed: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.slideshowFeed
        }

    /**
     * Render chart URL, built-in when empty.
     */
    val renderChartBaseUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.renderChartBaseUrl)
            ) {
                "https://m.economictimes.com/renderchart.cms"
            } else rootFeedItems.renderChartBaseUrl
        }

    val primeWidgetUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.primeWidgetApi)
            ) {
                ""
            } else rootFeedItems.primeWidgetApi
        }

    /**
     * stryf_prime of kryptonApi; the fallback ends with "hostid=" for the caller to complete.
     */
    val primeStoryApi: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                rootFeedItems.kryptonApi == null ||
                TextUtils.isEmpty(rootFeedItems.kryptonApi.stryf_prime)
            ) {
                "https://kryptonp.economictimes.indiatimes.com/api/view/153/etshow_authorised_xsl?hostid="
            } else rootFeedItems.kryptonApi.stryf_prime
        }

    val primeWidgetText: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.primeWidgetText)
            ) {
                ""
            } else rootFeedItems.primeWidgetText
        }

    /**
     * Prime widget article URL, built-in feed URL when empty.
     */
    val primeWidgetArticleShowUrl: String?
        get() {
            var primeMembersStoryApi =
                "https://economictimes.indiatimes.com/feed_primebenefits.cms?msid=107652328&feedtype=etjson"
            val checkFeedItemsData = this.checkFeedItemsData
            if (checkFeedItemsData != null &&
                !TextUtils.isEmpty(checkFeedItemsData.primeWidgetArticleShowUrl)
            ) {
                primeMembersStoryApi =
                    checkFeedItemsData.primeWidgetArticleShowUrl
            }
            return primeMembersStoryApi
        }

    val primeOnboardingCarouselImages: RootFeedItems.CarouselImages?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                rootFeedItems.primeOnboarding == null ||
                rootFeedItems.primeOnboarding.carouselImages == null
            ) {
                null
            } else rootFeedItems.primeOnboarding.carouselImages
        }

    val recommendedMMUrl: String
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.multimedia == null ||
                TextUtils.isEmpty(checkFeedItemsData.multimedia.recommendedUrl)
            ) {
                ""
            } else checkFeedItemsData.multimedia.recommendedUrl
        }

    /**
     * Reads and deserializes "recos_feed_items" on each access; recosFeed(...) writes it, and an
     * empty preference gives null.
     */
    val recosFeed: RecosTabModel?
        get() {
            val feedJson = Utils.getStringPreferences(
                ETApplication.instance,
                "recos_feed_items"
            )

            if (TextUtils.isEmpty(feedJson)) {
                return null
            }

            return Serializer.deserialize(feedJson) as RecosTabModel?
        }

    /**
     * Membership URL, built-in when empty.
     */
    val primeMembershipURL: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                rootFeedItems.prime == null ||
                TextUtils.isEmpty(rootFeedItems.prime.primeMembershipUrl)
            ) {
                "https://m.economictimes.com/prime"
            } else rootFeedItems.prime.primeMembershipUrl
        }

    /**
     * Utils.isNotNull decides whether the feed value is used.
     */
    val referralLandingUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                !Utils.isNotNull(rootFeedItems.referralLandingUrl)
            ) {
                "https://m.economictimes.com/referrals?frmapp=yes"
            } else rootFeedItems.referralLandingUrl
        }

    val primeUserMappingObj: CheckFeedItems.PrimeUserMapping?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.userMapping == null
            ) {
                null
            } else checkFeedItemsData.userMapping
        }

    val privacyPolicyUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.ppUrl)
            ) {
                "https://m.economictimes.com/privacypolicy.cms"
            } else rootFeedItems.ppUrl
        }

    val proTradeMessageConfig: ProTradeMessageConfig?
        get() {
            val data: MessageConfigData? = messageConfigFeed?.data
            return data?.proTradeMessageConfig
        }

    val restorePurchaseData: RestorePurchaseData?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.restorePurchaseData == null
            ) {
                null
            } else checkFeedItemsData.restorePurchaseData
        }

    /**
     * "Remove Ads" unless Utils.isNotNull accepts the feed text.
     */
    val removeAdCTA: String?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                !Utils.isNotNull(checkFeedItemsData.removeAdCtaText)
            ) {
                "Remove Ads"
            } else checkFeedItemsData.removeAdCtaText
        }

    /**
     * 12 when empty; parseInt is not guarded.
     */
    val primeTokenExpiryTime: Int
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.tokenExpiryTime)
            ) {
                12
            } else Integer.parseInt(rootFeedItems.tokenExpiryTime)
        }

    /**
     * An expired user gets the expired headline even when also eligible to upgrade; otherwise an
     * eligible user gets the upgrade headline, and anyone else "". Nothing is read without a root
     * feed.
     */
    val primeWinBackHl: String
        get() {
            var hl: String? = ""

            rootFeedItems?.apply {
                if (PrimeHelper.getInstance().isUserExpired) {
                    hl = primeWinBack?.expired?.headline
                } else if (AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack?.upgrade?.headline
                }
            }

            return hl ?: ""
        }

    /**
     * Same priority, but each branch also needs its own block, so an expired user without an
     * expired block can still get the upgrade text.
     */
    val primeWinBackSubHl: String
        get() {
            var hl: String? = ""

            rootFeedItems?.takeIf { it.primeWinBack != null }?.apply {
                if (primeWinBack.expired != null && PrimeHelper.getInstance().isUserExpired) {
                    hl = primeWinBack.expired.subheadline
                } else if (primeWinBack.upgrade != null && AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack.upgrade.subheadline
                }
            }

            return hl ?: ""
        }

    /**
     * CTA text with the same priority as the headline.
     */
    val primeWinBackCtatTxt: String
        get() {
            var hl: String? = ""

            rootFeedItems?.apply {
                if (PrimeHelper.getInstance().isUserExpired) {
                    hl = primeWinBack?.expired?.ctaText
                } else if (AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack?.upgrade?.ctaText
                }
            }

            return hl ?: ""
        }

    /**
     * refreshMembershipText1, "" when any link is null.
     */
    val primeRefreshMembershipText: String
        get() = rootFeedItems
            .takeIf { it?.prime != null && it.prime.articleBlocker != null && it.prime.articleBlocker.refreshMembershipText1 != null }
            ?.prime
            ?.articleBlocker
            ?.refreshMembershipText1 ?: ""

    /**
     * refreshMembershipText2, "" when any link is null.
     */
    val primeRefreshMembershipClickText: String
        get() = rootFeedItems?.prime
            ?.articleBlocker
            ?.refreshMembershipText2
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val smsShareUrl: String
        get() {
            // The check feed may not have been loaded yet
            val checkFeedItems = checkFeedItemsData ?: return ""
            return if (checkFeedItems.shareUrls == null ||
                checkFeedItems.shareUrls.smsUrl == null
            ) {""
            } else checkFeedItems.shareUrls.smsUrl
        }

    /**
     * ETPrime getters
     * */
    val primeFeatureMappingSet: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.set
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    /**
     * The featureMapping getters give "" whenever any link in the chain is null.
     */
    val primeFeatureMappingTabedSectionTypes: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.tabSectionTypes
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    val primeFeatureMappingAppName: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.appname
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    val primeFeatureMappingDeeplink: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.deeplink
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    /**
     * Empty list when any link is null or the list is empty.
     */
    val allPrimeByETSelectedFeaturesData: List<RootFeedItems.PrimeFeaturesDescription>
        get() = rootFeedItems
            ?.prime
            ?.etPrimeFeatures
            ?.list
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    /**
     * FAQ group lists follow the same empty-list rule.
     */
    val allPrimeFaqData1: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group1
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    val allPrimeFaqData2: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group2
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    val allPrimeFaqData3: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group3
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    /**
     * The FAQ group objects themselves, null when missing.
     */
    fun getAllPrimeFaqTitleOptions1(): RootFeedItems.FaqGroup1? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group1
            ?.takeIf { rootFeedItems != null }
    }

    fun getAllPrimeFaqTitleOptions2(): RootFeedItems.FaqGroup2? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group2
            ?.takeIf { rootFeedItems != null }
    }

    fun getAllPrimeFaqTitleOptions3(): RootFeedItems.FaqGroup3? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group3
            ?.takeIf { rootFeedItems != null }
    }

    /**
     * ptFullList, "" when null or empty.
     */
    val primeFeatureCtaUrl: String
        get() = rootFeedItems
            ?.prime
            ?.primeFaqVideo
            ?.ptFullList
            ?.takeIf { !it.isNullOrEmpty() && rootFeedItems != null }
            ?: ""

    val primeFeatureCtaTxt: String
        get() = rootFeedItems
            ?.prime
            ?.primeFaqVideo
            ?.cta1
            ?.takeIf { !it.isNullOrEmpty() && rootFeedItems != null }
            ?: ""

    /**
     * The value comes from the message-config feed, but the takeIf also needs a root feed, so
     * without one the result is "" even when the title exists.
     */
    val primeAppSelectionRoadblockTitle: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.title
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeAppSelectionRoadblockDesc: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.featureDescription
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeMainScreenRoadblockTitle: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.hierarchy
            ?.mainScreen
            ?.title
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    /**
     * tryUnlockFreeTrial CTA and URL, "" when missing.
     */
    val primeMainakeTryPrimeCTA: String
        get() = rootFeedItems
            ?.prime
            ?.tryUnlockFreeTrial
            ?.cta1
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeMainakeTryPrimeCTAUrl: String
        get() = rootFeedItems
            ?.prime
            ?.tryUnlockFreeTrial
            ?.ctaurl
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeFullListCTA: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.ptfullListCta1
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeFullListCTAUrl: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.ptFullList
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    /**
     * videoexpiry values, "" when missing.
     */
    val videoJwmKey: String
        get() = rootFeedItems
            ?.prime
            ?.videoexpiry
            ?.jwmkey
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val videoJwmUrl: String
        get() = rootFeedItems
            ?.prime
            ?.videoexpiry
            ?.jwmurl
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    /**
     * Null when the check feed or srCompanyOverview is missing.
     */
    val srCompanyOverviewData: SrCompanyOverview?
        get() = checkFeedItemsData
            ?.srCompanyOverview
            ?.takeIf { checkFeedItemsData!!.srCompanyOverview != null }

    /**
     * 3 when empty, missing or non-numeric.
     */
    val showParaAd: Int
        get() = try {
            adFeedItems
                ?.showparaad
                ?.takeIf { it.isNotEmpty() }
                ?.toInt()
                ?: 3
        } catch (e: Exception) {
            3
        }

    val screenerDeeplink: Deeplink?
        get() = checkFeedItemsData?.screener30?.deeplink

    /**
     * Base URL from screener30 when non-empty, built-in otherwise.
     */
    val screenerBaseUrl: String
        get() = checkFeedItemsData
            ?.screener30
            ?.baseUrl
            ?.takeIf { it.isNotEmpty() }
            ?: "https://screener.indiatimes.com/screener"

    val screenerStaticWidget: StaticWidget?
        get() = checkFeedItemsData?.screener30?.staticWidget
    val screenerVideoWidget: VideoWidget?
        get() = checkFeedItemsData?.screener30?.videoWidget
    val screenerFilter: Filter?
        get() = checkFeedItemsData?.screener30?.filter
    /**
     * Only a value accepted by Utility.isNumeric is parsed; otherwise 3.
     */
    val screenerItemCount: Int
        get() = checkFeedItemsData
            ?.screener30
            ?.itemCount
            ?.takeIf { Utility.isNumeric(it) }
            ?.toInt()
            ?: 3

    /**
     * SSO privacy HTML, built-in text when the feed value is null or empty.
     */
    fun getSsoPrivacyPolicyMessage(): String {
        val rootFeedItems = rootFeedItems
        return if (!rootFeedItems?.getSsoPrivacyPolicyMessage().isNullOrEmpty())
            rootFeedItems?.getSsoPrivacyPolicyMessage()!!
        else "<font color='#be4200'>*</font>I agree to a single sign on " +
                "for seamless experience across Northwind Media sites"
    }

    /**
     * Terms text starts as the built-in HTML and is replaced only by a non-empty feed value.
     */
    fun getSsoTermsConditionsMessage(): String {
        val rootFeedItems = rootFeedItems
        var message: String =
            "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, " +
                    "understood and agree with the <b><font color='#98aafd'>" +
                    "<a href=\"https://sso-cdn.example/crosswalk/terms_condn.html\">terms " +
                    "and condition</a></font></b> and <b><font color='#98aafd'><a href=\"" +
                    "https://sso-cdn.example/crosswalk/Pv_policy.html\">privacy policy" +
                    "</a></font></b> of Northwind Media login policy"

        if (!rootFeedItems?.getSsoTnCMessage().isNullOrEmpty())
            message = rootFeedItems?.getSsoTnCMessage()!!

        return message
    }

    /**
     * CCPA variant of the same replacement rule.
     */
    fun getSsoTermsConditionsMessageForCCPA(): String {
        val rootFeedItems = rootFeedItems
        var message: String =
            "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, " +
                    "understood and agree with the <b><font color='#98aafd'>" +
                    "<a href=\"https://m.news.example/cookiepolicy.cms\">cookie policy</a>" +
                    "</font></b>, <b><font color='#98aafd'><a href=\"https://sso-cdn.example" +
                    "/policy/termsandcondition.html\">terms and condition</a></font></b> and" +
                    " <b><font color='#98aafd'><a href=\" https://sso-cdn.example/policy/" +
                    "euprivacypolicy.html\">privacy policy</a></font></b> of Northwind Media login" +
                    " policy"

        if (!rootFeedItems?.getSsoTnCMessageCCPA()
                .isNullOrEmpty()
        ) message = rootFeedItems?.getSsoTnCMessageCCPA()!!

        return message
    }

    /**
     * Region code of the saved location response, "" when absent.
     */
    fun getStateFromLocationAPI(): String {
        val locationResponse = instance.getLocationResponse()
        if (locationResponse != null && !TextUtils.isEmpty(locationResponse.regionCode)) {
            return locationResponse.regionCode
        }
        return ""
    }

    /**
     * Nifty 50 URL, built-in when empty.
     */
    fun getStockReportNifty50Url(): String {
        val rootFeedItems = rootFeedItems
        val stockReportsUrl = "https://www.news" +
                ".example/feed/feed_ratedstocks.cms?" +
                "pagesize=5&feedtype=etjson"

        return if ( rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrNifty50Url().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrNifty50Url()!!
        } else stockReportsUrl
    }

    /**
     * Needs the stockReports block, though the URL itself comes from
     * rootFeedItems.getStockReportPlusUrl(); otherwise UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL.
     */
    fun getStockReportPlusUrl(): String {
        val rootFeedItems = rootFeedItems

        return if (rootFeedItems != null &&
            rootFeedItems?.getStockReports() != null &&
            !rootFeedItems!!.getStockReportPlusUrl().isNullOrEmpty()
        ) {
            rootFeedItems!!.getStockReportPlusUrl()!!
        }
        else UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL
    }

    /**
     * The company search fallback ends with "query=" for the caller to append.
     */
    fun getStockReportsCompanySearchUrl(): String {
        val rootFeedItems = rootFeedItems
        val stockReportCompanyUrl = "https://www.news.example" +
                "/js_feed/searchfeed_etapp.cms?feedtype=etjson&platform=android&type=stockreports&query="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrCompanyUrl().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrCompanyUrl()!!
        } else stockReportCompanyUrl
    }

    /**
     * The PDF details fallback ends with "companyid=".
     */
    fun getStockReportsPDFDetailsUrl(): String {
        val rootFeedItems = rootFeedItems
        val stockReportsPdfDetailUrl =
            "https://api" +
                    ".news.example/api/view/153/stock_reports?companyid="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrPDFFeed().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrPDFFeed()!!
        } else stockReportsPdfDetailUrl
    }

    /**
     * The web-view fallback ends with "reportid=".
     */
    fun getStockReportsPDFWebViewUrl(): String {
        val rootFeedItems = rootFeedItems
        val stockReportsPdfShowUrl =
            "https://m.news.example/stockreports_webview.cms?reportid="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrPDFWebUrl().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrPDFWebUrl()!!
        } else stockReportsPdfShowUrl
    }

    fun getStockReportsUrl(): String {
        val rootFeedItems = rootFeedItems
        val stockReportsUrl = "https://www.news.example/" +
                "feed/feed_stockreport.cms?feedtype=etjson"

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrFeed().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrFeed()!!
        } else stockReportsUrl
    }

    fun getStockScreenerUPD(): String? {
        return rootFeedItems?.getStockScreenerupd()
    }

    fun getStockScreenerURL(): String? {
        return rootFeedItems?.getStockScreenerurl()
    }

    /**
     * stockTalkConfig of the message-config feed, null when missing.
     */
    fun getStockTalkConfigData(): StockTalkConfig? {
        val messageConfigFeed = this.messageConfigFeed
        if (messageConfigFeed != null && messageConfigFeed.data != null && messageConfigFeed.data
                ?.stockTalkConfig != null
        ) return messageConfigFeed.data?.stockTalkConfig
        return null
    }

    /**
     * Needs athenaModel.homeUrl to be non-null as well as a non-empty stockTalkUrl; otherwise the
     * built-in page.
     */
    fun getStockTalkUrl(): String {
        val checkFeedItemsData = checkFeedItemsData
        val stockTalkUrl = "https://m.news.example/markets/etmarkets-live/expert-bio/stock" +
                "-talk,expertid-133.cms?frmapp=yes&platform=android"
        if (checkFeedItemsData != null && checkFeedItemsData?.getAthenaModel() != null && checkFeedItemsData?.getAthenaModel()
                ?.homeUrl != null
            && !TextUtils.isEmpty(checkFeedItemsData?.getAthenaModel()?.stockTalkUrl)
        ) {
            return checkFeedItemsData?.getAthenaModel()?.stockTalkUrl!!
        }
        return stockTalkUrl
    }

    fun getStoryFeed(): String? {
        return rootFeedItems?.getStoryFeed()
    }

    /**
     * Falls back to R.string.certify_text of the given context.
     */
    fun getStudentPageCertifyText(context: Context): String {
        val checkFeedItemsData = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData?.getStudentPlan() != null &&
            !TextUtils.isEmpty(checkFeedItemsData?.getStudentPlan()?.getCertifyText()))
        {
            return checkFeedItemsData?.getStudentPlan()?.getCertifyText()!!
        }
        val certifyText = context.getString(R.string.certify_text)
        return certifyText
    }

    /**
     * The rootFeedItems check runs the lazy load first, so mRootFeedItems is filled before the !!
     * reads it.
     */
    fun getSubscriberHomePage(): RootFeedItems.SubscriberHomePage? {
        if (rootFeedItems != null && mRootFeedItems!!.getPrime() != null && mRootFeedItems!!.getPrime().getSubscriberHomePage() != null) {
            return mRootFeedItems!!.getPrime().getSubscriberHomePage()
        }
        return null
    }

    fun getSubscriptionSyncSuccessText(): String? {
        return rootFeedItems?.getSubscriptionSyncSuccessText()
    }

    fun getSubscriptionSyncText(): String? {
        return rootFeedItems?.getSubscriptionSyncText()
    }

    fun getTabsFeed(): String? {
        return rootFeedItems?.getTabsFeed()
    }

    /**
     * 24 hours when unset; parseInt is not guarded.
     */
    fun getTimesPrimeVoucherCachingTimeInHrs(): Int {
        val rootFeedItems = rootFeedItems
        val timesPrimeVoucherCachingTimeInHrs = 24
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && !TextUtils.isEmpty(
                        rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getApiCachingHours())) {
            return Integer.parseInt(rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getApiCachingHours())
        }
        return timesPrimeVoucherCachingTimeInHrs
    }

    /**
     * "Activate Membership" when the CTA is null.
     */
    fun getTimesPrimeVoucherCtaText(): String {
        val rootFeedItems = rootFeedItems
        val timesPrimeVoucherCtaText = "Activate Membership"
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getCta() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getCta()!!
        }
        return timesPrimeVoucherCtaText
    }

    /**
     * 2 days when unset; parseInt is not guarded.
     */
    fun getTimesPrimeVoucherShowDays(): Int {
        val rootFeedItems = rootFeedItems
        val timesPrimeVoucherShowDays = 2
        if (rootFeedItems != null && rootFeedItems?.getPrime() != null && rootFeedItems?.getPrime()
                ?.getVouchers() != null &&
            rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher()?.getShowDays())
        ){
            return Integer.parseInt(rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher()?.getShowDays()!!)
        }
        return timesPrimeVoucherShowDays
    }

    /**
     * Built-in title when the feed title is null.
     */
    fun getTimesPrimeVoucherTitle(): String {
        val rootFeedItems = rootFeedItems
        val timesPrimeVoucherTitle = "Avail your Complimentary Apex Club membership for 1 - Year"
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getTitle() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getTitle()!!
        }
        return timesPrimeVoucherTitle
    }

    /**
     * "" when baseUrl is missing.
     */
    fun getTimesPrimeVoucherWebUrl(): String {
        val rootFeedItems = rootFeedItems
        val timesPrimeVoucherWebUrl = ""
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getBaseUrl() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getBaseUrl()!!
        }
        return timesPrimeVoucherWebUrl
    }

    /**
     * Terms URL, built-in when empty.
     */
    fun getTnCUrl(): String {
        val rootFeedItems = rootFeedItems
        val tnCUrl = "https://m.news.example/terms-conditions"

        if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems?.gettNcUrl())) {
            return rootFeedItems?.gettNcUrl()!!
        }
        return tnCUrl
    }

    /**
     * "1" when the top-nav upd is unset.
     */
    fun getTopNavUpd(): String? {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems?.getTopNavUpd() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getTopNavUpd())
        ) {
            rootFeedItems?.getTopNavUpd()
        } else "1"
    }

    /**
     * UrlConstants.ET_TOP_NAV_URL when unset.
     */
    fun getTopNavUrl(): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems?.getTopNavUrl() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getTopNavUrl())
        ) {
            rootFeedItems?.getTopNavUrl()!!
        } else UrlConstants.ET_TOP_NAV_URL
    }

    fun getTopicFeedUrl(): String? {
        return rootFeedItems?.getTopicFeed()
    }

    fun getTradeRecoApi(): CheckFeedItems.TradeRecoApi? {
        return checkFeedItemsData?.getTradeRecoApi()
    }

    /**
     * getFullNew of the chart block, "" when missing.
     */
    fun getTradingViewFullChartUrl(): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems?.getChart() != null &&
            rootFeedItems?.getChart()?.getFullNew() != null
        ) {
            rootFeedItems?.getChart()?.getFullNew()!!
        } else {
            ""
        }
    }

    /**
     * Reads SubscriptionHelper.messageConfigData rather than messageConfigFeed;
     * getTrialWorkInfoConfig does the same.
     */
    fun getTrialOnBoardingConfigData(): TrialOnBoardingConfig? {
        val messageConfig = SubscriptionHelper.messageConfigData
        if (messageConfig != null && messageConfig.trialOnboardingConfig != null) {
            return messageConfig.trialOnboardingConfig
        }
        return null
    }

    fun getTrialWorkInfoConfig(): TrialWorkInfoConfig? {
        val messageConfig = SubscriptionHelper.messageConfigData
        if (messageConfig != null && messageConfig.trialWorkInfo != null) {
            return messageConfig.trialWorkInfo
        }
        return null
    }

    /**
     * Returns "" at once without a check feed, and "" when the share URL is missing.
     */
    fun getTwitterShareUrl(): String {
        val checkFeedItemsData = checkFeedItemsData ?: return ""
        return (if (checkFeedItemsData.getShareUrls() != null && checkFeedItemsData.getShareUrls()
                .getTwitterUrl() != null
        ) checkFeedItemsData.getShareUrls().getTwitterUrl() else "")!!
    }

    /**
     * setPref endpoint, built-in without personalisationEndpoints.
     */
    fun getUpdateBookmarkUrl(): String {
        val rootFeedItems = rootFeedItems
        val updateBookmarkUrl = "https://prefs.news.example/et/v3/savesettings/json"
        if (rootFeedItems != null && rootFeedItems!!.getPersonalisationEndpoints() != null) {
            return rootFeedItems!!.getPersonalisationEndpoints().production.setPref
        }
        return updateBookmarkUrl
    }

    /**
     * userActivity through the shared instance, built-in fallback.
     */
    fun getUserActivityApi(): String {
        val fallbackURL = "https://users.news" +
                ".example/personalisation/logdata/et/museractivity"

        if (instance.rootFeedItems != null && instance.rootFeedItems!!.getPersonalisationEndpoints() != null) {
            return instance.rootFeedItems!!.getPersonalisationEndpoints().production
                .userActivity
        }
        return fallbackURL
    }

    /**
     * getPref endpoint, built-in fallback.
     */
    fun getUserSettingsUrl(): String {
        val rootFeedItems = rootFeedItems
        val userSettingsUrl = "https://prefs.news.example/et/v3/getpref"

        if (rootFeedItems != null && rootFeedItems!!.getPersonalisationEndpoints() != null) {
            return rootFeedItems!!.getPersonalisationEndpoints().production.getPref
        }
        return userSettingsUrl
    }

    fun getVideoFeed(): String? {
        return rootFeedItems?.getVideoFeed()
    }

    /**
     * watchlistUpd, "1" when unset.
     */
    fun getWatchlistConfigUpd(): String {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null &&
            checkFeedItemsData.getMarketsConfig() != null &&
            checkFeedItemsData.getMarketsConfig().watchlistUpd != null
        ) {
            checkFeedItemsData.getMarketsConfig()
                .watchlistUpd!!
        } else {
            "1"
        }
    }

    /**
     * True when countryFromAPI equals "IN", ignoring case; showRemoveAdsBottomsAds and
     * showRemoveAdsQuickRead require it.
     */
    val isINDRegion: Boolean
        get() = "IN".equals(instance.countryFromAPI, ignoreCase = true)

    /**
     * Whichever URL is chosen passes through Utility.getUrlsWithBaseDomain before it is returned.
     */
    fun getWatchlistConfigUrl(): String  {
        var baseUrl: String? =UrlConstants.ET_WATCHLIST_URL

        val checkFeedItems: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItems != null && checkFeedItems.marketsConfig != null && checkFeedItems.marketsConfig.watchlistUrl != null) {
            baseUrl = checkFeedItems.marketsConfig.watchlistUrl
        }
        return Utility.getUrlsWithBaseDomain(baseUrl)
    }

    /**
     * Watchlist detail URL from marketSparkline when non-empty.
     */
    fun getWatchlistDetailUrl(): String {
        var wlDetailUrl: String? = "https://marketsapi.example/Stats/getWatchListDashboard"
        val rootFeedItems: RootFeedItems? = rootFeedItems
        if (rootFeedItems != null) {
            val marketSparkLineModel: RootFeedItems.MarketSparkline? = rootFeedItems.getMarketSparkline()
            if (marketSparkLineModel != null && !TextUtils.isEmpty(marketSparkLineModel.getWatchlistDetailUrl())) {
                wlDetailUrl = marketSparkLineModel.getWatchlistDetailUrl()
            }
        }
        return wlDetailUrl!!
    }

    /**
     * Wealth edition URL, UrlConstants value when empty.
     */
    fun getWealthEditionDetailDataUrl(): String {
        var wealthEditionDetailUrl: String = UrlConstants.ET_WEALTH_EDITION_DETAIL_URL
        val rootFeedItems: RootFeedItems? = rootFeedItems
        if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.wealthEditionShowApi)) {
             wealthEditionDetailUrl = rootFeedItems.getWealthEditionShowApi()

        }
        return wealthEditionDetailUrl
    }

    /**
     * Dashboard URL when non-null, built-in otherwise.
     */
    fun getWebDashBoardUrl(): String? {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.portfolioWebFeeds != null
            && checkFeedItemsData.portfolioWebFeeds.webDashboardUrl != null
        ) {
            return checkFeedItemsData.portfolioWebFeeds.webDashboardUrl
        }
        return "https://m.newsportal.example/pf_dashboard.cms"
    }

    /**
     * The shortcut compares the check feed's epochTime with mRootFeedItems, the in-memory root
     * feed only; after a restart, before that copy is loaded, it falls through to initRootFeed
     * even when the saved check feed is current.
     */
    fun initCheckFeed(context: Context?, listener: iCheckFeedFetchedListener?) {
        // the cached check feed is reused while its epoch matches the root feed's
        if (checkFeedItemsData != null && mRootFeedItems != null && mRootFeedItems?.checkEpochTime != null
            && mRootFeedItems?.checkEpochTime == checkFeedItems!!.epochTime
        ) {
            // Reports the held copy without any network work.
            listener!!.onCheckedFeedFetched(checkFeedItems)
            return
        }
        // Root-feed errors reach the check-feed listener with the same code.
        initRootFeed(object : iRootFeedFetched {
            override fun onRootFeedError(errCode: Int) {
                listener?.onCheckedFeedError(errCode)
            }

            override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                val repository = SplashScreenRepository()
                // The fetch runs in managerScope, on the main dispatcher, so the caller returns
                // before the listener hears back; nothing here ever cancels this scope.
                managerScope.launch {
                    // loads the check feed through the splash repository and reports to the listener
                    RootFeedManagerInitCheckFeedOnRootFeedFetched(repository, this@RootFeedManager, listener)()
                }
            }
        })
    }

    /**
     * Loads the ad feed through the splash repository, like the check feed, and reports to the
     * listener; any failure gives error code 1.
     */
    fun initAdFeed(listener: iAdFeedFetchedListener?) {
        // One repository per call; the request runs on managerScope and reports on the main
        // thread.
        val repository = SplashScreenRepository()
        managerScope.launch {
            try {
                // A Loading response calls neither listener method, and an exception thrown by the
                // fetch is reported as 1.
                when (val response = repository.fetchAdFeed()) {
                    is DataResponse.Loading -> { }
                    is DataResponse.Success -> {
                        listener?.onAdFeedFeteched(response.data)
                    }
                    is DataResponse.Error, is DataResponse.NoInternet -> {
                        listener?.onAdFeedError(1)
                    }
                }
            } catch (e: Exception) {
                listener?.onAdFeedError(1)
            }
        }
    }

    /**
     * Offline, answers from the saved master feed or with error 1. A saved master feed is reported
     * through onMasterFeedFetched, not the cache callback, and no request is made.
     */
    fun initMasterFeed(listener: iMasterFeedFetched) {
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            handleMasterFeedError(listener, 1)
            return
        }
        // getMasterFeedItems also loads the preference into masterFeedItems, so the field passed
        // to the listener is set.
        if (getMasterFeedItems() != null) {
            listener.onMasterFeedFetched(masterFeedItems)
            return
        }
        val repository = SplashScreenRepository()
        managerScope.launch {
            // loads the master feed through the splash repository and reports to the listener
            RootFeedManagerInitMasterFeed(repository, this@RootFeedManager, listener)()
        }
    }

    /**
     * A saved master feed with a non-empty root entry goes straight to fetchRootFeed; otherwise
     * the master feed is loaded first.
     */
    fun initRootFeed(listener: iRootFeedFetched) {
        val masterFeedItems: MasterFeedItems? = getMasterFeedItems()
        if (masterFeedItems != null && !TextUtils.isEmpty(masterFeedItems.root)) {
            fetchRootFeed(listener, masterFeedItems)
            return
        }
        initMasterFeed(object : iMasterFeedFetched {
            override fun onMasterFeedError(errCode: Int) {
                // The master error code is replaced by 0 for the root listener.
                listener.onRootFeedError(0)
            }

            override fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?) {
                // A null master feed from either callback leaves the root listener without any
                // reply.
                if (rootFeedItems != null) {
                    fetchRootFeed(listener, rootFeedItems)
                }
            }

            override fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?) {
                if (rootFeedItems != null) {
                    fetchRootFeed(listener, rootFeedItems)
                }
            }
        })
    }

    /**
     * "1" or "true", in any case; a missing check feed or dynamicLinks gives false.
     */
    fun isAddCompanyToWatchlist(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return checkFeedItemsData != null && checkFeedItemsData.dynamicLinks != null && ("1".equals(
            checkFeedItemsData.dynamicLinks.addCompanyToWatchlistStatus,
            ignoreCase = true
        ) || "true".equals(checkFeedItemsData.dynamicLinks.addCompanyToWatchlistStatus, ignoreCase = true))
    }

    /**
     * The check-feed switch must be "1", in any case; null or other values give false.
     */
    fun isAppsFlyerEventsEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null) {
            val appsflyerEvents: String? = checkFeedItemsData.appsflyerEvents
            if ("1".equals(appsflyerEvents, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * True whenever the articleBlockerSale block exists, whatever it contains.
     */
    fun isArticleBlockerSaleActive(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return checkFeedItemsData != null && checkFeedItemsData.articleBlockerSale != null
    }

    /**
     * Reads the show value of the "other"/"aibrief" blocker from DynamicDiscountManager, not any
     * feed held here.
     */
    fun isArticleShowAIBriefEnabled(): Boolean {
        return Utils.getBoolean(DynamicDiscountManager.getBlocker("other", "aibrief").show)
    }

    fun isArticleShowAIPodcastEnabled(): Boolean {
        return Utils.getBoolean(DynamicDiscountManager.getBlocker("other", "aipodcast").show)
    }

    /**
     * nudgeEnabled through Utils.getBoolean; false when any part is missing.
     */
    fun isAssistedBuyingDropOffEnabled(): Boolean {
        if (messageConfigFeed != null && messageConfigFeed!!.data != null) {
            val data: MessageConfigData = messageConfigFeed!!.data!!
            if (data.assistedBuyingConfig != null) {
                val assistedBuyingConfig: AssistedBuyingConfigData = messageConfigFeed!!.data!!.assistedBuyingConfig!!
                if (assistedBuyingConfig.nudgeEnabled != null) {
                    return Utils.getBoolean(messageConfigFeed!!.data!!.assistedBuyingConfig!!.nudgeEnabled)
                }
            }
        }
        return false
    }

    /**
     * Needs enable "1", then a country rule: an empty API country or an empty showCountry allows
     * it, otherwise the two must match ignoring case. showCountry "IN" with country "US" gives
     * false.
     */
    fun isAthenaEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.athenaModel != null
            && !TextUtils.isEmpty(checkFeedItemsData.athenaModel.enable)
        ) {
            val enable: String = checkFeedItemsData.athenaModel.enable!!
            if (enable.equals("1", ignoreCase = true)) {
                if (TextUtils.isEmpty(countryFromAPI)) {
                    return true
                }
                if (TextUtils.isEmpty(checkFeedItemsData.athenaModel.showCountry)) {
                    return true
                }
                if (countryFromAPI.equals(checkFeedItemsData.athenaModel.showCountry, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * callbw "1" or "true", in any case.
     */
    fun isBrandwireEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.brandwireCheckFeedItems != null) {
            val callbw: String? = checkFeedItemsData.brandwireCheckFeedItems.callbw
            if ("1".equals(callbw, ignoreCase = true)
                || "true".equals(checkFeedItemsData.brandwireCheckFeedItems.callbw, ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }

    //isColumbiaAdEnabled
    val isColumbiaAdEnabled: Boolean
    get() {
        // Three conditions in order: showcol "1" or "true", not an ad-free user, then the
        // AdManager prime-user check, which is only asked when the first two pass. getAdFeedItems
        // never returns null, so the !! holds.
        val adFeedItems: AdFeedItems? = getAdFeedItems()
        return ("1".equals(adFeedItems!!.showcol, ignoreCase = true) || "true"
            .equals(adFeedItems.showcol, ignoreCase = true)) && !isAdFreeEnabled && AdManager.getInstance().colombiaAdEnabledForPrimeUser()
    }
    //isColombiaAdRail1_6
    fun isColombiaAdRail1_6(): Boolean {
        // Rail switch "1" or "true" plus the AdManager rail check.
        val adFeedItems: AdFeedItems = getAdFeedItems()
        return ("1".equals(adFeedItems.showcoladrail, ignoreCase = true) || "true"
            .equals(
                adFeedItems.showcoladrail,
                ignoreCase = true
            )) && AdManager.getInstance().colombiaAdRailAdEnabledForPrimeUser()
    }

    /**
     * The switch must be "1", in any case.
     */
    fun isComScoreEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null) {
            val comScore: String? = checkFeedItemsData.comScore
            if ("1".equals(comScore, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * false when the check feed is missing.
     */
    fun clevertapEnabled(): Boolean = checkFeedItemsData?.isClevertapEnabled() == true

    /**
     * enableCrossApp "1" inside userMapping.
     */
    fun isCrossAppPrimeUserMappingEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        return checkFeedItemsData != null && checkFeedItemsData.userMapping != null
                && "1".equals(checkFeedItemsData.userMapping.enableCrossApp, ignoreCase = true)
    }

    val isFireBaseEnabled: Boolean
        get() {
            return !isLocationFromEU
        }

    val isGAEnabled: Boolean
        //Google Analytics static value
        get() = true

    /**
     * Ad feed booleans read straight from getAdFeedItems, so an empty default feed supplies its
     * own field defaults.
     */
    fun isInterstitialsAdEnabled(): Boolean {
        return getAdFeedItems().showia
    }

    val isHeaderAdEnabled: Boolean
        get() = getAdFeedItems().showha

    fun isFooterAdEnabled(): Boolean {
        return getAdFeedItems().showfa
    }

    /**
     * coachMarkEnabled "1".
     */
    fun isForYouCoachMarkEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.forYou != null) {
            return "1".equals(checkFeedItemsData.forYou.coachMarkEnabled, ignoreCase = true)
        }
        return false
    }

    /**
     * Starts true, so no root feed, no block, an empty value or an exception all leave it enabled;
     * only a value Utils.getBoolean reads as false turns it off.
     */
    fun isFreeTrialAutoActivationEnabled(): Boolean {
        var isEnabled = true
        try {
            if (rootFeedItems != null) {
                if (rootFeedItems!!.freeTrialOnBoardingData != null) {
                    if (!TextUtils.isEmpty(rootFeedItems!!.freeTrialOnBoardingData.autoActivationEnabled)) {
                        isEnabled = Utils.getBoolean(rootFeedItems!!.freeTrialOnBoardingData.autoActivationEnabled)
                    }
                }
            }
        } catch (e: Exception) {
            // keeps the default when the feed data cannot be read
        }
        return isEnabled
    }

    /**
     * Utils.isNotNull gates, then Utils.getBoolean decides.
     */
    fun isHapticEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.enableHaptic)) {
            return Utils.getBoolean(checkFeedItemsData.enableHaptic)
        }
        return false
    }

    /**
     * enable of the home referral footer through Utils.getBoolean.
     */
    fun isHomeReferralFooterEnable(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.referralInfo != null
            && checkFeedItemsData.referralInfo.homeReferralFooter != null
        ) {
            val homeReferralFooter: HomeReferralFooter = checkFeedItemsData.referralInfo.homeReferralFooter!!
            if (homeReferralFooter.enable != null) {
                return Utils.getBoolean(checkFeedItemsData.referralInfo.homeReferralFooter!!.enable)
            }
        }
        return false
    }

    /**
     * Needs ibeat "1" and the consent flag from CompliancePolicyHelper.
     */
    fun isIBeatEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null) {
            val ibeat: String? = checkFeedItemsData.ibeat
            if ("1".equals(ibeat, ignoreCase = true)
                && CompliancePolicyHelper.instance.isIbeatSdkConsentGiven
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Visible when marketsGptUrl is non-empty.
     */
    fun isMarketGptActionVisible(): Boolean {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        return rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.marketsGptUrl)
    }

    /**
     * Defaults to true when the check feed or marketGptConfig is missing.
     */
    fun isMarketGptNewTextVisible(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.marketGptConfig != null) {
            return checkFeedItemsData.marketGptConfig.isNewTextVisible
        }
        return true
    }

    /**
     * Utils.getBoolean on the root flag; false when unset.
     */
    fun isMarketGptTopEntryEnabled(): Boolean {
        val rootFeedItems: RootFeedItems? = rootFeedItems
        if (rootFeedItems != null && rootFeedItems.marketGptTopEntryEnabled != null) {
            return Utils.getBoolean(rootFeedItems.marketGptTopEntryEnabled)
        }
        return false
    }

    /**
     * Backfill switch "1" or "true", in any case.
     */
    fun isBackFillAdEnabled(): Boolean {
        val adFeedItems: AdFeedItems = getAdFeedItems()
        return "1".equals(adFeedItems.getBackfillAdEnabled(), ignoreCase = true) || "true"
            .equals(
                adFeedItems.getBackfillAdEnabled(),
                ignoreCase = true
            )
    }
    //isCTNVideoAdAutoPlayEnabled
    val isCTNVideoAdAutoPlayEnabled: Boolean
        get() = getAdFeedItems().getIsVideoAutoPlayEnabled()
    //isCubeEnabled
    fun isCubeEnabled(): Boolean {
        // isActive "1" and not an ad-free user.
        val adFeedItems: AdFeedItems? = getAdFeedItems()
        if (adFeedItems != null && adFeedItems.getCubeData() != null) {
            val isActive: String? = adFeedItems.getCubeData()?.getIsActive()
            if ("1".equals(isActive, ignoreCase = true) && !isAdFreeEnabled) {
                return true
            }
        }
        return false
    }

    val isCTNVideoAdsEnabled: Boolean
        get() = getAdFeedItems().showva

    /**
     * Same answer as isColumbiaAdEnabled.
     */
    fun isLeadGenAdEnabled(): Boolean {
        return isColumbiaAdEnabled
    }

    /**
     * Delegates to PrimeHelper; isColumbiaAdEnabled, isCubeEnabled and isMrecEnabled all turn off
     * for ad-free users.
     */
    val isAdFreeEnabled: Boolean
        get() {
            return PrimeHelper.getInstance().isAdFreeUser()
        }

    /**
     * Null when the check feed lacks the enrol block.
     */
    fun getWhatsAppEnrollConfig(): CheckFeedItems.WhatsAppEnroll? {
        val checkFeedItems: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItems != null && checkFeedItems.getWhatsAppEnroll() != null) {
            return checkFeedItems.getWhatsAppEnroll()
        }
        return null
    }

    val whatsAppOptInArticleShow: CheckFeedItems.WhatsAppOptInArticleShow?
        get() {
            val checkFeedItems: CheckFeedItems? = checkFeedItemsData
            if (checkFeedItems != null && checkFeedItems.getWhatsAppEnroll() != null && checkFeedItems.getWhatsAppEnroll()
                    ?.whatsAppOptInArticleShow != null
            ) {
                return checkFeedItems.getWhatsAppEnroll()?.whatsAppOptInArticleShow
            }
            return null
        }



    /**
     * Reads the check feed with !!; "" when the share URL is missing.
     */
    val whatsAppShareUrl: String
        get() {
            val checkFeedItems: CheckFeedItems = checkFeedItemsData!!
            if (checkFeedItems.getShareUrls() != null && checkFeedItems.getShareUrls().getWhatsAppUrl() != null) {
                return checkFeedItems.getShareUrls().getWhatsAppUrl()!!
            }
            return ""
        }



    /**
     * rating_enable "1".
     */
    fun isAppRatingEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.getRatingWidget() != null) {
            val rating_enable: String? = checkFeedItemsData.getRatingWidget()?.getRating_enable()
            if ("1".equals(rating_enable, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * false when the check feed is missing.
     */
    val isHomePageImpressionDisabled: Boolean
        get() {
            val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
            return if (checkFeedItemsData != null) checkFeedItemsData.isHomePageImpressionDisabled else false
        }

    val isArticleShowTTSEnabled: Boolean
        get() {
            val checkFeedItemsData: CheckFeedItems? = checkFeedItemsData
            return if (checkFeedItemsData != null) checkFeedItemsData.isArticleShowTTSEnabled else false
        }

    /**
     * Used by initCheckFeed; the error codes are those of the root-feed chain.
     */
    interface iCheckFeedFetchedListener {
        fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?)
        fun onCheckedFeedError(errCode: Int)
    }

    // Feature-flag checks, the persist methods for cached feeds, config reading from assets
    // and the listener interfaces of RootFeedManager.

    fun recosFeed(recosData: RecosTabModel?) {
        // Stored only in preferences; the recosFeed property reads it back.
        Utils.writeToPreferences(ETApplication.instance, "recos_feed_items", Serializer.serialize(recosData))
    }

    fun isMobileAutofillEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null) {
            rootFeedItems.isMobileAutofillEnabled()
        } else false
    }

    /**
     * showmrec "1" or "true", not ad-free, then the AdManager check.
     */
    fun isMrecEnabled(): Boolean {
        val adFeedItems = adFeedItems
        return ("1".equals(adFeedItems.showmrec, ignoreCase = true)
                || "true".equals(adFeedItems.showmrec, ignoreCase = true)) && !isAdFreeEnabled
                && AdManager.getInstance().mrecAdEnabledForPrimeUser()
    }

    /**
     * isEnable of the tooltip data, false without it.
     */
    fun isMyTimesToolTipEnabled(): Boolean {
        return myTimesToolTipData != null && myTimesToolTipData!!.isEnable
    }

    fun isNewSlikeAdPlayerEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            checkFeedItemsData.isNewSlikeAdPlayerEnabled()
        } else false
    }

    /**
     * Needs status "1" and the "PREFF_ONBOARDING_LOGIN_FLOW" user setting still false.
     */
    fun isOnboardingEnabled(context: Context?): Boolean {
        val rootFeedItems = rootFeedItems
        return rootFeedItems != null && rootFeedItems.onboarding != null
                && "1".equals(instance.rootFeedItems!!.onboarding.status, ignoreCase = true)
                && !Utils.getBooleanFromUserSettingsPreferences(context, "PREFF_ONBOARDING_LOGIN_FLOW", false)
    }

    fun isPasskeyLoginEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.passkeyConfig != null) {
            rootFeedItems.passkeyConfig.isPasskeyLoginEnabled()
        } else false
    }

    fun isPasskeyLoginEnabledForOnboarding(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.passkeyConfig != null) {
            rootFeedItems.passkeyConfig.isPasskeyLoginOnBoardingEnabled()
        } else false
    }

    fun isPdfDownloadFeatureEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.pdfDownload != null && !TextUtils.isEmpty(rootFeedItems.pdfDownload.enable)) {
            Utils.getBoolean(rootFeedItems.pdfDownload.enable)
        } else false
    }

    fun isPrimeDealsEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.primeDeal != null) {
            "1".equals(checkFeedItemsData.primeDeal.status, ignoreCase = true)
        } else false
    }

    fun isPrimeIssueGATrackingEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.prime != null && rootFeedItems.prime.articleBlocker != null) {
            "1".equals(rootFeedItems.prime.articleBlocker.paidUserGATrackEnable, ignoreCase = true)
        } else false
    }

    /**
     * Only subscribed users qualify, and showMrecPrime must be "1".
     */
    fun isPrimeMrecEnabled(): Boolean {
        return if (instance.adFeedItems.primeUserAdConfiguration != null && PrimeHelper.getInstance().isUserSubscribed()) {
            "1".equals(instance.adFeedItems.primeUserAdConfiguration.showMrecPrime, ignoreCase = true)
        } else false
    }

    fun isPrimeUserMappingEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return checkFeedItemsData != null && checkFeedItemsData.userMapping != null
                && "1".equals(checkFeedItemsData.userMapping.enable, ignoreCase = true)
    }

    /**
     * Exact "1", compared with case, unlike the other switches.
     */
    fun isPrimeYellowBanner(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.prime_yellowbanner != null
                && checkFeedItemsData.prime_yellowbanner.enable != null) {
            checkFeedItemsData.prime_yellowbanner.enable == "1"
        } else false
    }

    fun isPrintEditionToolTipEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.printEditionWidgetFeed() != null
                && !TextUtils.isEmpty(checkFeedItemsData.printEditionWidgetFeed().toolTipEnable)) {
            Utils.getBoolean(checkFeedItemsData.printEditionWidgetFeed().toolTipEnable)
        } else false
    }

    /**
     * Always false.
     */
    fun isProTradesAlertEnabled(): Boolean {
        return false
    }

    fun isReferralArticleEnable(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        if (checkFeedItemsData != null && checkFeedItemsData.referralInfo != null
                && checkFeedItemsData.referralInfo.articleDetailInfo != null
                && checkFeedItemsData.referralInfo.articleDetailInfo!!.enable != null) {
            return Utils.getBoolean(checkFeedItemsData.referralInfo.articleDetailInfo!!.enable)
        }
        return false
    }

    fun isRefreshPrimeMembershipEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.prime != null && rootFeedItems.prime.articleBlocker != null) {
            "1".equals(rootFeedItems.prime.articleBlocker.refreshMembershipEnable, ignoreCase = true)
        } else false
    }

    fun isRestoreCredentialEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.passkeyConfig != null) {
            rootFeedItems.passkeyConfig.isRestoreCredentialEnabled()
        } else false
    }

    fun isSaleEnabledOutsideIndia(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            checkFeedItemsData.isSaleEnabledOutsideIndia()
        } else false
    }

    /**
     * Delegates to stockReports.isReportIdFree; false without the block.
     */
    fun isSampleReportIdFree(id: String?): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.stockReports != null) {
            rootFeedItems.stockReports.isReportIdFree(id)
        } else false
    }

    /**
     * Either "1" or "true", in any case, enables the splash ad. A missing splashAd block gives
     * false.
     */
    fun isSplashAdEnabled(): Boolean {
        val adFeedItems = adFeedItems
        if (adFeedItems != null && adFeedItems.splashAd != null &&
                ("1".equals(adFeedItems.splashAd.showSplash, ignoreCase = true) ||
                        "true".equals(adFeedItems.splashAd.showSplash, ignoreCase = true))) {
            return true
        }
        return false
    }

    /**
     * Same "1" or "true" rule on secondSplashAd.showSplash.
     */
    fun isSecondSplashAdEnabled(): Boolean {
        val adFeedItems = adFeedItems
        if (adFeedItems != null && adFeedItems.secondSplashAd != null &&
                ("1".equals(adFeedItems.secondSplashAd.showSplash, ignoreCase = true) ||
                        "true".equals(adFeedItems.secondSplashAd.showSplash, ignoreCase = true))) {
            return true
        }
        return false
    }

    /**
     * showGaAd "1".
     */
    fun isShowGaAd(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            "1".equals(checkFeedItemsData.showGaAd, ignoreCase = true)
        } else false
    }

    /**
     * slikeAnalytics "1".
     */
    fun isSlikeAnalyticsSDKEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.slikeAnalytics != null) {
            "1".equals(checkFeedItemsData.slikeAnalytics, ignoreCase = true)
        } else false
    }

    /**
     * enable through Utils.getBoolean.
     */
    fun isSrCompanyOverviewEnable(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.srCompanyOverview != null && checkFeedItemsData.getSrCompanyOverview().enable != null) {
            Utils.getBoolean(checkFeedItemsData.getSrCompanyOverview().enable)
        } else false
    }

    /**
     * Widget switch "1".
     */
    fun isStockReportWidgetEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            "1".equals(checkFeedItemsData.getStockReportWidget(), ignoreCase = true)
        } else false
    }

    fun isTalsanoEnabled(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null) {
            rootFeedItems.isTalsanoEnabled()
        } else false
    }

    /**
     * Both return the negation of isLocationFromEU.
     */
    fun isTilSDKEnabled(): Boolean {
        return !isLocationFromEU
    }

    fun isTwitterEnabled(): Boolean {
        return !isLocationFromEU
    }

    /**
     * tipInterval, 1 when there is no tooltip data.
     */
    fun myTimesToolTipInterval(): Int {
        return if (myTimesToolTipData != null) {
            myTimesToolTipData!!.tipInterval
        } else 1
    }

    /**
     * The cache is cleared rather than set to the argument, so the next getAdFeedItems
     * deserializes what was just written; null input changes nothing.
     */
    fun persistAdFeedItems(adFeedItems: AdFeedItems?) {
        if (adFeedItems != null) {
            Utils.writeToPreferences(ETApplication.instance, "ad_feed_items", Serializer.serialize(adFeedItems))
            mAdFeedItems = null
        }
    }

    /**
     * Memory first, then the preference, then the news-widget values; null input changes nothing.
     */
    fun persistCheckFeedItems(checkFeedItems: CheckFeedItems?) {
        if (checkFeedItems != null) {
            this.checkFeedItems = checkFeedItems
            Utils.writeToPreferences(ETApplication.instance, "check_feed_items", Serializer.serialize(checkFeedItems))
            if (checkFeedItems.getNewsWidgetCheckFeedItem()!= null) {
                persistNewsWidgetParameters(checkFeedItems.getNewsWidgetCheckFeedItem())
            }
        }
    }

    /**
     * The footer, home-tab, LHS and master feeds are stored in memory and preferences together;
     * null input changes nothing.
     */
    fun persistFooterFeedItems(footerItems: SectionFeedItems?) {
        if (footerItems != null) {
            this.footerItems = footerItems
            Utils.writeToPreferences(ETApplication.instance, "footer_feed_items", Serializer.serialize(footerItems))
        }
    }

    fun persistHomeTabsFeedItems(homeTabsFeedItems: SectionFeedItems?) {
        if (homeTabsFeedItems != null) {
            this.homeTabsFeedItems = homeTabsFeedItems
            Utils.writeToPreferences(ETApplication.instance, "home_tabs_feed_items", Serializer.serialize(homeTabsFeedItems))
        }
    }

    fun persistLHSFeedItems(lhsItems: SectionFeedItems?) {
        if (lhsItems != null) {
            this.lhsItems = lhsItems
            Utils.writeToPreferences(ETApplication.instance, "lhs_feed_items", Serializer.serialize(lhsItems))
        }
    }

    fun persistMasterFeedItems(masterFeedItems: MasterFeedItems?) {
        if (masterFeedItems != null) {
            this.masterFeedItems = masterFeedItems
            Utils.writeToPreferences(ETApplication.instance, "master_feed_items", Serializer.serialize(masterFeedItems))
        }
    }

    /**
     * Root feed goes to memory and "root_feed_items"; fetchRootFeed does the same after a network
     * success.
     */
    fun persistRootFeedItems(rootFeedItems: RootFeedItems?) {
        if (rootFeedItems != null) {
            mRootFeedItems = rootFeedItems
            Utils.writeToPreferences(ETApplication.instance, "root_feed_items", Serializer.serialize(rootFeedItems))
        }
    }

    fun printEditionWidgetFeed(): CheckFeedItems.PrintEditionWidgetFeed? {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.printEditionWidgetFeed() != null) {
            checkFeedItemsData.printEditionWidgetFeed()
        } else null
    }

    /**
     * Reads the whole asset into one string, joining lines without separators. An empty file or an
     * IOException reports failure, and the parsed feed goes to the callback without being stored
     * in messageConfigFeed.
     */
    fun readMessageConfigFromAssets(callback: OnMessageConfigListener) {
        try {
            val builder = StringBuilder()
            // Backticks are needed because is is a Kotlin keyword.
            val `is` = ETApplication.instance.getResources().getAssets().open("defaultJson/message_config.json")
            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            try {
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            } finally {
                // The finally closes the asset stream even when a read throws.
                `is`.close()
            }

            if (!TextUtils.isEmpty(builder.toString())) {
                // Gson maps the JSON text onto MessageConfigFeed.
                callback.onSuccess(Gson().fromJson(builder.toString(), MessageConfigFeed::class.java))
            } else {
                callback.onFailure(RuntimeException("Unable to read local message config"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onFailure(RuntimeException("Unable to read local message config"))
        }

    }

    /**
     * Memory only, no preference write; setting null makes the next checkFeedItemsData reload from
     * preferences.
     */
    fun setCheckFeedItems(checkFeedItems: CheckFeedItems?) {
        this.checkFeedItems = checkFeedItems
    }

    /**
     * Memory is updated before the preference write, so getLocationResponse sees the new value at
     * once.
     */
    fun setLocationResponse(locationResponse: LocationResponse?) {
        this.locationResponse = locationResponse
        Utils.writeToUserSettingsPreferencesWithApply(ETApplication.instance.getApplicationContext(), "Location_Response", Serializer.serialize(locationResponse))
    }

    fun setMasterClassBannerResponse(masterClassBannerResponse: MasterClassBannerResponse?) {
        this.masterClassBannerResponse = masterClassBannerResponse
    }

    fun setMessageConfigFeed(messageConfigFeed: MessageConfigFeed?) {
        this.messageConfigFeed = messageConfigFeed
    }

    /**
     * Utils.isNotNull gates, then Utils.getBoolean decides; shouldMuteVideoAds follows the same
     * rule.
     */
    fun shouldMuteLiveTvAds(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.getShouldMuteLiveTvAds())) {
            Utils.getBoolean(checkFeedItemsData.getShouldMuteLiveTvAds())
        } else false

    }

    fun shouldMuteVideoAds(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.getShouldMuteVideoAds())) {
            Utils.getBoolean(checkFeedItemsData.getShouldMuteVideoAds())
        } else false

    }

    /**
     * showToFreeUsers through Utils.getBoolean; false when empty.
     */
    fun shouldShowPdfDownloadIconToFreeUsers(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.getPdfDownload() != null && !TextUtils.isEmpty(rootFeedItems.getPdfDownload().getShowToFreeUsers())) {
            Utils.getBoolean(rootFeedItems.getPdfDownload().getShowToFreeUsers())
        } else false
    }

    /**
     * Remote config "article_detail_blocker_type": "1" gives true, while "0" and every other value
     * give false.
     */
    fun showPrimePayWallPlan(): Boolean {
        val articleDetailBlocker = RemoteConfigHelper.getInstance().getStringValue("article_detail_blocker_type")
        if ("0".equals(articleDetailBlocker, true))
            return false
        else if ("1".equals(articleDetailBlocker, true))
            return true

        return false
    }

    /**
     * btfStatus plus the IN region check.
     */
    fun showRemoveAdsBottomsAds(): Boolean {
        val rootFeedItems = rootFeedItems
        return rootFeedItems != null && rootFeedItems.prime != null
                && rootFeedItems.prime.removeAds != null && rootFeedItems.prime.removeAds.btfStatus && instance.isINDRegion
    }

    /**
     * qrStatus plus the IN region check.
     */
    fun showRemoveAdsQuickRead(): Boolean {
        val rootFeedItems = rootFeedItems
        return rootFeedItems != null && rootFeedItems.prime != null && rootFeedItems.prime.removeAds != null && rootFeedItems.prime.removeAds.qrStatus && instance.isINDRegion
    }

    /**
     * Utils.isNotNull gates, then Utils.getBoolean decides.
     */
    fun showTruecallerUI(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && Utils.isNotNull(rootFeedItems.getShowTruecallerUI())) {
            Utils.getBoolean(rootFeedItems.getShowTruecallerUI())
        } else false

    }

    /**
     * Listener for initAdFeed, whose errors are always code 1.
     */
    interface iAdFeedFetchedListener {
        fun onAdFeedError(errCode: Int)

        fun onAdFeedFeteched(adFeedItems: AdFeedItems?)
    }

    /**
     * Receives a single EU-or-not answer.
     */
    interface iOnGeoLocationFetchListener {
        fun onGeoLocationFetched(isUserFromEU: Boolean)
    }
}
