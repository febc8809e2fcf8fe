package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.constants.UrlConstants
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.StockTalkConfig
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig
import com.et.reader.subscription.model.pojo.TrialWorkInfoConfig
import kotlin.jvm.JvmField

/**
 * Reads config values from the root feed, the check feed and the message config, falling back to
 * built-in defaults. Most String getters prefer the feed value only when it is non-null and
 * non-empty, so an empty string in the feed still yields the default.
 */
@StabilityInferred(parameters = 0)
class RootFeedManager {
    private var mRootFeedItems: RootFeedItems? = null
    private var messageConfigFeed: MessageConfigFeed? = null

    /**
     * The fallback text holds HTML font markup, so the result is markup rather than plain text.
     */
    fun getSsoPrivacyPolicyMessage(): String {
        val rootFeedItems = getRootFeedItems()
        return if (!rootFeedItems?.getSsoPrivacyPolicyMessage().isNullOrEmpty())
            rootFeedItems?.getSsoPrivacyPolicyMessage()!!
        else "<font color='#be4200'>*</font>I agree to a single sign on " +
                "for seamless experience across Northwind Media sites"
    }

    fun getSsoTermsConditionsMessage(): String {
        val rootFeedItems = getRootFeedItems()
        // Default consent text with HTML links; an empty or missing feed value keeps it.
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

    fun getSsoTermsConditionsMessageForCCPA(): String {
        val rootFeedItems = getRootFeedItems()
        // CCPA variant of the consent text, with a cookie policy link added before the terms and
        // privacy links.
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
     * Returns an empty string, never null, when there is no location response or its region code
     * is empty.
     */
    fun getStateFromLocationAPI(): String {
        val locationResponse = instance.getLocationResponse()
        if (locationResponse != null && !TextUtils.isEmpty(locationResponse.getRegionCode())) {
            return locationResponse.getRegionCode()
        }
        return ""
    }

    fun getStockReportNifty50Url(): String {
        val rootFeedItems = getRootFeedItems()
        val stockReportsUrl = "https://www.news" +
                ".example/feed/feed_ratedstocks.cms?" +
                "pagesize=5&feedtype=etjson"

        return if ( rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrNifty50Url().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrNifty50Url()!!
        } else stockReportsUrl
    }

    fun getStockReportPlusUrl(): String {
        val rootFeedItems = getRootFeedItems()

        return if (rootFeedItems != null &&
            rootFeedItems?.getStockReports() != null &&
            !rootFeedItems!!.getStockReportPlusUrl().isNullOrEmpty()
        ) {
            rootFeedItems!!.getStockReportPlusUrl()!!
        }
        else UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL
    }

    fun getStockReportsCompanySearchUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val stockReportCompanyUrl = "https://www.news.example" +
                "/js_feed/searchfeed_etapp.cms?feedtype=etjson&platform=android&type=stockreports&query="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrCompanyUrl().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrCompanyUrl()!!
        } else stockReportCompanyUrl
    }

    fun getStockReportsPDFDetailsUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val stockReportsPdfDetailUrl =
            "https://api" +
                    ".news.example/api/view/153/stock_reports?companyid="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrPDFFeed().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrPDFFeed()!!
        } else stockReportsPdfDetailUrl
    }

    fun getStockReportsPDFWebViewUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val stockReportsPdfShowUrl =
            "https://m.news.example/stockreports_webview.cms?reportid="

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrPDFWebUrl().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrPDFWebUrl()!!
        } else stockReportsPdfShowUrl
    }

    fun getStockReportsUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val stockReportsUrl = "https://www.news.example/" +
                "feed/feed_stockreport.cms?feedtype=etjson"

        return if (rootFeedItems != null && rootFeedItems?.getStockReports() != null &&
            !rootFeedItems?.getStockReports()?.getSrFeed().isNullOrEmpty()
        ) {
            rootFeedItems?.getStockReports()?.getSrFeed()!!
        } else stockReportsUrl
    }

    fun getStockScreenerUPD(): String? {
        return getRootFeedItems()?.getStockScreenerupd()
    }

    fun getStockScreenerURL(): String? {
        return getRootFeedItems()?.getStockScreenerurl()
    }

    fun getStockTalkConfigData(): StockTalkConfig? {
        // The local copy of the field is read once so the later null checks and the return see the
        // same object.
        val messageConfigFeed = this.messageConfigFeed
        if (messageConfigFeed != null && messageConfigFeed.getData() != null && messageConfigFeed.getData()
                ?.getStockTalkConfig() != null
        ) return messageConfigFeed.getData()?.getStockTalkConfig()
        return null
    }

    fun getStockTalkUrl(): String {
        val checkFeedItemsData = getCheckFeedItemsData()
        val stockTalkUrl = "https://m.news.example/markets/etmarkets-live/expert-bio/stock" +
                "-talk,expertid-133.cms?frmapp=yes&platform=android"
        // The feed's stock talk URL is used only when the Athena home URL is also non-null, so a
        // feed with a stock talk URL but no home URL still gets the built-in link.
        if (checkFeedItemsData != null && checkFeedItemsData?.getAthenaModel() != null && checkFeedItemsData?.getAthenaModel()
                ?.getHomeUrl() != null
            && !TextUtils.isEmpty(checkFeedItemsData?.getAthenaModel()?.getStockTalkUrl())
        ) {
            return checkFeedItemsData?.getAthenaModel()?.getStockTalkUrl()!!
        }
        return stockTalkUrl
    }

    fun getStoryFeed(): String? {
        return getRootFeedItems()?.getStoryFeed()
    }

    /**
     * Falls back to the certify_text string resource, so a Context is needed only for the default.
     */
    fun getStudentPageCertifyText(context: Context): String {
        val checkFeedItemsData = getCheckFeedItemsData()
        if (checkFeedItemsData != null && checkFeedItemsData?.getStudentPlan() != null &&
            !TextUtils.isEmpty(checkFeedItemsData?.getStudentPlan()?.getCertifyText()))
        {
            return checkFeedItemsData?.getStudentPlan()?.getCertifyText()!!
        }
        val certifyText = context.getString(R.string.certify_text)
        return certifyText
    }

    fun getSubscriberHomePage(): RootFeedItems.SubscriberHomePage? {
        if (getRootFeedItems() != null && mRootFeedItems!!.getPrime() != null && mRootFeedItems!!.getPrime().getSubscriberHomePage() != null) {
            return mRootFeedItems!!.getPrime().getSubscriberHomePage()
        }
        return null
    }

    fun getSubscriptionSyncSuccessText(): String? {
        return getRootFeedItems()?.getSubscriptionSyncSuccessText()
    }

    fun getSubscriptionSyncText(): String? {
        return getRootFeedItems()?.getSubscriptionSyncText()
    }

    fun getTabsFeed(): String? {
        return getRootFeedItems()?.getTabsFeed()
    }

    fun getTimesPrimeVoucherCachingTimeInHrs(): Int {
        val rootFeedItems = getRootFeedItems()
        // Default used when any level of prime, vouchers or the voucher entry is missing, or the
        // hours text is empty.
        val timesPrimeVoucherCachingTimeInHrs = 24
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && !TextUtils.isEmpty(
                        rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getApiCachingHours())) {
            // Integer.parseInt runs on the raw feed text, so a non-numeric value such as "24h"
            // throws NumberFormatException instead of falling back to 24.
            return Integer.parseInt(rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getApiCachingHours())
        }
        return timesPrimeVoucherCachingTimeInHrs
    }

    fun getTimesPrimeVoucherCtaText(): String {
        val rootFeedItems = getRootFeedItems()
        val timesPrimeVoucherCtaText = "Activate Membership"
        // Only null is tested here, not emptiness, so an empty CTA from the feed is returned as is
        // rather than "Activate Membership".
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getCta() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getCta()!!
        }
        return timesPrimeVoucherCtaText
    }

    fun getTimesPrimeVoucherShowDays(): Int {
        val rootFeedItems = getRootFeedItems()
        // Default number of days when the feed gives none.
        val timesPrimeVoucherShowDays = 2
        if (rootFeedItems != null && rootFeedItems?.getPrime() != null && rootFeedItems?.getPrime()
                ?.getVouchers() != null &&
            rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher()?.getShowDays())
        ){
            // Same as the caching hours: only null or empty falls back to 2; any non-numeric text
            // throws NumberFormatException here.
            return Integer.parseInt(rootFeedItems?.getPrime()?.getVouchers()?.getTimesPrimeVoucher()?.getShowDays()!!)
        }
        return timesPrimeVoucherShowDays
    }

    fun getTimesPrimeVoucherTitle(): String {
        val rootFeedItems = getRootFeedItems()
        val timesPrimeVoucherTitle = "Avail your Complimentary Apex Club membership for 1 - Year"
        // Also null-only: an empty feed title replaces the default title.
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getTitle() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getTitle()!!
        }
        return timesPrimeVoucherTitle
    }

    fun getTimesPrimeVoucherWebUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val timesPrimeVoucherWebUrl = ""
        // With no base URL the result is an empty string, never null, so callers must treat "" as
        // no voucher link.
        if (rootFeedItems != null && rootFeedItems!!.getPrime() != null && rootFeedItems!!.getPrime().getVouchers() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher() != null && rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getBaseUrl() != null) {
            return rootFeedItems!!.getPrime().getVouchers().getTimesPrimeVoucher().getBaseUrl()!!
        }
        return timesPrimeVoucherWebUrl
    }

    fun getTnCUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val tnCUrl = "https://m.news.example/terms-conditions"

        if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems?.gettNcUrl())) {
            return rootFeedItems?.gettNcUrl()!!
        }
        return tnCUrl
    }

    fun getTopNavUpd(): String? {
        val rootFeedItems = getRootFeedItems()
        // "1" is the default update marker when the feed has none; a missing value and an empty
        // value are treated the same.
        return if (rootFeedItems != null && rootFeedItems?.getTopNavUpd() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getTopNavUpd())
        ) {
            rootFeedItems?.getTopNavUpd()
        } else "1"
    }

    fun getTopNavUrl(): String {
        val rootFeedItems = getRootFeedItems()
        return if (rootFeedItems != null && rootFeedItems?.getTopNavUrl() != null &&
            !TextUtils.isEmpty(rootFeedItems?.getTopNavUrl())
        ) {
            rootFeedItems?.getTopNavUrl()!!
        } else UrlConstants.ET_TOP_NAV_URL
    }

    fun getTopicFeedUrl(): String? {
        return getRootFeedItems()?.getTopicFeed()
    }

    fun getTradeRecoApi(): CheckFeedItems.TradeRecoApi? {
        return getCheckFeedItemsData()?.getTradeRecoApi()
    }

    /**
     * Returns "" rather than null when the chart block or its full URL is absent.
     */
    fun getTradingViewFullChartUrl(): String {
        val rootFeedItems = getRootFeedItems()
        return if (rootFeedItems != null && rootFeedItems?.getChart() != null &&
            rootFeedItems?.getChart()?.getFullNew() != null
        ) {
            rootFeedItems?.getChart()?.getFullNew()!!
        } else {
            ""
        }
    }

    fun getTrialOnBoardingConfigData(): TrialOnBoardingConfig? {
        // Trial config comes from SubscriptionHelper.messageConfigData, not from this class's
        // messageConfigFeed field.
        val messageConfig = SubscriptionHelper.messageConfigData
        if (messageConfig != null && messageConfig.getTrialOnboardingConfig() != null) {
            return messageConfig.getTrialOnboardingConfig()
        }
        return null
    }

    fun getTrialWorkInfoConfig(): TrialWorkInfoConfig? {
        val messageConfig = SubscriptionHelper.messageConfigData
        if (messageConfig != null && messageConfig.getTrialWorkInfo() != null) {
            return messageConfig.getTrialWorkInfo()
        }
        return null
    }

    fun getTwitterShareUrl(): String {
        // Missing check feed data, share URLs or Twitter URL all give "", so the trailing !! never
        // sees null.
        val checkFeedItemsData = getCheckFeedItemsData() ?: return ""
        return (if (checkFeedItemsData.getShareUrls() != null && checkFeedItemsData.getShareUrls()
                .getTwitterUrl() != null
        ) checkFeedItemsData.getShareUrls().getTwitterUrl() else "")!!
    }

    fun getUpdateBookmarkUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val updateBookmarkUrl = "https://prefs.news.example/et/v3/savesettings/json"
        // Only the endpoints object is null-checked; the production entry and its set-pref value
        // are returned without a fallback to updateBookmarkUrl.
        if (rootFeedItems != null && rootFeedItems!!.getPersonalisationEndpoints() != null) {
            return rootFeedItems!!.getPersonalisationEndpoints().getProduction().getSetPref()
        }
        return updateBookmarkUrl
    }

    fun getUserActivityApi(): String {
        val fallbackURL = "https://users.news" +
                ".example/personalisation/logdata/et/museractivity"

        // This reads the shared companion instance rather than this object's own state, so every
        // RootFeedManager returns the same endpoint.
        if (instance.getRootFeedItems() != null && instance.getRootFeedItems()!!.getPersonalisationEndpoints() != null) {
            return instance.getRootFeedItems()!!.getPersonalisationEndpoints().getProduction()
                .getUserActivity()
        }
        return fallbackURL
    }

    fun getUserSettingsUrl(): String {
        val rootFeedItems = getRootFeedItems()
        val userSettingsUrl = "https://prefs.news.example/et/v3/getpref"

        // Like getUpdateBookmarkUrl, the default applies only when the endpoints object is absent,
        // not when its get-pref value is empty.
        if (rootFeedItems != null && rootFeedItems!!.getPersonalisationEndpoints() != null) {
            return rootFeedItems!!.getPersonalisationEndpoints().getProduction().getGetPref()
        }
        return userSettingsUrl
    }

    fun getVideoFeed(): String? {
        return getRootFeedItems()?.getVideoFeed()
    }

    fun getWatchlistConfigUpd(): String {
        val checkFeedItemsData = getCheckFeedItemsData()
        // Same "1" default as the top nav marker; an empty watchlist value is returned as is,
        // since only null is tested.
        return if (checkFeedItemsData != null &&
            checkFeedItemsData.getMarketsConfig() != null &&
            checkFeedItemsData.getMarketsConfig().getWatchlistUpd() != null
        ) {
            checkFeedItemsData.getMarketsConfig()
                .getWatchlistUpd()!!
        } else {
            "1"
        }
    }

    companion object {
        @JvmField
        val instance = RootFeedManager()
    }
}
