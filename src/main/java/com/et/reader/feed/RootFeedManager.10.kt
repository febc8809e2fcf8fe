package com.et.reader.feed

import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.constants.UrlConstants
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.MessageConfigData
import com.et.reader.models.ObjPlanPage
import com.et.reader.models.PaidTrialOnboardingData
import com.et.reader.models.PdfDownloadData
import com.et.reader.models.RootFeedItems
import com.et.reader.models.feeds.MessageConfigFeed

import kotlin.jvm.JvmField

/**
 * Holds the latest root feed and message-config feed. Each getter walks a nullable chain and
 * returns a fixed default when any link is null.
 */
@StabilityInferred(parameters = 0)
class RootFeedManager{
    private var mRootFeedItems : RootFeedItems? = null

    companion object {
        @JvmField
        val instance = RootFeedManager()
    }

    private var messageConfigFeed : MessageConfigFeed? = null

    /**
     * Reads through the shared instance rather than this, so any RootFeedManager reports the
     * singleton's feed.
     */
    val obCtaExp: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.obPlanPage != null) instance.rootFeedItems!!.obPlanPage!!.expiredUser else "EXPLORE PLANS"
    val obPlanPage: ObjPlanPage? get() = if(instance.rootFeedItems!=null && instance.rootFeedItems!!.obPlanPage != null ) instance.rootFeedItems!!.obPlanPage else null
    val obPlanPageHeading: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.obPlanPage != null) instance.rootFeedItems!!.obPlanPage!!.title else "Become a Premium Member"
    val primeNavigationApi get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.primeNavigationApi != null) if(instance.rootFeedItems!!.primeNavigationApi!!.startsWith("http", false)) instance.rootFeedItems!!.primeNavigationApi!! else "https://news.example/${instance.rootFeedItems!!.primeNavigationApi}" else ""
    val primeOnboarding get() = if(rootFeedItems!=null && rootFeedItems!!.primeOnboarding != null) rootFeedItems!!.primeOnboarding else null

    /**
     * Falls back to 2 only when a link in the chain is null. Unlike the paid-trial counts, the
     * parse has no try, so a non-numeric counter is not replaced by the default.
     */
    val primeNudgeLaunchCount get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.userMapping != null && checkFeedItemsData!!.userMapping!!.counter != null && checkFeedItemsData!!.userMapping!!.counter!!.onLaunch != null ) Integer.parseInt(checkFeedItemsData!!.userMapping!!.counter!!.onLaunch!!) else 2

    /**
     * Same as the launch count, with a default of 7.
     */
    val primeNudgeArticleCount get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.userMapping != null && checkFeedItemsData!!.userMapping!!.counter != null && checkFeedItemsData!!.userMapping!!.counter!!.articleshow != null) Integer.parseInt(checkFeedItemsData!!.userMapping!!.counter!!.articleshow!!) else 7

    val playVideoGifUrl: String
        get() = if (rootFeedItems != null && rootFeedItems!!.masterClassConfig != null) rootFeedItems!!.masterClassConfig!!.gifPlayVideoUrl else "https://images.example/photo.cms?msid=124206267"

    val personalizationCheckFeedItems : CheckFeedItems.PersonalizationCheckFeedItems? get() = if(checkFeedItemsData!=null && checkFeedItemsData!!.personalizationCheckFeedItems != null ) checkFeedItemsData!!.personalizationCheckFeedItems else null
    val personlisationHomeNewsUrl get() = if (rootFeedItems != null &&  rootFeedItems!!.personalisationEndpoints != null) rootFeedItems!!.personalisationEndpoints!!.production.homeNews else "https://recos.news.example/personaliseduserfiltering/personalizedContent/primerecos"
    val popularWithReadersHomeApi: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null ) instance.rootFeedItems!!.personalisationEndpoints!!.production.popularStoryHome else ""
    val popularWithReadersApi: String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.personalisationEndpoints != null ) instance.rootFeedItems!!.personalisationEndpoints!!.production.popularStory else ""
    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty feed entry also falls back to the
     * default.
     */
    val pdfAvailableStatusUrl get() = if(rootFeedItems != null && rootFeedItems!!.pdfDownload != null && !TextUtils.isEmpty(rootFeedItems!!.pdfDownload!!.pdfAvailableStatusUrl)) rootFeedItems!!.pdfDownload!!.pdfAvailableStatusUrl!! else "https://paper-staging.news.example/epaper/checkDownloadStatus"
    val pdfDownloadUrl get() = if(rootFeedItems != null && rootFeedItems!!.pdfDownload != null && !TextUtils.isEmpty(rootFeedItems!!.pdfDownload!!.pdfDownloadUrl)) rootFeedItems!!.pdfDownload!!.pdfDownloadUrl!! else "https://paper-staging.news.example/epaper/download/uwpdf"
    val priceForecastChartUrl get() = if(rootFeedItems != null && rootFeedItems!!.newCompanyDetailFeeds != null  && !TextUtils.isEmpty(rootFeedItems!!.newCompanyDetailFeeds!!.priceForecastChartUrl)) rootFeedItems!!.newCompanyDetailFeeds!!.priceForecastChartUrl!! else "https://m.news.example/js_feed/stocks_forecast_pricechart_app.cms?companyid=<companyId>&symbol=<symbol>"
    /**
     * Same host-prefix rule as primeNavigationApi, with the checks in reverse order.
     */
    val primeHomeTabURL : String get() = if(instance.rootFeedItems != null && instance.rootFeedItems!!.etPrimenavExpApi != null) if (!instance.rootFeedItems!!.etPrimenavExpApi!!.startsWith("http",false)) "https://news.example/${instance.rootFeedItems!!.etPrimenavExpApi!!}" else instance.rootFeedItems!!.etPrimenavExpApi!! else "https://news.example/etprimefeed_nav.cms?feedtype=etjson&pos=root&experiment=1&andver=472&platform=android"
    val planAssistanceLhsCtaSubText: String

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
     * Returns null unless the message-config feed, its data and its PDF block are all present.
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

    val paidTrialOnBoardingData: PaidTrialOnboardingData? get() = if(rootFeedItems != null && rootFeedItems!!.paidTrialOnboardingData != null)
        rootFeedItems!!.paidTrialOnboardingData else
        null

    /**
     * Reads rootFeedItems once into a local, but the null check goes through
     * paidTrialOnBoardingData, which reads it again. The catch turns any failure into the default
     * of 3, whether a !! throws or parseInt meets text like "abc".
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
     * Same shape as the display count. A missing or non-numeric frequency yields 0.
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

    val paidTrialCtaText: String? get() = if(rootFeedItems != null && rootFeedItems!!.paidTrialOnboardingData != null && !TextUtils.isEmpty(rootFeedItems!!.paidTrialOnboardingData!!.ctaText))
        rootFeedItems!!.paidTrialOnboardingData!!.ctaText
    else "Start Free Trial"

    /**
     * Text is checked with isEmpty, so an empty plan group also gives "trialplanyearly".
     */
    val paidTrialPlanGroup: String? get() = if(paidTrialOnBoardingData != null && !TextUtils.isEmpty(rootFeedItems!!.paidTrialOnboardingData!!.planGroup)) rootFeedItems!!.paidTrialOnboardingData!!.planGroup else "trialplanyearly"

    val paidTrialToolbarHeaderText: String? get() = if(rootFeedItems != null && rootFeedItems!!.toolBarHeaderText != null) {
        rootFeedItems!!.toolBarHeaderText
    } else {""}

    /**
     * The placeholders are replaced in the configured URL as well as in the default, so a feed
     * value may carry them too. Matching is case-sensitive. Example: with countryFromAPI "IN" the
     * default becomes ".../plans/ET/ETPR/aos/IN/static/planInfo?".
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

    /**
     * Empty string when the feed gives no epoch time.
     */
    val primeBenefitsApiUpd: String
        get() = if(rootFeedItems != null && rootFeedItems!!.primeBlockerEpochTime != null) rootFeedItems!!.primeBlockerEpochTime!! else ""

    /**
     * Reads the backing field mRootFeedItems directly rather than rootFeedItems. A missing or
     * unparsable value gives 4320.
     */
    val planConfigApiCacheTime: Int get() = try{
        if(mRootFeedItems!=null && mRootFeedItems!!.prime!=null && mRootFeedItems!!.prime!!.planConfigTime!=null) Integer.parseInt(mRootFeedItems!!.prime!!.planConfigTime!!) else 4320
    }
    catch (exc: java.lang.Exception){
        4320
    }

    /**
     * No separator is inserted, so multilist_api must end where the ids can follow. A null ids
     * appends the text "null".
     */
    fun getPopularStoriesForArticle(ids: String?) : String? = if (rootFeedItems != null) rootFeedItems!!.multilist_api + ids else null

}
