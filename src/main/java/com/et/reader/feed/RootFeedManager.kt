package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import com.et.markets.traderecos.In.CoroutineDispatchers
import com.et.markets.traderecos.In.launch
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.constants.EtErrorCodes
import com.et.reader.constants.UrlConstants
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.interfaces.ConfigListener
import com.et.reader.library.util.Serializer
import com.et.reader.models.AIBytzCardConfig
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.LocationResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope

class RootFeedManager private constructor() {

    private val managerScope =
        CoroutineScope(CoroutineDispatchers.IO)

    private var messageConfigFeed: MessageConfigFeed? = null
    /**
     * Exposed as a plain field so Java code can read and write it directly.
     */
    @JvmField
    var isLocationFromEU = false

    private var mRootFeedItems: RootFeedItems? = null
    private var locationResponse: LocationResponse? = null
    private var lhsItems: SectionFeedItems? = null
    private var checkFeedItems: CheckFeedItems? = null
    private var homeTabsFeedItems: SectionFeedItems? = null
        private var mAdFeedItems: AdFeedItems? = null
    private var footerItems: SectionFeedItems? = null
    private var masterClassBannerResponse: MasterClassBannerResponse? = null
    private var masterFeedItems: MasterFeedItems? = null
    private val planAssistanceLhsCtaSubText = "Buy on call"

    /**
     * True only when quickreadstab_default equals "1". A missing check feed, qrDetail or value all
     * give false.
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
     * Offline is reported with code 1, fetch failures with ERROR_SLIKE. Both go through
     * handleRootFeedError, so a cached root feed still reaches the listener. When a feed is
     * already held, it is returned without any network call.
     */
    private fun fetchRootFeed(listener: iRootFeedFetched, masterFeedItems: MasterFeedItems) {
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            handleRootFeedError(listener, 1)
            return
        }

        if (rootFeedItems != null) {
            listener.onRootFeedFetched(rootFeedItems)
            return
        }

        val splashrepo = SplashScreenRepository()

        // The listener is called from inside managerScope's coroutine, not synchronously on the
        // caller's thread.
        managerScope.launch {
            splashrepo.getRootFeed().collect {
                it.onSuccess {
                    it.data?.let {
                        // The feed is written to the "root_feed_items" preference before it is
                        // kept in memory and handed to the listener.
                        Utils.writeToPreferences(
                            ETApplication.getInstance(),
                            "root_feed_items",
                            Serializer.serialize(it)
                        )
                        mRootFeedItems = it
                        listener.onRootFeedFetched(mRootFeedItems)
                    } ?: kotlin.run {
                        handleRootFeedError(listener, EtErrorCodes.ERROR_SLIKE)
                    }
                }.onFailure {
                    handleRootFeedError(listener, EtErrorCodes.ERROR_SLIKE)
                }
            }
        }
    }

    /**
     * The cached message config is reused only while its upd matches the root feed's
     * messageConfigNewUpd. Any mismatch triggers a refetch. With no root feed at all, the bundled
     * assets are read instead.
     */
    fun fetchMessageConfigData(callback: ConfigListener.OnMessageConfigListener) {
        rootFeedItems?.let {
            if (isMessageConfigValid(it.messageConfigNewUpd)) {
                callback.onSuccess(messageConfigFeed)
            } else {
                val splashrepo = SplashScreenRepository()

                managerScope.launch {
                    splashrepo.getRootConfigFeed().collect {
                        it.onSuccess {
                            // Storing the result lets the next call with the same upd skip the
                            // network.
                            messageConfigFeed = it
                            callback.onSuccess(messageConfigFeed)
                        }.onFailure {
                            readMessageConfigFromAssets(callback)
                        }
                    }
                }
            }
        } ?: readMessageConfigFromAssets(callback)
    }

    interface iRootFeedFetched {
        fun onRootFeedFetched(rootFeedItems: RootFeedItems?)
        fun onRootFeedError(errCode: Int)
    }
    interface iMasterFeedFetched {
        fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedError(errCode: Int)
    }
    interface iLHSFeedFetchedListener {
        fun onLHSFeedFetched(sectionFeedItems: SectionFeedItems?)
        fun onLHSFeedError(errCode: Int)
    }

    /**
     * Stale data wins over an error. The error code reaches the listener only when no root feed is
     * held.
     */
    private fun handleRootFeedError(listener: iRootFeedFetched, error: Int) {
        val feedItems = rootFeedItems
        if (feedItems != null) {
            listener.onRootFeedFetched(feedItems)
        } else {
            listener.onRootFeedError(error)
        }
    }
    /**
     * Unlike the root and LHS handlers, the fallback here uses a separate callback, so callers can
     * tell cached master data from fresh data.
     */
    private fun handleMasterFeedError(listener: iMasterFeedFetched, error: Int) {
        val feedItems = getMasterFeedItems()
        if (feedItems != null) {
            listener.onMasterFeedFetchedFromCache(feedItems)
        } else {
            listener.onMasterFeedError(error)
        }
    }

    private fun handleLHSFeedError(listener: iLHSFeedFetchedListener, error: Int) {
        val feedItems = getLHSFeedItems()
        if (feedItems != null) {
            listener.onLHSFeedFetched(feedItems)
        } else {
            listener.onLHSFeedError(error)
        }
    }

    /**
     * Maps "5" to "eu". Any other value, including null or empty, gives null.
     */
    private fun getGeoLocationQueryParam(location: String?): String? {
        return if (!TextUtils.isEmpty(location) && "5".equals(location, true)) {
            "eu"
        } else null
    }

    fun checkLocationIfEUEnabled(location: String?): Boolean {
        return "5".equals(location, true)
    }

    /**
     * True only when both country "US" and region "CA" match, ignoring case. A null location gives
     * false.
     */
    fun checkCCPALocation(location: LocationResponse?): Boolean {
        location?.let {
            return ("US".equals(it.countryCode, true) && "CA".equals(it.regionCode, true))
        }
        return false
    }

    /**
     * Returns true only if data and messageConfig are both present, upd is non-empty, and upd
     * equals the root value ignoring case. A null root value therefore always gives false.
     */
    private fun isMessageConfigValid(messageConfigUpdFromRoot: String?): Boolean {
        messageConfigFeed?.let {
            if (it.data != null && it.data.messageConfig != null) {
                return !TextUtils.isEmpty(it.upd) && it.upd.equals(messageConfigUpdFromRoot, true)
            }
        }
        return false
    }

    private fun persistNewsWidgetParameters(newsWidgetCheckFeedItem: CheckFeedItems.NewsWidgetCheckFeedItem) {
        Utils.writeToPreferences(ETApplication.getInstance(), "showdg", newsWidgetCheckFeedItem.showdg)
        Utils.writeToPreferences(ETApplication.getInstance(), "dgfeed", newsWidgetCheckFeedItem.dgFeed)
    }

    fun corporateFeed(corporateData: CATabModel?) {
        Utils.writeToPreferences(ETApplication.getInstance(), "corporate_actions_feed_items",
            Serializer.serialize(corporateData))
    }

    /**
     * Created eagerly. getInstance returns this same object, for Java callers.
     */
    companion object {
        @JvmField
        val instance = RootFeedManager()

        @JvmStatic
        fun getInstance(): RootFeedManager {
            return instance
        }
    }

    /**
     * Never returns null. It tries memory, then preferences, then an empty AdFeedItems. Once the
     * empty default is stored in memory, preferences are not read again by this method.
     */
    fun getAdFeedItems(): AdFeedItems {
        if (mAdFeedItems == null)
            mAdFeedItems = Serializer.deserialize(Utils.getStringPreferences(
                ETApplication.getInstance(), "ad_feed_items")) as AdFeedItems?
        if (mAdFeedItems == null)
            mAdFeedItems = AdFeedItems()
        return mAdFeedItems!!
    }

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
     * Unlike getAdFeedItems, this can return null and installs no default. A null result is not
     * kept, so the next call reads preferences again.
     */
    fun getAdFeedItemsFromPreference(): AdFeedItems? {
        if (mAdFeedItems == null)
            mAdFeedItems = Serializer.deserialize(Utils.getStringPreferences(
                ETApplication.getInstance(), "ad_feed_items")) as AdFeedItems?
        return mAdFeedItems
    }

    private fun getDefaultAdSizes(context: Context): Array<AdSize?> {
        val adSizes = arrayOfNulls<AdSize>(1)
        val resources = context.resources
        adSizes[0] = AdSize(
                resources.getInteger(R.integer.ad_inpage_width_adsize1),
                resources.getInteger(R.integer.ad_inpage_height_adsize1)
        )
        return adSizes
    }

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
     * Feed sizes take precedence over the resource default. Each value is parsed separately, and a
     * null item or non-numeric value leaves that dimension at 0. For example, width "300" and
     * height "abc" give AdSize(300, 0). A null or empty list yields the single default size.
     */
    fun getAdSizes(context: Context): Array<AdSize?> {
        val items = getAdFeedItems().adsize
        return if (items != null && items.size > 0) {
            val adSizes = arrayOfNulls<AdSize>(items.size)
            for (i in items.indices) {
                var width = 0
                var height = 0
                try {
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
     * Value is in minutes. It falls back to 5 when there is no root feed, no discountingSystem, an
     * empty value, or an unparsable one. For example, "10" gives 10 and "ten" gives 5.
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
     * A null or empty feed list is replaced by three fixed codes, built as a new list on every
     * call. A non-empty feed list is returned as the same instance.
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
     * Returns an empty string, not null, when the id is absent, even though the type is nullable.
     */
    fun getAIBriefAdSlikeId(): String? {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBriefAdId)) {
                return it.aiBriefAdId
            }
        }
        return ""
    }

    fun getAdaptivePaywallUrl(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.adaptivePaywallApi)) {
                return it.adaptivePaywallApi!!
            }
        }
        return "https://apw.news.example/adaptivepaywall/getPaywallHitStatus"
    }

    fun getAddCompanyToWatchlistUrl(): String {
        checkFeedItemsData?.let {
            if (it.dynamicLinks != null && !TextUtils.isEmpty(it.dynamicLinks.addCompanyToWatchlistUrl)) {
                return it.dynamicLinks.addCompanyToWatchlistUrl!!
            }
        }
        return ""
    }

    fun getAIBytzWebUrl(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBytzWebUrl)) {
                return it.aiBytzWebUrl!!
            }
        }
        return "https://news.example/ai-bytz?frmapp=yes"
    }

    fun getAIBytzWebTitle(): String? {
        checkFeedItemsData?.let {
            if (it.aiBytzWebTitle != null && !TextUtils.isEmpty(it.aiBytzWebTitle)) {
                return it.aiBytzWebTitle
            }
        }
        return "AI BYTZ"
    }

    /**
     * Value is in milliseconds and falls back to 1000 when missing or non-numeric. For example,
     * "500" gives 500 and "" gives 1000.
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
     * Only the light colour is tested for emptiness, but night mode returns bgColorDark. Returns
     * an empty string when there is no sale config.
     */
    fun getArticleBlockerSaleBgColor(context: Context?): String? {
        checkFeedItemsData?.let {
            if (it.articleBlockerSale != null && !TextUtils.isEmpty(it.articleBlockerSale.bgColor))
                return if (Utils.isNightMode(context)) it.articleBlockerSale.bgColorDark else it.articleBlockerSale.bgColor
        }
        return ""
    }

    fun getArticleBlockerSaleBorderColor(context: Context?): String? {
        checkFeedItemsData?.let {
            if (it.articleBlockerSale != null && !TextUtils.isEmpty(it.articleBlockerSale.borderColor)) {
                return if (Utils.isNightMode(context)) it.articleBlockerSale.borderColorDark else it.articleBlockerSale.borderColor
            }
        }
        return ""
    }

    fun getArticleAudioSummaryApi(): String {
        rootFeedItems?.let {
            if (!TextUtils.isEmpty(it.aiBriefDetailsUrl))
                return it.aiBriefDetailsUrl!!
        }
        return UrlConstants.PROD_KRYPTON_SUMMARY_URL
    }

    fun getAIBytzCardConfig(): AIBytzCardConfig? {
        messageConfigFeed?.let {
            if (it.data?.aiBytzCardConfig != null) {
                return it.data.aiBytzCardConfig
            }
        }
        return null
    }

    fun getAdfreeConfig(): RootFeedItems.AdFreeConfig? {
        return rootFeedItems?.adFreeConfig
    }
}
