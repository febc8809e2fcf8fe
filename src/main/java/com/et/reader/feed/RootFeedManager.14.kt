package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.ConfigListener.OnMessageConfigListener
import com.et.reader.library.util.Serializer
import com.et.reader.manager.AdManager
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.LocationResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

// Feature-flag checks, the persist methods for cached feeds, config reading from assets
// and the listener interfaces of RootFeedManager.
// Members used here but declared in other parts of the class:
//   private fun persistNewsWidgetParameters(newsWidgetCheckFeedItem: CheckFeedItems.NewsWidgetCheckFeedItem)
//   val adFeedItems: AdFeedItems
//   val checkFeedItemsData: CheckFeedItems?
//   val myTimesToolTipData: ToolTipData?
//   val rootFeedItems: RootFeedItems?
//   val isINDRegion: Boolean
//   fun isAdFreeEnabled(): Boolean
class RootFeedManager {
    private var checkFeedItems: CheckFeedItems? = null
    private var footerItems: SectionFeedItems? = null
    private var homeTabsFeedItems: SectionFeedItems? = null
    /**
     * This is a public mutable field for Java callers, so anything can flip the EU-dependent
     * checks below.
     */
    @JvmField
    var isLocationFromEU: Boolean = false
    private var lhsItems: SectionFeedItems? = null
    private var locationResponse: LocationResponse? = null
    private var mAdFeedItems: AdFeedItems? = null
    private var mRootFeedItems: RootFeedItems? = null
    private var masterClassBannerResponse: MasterClassBannerResponse? = null
    private var masterFeedItems: MasterFeedItems? = null
    private var messageConfigFeed: MessageConfigFeed? = null

    /**
     * A null model is passed to Serializer too. Nothing is kept in memory, only the
     * "recos_feed_items" preference.
     */
    fun recosFeed(recosData: RecosTabModel?) {
        Utils.writeToPreferences(ETApplication.instance, "recos_feed_items", Serializer.serialize(recosData))
    }

    fun isMobileAutofillEnabled(): Boolean {
        // The property is copied into a local once, so the null check and the call that follows
        // use the same object. The other getters in this file follow the same pattern.
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null) {
            rootFeedItems.isMobileAutofillEnabled()
        } else false
    }

    fun isMrecEnabled(): Boolean {
        val adFeedItems = adFeedItems
        // The flag accepts "1" or "true" in any case. It also needs ad-free off and AdManager
        // allowing MREC for prime users. All three must hold.
        return ("1".equals(adFeedItems.showmrec, ignoreCase = true)
                || "true".equals(adFeedItems.showmrec, ignoreCase = true)) && !isAdFreeEnabled()
                && AdManager.getInstance().mrecAdEnabledForPrimeUser()
    }

    fun isMyTimesToolTipEnabled(): Boolean {
        return myTimesToolTipData != null && myTimesToolTipData!!.isEnable()
    }

    fun isNewSlikeAdPlayerEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            checkFeedItemsData.isNewSlikeAdPlayerEnabled()
        } else false
    }

    fun isOnboardingEnabled(context: Context?): Boolean {
        val rootFeedItems = rootFeedItems
        // Onboarding is shown only when the status is "1" and the stored
        // PREFF_ONBOARDING_LOGIN_FLOW setting is not true. The status is read through the
        // singleton, which is this same object.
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

    fun isPrimeMrecEnabled(): Boolean {
        // The prime MREC flag counts only for subscribed users. It is read from the singleton's ad
        // feed, not a local copy.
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
     * The flag is compared with "1" exactly, so values like "true" count as disabled here.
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
     * This always returns false and reads no feed.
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

    fun isSampleReportIdFree(id: String?): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null) {
            rootFeedItems.stockReports.isReportIdFree(id)
        } else false
    }

    /**
     * Either "1" or "true", in any case, enables the second splash ad. A missing secondSplashAd
     * block gives false.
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

    fun isShowGaAd(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null) {
            "1".equals(checkFeedItemsData.showGaAd, ignoreCase = true)
        } else false
    }

    /**
     * slikeAnalytics is compared directly as a string. Any value other than "1", in any case,
     * counts as disabled.
     */
    fun isSlikeAnalyticsSDKEnabled(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.slikeAnalytics != null) {
            "1".equals(checkFeedItemsData.slikeAnalytics, ignoreCase = true)
        } else false
    }

    fun isSrCompanyOverviewEnable(): Boolean {
        val checkFeedItemsData = checkFeedItemsData
        return if (checkFeedItemsData != null && checkFeedItemsData.srCompanyOverview != null && checkFeedItemsData.getSrCompanyOverview().getEnable() != null) {
            Utils.getBoolean(checkFeedItemsData.getSrCompanyOverview().getEnable())
        } else false
    }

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
     * This depends only on isLocationFromEU. It starts as false, so the SDK counts as enabled
     * until a location result sets the field.
     */
    fun isTilSDKEnabled(): Boolean {
        return !isLocationFromEU
    }

    /**
     * Like the SDK check above, this is true until isLocationFromEU is set.
     */
    fun isTwitterEnabled(): Boolean {
        return !isLocationFromEU
    }

    /**
     * With no tooltip data the interval falls back to 1.
     */
    fun myTimesToolTipInterval(): Int {
        return if (myTimesToolTipData != null) {
            myTimesToolTipData!!.getTipInterval()
        } else 1
    }

    fun persistAdFeedItems(adFeedItems: AdFeedItems?) {
        if (adFeedItems != null) {
            Utils.writeToPreferences(ETApplication.instance, "ad_feed_items", Serializer.serialize(adFeedItems))
            // Unlike the other persist methods, this clears the in-memory copy instead of keeping
            // the new object, so after a save mAdFeedItems stays null until something assigns it
            // again.
            mAdFeedItems = null
        }
    }

    fun persistCheckFeedItems(checkFeedItems: CheckFeedItems?) {
        if (checkFeedItems != null) {
            // The field is set before the preferences write, so in-memory readers see the new feed
            // even before it is serialized.
            this.checkFeedItems = checkFeedItems
            Utils.writeToPreferences(ETApplication.instance, "check_feed_items", Serializer.serialize(checkFeedItems))
            // The news widget parameters are persisted only when the feed carries that item;
            // otherwise whatever was saved before is left alone.
            if (checkFeedItems.getNewsWidgetCheckFeedItem()!= null) {
                persistNewsWidgetParameters(checkFeedItems.getNewsWidgetCheckFeedItem())
            }
        }
    }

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
     * The assignment is made before the write, so the new root feed is readable in memory right
     * away.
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
     * Reads the bundled message config and reports through the callback. Only IOException is
     * turned into onFailure. A JSON parse error from Gson is not caught and reaches the caller.
     */
    fun readMessageConfigFromAssets(callback: OnMessageConfigListener) {
        try {
            val builder = StringBuilder()
            val `is` = ETApplication.instance.getResources().getAssets().open("defaultJson/message_config.json")
            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            // readLine drops line terminators, so the lines are joined with nothing between them.
            // This is harmless for JSON, because string values cannot hold raw newlines.
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }

            `is`.close()

            // An empty asset counts as a failure, not as an empty config.
            if (!TextUtils.isEmpty(builder.toString())) {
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
     * This changes only the in-memory value and writes nothing, so it does not outlive the process
     * the way persistCheckFeedItems does. Passing null clears it.
     */
    fun setCheckFeedItems(checkFeedItems: CheckFeedItems?) {
        this.checkFeedItems = checkFeedItems
    }

    /**
     * There is no null check here, unlike the persist methods: null becomes the in-memory value
     * and is also handed to Serializer. This writes to the user settings preferences, not the feed
     * preferences the persist methods use.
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

    fun shouldShowPdfDownloadIconToFreeUsers(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems.getPdfDownload() != null && !TextUtils.isEmpty(rootFeedItems.getPdfDownload().getShowToFreeUsers())) {
            Utils.getBoolean(rootFeedItems.getPdfDownload().getShowToFreeUsers())
        } else false
    }

    /**
     * Only "1" turns the paywall plan on. "0", any other value and an empty remote value all give
     * false, so the "0" branch is the same as the fallthrough.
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
     * Both remove-ads checks also require the IND region, whatever the feed flags say.
     */
    fun showRemoveAdsBottomsAds(): Boolean {
        val rootFeedItems = rootFeedItems
        return rootFeedItems != null && rootFeedItems.prime != null
                && rootFeedItems.prime.removeAds != null && rootFeedItems.prime.removeAds.btfStatus && instance.isINDRegion
    }

    fun showRemoveAdsQuickRead(): Boolean {
        val rootFeedItems = rootFeedItems
        return rootFeedItems != null && rootFeedItems.prime != null && rootFeedItems.prime.removeAds != null && rootFeedItems.prime.removeAds.qrStatus && instance.isINDRegion
    }

    fun showTruecallerUI(): Boolean {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && Utils.isNotNull(rootFeedItems.getShowTruecallerUI())) {
            Utils.getBoolean(rootFeedItems.getShowTruecallerUI())
        } else false

    }

    interface iAdFeedFetchedListener {
        fun onAdFeedError(errCode: Int)

        fun onAdFeedFeteched(adFeedItems: AdFeedItems?)
    }

    interface iCheckFeedFetchedListener {
        fun onCheckedFeedError(errCode: Int)

        fun onCheckedFeedFetched(checkFeedItems: CheckFeedItems?)
    }

    interface iLHSFeedFetchedListener {
        fun onLHSFeedError(errCode: Int)

        fun onLHSFeedFetched(sectionFeedItems: SectionFeedItems?)
    }

    /**
     * Network and cache results arrive through separate callbacks, so a listener can tell a fresh
     * master feed from a cached one.
     */
    interface iMasterFeedFetched {
        fun onMasterFeedError(errCode: Int)

        fun onMasterFeedFetched(rootFeedItems: MasterFeedItems?)

        fun onMasterFeedFetchedFromCache(rootFeedItems: MasterFeedItems?)
    }

    interface iOnGeoLocationFetchListener {
        fun onGeoLocationFetched(isUserFromEU: Boolean)
    }

    interface iRootFeedFetched {
        fun onRootFeedError(errCode: Int)

        fun onRootFeedFetched(rootFeedItems: RootFeedItems?)
    }

    /**
     * The instance is created eagerly and shared. getInstance and the instance field return the
     * same object, for Java and Kotlin callers alike.
     */
    companion object {
        @JvmField
        val instance: RootFeedManager = RootFeedManager()

        @JvmStatic
        fun getInstance(): RootFeedManager {
            return instance
        }
    }
}
