package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.et.markets.traderecos.In.CoroutineBuilders
import com.et.markets.traderecos.In.CoroutineDispatchers
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.et.reader.models.AdFeedItems
import com.et.reader.models.AssistedBuyingConfigData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.HomeReferralFooter
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.MessageConfigData
import com.et.reader.models.RootFeedItems
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class RootFeedManager {
    var mRootFeedItems: RootFeedItems? = null
    var masterFeedItems: MasterFeedItems? = null
    var messageConfigFeed: MessageConfigFeed? = null
    private var checkFeedItems: CheckFeedItems? = null
    /**
     * This is exposed as a plain field for Java callers and gates isFireBaseEnabled.
     */
    @JvmField
    var isLocationFromEU = false
    private val managerScope: CoroutineScope = CoroutineScope(CoroutineDispatchers.IO)

    val isINDRegion: Boolean
        get() = "IN".equals(instance.getCountryFromAPI(), ignoreCase = true)

    fun getWatchlistConfigUrl(): String  {
        var baseUrl: String? =UrlConstants.ET_WATCHLIST_URL

        val checkFeedItems: CheckFeedItems? = getCheckFeedItemsData()
        // The default watchlist URL is used unless the markets config supplies one, and either way
        // it goes through the base-domain mapping.
        if (checkFeedItems != null && checkFeedItems.marketsConfig != null && checkFeedItems.marketsConfig.watchlistUrl != null) {
            baseUrl = checkFeedItems.marketsConfig.watchlistUrl
        }
        return Utility.getUrlsWithBaseDomain(baseUrl)
    }

    fun getWatchlistDetailUrl(): String {
        var wlDetailUrl: String? = "https://marketsapi.example/Stats/getWatchListDashboard"
        val rootFeedItems: RootFeedItems? = getRootFeedItems()
        if (rootFeedItems != null) {
            val marketSparkLineModel: RootFeedItems.MarketSparkline? = rootFeedItems.getMarketSparkline()
            // The default URL is kept when the sparkline model is missing or its URL is empty.
            if (marketSparkLineModel != null && !TextUtils.isEmpty(marketSparkLineModel.getWatchlistDetailUrl())) {
                wlDetailUrl = marketSparkLineModel.getWatchlistDetailUrl()
            }
        }
        // This never throws, because the starting value is non-null and is only replaced by a
        // non-empty value.
        return wlDetailUrl!!
    }

    fun getWealthEditionDetailDataUrl(): String {
        var wealthEditionDetailUrl: String = UrlConstants.ET_WEALTH_EDITION_DETAIL_URL
        val rootFeedItems: RootFeedItems? = getRootFeedItems()
        // The default URL is replaced only by a non-empty value from the root feed.
        if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.wealthEditionShowApi)) {
             wealthEditionDetailUrl = rootFeedItems.getWealthEditionShowApi()

        }
        return wealthEditionDetailUrl
    }

    fun getWebDashBoardUrl(): String? {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        // The fixed dashboard URL is used whenever any part of the portfolio config is missing.
        if (checkFeedItemsData != null && checkFeedItemsData.portfolioWebFeeds != null
            && checkFeedItemsData.portfolioWebFeeds.webDashboardUrl != null
        ) {
            return checkFeedItemsData.portfolioWebFeeds.webDashboardUrl
        }
        return "https://m.newsportal.example/pf_dashboard.cms"
    }

    fun initCheckFeed(context: Context?, listener: iCheckFeedFetchedListener?) {
        // the cached check feed is reused while its epoch matches the root feed's
        if (getCheckFeedItemsData() != null && mRootFeedItems != null && mRootFeedItems?.checkEpochTime != null
            && mRootFeedItems?.checkEpochTime == checkFeedItems!!.epochTime
        ) {
            listener!!.onCheckedFeedFetched(checkFeedItems)
            return
        }
        // On a cache miss the root feed is loaded first, loading the master feed before it if
        // needed, and only then is the check feed fetched.
        initRootFeed(object : iRootFeedFetched {
            override fun onRootFeedError(errCode: Int) {
                listener?.onCheckedFeedError(errCode)
            }

            override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                val repository = SplashScreenRepository()
                // The fetch runs in managerScope on the IO dispatcher, so the caller returns
                // before the listener hears back; nothing here ever cancels this scope.
                CoroutineBuilders.launch(managerScope) {
                    // loads the check feed through the splash repository and reports to the listener
                    repository.fetchCheckFeed(this@RootFeedManager, listener)
                }
            }
        })
    }

    fun initMasterFeed(listener: iMasterFeedFetched) {
        // The network check runs before the cache check, so with no connection the caller gets
        // error code 1 even when a master feed is already held.
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            handleMasterFeedError(listener, 1)
            return
        }
        // A cached master feed is returned synchronously, before any repository work.
        if (getMasterFeedItems() != null) {
            listener.onMasterFeedFetched(masterFeedItems)
            return
        }
        val repository = SplashScreenRepository()
        CoroutineBuilders.launch(managerScope) {
            // loads the master feed through the splash repository and reports to the listener
            repository.fetchMasterFeed(this@RootFeedManager, listener)
        }
    }

    fun initRootFeed(listener: iRootFeedFetched) {
        val masterFeedItems: MasterFeedItems? = getMasterFeedItems()
        // A master feed with an empty root entry counts as unusable and is fetched again.
        if (masterFeedItems != null && !TextUtils.isEmpty(masterFeedItems.root)) {
            fetchRootFeed(listener, masterFeedItems)
            return
        }
        initMasterFeed(object : iMasterFeedFetched {
            override fun onMasterFeedError(errCode: Int) {
                // Every master feed failure reaches the root listener as code 0, and the original
                // errCode is dropped.
                listener.onRootFeedError(0)
            }

            override fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?) {
                // A null master feed gives no callback at all, so the root listener gets neither
                // success nor error.
                if (rootFeedItems != null) {
                    fetchRootFeed(listener, rootFeedItems)
                }
            }

            // A master feed from cache is handled the same as a freshly fetched one.
            override fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?) {
                if (rootFeedItems != null) {
                    fetchRootFeed(listener, rootFeedItems)
                }
            }
        })
    }

    fun isAddCompanyToWatchlist(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        // This accepts "1" or "true" in any case; a missing check feed or missing links give
        // false.
        return checkFeedItemsData != null && checkFeedItemsData.dynamicLinks != null && ("1".equals(
            checkFeedItemsData.dynamicLinks.addCompanyToWatchlistStatus,
            ignoreCase = true
        ) || "true".equals(checkFeedItemsData.dynamicLinks.addCompanyToWatchlistStatus, ignoreCase = true))
    }

    fun isAppsFlyerEventsEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null) {
            val appsflyerEvents: String? = checkFeedItemsData.appsflyerEvents
            if ("1".equals(appsflyerEvents, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun isArticleBlockerSaleActive(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        return checkFeedItemsData != null && checkFeedItemsData.articleBlockerSale != null
    }

    fun isArticleShowAIBriefEnabled(): Boolean {
        return Utils.getBoolean(DynamicDiscountManager.getBlocker("other", "aibrief").show)
    }

    fun isArticleShowAIPodcastEnabled(): Boolean {
        return Utils.getBoolean(DynamicDiscountManager.getBlocker("other", "aipodcast").show)
    }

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
     * Enabled only when enable is "1" and the user's country is unknown, no showCountry is set, or
     * the two match ignoring case. For example, showCountry "IN" with country "in" gives true, and
     * with "US" gives false.
     */
    fun isAthenaEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData.athenaModel != null
            && !TextUtils.isEmpty(checkFeedItemsData.athenaModel.enable)
        ) {
            val enable: String = checkFeedItemsData.athenaModel.enable!!
            if (enable.equals("1", ignoreCase = true)) {
                if (TextUtils.isEmpty(getCountryFromAPI())) {
                    return true
                }
                if (TextUtils.isEmpty(checkFeedItemsData.athenaModel.showCountry)) {
                    return true
                }
                if (getCountryFromAPI().equals(checkFeedItemsData.athenaModel.showCountry, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    fun isBrandwireEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData.brandwireCheckFeedItems != null) {
            val callbw: String? = checkFeedItemsData.brandwireCheckFeedItems.callbw
            // This accepts "1" or "true" in any case; anything else, including null, gives false.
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
        // This needs the feed flag set to "1" or "true", a user who is not ad-free, and
        // AdManager's approval for prime users.
        val adFeedItems: AdFeedItems? = getAdFeedItems()
        return ("1".equals(adFeedItems!!.showcol, ignoreCase = true) || "true"
            .equals(adFeedItems.showcol, ignoreCase = true)) && !isAdFreeEnabled && AdManager.getInstance().colombiaAdEnabledForPrimeUser()
    }
    //isColombiaAdRail1_6
    fun isColombiaAdRail1_6(): Boolean {
        val adFeedItems: AdFeedItems = getAdFeedItems()
        // This accepts "1" or "true" in any case, and it is further gated by AdManager's
        // prime-user check.
        return ("1".equals(adFeedItems.showcoladrail, ignoreCase = true) || "true"
            .equals(
                adFeedItems.showcoladrail,
                ignoreCase = true
            )) && AdManager.getInstance().colombiaAdRailAdEnabledForPrimeUser()
    }

    fun isComScoreEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null) {
            val comScore: String? = checkFeedItemsData.comScore
            if ("1".equals(comScore, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun isCrossAppPrimeUserMappingEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        return checkFeedItemsData != null && checkFeedItemsData.userMapping != null
                && "1".equals(checkFeedItemsData.userMapping.enableCrossApp, ignoreCase = true)
    }

    val isFireBaseEnabled: Boolean
        get() {
            // Firebase is turned off whenever the user's location is flagged as EU.
            return !isLocationFromEU
        }

    val isGAEnabled: Boolean
        //Google Analytics static value
        get() = true

    fun isInterstitialsAdEnabled(): Boolean {
        return getAdFeedItems().showia
    }

    val isHeaderAdEnabled: Boolean
        get() = getAdFeedItems().showha

    fun isFooterAdEnabled(): Boolean {
        return getAdFeedItems().showfa
    }

    fun isForYouCoachMarkEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData.forYou != null) {
            return "1".equals(checkFeedItemsData.forYou.coachMarkEnabled, ignoreCase = true)
        }
        return false
    }

    fun isFreeTrialAutoActivationEnabled(): Boolean {
        // Auto-activation defaults to on. It is turned off only by an explicit non-empty feed
        // value, and any exception while reading keeps the default.
        var isEnabled = true
        try {
            if (getRootFeedItems() != null) {
                if (getRootFeedItems()!!.freeTrialOnBoardingData != null) {
                    if (!TextUtils.isEmpty(getRootFeedItems()!!.freeTrialOnBoardingData.autoActivationEnabled)) {
                        isEnabled = Utils.getBoolean(getRootFeedItems()!!.freeTrialOnBoardingData.autoActivationEnabled)
                    }
                }
            }
        } catch (e: Exception) {
            // keeps the default when the feed data cannot be read
        }
        return isEnabled
    }

    fun isHapticEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && Utils.isNotNull(checkFeedItemsData.enableHaptic)) {
            return Utils.getBoolean(checkFeedItemsData.enableHaptic)
        }
        return false
    }

    fun isHomeReferralFooterEnable(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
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

    fun isIBeatEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null) {
            val ibeat: String? = checkFeedItemsData.ibeat
            // iBeat needs both the feed flag "1" and consent from CompliancePolicyHelper.
            if ("1".equals(ibeat, ignoreCase = true)
                && CompliancePolicyHelper.getInstance().isIbeatSdkConsentGiven()
            ) {
                return true
            }
        }
        return false
    }

    fun isMarketGptActionVisible(): Boolean {
        val rootFeedItems: RootFeedItems? = getRootFeedItems()
        return rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.marketsGptUrl)
    }

    fun isMarketGptNewTextVisible(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData.marketGptConfig != null) {
            return checkFeedItemsData.marketGptConfig.isNewTextVisible
        }
        // Unlike most flags here, this defaults to true when the check feed or its config is
        // missing.
        return true
    }

    fun isMarketGptTopEntryEnabled(): Boolean {
        val rootFeedItems: RootFeedItems? = getRootFeedItems()
        if (rootFeedItems != null && rootFeedItems.marketGptTopEntryEnabled != null) {
            return Utils.getBoolean(rootFeedItems.marketGptTopEntryEnabled)
        }
        return false
    }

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
        val adFeedItems: AdFeedItems? = getAdFeedItems()
        if (adFeedItems != null && adFeedItems.getCubeData() != null) {
            val isActive: String? = adFeedItems.getCubeData()?.getIsActive()
            // The cube shows only when it is active and the user is not ad-free.
            if ("1".equals(isActive, ignoreCase = true) && !isAdFreeEnabled) {
                return true
            }
        }
        return false
    }

    val isCTNVideoAdsEnabled: Boolean
        get() = getAdFeedItems().showva

    fun isLeadGenAdEnabled(): Boolean {
        // Lead-gen ads follow exactly the same rule as Colombia ads.
        return isColumbiaAdEnabled
    }

    val isAdFreeEnabled: Boolean
        get() {
            return PrimeHelper.getInstance().isAdFreeUser()
        }

    fun getWhatsAppEnrollConfig(): CheckFeedItems.WhatsAppEnroll? {
        val checkFeedItems: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItems != null && checkFeedItems.getWhatsAppEnroll() != null) {
            return checkFeedItems.getWhatsAppEnroll()
        }
        return null
    }

    val whatsAppOptInArticleShow: CheckFeedItems.WhatsAppOptInArticleShow?
        get() {
            val checkFeedItems: CheckFeedItems? = getCheckFeedItemsData()
            if (checkFeedItems != null && checkFeedItems.getWhatsAppEnroll() != null && checkFeedItems.getWhatsAppEnroll()
                    ?.whatsAppOptInArticleShow != null
            ) {
                return checkFeedItems.getWhatsAppEnroll()?.whatsAppOptInArticleShow
            }
            return null
        }



    val whatsAppShareUrl: String
        get() {
            // The check feed must already be loaded, or the !! throws a NullPointerException. When
            // the share URL is missing the result is an empty string, not null.
            val checkFeedItems: CheckFeedItems = getCheckFeedItemsData()!!
            if (checkFeedItems.getShareUrls() != null && checkFeedItems.getShareUrls().getWhatsAppUrl() != null) {
                return checkFeedItems.getShareUrls().getWhatsAppUrl()!!
            }
            return ""
        }



    fun isAppRatingEnabled(): Boolean {
        val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData.getRatingWidget() != null) {
            val rating_enable: String? = checkFeedItemsData.getRatingWidget()?.getRating_enable()
            if ("1".equals(rating_enable, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    val isHomePageImpressionDisabled: Boolean
        get() {
            val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
            return if (checkFeedItemsData != null) checkFeedItemsData.isHomePageImpressionDisabled else false
        }

    val isArticleShowTTSEnabled: Boolean
        get() {
            val checkFeedItemsData: CheckFeedItems? = getCheckFeedItemsData()
            return if (checkFeedItemsData != null) checkFeedItemsData.isArticleShowTTSEnabled else false
        }

    /**
     * Shown error codes are 0 when loading the root feed through the master feed fails.
     */
    interface iRootFeedFetched {
        fun onRootFeedFetched(rootFeedItems: RootFeedItems?)
        fun onRootFeedError(errCode: Int)
    }

    /**
     * The error code here is 1 when there is no internet access.
     */
    interface iMasterFeedFetched {
        fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?)
        fun onMasterFeedError(errCode: Int)
    }

    interface iCheckFeedFetchedListener {
        fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?)
        fun onCheckedFeedError(errCode: Int)
    }

    companion object {
        /**
         * This is the single shared instance, and isINDRegion reads through it.
         */
        @JvmField
        val instance = RootFeedManager()
    }
}
