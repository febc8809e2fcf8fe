package com.et.reader.feed

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.library.util.Serializer
import com.et.reader.models.FreeTrialOnBoardingData
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.util.Utils

/**
 * Resolves feed-driven settings and endpoints, and each getter falls back to a built-in default
 * when the feed, or the field it reads, is absent.
 */
class RootFeedManager {

    /**
     * getEpaperFeedUpd and getEpaperFeedUrl read this field directly, while the other getters go
     * through getRootFeedItems() or getCheckFeedItemsData().
     */
    var mRootFeedItems: RootFeedItems? = null

    fun getEPaperPrintTokenUrl(): String {
        try {
            var printTokenUrl: String? = "https://stgauth.newsportal.example/prime-auth/thirdPartyAuths/ET/EPR/token/qc"
            getRootFeedItems()?.ePaperTokenUrl?.let {
                printTokenUrl = it
            }
            return printTokenUrl.orEmpty()
        } catch (e: Exception) {
            // The catch returns the same URL as the initial default.
            return "https://stgauth.newsportal.example/prime-auth/thirdPartyAuths/ET/EPR/token/qc"
        }
    }

    fun getETAudioUrl(): String? {
        return getRootFeedItems()?.audioFeed
    }

    fun getEmailShareUrl(): String {
        // This requires getCheckFeedItemsData() to be non-null, and the getter is called twice. A
        // missing emailUrl returns "".
        if(getCheckFeedItemsData()!!.shareUrls?.emailUrl!=null){
            return getCheckFeedItemsData()!!.shareUrls?.emailUrl!!
        }

        return ""
    }

    fun getEpaperFeedUpd(): String {
        return if (mRootFeedItems != null) {
            // "1" is the value used when the feed or its epaperFeedUpd field is missing.
            if (mRootFeedItems?.epaperFeedUpd != null) mRootFeedItems?.epaperFeedUpd!! else "1"
        } else {
            "1"
        }
    }

    fun getEpaperFeedUrl(): String {
        return if (mRootFeedItems != null) {
            if (mRootFeedItems?.epaperFeed != null) mRootFeedItems?.epaperFeed!! else UrlConstants.EPAPER_FEED_URL
        } else {
            UrlConstants.EPAPER_FEED_URL
        }
    }

    fun getErrorDuplicatePasskey():String{
        return getRootFeedItems()?.let{
            if(it.passkeyConfig!=null && !TextUtils.isEmpty(it.passkeyConfig!!.errorDuplicatePasskey))it.passkeyConfig!!.errorDuplicatePasskey!! else "There's a passkey on this device, you can still create a passkey on another device"
        }?:"There's a passkey on this device, you can still create a passkey on another device"
    }

    fun getErrorInvalidPasskey():String?{
        return getRootFeedItems()?.let{
            // The return type allows null, but this always returns a non-null string.
            if(it.passkeyConfig!=null && !TextUtils.isEmpty(it.passkeyConfig!!.errorInvalidPasskey))it.passkeyConfig!!.errorInvalidPasskey!! else "The passkey you have used is not valid. Please sign in and create a new passkey"
        }?:"The passkey you have used is not valid. Please sign in and create a new passkey"
    }

    fun getEveningBriefUrl():String?{
        return getRootFeedItems()?.eveningBriefUrl
    }

    fun getFaceboookShareUrl(): String {
        // Same precondition as getEmailShareUrl: the check feed must be present, and a missing
        // fbUrl gives "".
        if(getCheckFeedItemsData()!!.shareUrls?.fbUrl!=null){
            return getCheckFeedItemsData()!!.shareUrls?.fbUrl!!
        }

        return ""
    }

    fun getFetchBookmarkUrl(): String {
        // A null anywhere along personalisationEndpoints.production.getPref selects the default.
        return getRootFeedItems()?.let{
            it.personalisationEndpoints?.production?.getPref
        }?: "https://prefs.newsportal.example/et/v3/getpref?status=0"
    }

    fun getFetchUUIDUrl(): String {
        return getRootFeedItems()?.let{
            it.personalisationEndpoints?.production?.uuid
        }?: "https://prefs.newsportal.example/et/getuuid?source=1"
    }

    fun getFilterUrl(): String {
        return getCheckFeedItemsData()?.let{
            // An empty filterUrl is treated the same as a missing one.
            if(!TextUtils.isEmpty(it.filterUrl)) it.filterUrl else UrlConstants.ET_FILTER_URL
        }?: UrlConstants.ET_FILTER_URL
    }

    fun getFollowedPrefUrl(): String {
        return getRootFeedItems()?.let{
            it.personalisationEndpoints?.production?.getPrefBase
        }?: "https://prefs.newsportal.example/et/v3/getpref"
    }

    private var footerItems : SectionFeedItems? = null
    // Read from preferences once, then served from memory
    fun getFooterFeedItems():SectionFeedItems?{
        // A null result is not cached, so while the preference stays empty or deserializes to
        // null, each call reads and deserializes it again.
        if (footerItems == null){
            val serializedFooterItems = Utils.getStringPreferences(ETApplication.getInstance(), "footer_feed_items")
            // The cast accepts null but throws if the stored object is some other type.
            footerItems = Serializer.deserialize(serializedFooterItems) as SectionFeedItems?

        }
        return footerItems
    }

    fun getFooterTabsFeedUpd():String?{
        val feedItems = getRootFeedItems()
        return feedItems?.footerTabsEpochTime
    }

    fun getForYouCoachMarkDescription():String{
        return getCheckFeedItemsData()?.let{
            if(it.forYou!=null && !TextUtils.isEmpty(it.forYou!!.coachMarkDesc))it.forYou!!.coachMarkDesc!! else "Choose topics you like & read stories that interest you"
        }?:"Choose topics you like & read stories that interest you"
    }

    fun getForYouCoachMarkTitle():String{
        return getCheckFeedItemsData()?.let{
            if(it.forYou!=null && !TextUtils.isEmpty(it.forYou!!.coachMarkTitle))it.forYou!!.coachMarkTitle!! else "Introducing myET"
        }?:"Introducing myET"
    }

    fun getForYouFollowTopicsUrl():String{
        return getRootFeedItems()?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouFollowTopicsUrl))it.personalisationEndpoints!!.production.foryouFollowTopicsUrl!! else "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"

        }?: "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"
    }

    fun getForYouNewsFeedUrl():String{
        return getRootFeedItems()?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouNewsFeedUrl))it.personalisationEndpoints!!.production.foryouNewsFeedUrl!! else "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryou"
        }?: "https://recos.newsportal.example/personaliseduserfiltering/personalizedContent/foryou"
    }

    fun getForYouTopicPreferencesUrl():String{
        return getRootFeedItems()?.let{
            // Unlike its siblings, this checks only for null, so an empty newsLetterBrowseUrl is
            // returned as "".
            if(it.newsLetterBrowseUrl!=null)it.newsLetterBrowseUrl!! else "https://m.newsportal.example/subscription"
        }?: "https://m.newsportal.example/subscription"
    }

    fun getForYouTopicsPrefUrl():String{
        return getRootFeedItems()?.let{
            if(it.personalisationEndpoints!=null && !TextUtils.isEmpty(it.personalisationEndpoints!!.production.foryouTopicPrefUrl))it.personalisationEndpoints!!.production.foryouTopicPrefUrl!! else "https://prefs.newsportal.example/et/v3/getpref?stype=2&pagesize=400&pageno=1&usersettingsubtype=21"
        }?: "https://prefs.newsportal.example/et/v3/getpref?stype=2&pagesize=400&pageno=1&usersettingsubtype=21"
    }

    fun getForexConvertorURL():String{
        // The URL is returned with its <...> placeholders in place, and nothing here fills them.
        return "https://mfapps.newsportal.example/etcal/jsp/currency/currency.jsp?outputtype=json&fromcur=<fromcur>&tocur=<tocur>&commision=<commission>&amount=<amount>&day=<day>&month=<month>&year=<year>"
    }

    fun getForexDetailURL():String{
        getCheckFeedItemsData()?.let{
            // Only null and "" fall back. A whitespace-only value is returned as it is.
            if(it.forexData?.currencyDetail!=null && it.forexData?.currencyDetail!!.isNotEmpty())
                return it.forexData?.currencyDetail!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/currencyspotpair?currency=<currencypairname>"
    }

    fun getForexGlobalListingURL():String{
        getCheckFeedItemsData()?.let{
            if(it.forexData?.globalCurrencyListing!=null && it.forexData?.globalCurrencyListing!!.isNotEmpty())
                return it.forexData?.globalCurrencyListing!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/globalcurrency?sortby=countryname&continent=<CONTINENT>&currencycode=<CURRENCYCODE>&period=<PERIOD>"
    }

    fun getForexListingURL():String{
        getCheckFeedItemsData()?.let{
            if(it.forexData?.currencyListing!=null && it.forexData?.currencyListing!!.isNotEmpty())
                return it.forexData?.currencyListing!!
        }
        return "https://mfapps.newsportal.example/ET_Forex/currencyspotpair"
    }

    fun getForexSpotPairSparklineUrl():String{
        return getRootFeedItems()?.let{
            if(it.marketSparkline!=null && !TextUtils.isEmpty(it.marketSparkline!!.sparklineDomain) && !TextUtils.isEmpty(it.marketSparkline!!.forexSparkline))it.marketSparkline!!.sparklineDomain + it.marketSparkline!!.forexSparkline!! else "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday"
        }?: "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday"
    }

    fun getFreeTrialCtaText(): String? {
        //Local blocker cta text takes priority over the server feed's cta text

        val localCtaText = DynamicDiscountManager.getBlocker("other","freeTrialOnboardingBeforeLogin",false).ctaText
        val freeTrialData = getRootFeedItems()

        // The fallback order is the local blocker text, then the feed's freeTrialCtaText, then
        // "Start Free Trial", and empty strings are skipped at each step.
        return if(!TextUtils.isEmpty(localCtaText))
            localCtaText
        else if (freeTrialData!= null && freeTrialData.freeTrialOnBoardingData!= null  && !TextUtils.isEmpty(freeTrialData!!.freeTrialOnBoardingData?.freeTrialCtaText))
                freeTrialData.freeTrialOnBoardingData?.freeTrialCtaText
            else "Start Free Trial"
    }

    /**
     * A missing trialDuration throws at the !! and lands in the catch, so every failure inside the
     * feed gives 5, the same as having no feed at all.
     */
    fun getFreeTrialDurationInDays():Int {
        return getRootFeedItems()?.let{
            try{
                it.freeTrialOnBoardingData?.trialDuration?.toInt()!!
            } catch (e:Exception) {
                5
            }
        }?:5
    }

    /**
     * Same pattern as the trial duration: any null or conversion failure gives 15 days.
     */
    fun getFreeTrialEligibilityDaysCount():Int {
        return getRootFeedItems()?.let{
            try {
                it.freeTrialOnBoardingData?.freeTrialEligibilityDays?.toInt()!!
            } catch (e: Exception) {
                15
            }
        }?:15
    }

    /**
     * This is equivalent to getRootFeedItems()?.freeTrialOnBoardingData, returning null when
     * either is absent.
     */
    fun getFreeTrialOnBoardingData():FreeTrialOnBoardingData? {
        return getRootFeedItems()?.let{
            if(it.freeTrialOnBoardingData!=null)it.freeTrialOnBoardingData!! else null
        }?: null
    }

    /**
     * The fallbacks differ by cause. With no root feed the result is 0, and a missing
     * onboardingDisplayCount also gives 0. A null freeTrialOnBoardingData throws at the !! and is
     * caught, giving 3, as does a failed toInt().
     */
    fun getFreeTrialOnboardingDisplayCount():Int {
        return getRootFeedItems()?.let{
            try{
                it.freeTrialOnBoardingData!!.onboardingDisplayCount?.toInt() ?: 0
            } catch (e:Exception){
                3
            }
        }?:0
    }

    /**
     * A null value throws at the !! and is caught, so every failure path gives 0.
     */
    fun getFreeTrialOnboardingFrequencyCount():Int{
        return getRootFeedItems()?.let{
            try{
                it.freeTrialOnBoardingData?.onboardingFrequency?.toInt()!!
            } catch (e:Exception) {
                0
            }
        }?:0
    }

    fun getFreeTrialToolbarHeaderText(): String? {
        return getRootFeedItems()?.let{
            // The result is declared nullable but is "" rather than null when the text is missing.
            if(it.toolBarHeaderText!=null)it.toolBarHeaderText!! else ""
        }?: ""
    }

    fun getGDPRMessage():String{
        return getRootFeedItems()?.let{
            // The default contains HTML font and anchor tags, so the link shows only when rendered
            // as HTML.
            if(!TextUtils.isEmpty(it.gdprMessage))it.gdprMessage!! else "This app isn't available in your location. Read The Daily Ledger on your <font color=#ED193B><a href=\"https://www.newsportal.example/news\">browser</a></font>."
        }?: "This app isn't available in your location. Read The Daily Ledger on your <font color=#ED193B><a href=\"https://www.newsportal.example/news\">browser</a></font>."
    }

    fun getGDPRTitle():String{
        return getRootFeedItems()?.let{
            if(!TextUtils.isEmpty(it.gdprTitle))it.gdprTitle!! else "Location not supported."
        }?: "Location not supported."
    }

    fun getGdprGAText(): String {
        return getRootFeedItems()?.let{
            if(it.gdprGaText!=null && !TextUtils.isEmpty(it.gdprGaText!!.gdprText))it.gdprGaText!!.gdprText!! else ""
        } ?: ""
    }

    fun getGdprText(): String {
        return getRootFeedItems()?.let{
            if(it.gdpr!=null && !TextUtils.isEmpty(it.gdpr!!.gdprText))it.gdpr!!.gdprText!! else ""
        } ?: ""
    }

    fun getGiftArticlePrimeStoryApi(): String {
        return getRootFeedItems()?.let{
            if(it.kryptonGiftApi!=null && !TextUtils.isEmpty(it.kryptonGiftApi!!.live))it.kryptonGiftApi!!.live!! else "https://krypton.newsportal.example/api/view/153/nunjacks_gifting?andver=443&platform=androidhostid="
        } ?: "https://krypton.newsportal.example/api/view/153/nunjacks_gifting?andver=443&platform=androidhostid="
    }

    fun getGiftCheckLimitApi(): String {
        return getRootFeedItems()?.let{
            // Only null falls back, so an empty checklimitApi is passed through.
            if(it.giftApi!=null && it.giftApi!!.checklimitApi!=null)it.giftApi!!.checklimitApi!! else "https://gifting.newsportal.example/gifting/checklimit"
        } ?: "https://gifting.newsportal.example/gifting/checklimit"
    }

    fun getGiftIconUrl(): String? {
        return getCheckFeedItemsData()?.let{
            if(!TextUtils.isEmpty(it.giftIconUrl))it.giftIconUrl else "https://img.newsportal.example/photo.cms?msid=124739621"
        } ?: "https://img.newsportal.example/photo.cms?msid=124739621"
    }

    fun getGiftPrepareUrl(): String {
        return getRootFeedItems()?.let{
            // Only null falls back, so an empty prepareApi is passed through.
            if(it.giftApi!=null && it.giftApi!!.prepareApi!=null)it.giftApi!!.prepareApi!! else "https://gifting.newsportal.example/gifting/prepare"
        } ?: "https://gifting.newsportal.example/gifting/prepare"
    }


}
