/*
 * Builds the key/value maps of analytics dimensions that screens attach to tracking events, with
 * one public builder per screen or flow. Builders start from a new HashMap, or a copy of a
 * caller's map, and run a chain of small setters. Each setter writes one or a few fixed keys,
 * taking values from an argument, a NewsItem's analytics, the login and subscription state, or
 * remote-config flags. Call order inside a builder matters because later setters overwrite keys
 * written earlier, most of all setNewsData, which rewrites screen_title, page_template, et_product
 * and the content keys. Plan-page experiment strings are built by appending " | "-joined segments
 * in a fixed order.
 */
package com.et.reader.models

import com.et.reader.analytics.AnalyticsUtil

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.sso.library.models.User
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.et.reader.analytics.ClickStreamCustomDimension
import unnamed.AppConfigManager
import unnamed.AppContextProvider2
import unnamed.AppUtils
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.util.DateUtil
import unnamed.FeedConfigRepository
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utility
import unnamed.TextConcat
import unnamed.AppUtilities
import com.et.reader.ETApp

/**
 * Holds no state of its own: the builders create a map per call, while the public set* helpers
 * write into a map the caller owns.
 */
object GADimensions {
    /**
     * Starts from the common login, subscription and monetization keys, then sets et_product. The
     * result is returned as a new HashMap copy, so the caller gets a HashMap even though
     * getCommonGADimension is typed as MutableMap.
     */
    @JvmStatic
    fun getProductGADimension(product: String, monetize: Boolean): HashMap<String, String> {
        val hmGaDimension = getCommonGADimension(monetize)
        setProductContentType(hmGaDimension, product)
        return HashMap(hmGaDimension)
    }

    fun getSRGaDimension(
        screenTitle: String,
        lastClick: String,
        companyId: String?
    ): Map<String, String> {
        // Utility.getStockReportPlusLabel derives the label from the "SR+" base and from whether a
        // company id was given, so a company-specific report and a general one can get different
        // et_product values.
        val productFinal = Utility.getStockReportPlusLabel("SR+", companyId != null)
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setNightMode(hmGaDimension)
        // With a null context there is no fallback, so an empty lastClick is stored as an empty
        // last_click_source.
        setLastClickSource(hmGaDimension, null, lastClick)
        // setCompanyID skips only null, so an empty company id is still written as an empty
        // content_msid.
        setCompanyID(hmGaDimension, companyId)
        setProductContentType(hmGaDimension, productFinal)
        return hmGaDimension
    }

    /**
     * Builds properties for the SeldeLix tracker rather than GA dimensions; only page_template is
     * set, with the "content_" prefix added by setPageTemplateRxProp.
     */
    fun getSeldeLixProperties(pageTemplate: String): HashMap<String, String> {
        val propertiesMap = HashMap<String, String>()
        setPageTemplateRxProp(propertiesMap, pageTemplate)
        return propertiesMap
    }

    /**
     * Unlike getETHomePageGADimension, screen_title is always "Home" here whatever the
     * subscription state, and night mode and login status are included. A non-null title is stored
     * as last_click_source even when it is empty.
     */
    fun getETHomePageGADimen(title: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setSubscriptionDataHitLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        setLoginStatus(hmGaDimension)
        hmGaDimension["screen_title"] = "Home"
        title?.let { hmGaDimension["last_click_source"] = it }
        return hmGaDimension
    }

    fun getStockReportsGADimension(pageTemplate: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // A null or empty template is left out rather than written as an empty value; et_product
        // is fixed to "Stock Report".
        if (!pageTemplate.isNullOrEmpty()) {
            hmGaDimension["page_template"] = pageTemplate
        }
        setProductContentType(hmGaDimension, "Stock Report")
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    /**
     * Takes a new map from the eTHomePageGADimension getter and adds last_click_source only for a
     * non-empty title, so the default "" yields no last_click_source key.
     */
    fun getETHomePageGADimension(title: String? = ""): Map<String, String> {
        val hmGaDimension = eTHomePageGADimension
        if (!title.isNullOrEmpty()) {
            hmGaDimension["last_click_source"] = title
        }
        return hmGaDimension
    }

    /**
     * Computed on every access, so each read returns a new map that callers may change. Users that
     * ETApp reports as subscribed get the subscriber title, for example "New HP|top_nav_bar:true",
     * and others get "Home". et_product comes from getETProductContentType(null), which is an
     * empty string.
     */
    @JvmStatic
    val eTHomePageGADimension: MutableMap<String, String>
        get() {
            val hmGaDimension: MutableMap<String, String> = HashMap()
            setProductContentType(hmGaDimension, getETProductContentType(null))
            setSubscriptionDataHitLevel(hmGaDimension)
            if (ETApp.isUserSubscribed()) {
                setSubscriberHomeScreenTitle(hmGaDimension)
            } else {
                hmGaDimension["screen_title"] = "Home"
            }
            return hmGaDimension
        }

    /**
     * Differs from eTHomePageGADimension in using the plain "New HP" title for subscribers and in
     * adding is_monetizable; a new map is built on each access.
     */
    @JvmStatic
    val eTHomePageScreenViewGADimension: Map<String, String>
        get() {
            val hmGaDimension: MutableMap<String, String> = HashMap()
            setProductContentType(hmGaDimension, getETProductContentType(null))
            setSubscriptionDataHitLevel(hmGaDimension)
            // The title follows ETApp, while is_monetizable follows SubscriptionUISdk
            // through setMonetizationGaDimension.
            if (ETApp.isUserSubscribed()) {
                hmGaDimension["screen_title"] = "New HP"
                setMonetizationGaDimension(hmGaDimension, false)
            } else {
                hmGaDimension["screen_title"] = "Home"
                setMonetizationGaDimension(hmGaDimension, true)
            }
            return hmGaDimension
        }

    /**
     * The safe cast to HashMap succeeds because the getter builds a HashMap. setPageTemplate then
     * adds page_template for any non-null template, storing an empty one as empty.
     */
    @JvmStatic
    fun getETHomePageGAWithPageTemplate(pageTemplate: String?): Map<String, String> {
        val hmGaDimension = eTHomePageGADimension
        (hmGaDimension as? HashMap)?.let {
            setPageTemplate(it, pageTemplate)
        }
        return hmGaDimension
    }

    /**
     * content_msid carries the event id only when the id is non-empty. setUserDataOnSessionLevel
     * already writes night_mode, and setNightMode writes it again from the same AnalyticsUtil
     * status.
     */
    fun getEtLiveStreamGaDimensions(eventId: String?, videoStatus: String?, authorId: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setSubscriptionDataHitLevel(hmGaDimension)
        setProductContentType(
            hmGaDimension,
            getETProductContentType(PRODUCT_TYPE.ET_LIVE_STREAM)
        )
        if (!eventId.isNullOrEmpty()) {
            hmGaDimension["content_msid"] = eventId
        }
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        return hmGaDimension
    }

    /**
     * nudgeValue only decides whether the subscription method is added; the value itself is never
     * stored, so a null or empty nudge returns an empty map.
     */
    fun getNudgeBannerGADimension(nudgeValue: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = LinkedHashMap()
        if (!nudgeValue.isNullOrEmpty()) {
            setSubscriptionDataHitLevel(hmGaDimension)
        }
        return hmGaDimension
    }

    /**
     * et_product is "prime", and is_monetizable is "No" in every case: monetizationPage is false,
     * and subscribed users get "No" as well.
     */
    @JvmStatic
    val primeHomePageScreenViewGADimension: Map<String, String>
        get() {
            val hmGaDimension: MutableMap<String, String> = HashMap()
            setProductContentType(hmGaDimension, getETProductContentType(PRODUCT_TYPE.PRIME))
            setSubscriptionDataHitLevel(hmGaDimension)
            setMonetizationGaDimension(hmGaDimension, false)
            return hmGaDimension
        }

    /**
     * Subscription state from SubscriptionUISdk takes precedence, so a subscribed user always gets
     * "No". For other users the flag decides, true giving "Yes" and false giving "No".
     * isMonetizable applies the same rule but returns the string instead of storing it.
     */
    private fun setMonetizationGaDimension(
        hmGaDimension: MutableMap<String, String>,
        monetizationPage: Boolean
    ) {
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            hmGaDimension["is_monetizable"] = "No"
        } else if (monetizationPage) {
            hmGaDimension["is_monetizable"] = "Yes"
        } else {
            hmGaDimension["is_monetizable"] = "No"
        }
    }

    /**
     * A news item decides et_product through getETProductContentTypeBasedOnNewsItemType, for
     * example "premium" for a prime article; without an item the label falls back to "prime".
     */
    @JvmStatic
    fun getPrimeHomePageGADimension(newsItem: NewsItem?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (newsItem != null) {
            setProductContentType(hmGaDimension, getETProductContentTypeBasedOnNewsItemType(newsItem))
        } else {
            setProductContentType(hmGaDimension, getETProductContentType(PRODUCT_TYPE.PRIME))
        }
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    /**
     * Same shape as the live-stream builder, with the StockTalk label and login_status added;
     * content_msid is left out for a null or empty event id.
     */
    @JvmStatic
    fun getStockTalkGaDimensions(eventId: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setSubscriptionDataHitLevel(hmGaDimension)
        setProductContentType(
            hmGaDimension,
            getETProductContentType(PRODUCT_TYPE.STOCK_TALK)
        )
        if (!eventId.isNullOrEmpty()) {
            hmGaDimension["content_msid"] = eventId
        }
        setLoginStatus(hmGaDimension)
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        return hmGaDimension
    }

    /**
     * setLastSource stores the product as last_source unless it is empty or "ET Free". The empty
     * lastClick makes setLastClickSource take the context's value when the context is an
     * ETActivity, and store an empty string otherwise. The finished map goes through
     * AppUtils.nonNullPairs before it is returned.
     */
    @JvmStatic
    fun getPrimeL2ProductGaDimension(
        context: Context?,
        product: String
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, product)
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        setLastSource(hmGaDimension, product)
        hmGaDimension["page_template"] = "Prime-Home Page V2"
        setLastClickSource(hmGaDimension, context, "")
        return AppUtils.nonNullPairs(hmGaDimension)
    }

    /**
     * plan_page_experiment is fixed to "Dont Show Login Screen" here, instead of being built from
     * remote config as setRemoteConfigSubscriptionPlanViewType does.
     */
    fun getPrimeGuestGaDimension(
        context: Context?
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, getETProductContentType(PRODUCT_TYPE.ET_PRODUCT))
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        hmGaDimension["plan_page_experiment"] = "Dont Show Login Screen"
        setLastClickSource(hmGaDimension, context, "")
        return hmGaDimension
    }

    /**
     * et_product is written as an empty string rather than left out, because setProductContentType
     * always writes the key.
     */
    fun getPrimeL2TabGaDimension(
        context: Context?
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, "")
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        hmGaDimension["page_template"] = "Prime-Home Page V2"
        setLastClickSource(hmGaDimension, context, "")
        return hmGaDimension
    }

    /**
     * Title and screener name are stored only when non-empty. A null or empty lastClick leaves
     * last_click_source as an empty string, since no context is given for a fallback.
     */
    fun getScreenerGaDimension(
        screenTitle: String?,
        screenerName: String?,
        lastClick: String?
    ): MutableMap<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setSubSectionName(hmGaDimension, screenerName)
        setNightMode(hmGaDimension)
        setLastClickSource(hmGaDimension, null, lastClick)
        return hmGaDimension
    }

    /**
     * Passes a null lastClick, so last_click_source ends up present but empty.
     */
    fun getScreenerGaDimension(screenTitle: String?, screenerName: String?): Map<String, String> {
        return getScreenerGaDimension(screenTitle, screenerName, null)
    }

    fun getScreenerGaDimension(
        screenTitle: String,
        screenerName: String,
        companyName: String,
        companyId: String
    ): Map<String, String> {
        // Builds on the three-argument overload and then adds content_msid when companyId is
        // non-empty.
        val hmGaDimension = getScreenerGaDimension(
            screenTitle, screenerName,
            null
        )
        setCompanyPageParameters(hmGaDimension, companyId)
        return hmGaDimension
    }

    fun getScreenerGaDimensionWithScreenerContext(
        context: Context?,
        screenTitle: String,
        screenerName: String,
        lastClick: String,
        screenerContext: String
    ): Map<String, String> {
        // screenerContext is stored under is_monetizable; no monetization setter runs in this
        // builder, so nothing else writes that key. Empty screenerName or screenerContext values
        // leave their keys out.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        if (!TextUtils.isEmpty(screenerName)) {
            hmGaDimension["sub_section_name"] = screenerName
        }
        setNightMode(hmGaDimension)
        setLastClickSource(hmGaDimension, context, lastClick)
        if (!TextUtils.isEmpty(screenerContext)) {
            hmGaDimension["is_monetizable"] = screenerContext
        }
        return hmGaDimension
    }

    fun getFilterPageGaDimension(
        tabName: String,
        context: Context?
    ): Map<String, String> {
        // Delegates with a null lastClick, so last_click_source comes from the context when it is
        // an ETActivity and is empty otherwise.
        return getGlobalFilterPageGaDimension(tabName, context, null)
    }

    fun getSmartAlertGaDimension(
        tabName: String,
        lastClick: String,
        company_id: String,
        companyName: String
    ): Map<String, String> {
        // content_msid is written only for a non-empty company id; the last click is stored as
        // given, or as an empty string.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, tabName)
        setNightMode(hmGaDimension)
        setCompanyPageParameters(hmGaDimension, company_id)
        setLastClickSource(hmGaDimension, null, lastClick)
        return hmGaDimension
    }

    fun getCorporateActionGaDimension(
        tabName: String,
        lastClick: String,
        company_id: String,
        pageTemplate: String?
    ): Map<String, String> {
        // Same keys as the smart-alert builder plus page_template, which is stored for any
        // non-null template, an empty one included.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, tabName)
        setNightMode(hmGaDimension)
        setCompanyPageParameters(hmGaDimension, company_id)
        setLastClickSource(hmGaDimension, null, lastClick)
        setPageTemplate(hmGaDimension, pageTemplate)
        return hmGaDimension
    }

    fun getGlobalFilterPageGaDimension(
        tabName: String,
        context: Context?,
        lastClick: String?
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // GLOBAL_FILTER maps to an empty label, so et_product is present but empty for filter
        // pages.
        setProductContentType(
            hmGaDimension,
            getETProductContentType(PRODUCT_TYPE.GLOBAL_FILTER)
        )
        setScreenTitle(hmGaDimension, tabName)
        setNightMode(hmGaDimension)
        setLastClickSource(hmGaDimension, context, lastClick)
        return hmGaDimension
    }

    fun getWatchlistGaDimension(
        screenTitle: String
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setNightMode(hmGaDimension)
        return hmGaDimension
    }

    fun getSharkPortfolioGaDimension(
        tabName: String?,
        lastClick: String
    ): Map<String, String> {
        // Uses setLastClick, which leaves last_click_source out for an empty value, whereas
        // setLastClickSource stores an empty string. The map passes through AppUtils.nonNullPairs
        // before return.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(
            hmGaDimension,
            getETProductContentType(PRODUCT_TYPE.BIG_BULLS_PORTFOLIO)
        )
        setScreenTitle(hmGaDimension, tabName)
        setNightMode(hmGaDimension)
        setLastClick(hmGaDimension, lastClick)
        return AppUtils.nonNullPairs(hmGaDimension)
    }

    /**
     * Writes last_click_source only for a non-empty value; the !! is reached only after
     * TextUtils.isEmpty has ruled out null.
     */
    private fun setLastClick(
        mapGaDimension: MutableMap<String, String>,
        lastClick: String?
    ) {
        if (!TextUtils.isEmpty(lastClick)) {
            mapGaDimension["last_click_source"] = lastClick!!
        }
    }

    fun getLoginMappingGADimension(
        popUpInitiatedPageName: String
    ): HashMap<String, String> {
        // The cast below holds because getCommonGADimension builds a HashMap. monetizationPage is
        // false, so is_monetizable is "No", and syft_initiate_page is added when the page name is
        // non-empty.
        val map = getCommonGADimension(false)
        setInitialPageInDimension(
            map,
            popUpInitiatedPageName
        )
        return map as HashMap<String, String>
    }

    fun getHomePageGaDimension(
        screenTitle: String
    ): Map<String, String> {
        // last_click_source is fixed to "MarketsData_Home", so no context fallback takes place.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setNightMode(hmGaDimension)
        setLastClickSource(
            hmGaDimension,
            null,
            "MarketsData_Home"
        )
        return hmGaDimension
    }

    fun getRecosPageGaDimension(tabName: String?): Map<String, String> {
        // Delegates with a null lastClick, which makes the two-argument overload skip
        // last_click_source entirely.
        return getRecosPageGaDimension(tabName, null)
    }

    fun getTradeRecosGaDimension(screenTitle: String, pageTemplate: String): Map<String, String> {
        // Both last_click_source and et_product are the literal "alpha_trades", the same label
        // that getETProductContentType returns for TRADE_RECOS.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setNightMode(hmGaDimension)
        setLastClick(hmGaDimension, "alpha_trades")
        setPageTemplate(hmGaDimension, pageTemplate)
        setProductContentType(hmGaDimension, "alpha_trades")
        return hmGaDimension
    }

    fun getRecosPageGaDimension(
        tabName: String?,
        lastClick: String?
    ): Map<String, String> {
        // A null lastClick skips last_click_source entirely. An empty string still writes the key
        // as empty, because setLastClickSource always writes it and has no context to fall back
        // on.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(
            hmGaDimension,
            getETProductContentType(PRODUCT_TYPE.BROKER_RECOS)
        )
        if (!tabName.isNullOrEmpty()) {
            setScreenTitle(hmGaDimension, tabName)
        }
        setNightMode(hmGaDimension)
        if (lastClick != null) {
            setLastClickSource(hmGaDimension, null, lastClick)
        }
        return hmGaDimension
    }

    private fun setScreenTitle(
        mapGaDimension: MutableMap<String, String>,
        screenTitle: String?
    ) {
        // The emptiness check rules out null before toString runs, so nothing is written for a
        // null or empty title.
        if (!TextUtils.isEmpty(screenTitle)) mapGaDimension["screen_title"] = screenTitle.toString()
    }

    private fun setSubSectionName(
        mapGaDimension: MutableMap<String, String>,
        subSectionName: String?
    ) {
        if (!TextUtils.isEmpty(subSectionName)) mapGaDimension["sub_section_name"] = subSectionName.toString()
    }

    fun getMarketMoodGaDimension(tabName: String, lastClick: String): Map<String, String> {
        // Uses setLastClick, so an empty lastClick leaves last_click_source out instead of storing
        // it empty.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, tabName)
        setNightMode(hmGaDimension)
        setLastClick(hmGaDimension, lastClick)
        return hmGaDimension
    }

    fun getWADimensions(isPaidUser: String?, context: Context?): Map<String, String>? {
        // Returns null, not an empty map, when the flag is null or empty. A yes value, as judged
        // by AppUtilities.isYes, adds paid_articles_read and any other value adds
        // free_articles_read; each key holds a fixed label rather than a count.
        if (isPaidUser.isNullOrEmpty()) {
            return null
        }
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (AppUtilities.isYes(isPaidUser)) {
            hmGaDimension["paid_articles_read"] = "Paid Articles Read"
        } else {
            hmGaDimension["free_articles_read"] = "Free Articles Read"
        }
        return hmGaDimension
    }

    @JvmStatic
    fun getCommonGADimension(
        monetizationPage: Boolean,
        pageTemplate: String?
    ): Map<String, String> {
        // Adds page_template to the common set for any non-null template; an empty template is
        // stored as empty.
        val hmGaDimension = getCommonGADimension(monetizationPage)
        setPageTemplate(hmGaDimension, pageTemplate)
        return hmGaDimension
    }

    @JvmStatic
    fun getCommonGADimension(monetizationPage: Boolean): MutableMap<String, String> {
        // Shared base for several builders: the subscription method when one is known, login
        // status and is_monetizable. It returns a HashMap typed as MutableMap, and
        // getLoginMappingGADimension relies on that when it casts.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setSubscriptionDataHitLevel(hmGaDimension)
        setLoginStatus(hmGaDimension)
        setMonetizationGaDimension(hmGaDimension, monetizationPage)
        return hmGaDimension
    }

    fun getStockAnalysisGADimension(): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, "Stock Report")
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    fun getCompanyPageGaDimension(company_id: String?, productType: String? = null): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // page_template is always "stock". et_product is written only when productType is
        // non-null, so the default null leaves it out.
        hmGaDimension["page_template"] = "stock"
        setCompanyPageParameters(hmGaDimension, company_id)
        if (productType != null) {
            setProductContentType(hmGaDimension, productType)
        }
        return hmGaDimension
    }

    @JvmStatic
    fun getPrimeSubscriptionFlowGaDimensions(
        syftInitiatePage: String,
        syftInitiatePosition: String,
        newsItem: NewsItem?
    ): Map<String, String> {
        // Starts from the four-argument overload with an empty product type, so setLastSource adds
        // nothing and et_product is first an empty string. For a non-null item, setNewsData then
        // overwrites et_product, screen_title, page_template and the content keys.
        // setAdaptivePaywallStatus writes the same adaptive keys from the same analytics and does
        // nothing for a null item. paywall_experiment is always written, holding "NA" when no
        // paywall label applies.
        val hmGaDimension: MutableMap<String, String> =
            getPrimeSubscriptionFlowGaDimensions("", syftInitiatePage, syftInitiatePosition, getLastClickedSourceFromNewsItem(newsItem))

        setNewsData(hmGaDimension, newsItem)
        setAdaptivePaywallStatus(hmGaDimension, if (newsItem != null) newsItem.analytics else null)
        setArticlePaywallView(hmGaDimension, newsItem)

        return hmGaDimension
    }


    @JvmStatic
    fun getPrimeSubscriptionFlowGaDimensions(
        productType: String,
        syftInitiatePage: String,
        syftInitiatePosition: String,
        lastClickedSource: String
    ): MutableMap<String, String> {
        // Core subscription-flow dimensions plus last_click_source; with no context, an empty
        // source is stored as an empty value.
        val hmGaDimension = getPrimeSubscriptionFlowGaDimensions(productType, syftInitiatePage, syftInitiatePosition)
        setLastClickSource(hmGaDimension, null, lastClickedSource)
        return hmGaDimension
    }

    fun getAnnouncementGaDimension(
        screenTitle: String,
        context: Context?,
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setScreenTitle(hmGaDimension, screenTitle)
        setNightMode(hmGaDimension)
        // The fixed source "Corp - Announcements" is non-empty, so the context fallback in
        // setLastClickSource never applies here.
        setLastClickSource(hmGaDimension, context, "Corp - Announcements")
        return hmGaDimension
    }

    @JvmStatic
    fun getPrimeSubscriptionFlowGaDimensions(
        productType: String,
        syftInitiatePage: String,
        syftInitiatePosition: String
    ): MutableMap<String, String> {
        // Core of the subscription-flow builders, writing in this order: et_product,
        // logged-in-only subscription details, login status, SYFT page and position, prime read
        // count, last_source from the product type, the remote-config plan group and finally
        // plan_page_experiment. login_status is written both inside setUserSubscriptionData and
        // directly, with the same value.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, productType)
        setUserSubscriptionData(hmGaDimension)
        setLoginStatus(hmGaDimension)
        setSYFTInitiatePageAndPosition(hmGaDimension, syftInitiatePage, syftInitiatePosition)
        setReadCountBeforeSyftGaDimension(hmGaDimension)
        setLastSource(hmGaDimension, productType)
        setRemoteConfigSubscriptionPlanGroup(hmGaDimension)
        setRemoteConfigSubscriptionPlanViewType(hmGaDimension)
        return hmGaDimension
    }


    fun getPlanPageSpecificGaDimensions(planGroup: PlanGroup?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // plan_group is set only when the group has a non-null plan list and a non-empty name;
        // otherwise the map stays empty.
        if (planGroup?.plans != null) {
            setSubscriptionPlanGroup(hmGaDimension, planGroup.groupName)
        }
        return hmGaDimension
    }

    @JvmStatic
    fun getAccessPassGADimension(): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // Holds only the subscription method, and only when AnalyticsUtil reports a non-empty one.
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    /**
     * Access-pass dimensions plus the screen the access flow was reached from (for example
     * "Access onboarding non-content"), recorded as the last source.
     */
    @JvmStatic
    fun getAccessPassGADimension(customDimension: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setSubscriptionDataHitLevel(hmGaDimension)
        setLastSource(hmGaDimension, customDimension)
        return hmGaDimension
    }

    fun getPrimeObGaDimension(source: String): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // et_product takes the raw source. last_source is skipped for an empty source or "ET
        // Free", so getPrimeObGaDimension("ET Free") yields only et_product.
        hmGaDimension["et_product"] = source
        setLastSource(hmGaDimension, source)
        return hmGaDimension
    }

    @JvmStatic
    fun getInterstitialAdsGADimension(pageTemplate: String?, siteSubsection: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // Each key is added only for a non-empty argument, so two null arguments give an empty
        // map.
        if (!pageTemplate.isNullOrEmpty()) {
            hmGaDimension["page_template"] = pageTemplate
        }
        if (!siteSubsection.isNullOrEmpty()) {
            hmGaDimension["site_sub_section"] = siteSubsection
        }
        return hmGaDimension
    }

    fun getPrimeSubscriptionFlowGaDimensionsTradeRecos(
        productType: String?,
        featureName: String?,
        syftInitiatePage: String,
        syftInitiatePosition: String
    ): Map<String, String> {
        // Unlike the other subscription-flow builders, et_product and feature_name are left out
        // when empty instead of being written as empty. The plan view type is computed with an
        // empty feature code, so the plan-page segment gets no "_AIPlan" suffix.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(productType)) hmGaDimension["et_product"] = productType!!
        if (!TextUtils.isEmpty(featureName)) hmGaDimension["feature_name"] = featureName!!
        hmGaDimension["login_status"] = userLoginStatus
        setUserSubscriptionData(hmGaDimension)

        setSYFTInitiatePageAndPosition(hmGaDimension, syftInitiatePage, syftInitiatePosition)

        setReadCountBeforeSyftGaDimension(hmGaDimension)
        setRemoteConfigSubscriptionPlanGroup(hmGaDimension)
        setRemoteConfigSubscriptionPlanViewType(hmGaDimension, "")
        return hmGaDimension
    }

    fun getBlockerGaDimension(context: Context?, product: String, pageTemplate: String?, source: String): Map<String, String> {
        // Product and page template are added only when non-empty. setLastClickSource is skipped
        // entirely for an empty source, so the context fallback never runs here.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(product)) {
            setProductContentType(hmGaDimension, product)
        }
        setUserDataOnSessionLevel(hmGaDimension)
        setNightMode(hmGaDimension)
        if (!TextUtils.isEmpty(pageTemplate)) {
            setPageTemplate(hmGaDimension, pageTemplate)
        }
        if (!TextUtils.isEmpty(source)) {
            setLastClickSource(hmGaDimension, context, source)
        }
        return hmGaDimension
    }

    fun getBottomTabGADimension(pageTemplate: String?): Map<String, String> {
        // feature_name repeats the page template. For "HomeTab", in any letter case, screen_title
        // is set to the homepage experiment label.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(hmGaDimension, getETProductContentType(null))
        setLoginStatus(hmGaDimension)
        setPageTemplate(hmGaDimension, pageTemplate)
        setFeatureName(hmGaDimension, pageTemplate)
        setSubscriptionDataHitLevel(hmGaDimension)
        if ("HomeTab".equals(pageTemplate, ignoreCase = true)) {
            setCD4ForHomePageExperiment(hmGaDimension)
        }
        return hmGaDimension
    }

    private fun setCD4ForHomePageExperiment(hmGaDimension: MutableMap<String, String>) {
        // Maps the homepage_experiment remote value: "1" gives "BigCards_True", "0" or an empty
        // value gives "BigCards_False", and any other value, say "3", gives "Experiment_3". The
        // remote value is read again for each comparison.
        val experimentString = RemoteConfigHelper.getStringValue("homepage_experiment")
        if (!TextUtils.isEmpty(experimentString)) {
            if ("1".equals(RemoteConfigHelper.getStringValue("homepage_experiment"), ignoreCase = true)) {
                hmGaDimension["screen_title"] = "BigCards_True"
                return
            }
            if ("0".equals(RemoteConfigHelper.getStringValue("homepage_experiment"), ignoreCase = true)) {
                hmGaDimension["screen_title"] = "BigCards_False"
                return
            }
            hmGaDimension["screen_title"] = "Experiment_$experimentString"
            return
        }
        hmGaDimension["screen_title"] = "BigCards_False"
    }

    private fun setInitialPageInDimension(
        hmGaDimension: MutableMap<String, String>,
        initiatePage: String?
    ) {
        // syft_initiate_page is written only for a non-empty page.
        if (!TextUtils.isEmpty(initiatePage)) {
            if (AppUtilities.isDynamicOfferEligible() && ETApp.isDataLoaded) {
            }
            hmGaDimension["syft_initiate_page"] = initiatePage!!
        }
    }

    private fun setSYFTInitiatePageAndPosition(
        hmGaDimension: MutableMap<String, String>,
        initiatePage: String?,
        initiatePosition: String?
    ) {
        // Position and page are each written only when non-empty, independently of each other, so
        // either key can appear without the other.
        if (!TextUtils.isEmpty(initiatePosition)) {
            hmGaDimension["syft_initiate_position"] = initiatePosition!!
        }
        setInitialPageInDimension(hmGaDimension, initiatePage)
    }

    private fun getSyftInitiatePosition(): String {
        return ""
    }

    private fun getSyftInitiatePage(): String {
        return ""
    }

    fun getMyETGaDimension(shouldPassOnboardingDate: Boolean): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (shouldPassOnboardingDate) {
            hmGaDimension["publish_date"] = ETApp.userId
        }
        return hmGaDimension
    }

    @JvmStatic
    fun getArticleGADimension(newsItem: NewsItem, context: Context?): Map<String, String> {
        // Screen-view dimensions for an article. setNewsDataForScreenView makes is_monetizable
        // "Yes" only for a non-prime, non-prime-plus article read by an unsubscribed user. The
        // item's own last clicked source is preferred, and the ETActivity context supplies one
        // when it is empty.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setNewsDataForScreenView(hmGaDimension, newsItem)
        setLastClickSource(
            hmGaDimension,
            context,
            getLastClickedSourceFromNewsItem(newsItem)
        )
        setLoginStatus(hmGaDimension)
        setSubscriptionDataHitLevel(hmGaDimension)
        setArticlePaywallView(hmGaDimension, newsItem)
        return hmGaDimension
    }

    @JvmStatic
    fun getLoginFlowGADimension(initiatePosition: String?, initiatePage: String?): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()

        // Both sign-in keys are always present, holding "NA" when their argument is null or empty,
        // so reports never see either key missing.
        if (!TextUtils.isEmpty(initiatePosition)) {
            hmGaDimension["sign_in_initiation_position"] = initiatePosition!!
        } else {
            hmGaDimension["sign_in_initiation_position"] = "NA"
        }

        if (!TextUtils.isEmpty(initiatePage)) {
            hmGaDimension["signin_initiate_page"] = initiatePage!!
        } else {
            hmGaDimension["signin_initiate_page"] = "NA"
        }

        setProductContentType(hmGaDimension, getETProductContentType(null))
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    @JvmStatic
    fun getArticleShowPageWidgetGADimension(newsItem: NewsItem?): Map<String, String> {
        // The three analytics keys are first written only when non-empty. setNewsData then
        // rewrites page_template, site_section and site_sub_section unconditionally from the same
        // analytics, so they end up present even when empty. A null item returns an empty map.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (newsItem != null) {
            val analytics = newsItem.analytics
            if (!TextUtils.isEmpty(getPageTemplate(analytics))) {
                hmGaDimension["page_template"] = getPageTemplate(analytics)
            }
            if (!TextUtils.isEmpty(getSiteSection(analytics))) {
                hmGaDimension["site_section"] = getSiteSection(analytics)
            }
            if (!TextUtils.isEmpty(getSiteSubSection(analytics))) {
                hmGaDimension["site_sub_section"] = getSiteSubSection(analytics)
            }
            setProductContentType(
                hmGaDimension,
                getETProductContentTypeBasedOnNewsItemType(newsItem)
            )
            setNewsData(hmGaDimension, newsItem)
            setSubscriptionDataHitLevel(hmGaDimension)
        }
        return hmGaDimension
    }

    @JvmStatic
    fun getArticleShowPageWidgetGADimensionForSubscription(newsItem: NewsItem?): Map<String, String> {
        // Subscription variant of the widget builder. It also adds paywall_experiment and, when
        // the item has analytics, last_click_source from those analytics, stored as empty when
        // absent.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (newsItem != null) {
            val analytics = newsItem.analytics
            if (!TextUtils.isEmpty(getPageTemplate(analytics))) {
                hmGaDimension["page_template"] = getPageTemplate(analytics)
            }
            if (!TextUtils.isEmpty(getSiteSection(analytics))) {
                hmGaDimension["site_section"] = getSiteSection(analytics)
            }
            if (!TextUtils.isEmpty(getSiteSubSection(analytics))) {
                hmGaDimension["site_sub_section"] = getSiteSubSection(analytics)
            }
            setProductContentType(
                hmGaDimension,
                getETProductContentTypeBasedOnNewsItemType(newsItem)
            )
            setNewsData(hmGaDimension, newsItem)
            setSubscriptionDataHitLevel(hmGaDimension)
            setArticlePaywallView(hmGaDimension, newsItem)
            if (newsItem.analytics != null) {
                setLastClickSource(
                    hmGaDimension,
                    null,
                    newsItem.analytics.lastClickedSource ?: ""
                )
            }
        }
        return hmGaDimension
    }

    private fun setNewsDataForScreenView(hmGaDimension: MutableMap<String, String>, newsItem: NewsItem) {
        // is_monetizable is "Yes" only when the article is neither prime nor prime plus and the
        // user is not subscribed.
        setMonetizationGaDimension(
            hmGaDimension,
            !newsItem.isPrimeArticle && !newsItem.isPrimePlusArticle
        )
        setNewsData(hmGaDimension, newsItem)
    }

    private fun getLastClickedSourceFromNewsItem(newsItem: NewsItem?): String {
        // Returns the analytics' lastClickedSource, or an empty string when the item, its
        // analytics or the value is missing.
        var lastClickSource = ""

        if (newsItem != null && newsItem.analytics != null && !TextUtils.isEmpty(
                newsItem.analytics.lastClickedSource
            )
        ) {
            lastClickSource = newsItem.analytics.lastClickedSource.toString()
        }
        return lastClickSource
    }

    private fun setArticlePaywallView(
        hmGaDimension: MutableMap<String, String>,
        newsItem: NewsItem?
    ) {
        // Builds a paywall label only for an item that has content1 but no story. Precedence: a
        // blocked article detail in India gives "Plans on Paywall", an article blocker sale in
        // India gives "Shown SYFT on Paywall with Offer", and anything else gives "Shown SYFT on
        // Paywall". A benefits image appends " | Revamped Benefits". Items outside that branch get
        // "NA".
        var experimentVal = ""

        if (newsItem != null && !TextUtils.isEmpty(newsItem.content1) && TextUtils.isEmpty(newsItem.story)) {
            if (FeedConfigRepository.isArticleDetailBlocked &&
                FeedConfigRepository.isIndia
            ) {
                experimentVal = "Plans on Paywall"
            } else if (AppConfigManager.getInstance().getCheckFeedItems()?.articleBlockerSale !=
                null && FeedConfigRepository.isIndia
            ) {
                experimentVal = "Shown SYFT on Paywall with Offer"
            } else {
                experimentVal = "Shown SYFT on Paywall"
            }

            when {
                AppUtilities.hasPrimeBenefitsImage() -> {
                    experimentVal += " | Revamped Benefits"
                }
            }
        }

        when {
            TextUtils.isEmpty(experimentVal).not() -> hmGaDimension["paywall_experiment"] =
                experimentVal

            else -> hmGaDimension["paywall_experiment"] = "NA"
        }
    }

    /**
     * Login-funnel event dimensions. The caller's map is copied, never changed. Non-empty fields
     * of the login model are copied in first, then the fixed login-page keys overwrite any caller
     * values. featureName joins the model's lastClickSource and featureName, so "Home" and
     * "Alerts" give "Home | Alerts". A null part prints as "null", and with no model featureName
     * stays empty.
     */
    @JvmStatic
    @JvmOverloads
    fun getLoginMandatoryGaDimension(
        eventName: String,
        data: LoginFlowGa4Model?,
        gaDimensionMap: HashMap<String, String>? = null,
        loginMethod: String?,
        error: String? = ""
    ): Map<String, String> {
        val gaParams = gaDimensionMap?.let { HashMap(it) } ?: HashMap()
        var featureName = ""

        data?.let {
            featureName = "${it.lastClickSource} | ${it.featureName}"

            it.featureName?.takeIf { s -> s.isNotEmpty() }?.let { s ->
                gaParams["feature_name"] = s.toString()
            }
            it.lastClickSource?.takeIf { s -> s.isNotEmpty() }?.let { s ->
                gaParams["last_click_source"] = s.toString()
            }
            it.etProduct?.takeIf { s -> s.isNotEmpty() }?.let { s ->
                gaParams["et_product"] = s.toString()
            }
            it.contentMsid?.takeIf { s -> s.isNotEmpty() }?.let { s ->
                gaParams["content_msid"] = s.toString()
            }
        }

        gaParams["page_template"] = "login_page"
        gaParams["screen_title"] = "login_page"
        gaParams["login_status"] = userLoginStatus
        gaParams["user_grx_id"] = SeldeLixHelper.getInstance().getUuId()
        gaParams["ga_url"] = "login_page_url"

        // event_name is written after setCommonProperties, so the returned map holds the eventName
        // argument under that key.
        ClickStreamCustomDimension.setCommonProperties(gaParams)
        gaParams["event_name"] = eventName

        // login_method precedence: a non-empty loginMethod argument first, then any value already
        // in the caller's map, then the user's login type through setLoginMethod.
        if (!loginMethod.isNullOrEmpty()) {
            gaParams["login_method"] = loginMethod
        }

        if (!error.isNullOrEmpty()) {
            gaParams["error_name"] = error
        }

        if (gaParams["login_method"].isNullOrEmpty()) {
            setLoginMethod(gaParams)
        }

        // For users eligible for a free trial, the acquisition source and sub-source are filled
        // only when the caller did not already provide them; the sub-source reuses the joined
        // featureName.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            if (gaParams["acqSource"].isNullOrEmpty()) {
                gaParams["acqSource"] = "free_trial"
            }
            if (gaParams["acqSubSource"].isNullOrEmpty()) {
                gaParams["acqSubSource"] = featureName
            }
        }

        return gaParams
    }

    private fun setSubscriptionDataHitLevel(hmGaDimension: MutableMap<String, String>) {
        // subscription_method is written only when AnalyticsUtil reports a non-empty method.
        if (AnalyticsUtil.getSubscriptionMethod().isNullOrEmpty()) {
            return
        }
        hmGaDimension["subscription_method"] = AnalyticsUtil.getSubscriptionMethod()
    }

    private fun setSubscriptionDataSessionLevel(hmGaDimension: MutableMap<String, String>) {
        // Session-level acquisition type, written only when non-empty.
        if (!TextUtils.isEmpty(AnalyticsUtil.getSubscriptionUserAcquisitionType())) {
            hmGaDimension["prime_user_acquisition_type"] = AnalyticsUtil.getSubscriptionUserAcquisitionType()
        }
    }

    private fun setSubscriptionPaymentMode(hmGaDimension: MutableMap<String, String>) {
        // payment_mode, and plan_name in the next function, come from the first purchased plan.
        // Each is skipped when there is no plan or when the field is null.
        val firstPlan = AnalyticsUtil.getFirstPurchasedSubscriptionPlan()
        if (firstPlan != null) {
            val paymentMode = firstPlan.paymentMode
            if (paymentMode != null) {
                hmGaDimension["payment_mode"] = paymentMode
            }
        }
    }

    private fun setSubscriptionPlanName(hmGaDimension: MutableMap<String, String>) {
        val firstPlan = AnalyticsUtil.getFirstPurchasedSubscriptionPlan()
        if (firstPlan != null) {
            val planName = firstPlan.name
            if (planName != null) {
                hmGaDimension["plan_name"] = planName
            }
        }
    }

    private fun setSubscriptionDataUserLevel(hmGaDimension: MutableMap<String, String>) {
        // User-level keys: acquisition type and subscription details, each written only when
        // non-empty.
        if (!TextUtils.isEmpty(AnalyticsUtil.getSubscriptionUserAcquisitionType())) {
            hmGaDimension["prime_user_acquisition_type"] = AnalyticsUtil.getSubscriptionUserAcquisitionType()
        }
        if (!TextUtils.isEmpty(AnalyticsUtil.getSubscriptionDetails())) {
            hmGaDimension["subscription_details_user"] = AnalyticsUtil.getSubscriptionDetails()
        }
    }

    private fun setUserDataOnHitLevel(hmGaDimension: MutableMap<String, String>) {
    }

    private fun setUserDataOnSessionLevel(hmGaDimension: MutableMap<String, String>) {
        // staging_user is always "No". night_mode and paywall_signalling are added only when their
        // AnalyticsUtil values are non-empty.
        hmGaDimension["staging_user"] = "No"
        if (!TextUtils.isEmpty(AnalyticsUtil.getNightModeStatus())) {
            hmGaDimension["night_mode"] = AnalyticsUtil.getNightModeStatus()
        }
        if (!TextUtils.isEmpty(AnalyticsUtil.getPrimeIconWithTitleShown())) {
            hmGaDimension["paywall_signalling"] = AnalyticsUtil.getPrimeIconWithTitleShown()
        }
    }

    private fun setUserSubscriptionData(hmGaDimension: MutableMap<String, String>) {
        // Nothing is written for logged-out users. Logged-in users get payment mode, plan name,
        // login method, login status and the feature permission list.
        if (AppUtilities.isUserLoggedIn()) {
            setSubscriptionPaymentMode(hmGaDimension)
            setSubscriptionPlanName(hmGaDimension)
            setLoginMethod(hmGaDimension)
            setLoginStatus(hmGaDimension)
            setFeaturePermission(hmGaDimension)
        }
    }

    private fun setFeaturePermission(hmGaDimension: MutableMap<String, String>) {
        // Stores the accessible feature list from SubscriptionUISdk as one comma-joined string, so
        // features a and b give "a,b" and an empty list gives an empty string.
        hmGaDimension["feature_permission"] = SubscriptionUISdk.getUserAccessibleFeatureList(ETApplication.instance)
            .joinToString(",")
    }

    private fun getAudioIdOrNewsMsId(newsItem: NewsItem): String {
        if (newsItem.analytics != null && !TextUtils.isEmpty(newsItem.analytics.audioEmbeds)) {
            return newsItem.analytics.audioEmbeds.toString()
        }
        return ""
    }

    private fun getAudioEmbedInArticle(newsItem: NewsItem): String {
        // Reports whether the article body holds an <audio tag: prime and prime-plus articles are
        // searched in content1, all others in story. When the analytics audio id is present, it is
        // joined through TextConcat.concat with " : " and appended after "Yes - Audio" or "No -
        // Audio". Without an id the result is just the status.
        var audioId = getAudioIdOrNewsMsId(newsItem)
        if (!TextUtils.isEmpty(audioId)) audioId = TextConcat.concat(" : ", audioId) else audioId = ""
        var articleWithAudio = false
        if (newsItem.isPrimePlusArticle || newsItem.isPrimeArticle) {
            if (!TextUtils.isEmpty(newsItem.content1) &&
                newsItem.content1?.contains("<audio") ?: false
            ) articleWithAudio = true
        } else if (!TextUtils.isEmpty(newsItem.story) &&
            newsItem.story?.contains("<audio") ?: false
        ) {
            articleWithAudio = true
        }
        val status = if (articleWithAudio) "Yes - Audio" else "No - Audio"
        return status + audioId
    }

    private fun getVideoIdOrNewsMsId(newsItem: NewsItem): String {
        if (newsItem.analytics != null && !TextUtils.isEmpty(newsItem.analytics.videoEmbeds)) {
            return newsItem.analytics.videoEmbeds.toString()
        }
        return ""
    }

    private fun getVideoEmbedInArticle(newsItem: NewsItem): String {
        // Same logic as the audio variant, looking for <video tags and the analytics video id,
        // with "Yes - Video" or "No - Video" as the status.
        var videoId = getVideoIdOrNewsMsId(newsItem)
        if (!TextUtils.isEmpty(videoId)) videoId = TextConcat.concat(" : ", videoId) else videoId = ""
        var articleWithVideo = false
        if (newsItem.isPrimePlusArticle || newsItem.isPrimeArticle) {
            if (!TextUtils.isEmpty(newsItem.content1) &&
                newsItem.content1?.contains("<video") ?: false
            ) articleWithVideo = true
        } else if (!TextUtils.isEmpty(newsItem.story) &&
            newsItem.story?.contains("<video") ?: false
        ) {
            articleWithVideo = true
        }
        val status = if (articleWithVideo) "Yes - Video" else "No - Video"
        return status + videoId
    }

    private fun getContentMsId(newsItem: NewsItem): String {
        return if (!TextUtils.isEmpty(newsItem.id)) {
            newsItem.id.toString()
        } else {
            ""
        }
    }

    private fun getContentAge(newsItem: NewsItem): String {
        // Buckets the article's age against two days, which is 172,800,000 ms. publishDate must be
        // a millisecond epoch string, because toLong throws NumberFormatException otherwise and
        // nothing here catches it. An article published 30 hours ago has a diff of 108,000,000,
        // below the limit, giving "< 48hrs". The result is empty without analytics or a date.
        var contentAge = ""
        if (newsItem.analytics != null && !TextUtils.isEmpty(newsItem.analytics.publishDate)) {
            val publishDate = newsItem.analytics.publishDate.toString()
            val publishDateLong = publishDate.toLong()
            val diff = Date().time - publishDateLong
            val days = 24 * 60 * 60 * 1000L * 2 //2 days
            contentAge = if (diff < days) {
                "< 48hrs"
            } else {
                "> 48hs"
            }
        }
        return contentAge
    }

    private fun getSpecialCoverage(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.specialCoverage)) {
            analytics.specialCoverage.toString()
        } else {
            ""
        }
    }

    private fun getSectionId(newsItem: NewsItem): String {
        // Takes the last id in the comma-separated catids list, so "12,34,56" gives "56". Trailing
        // empty parts are dropped first, so "12,34," gives "34".
        var sectionId = ""
        if (!TextUtils.isEmpty(newsItem.catids)) {
            val sectionIdArr =
                newsItem.catids.toString().split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            sectionId = sectionIdArr[sectionIdArr.size - 1]
        }
        return sectionId
    }

    private fun getNewsType(newsItem: NewsItem): String {
        // The prime check comes first, so an item flagged both prime and prime plus is reported as
        // "ET Premium".
        return if (newsItem.isPrimeArticle) {
            "ET Premium"
        } else if (newsItem.isPrimePlusArticle) {
            "Prime"
        } else {
            "ET Free"
        }
    }

    private fun getNewsItemLayout(newsItem: NewsItem): String {
        return if (!TextUtils.isEmpty(newsItem.layout)) {
            newsItem.layout.toString()
        } else {
            ""
        }
    }

    private fun getNewsItemType(newsItem: NewsItem): String {
        return if (!TextUtils.isEmpty(newsItem.type)) {
            newsItem.type.toString()
        } else {
            ""
        }
    }

    private fun getNewsItemImageType(newsItem: NewsItem): String {
        // A big image wins over every other flag. Otherwise a "1" in noImage or noim, an empty im
        // or a Herotext type gives "No Image", and anything else gives "Small Image".
        return if (newsItem.isBigImageEnabled) {
            "Big Image"
        } else if ("1".equals(newsItem.noImage, ignoreCase = true) || "1".equals(
                newsItem.noim,
                ignoreCase = true
            ) ||
            TextUtils.isEmpty(newsItem.im) || "Herotext".equals(newsItem.type, ignoreCase = true)
        ) {
            "No Image"
        } else {
            "Small Image"
        }
    }

    private fun getNewsItemTypeLayout(newsItem: NewsItem): String {
        // Joins news type, layout, type and image type with " - ", skipping empty parts.
        // getNewsType and getNewsItemImageType never return empty, so the result has at least two
        // parts. A free article with layout "x", no type and a small image gives "ET Free - x -
        // Small Image".
        var newsTypeLayout = getNewsType(newsItem)
        val spacerString = " - "
        newsTypeLayout = if (!TextUtils.isEmpty(newsTypeLayout)) {
            newsTypeLayout + spacerString
        } else {
            ""
        }
        val newsItemLayout = getNewsItemLayout(newsItem)
        if (!TextUtils.isEmpty(newsItemLayout)) {
            newsTypeLayout = "$newsTypeLayout$newsItemLayout$spacerString"
        }
        val newsItemType = getNewsItemType(newsItem)
        if (!TextUtils.isEmpty(newsItemType)) {
            newsTypeLayout = "$newsTypeLayout$newsItemType$spacerString"
        }
        val imageType = getNewsItemImageType(newsItem)
        if (!TextUtils.isEmpty(imageType)) {
            newsTypeLayout = newsTypeLayout + imageType
        }
        return if (TextUtils.isEmpty(newsTypeLayout)) {
            ""
        } else {
            newsTypeLayout
        }
    }

    private fun getPersonalisedNewsType(newsItem: NewsItem): String {
        return if (newsItem.isPersonalized) {
            "Personalised"
        } else {
            "Non - Personalised"
        }
    }

    @JvmStatic
    fun setNewsClickGADimension(
        hmGaDimension: MutableMap<String, String>,
        newsItem: NewsItem
    ): Map<String, String> {
        // Writes into the caller's map and returns that same map. Items whose hostid is "364" get
        // et_product "ePaper"; all others take the news-based label.
        hmGaDimension["personalized_content"] = getPersonalisedNewsType(newsItem)
        hmGaDimension["et_product_item"] = getNewsItemTypeLayout(newsItem)
        if ("364" == newsItem.hostid) {
            setProductContentType(hmGaDimension, getETProductContentType(PRODUCT_TYPE.EPAPER))
        } else {
            setProductContentType(hmGaDimension, getETProductContentTypeBasedOnNewsItemType(newsItem))
        }
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    private fun getScreenTitle(newsItem: NewsItem?): String {
        var screenTitle = ""
        if (newsItem != null && !TextUtils.isEmpty(newsItem.hl)) {
            screenTitle = newsItem.hl.toString()
        }
        return screenTitle
    }

    private fun getPublishDate(analytics: Analytics?): String {
        // Formats publishDate through DateUtil with "MMM dd, yyyy". It returns "NA" when the date
        // is missing, and setNewsData checks for that before falling back to the raw da string.
        return if (analytics != null && !TextUtils.isEmpty(analytics.publishDate)) {
            DateUtil.convertLongDateToChangedFormat(analytics.publishDate, "MMM dd, yyyy")
        } else {
            "NA"
        }
    }

    private fun getPublishTime(analytics: Analytics?): String {
        // Time part of the same date, using "hh.mm a z"; an empty string rather than "NA" when the
        // date is missing.
        return if (analytics != null && !TextUtils.isEmpty(analytics.publishDate)) {
            DateUtil.convertLongDateToChangedFormat(analytics.publishDate, "hh.mm a z")
        } else {
            ""
        }
    }

    private fun getAuthorName(newsItem: NewsItem): String {
        // The byline, and the agency in the next function, default to "NA" when empty.
        return if (!TextUtils.isEmpty(newsItem.bl)) {
            newsItem.bl.toString()
        } else {
            "NA"
        }
    }

    private fun getAgency(newsItem: NewsItem): String {
        return if (!TextUtils.isEmpty(newsItem.ag)) {
            newsItem.ag.toString()
        } else {
            "NA"
        }
    }

    private fun getSiteSection(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.siteSection)) {
            analytics.siteSection.toString()
        } else {
            ""
        }
    }

    private fun getSiteSubSection(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.siteSubSection)) {
            analytics.siteSubSection.toString()
        } else {
            ""
        }
    }

    private fun getPageTemplate(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.pageTemplate)) {
            analytics.pageTemplate.toString()
        } else {
            ""
        }
    }

    private fun getTagsMetaKeyword(newsItem: NewsItem): String {
        // Returns the topic of the item's tags, or an empty string when tags or topic is missing.
        var tagMetaKW = ""
        if (!TextUtils.isEmpty(if (newsItem.tags != null) newsItem.tags.topic else "")) {
            tagMetaKW = newsItem.tags?.topic ?: ""
        }
        return tagMetaKW
    }

    private fun getSubsectionName(newsItem: NewsItem): String {
        return if (!TextUtils.isEmpty(newsItem.sectionName)) {
            newsItem.sectionName.toString()
        } else {
            ""
        }
    }

    private fun getPageLocation(newsItem: NewsItem): String {
        // Page location prefers wu, then ga, then the headline hl, and falls back to an empty
        // string.
        return if (!TextUtils.isEmpty(newsItem.wu)) {
            newsItem.wu.toString()
        } else if (!TextUtils.isEmpty(newsItem.ga)) {
            newsItem.ga.toString()
        } else if (!TextUtils.isEmpty(newsItem.hl)) {
            newsItem.hl.toString()
        } else {
            ""
        }
    }

    private fun getContentTargetAudience(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.contentTargetAudience)) {
            analytics.contentTargetAudience.toString()
        } else {
            ""
        }
    }

    private fun getContentSelfLife(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.contentShelfLife)) {
            analytics.contentShelfLife.toString()
        } else {
            ""
        }
    }

    private fun getContentTone(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.contentTone)) {
            analytics.contentTone.toString()
        } else {
            ""
        }
    }

    private fun getAdaptivePaywallHitStatus(analytics: Analytics?): String {
        // The field is converted with toString whenever analytics is present, with no emptiness
        // check. With no analytics this getter returns an empty string, while
        // getAdaptiveScoreMoreThanThreshold, getMlStatus and getAdaptiveStatus return "NA".
        return if (null != analytics) {
            analytics.isAdaptivePaywalHitStatus.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveScore(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.adaptiveScore)) {
            analytics.adaptiveScore.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveProbabilityPercentage(analytics: Analytics?): String {
        // Probability, eligibility rule, article length, ML score and ML threshold default to
        // "NA". The read counts, score, loyalty and paywall hits default to an empty string.
        return if (analytics != null && !TextUtils.isEmpty(analytics.adaptiveProbabilityPercentage)) {
            analytics.adaptiveProbabilityPercentage.toString()
        } else {
            "NA"
        }
    }

    private fun getAdaptiveEligibilityPaywallRule(analytics: Analytics?): String {
        return if (analytics != null && !TextUtils.isEmpty(analytics.adaptiveEligibilityPaywallRule)) {
            analytics.adaptiveEligibilityPaywallRule.toString()
        } else {
            "NA"
        }
    }

    private fun getAdaptivePaidArticlesRead(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptivePaidArticlesReadLifeTime)) {
            newsAnalytics.adaptivePaidArticlesReadLifeTime.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveFreeArticlesRead(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptiveFreeArticlesReadLifeTime)) {
            newsAnalytics.adaptiveFreeArticlesReadLifeTime.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveBureauArticlesRead(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptiveBureauArticlesReadLifeTime)) {
            newsAnalytics.adaptiveBureauArticlesReadLifeTime.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveLengthOfArticle(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptiveLengthOfArticle)) {
            newsAnalytics.adaptiveLengthOfArticle.toString()
        } else {
            "NA"
        }
    }

    private fun getAdaptiveLoyalty(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptiveDaysActiveLifeTime)) {
            newsAnalytics.adaptiveDaysActiveLifeTime.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveHitsPaywall(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.adaptiveHitsPaywall)) {
            newsAnalytics.adaptiveHitsPaywall.toString()
        } else {
            ""
        }
    }

    private fun getAdaptiveScoreMoreThanThreshold(newsAnalytics: Analytics?): String {
        return if (null != newsAnalytics) {
            newsAnalytics.isAdaptiveScoreMoreThanThreshold.toString()
        } else {
            "NA"
        }
    }

    private fun getAdaptiveResponseSource(newsAnalytics: Analytics?): String {
        // Only a null source gives "NA". An empty source passes through as an empty string, which
        // setAdaptivePaywallStatus then compares against "ML".
        return if (null != newsAnalytics && newsAnalytics.adaptiveResponseSource != null) {
            newsAnalytics.adaptiveResponseSource.toString()
        } else {
            "NA"
        }
    }

    private fun getMlStatus(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null) {
            newsAnalytics.mlStatus.toString()
        } else {
            "NA"
        }
    }

    private fun getMlScore(newsAnalytics: Analytics?): String {
        return if (null != newsAnalytics && !TextUtils.isEmpty(newsAnalytics.mlScore)) {
            newsAnalytics.mlScore.toString()
        } else {
            "NA"
        }
    }

    private fun getMlThresholdValue(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null && !TextUtils.isEmpty(newsAnalytics.mlThresholdValue)) {
            newsAnalytics.mlThresholdValue.toString()
        } else {
            "NA"
        }
    }

    private fun getAdaptiveStatus(newsAnalytics: Analytics?): String {
        return if (newsAnalytics != null) {
            newsAnalytics.adaptiveStatus.toString()
        } else {
            "NA"
        }
    }

    @JvmStatic
    fun setReadCountBeforeSyftGaDimension(hmGaDimension: MutableMap<String, String>?) {
        // A null map is ignored.
        if (hmGaDimension == null) {
            return
        }
        // Reads the Int preference under preferences_syft_first_read_count, with 0 passed as the
        // default. Int.toString never yields an empty string, so the key holds a number such as
        // "3".
        val readCountBeforeSyft = AppUtilities.getUserInt(
            AppContextProvider2.getApplication().applicationContext,
            "preferences_syft_first_read_count", 0
        ).toString()

        if (!TextUtils.isEmpty(readCountBeforeSyft)) {
            hmGaDimension["prime_article_read_before_syft"] = readCountBeforeSyft
        } else {
            hmGaDimension["prime_article_read_before_syft"] = "NA"
        }
    }

    /**
     * This function will set the plan view type for the subscription plan,
     * which is controlled via the remote key plan_view_type.
     *
     */
    fun setRemoteConfigSubscriptionPlanViewType(hmGaDimension: MutableMap<String, String>, featureCode: String = "") {
        // Nothing is written when plan_view_type is empty. Otherwise segments are appended with "
        // | " in this order: "Old Plan Page", the view type, payment mode, drop-off nudge,
        // planpage_experiment (India only), plan-page type, guest purchase, mobile capture and
        // plans-after-login. For example, view type "V", payment_mode "1", no nudge, outside
        // India, a normal plan page, guest purchase for a logged-out user, mobile_capture_flow "1"
        // and plans-after-login enabled give "Old Plan Page | V | Google Pay | Normal | Dont Show
        // Login Screen | Skippable_Popup | PAL_OTP".
        val planViewType = RemoteConfigHelper.getStringValue("plan_view_type")
        if (!TextUtils.isEmpty(planViewType)) {
            var experimentType = "Old Plan Page | " + planViewType
            if (getPaymentMode().isNotEmpty()) {
                experimentType = "$experimentType | ${getPaymentMode()}"
            }
            if (ETApp.isPaywallShown) {
                experimentType = "$experimentType | Plan Page drop off nudge"
            }
            // planpage_experiment
            val planpageExperimentVal =
                RemoteConfigHelper.getStringValue("planpage_experiment")
            if (Utility.isINLocation() && !TextUtils.isEmpty(planpageExperimentVal)
            ) {
                if (TextUtils.isEmpty(experimentType)) {
                    experimentType = planpageExperimentVal
                } else {
                    experimentType = "$experimentType | $planpageExperimentVal"
                }
            }

            // getPlanPageExperimentAnalyticsTypeValue always returns a non-empty label, so this
            // value stays non-empty from here on.
            var updatedPlanPageAnalyticsType = getPlanPageExperimentAnalyticsTypeValue(featureCode)
            if (!TextUtils.isEmpty(experimentType)) {
                updatedPlanPageAnalyticsType = "$experimentType | $updatedPlanPageAnalyticsType"
            }

            if (GuestPurchaseManager.isGuestPurchaseEnabled() && !AppUtilities.isUserLoggedIn()) {
                updatedPlanPageAnalyticsType = if (TextUtils.isEmpty(updatedPlanPageAnalyticsType)) {
                    "Dont Show Login Screen"
                } else {
                    updatedPlanPageAnalyticsType + " | Dont Show Login Screen"
                }
            }

            val captureExperiment = getMobileCaptureExperimentValue()
            if (!TextUtils.isEmpty(captureExperiment)) {
                updatedPlanPageAnalyticsType = if (TextUtils.isEmpty(updatedPlanPageAnalyticsType)) {
                    captureExperiment
                } else {
                    "$updatedPlanPageAnalyticsType | $captureExperiment"
                }
            }

            val plansAfterLoginExperimentValue = getPlansAfterLoginExperimentValue()
            val finalPlanPageAExperimentType = if (!TextUtils.isEmpty(plansAfterLoginExperimentValue)) {
                if (!TextUtils.isEmpty(updatedPlanPageAnalyticsType)) {
                    "$updatedPlanPageAnalyticsType | $plansAfterLoginExperimentValue"
                } else {
                    plansAfterLoginExperimentValue
                }
            } else {
                updatedPlanPageAnalyticsType
            }
            hmGaDimension["plan_page_experiment"] = finalPlanPageAExperimentType
        }
    }

    fun setPlanTypeAndSaleCustomDimension(
        hmGaDimension: MutableMap<String, String>,
        isSaleLive: Boolean,
        includeSaleAnalytics: Boolean,
        isCardBankOfferShown: Boolean,
        isSinglePlanViewShown: Boolean,
        featureCode: String
    ) {
        // Uses the same segment chain as setRemoteConfigSubscriptionPlanViewType, but always
        // writes plan_page_experiment, even when plan_view_type is empty. It also inserts the
        // single plan, card bank offer and sale segments after the plan-page type. For example,
        // with no view type, outside India, a cluster plan page, a feature code not in the AI
        // list, a single plan view and a live sale with sale analytics on, the value is "Cluster |
        // single plan | saleLive_true".
        val planViewType = RemoteConfigHelper.getStringValue("plan_view_type")
        var experimentType: String
        if (!TextUtils.isEmpty(planViewType)) {
            experimentType = "Old Plan Page | " + planViewType
            if (getPaymentMode().isNotEmpty()) {
                experimentType = "$experimentType | ${getPaymentMode()}"
            }
            if (ETApp.isPaywallShown) {
                experimentType = "$experimentType | Plan Page drop off nudge"
            }
        } else {
            experimentType = ""
        }
        val planpageExperimentVal = RemoteConfigHelper.getStringValue("planpage_experiment")
        if (Utility.isINLocation() && !TextUtils.isEmpty(planpageExperimentVal)) {
            if (TextUtils.isEmpty(experimentType)) {
                experimentType = planpageExperimentVal
            } else {
                experimentType = "$experimentType | $planpageExperimentVal"
            }
        }
        var planPageAnalyticsTypeValue = getPlanPageExperimentAnalyticsTypeValue(featureCode)
        if (!TextUtils.isEmpty(experimentType)) {
            planPageAnalyticsTypeValue = "$experimentType | $planPageAnalyticsTypeValue"
        }
        if (isSinglePlanViewShown) {
            planPageAnalyticsTypeValue = if (TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                "single plan"
            } else {
                "$planPageAnalyticsTypeValue | single plan"
            }
        }
        if (isCardBankOfferShown) {
            planPageAnalyticsTypeValue = if (TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                "onCardBankOffer"
            } else {
                "$planPageAnalyticsTypeValue | onCardBankOffer"
            }
        }
        // Sale segments are added only when includeSaleAnalytics is set; isSaleLive then chooses
        // saleLive_true or saleLive_false.
        if (includeSaleAnalytics) {
            if (isSaleLive) {
                planPageAnalyticsTypeValue = if (TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                    planPageAnalyticsTypeValue + "saleLive_true"
                } else {
                    "$planPageAnalyticsTypeValue | saleLive_true"
                }
            } else if (TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                planPageAnalyticsTypeValue = planPageAnalyticsTypeValue + "saleLive_false"
            } else {
                planPageAnalyticsTypeValue = "$planPageAnalyticsTypeValue | saleLive_false"
            }
        }
        if (GuestPurchaseManager.isGuestPurchaseEnabled() && !AppUtilities.isUserLoggedIn()) {
            planPageAnalyticsTypeValue = if (TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                "Dont Show Login Screen"
            } else {
                "$planPageAnalyticsTypeValue | Dont Show Login Screen"
            }
        }
        val captureExperiment = getMobileCaptureExperimentValue()
        if (!TextUtils.isEmpty(captureExperiment)) {
            planPageAnalyticsTypeValue = if (!TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                "$planPageAnalyticsTypeValue | $captureExperiment"
            } else {
                captureExperiment
            }
        }
        val plansAfterLoginExperimentValue = getPlansAfterLoginExperimentValue()
        hmGaDimension["plan_page_experiment"] = if (!TextUtils.isEmpty(plansAfterLoginExperimentValue)) {
            if (!TextUtils.isEmpty(planPageAnalyticsTypeValue)) {
                "$planPageAnalyticsTypeValue | $plansAfterLoginExperimentValue"
            } else {
                plansAfterLoginExperimentValue
            }
        } else {
            planPageAnalyticsTypeValue
        }
    }

    private fun getPaymentMode(): String {
        // payment_mode "1" maps to "Google Pay" and "2" to "Et Pay + Google Pay". Any other value
        // maps to an empty string, which callers skip.
        val paymentMode = RemoteConfigHelper.getStringValue("payment_mode")
        return if ("1".equals(paymentMode, ignoreCase = true)) {
            "Google Pay"
        } else if ("2".equals(paymentMode, ignoreCase = true)) {
            "Et Pay + Google Pay"
        } else {
            ""
        }
    }

    @JvmStatic
    fun getFirebaseRunningExperiments(): String {
        // Joins the active experiment labels with "|". The homepage label is never empty, so it
        // always leads, for example "BigCards_False|mytimes" when the MyTimes flag is the only
        // other one on.
        val planPageExperimentString = getHomePageExperimentValue()
        val experiments = ArrayList<String>()
        if (!TextUtils.isEmpty(planPageExperimentString)) {
            experiments.add(planPageExperimentString)
        }
        // MyTimes Experiment
        if (RemoteConfigHelper.getBooleanValue("is_mytimes_enabled")) {
            experiments.add("mytimes")
        }
        if (Utility.isMarketToolsVideoExperimentEnabled()) {
            experiments.add("mkttools_video_flow")
        }

        if (Utility.shouldShowVideoBlocker()) {
            experiments.add("_PaywallWithVideo")
        }

        return TextUtils.join("|", experiments)
    }

    @JvmStatic
    fun getHomePageExperimentValue(): String {
        // Returns the same labels that setCD4ForHomePageExperiment stores, for callers that need
        // the string itself.
        val experimentString = RemoteConfigHelper.getStringValue("homepage_experiment")
        var value = ""
        if (!TextUtils.isEmpty(experimentString)) {
            value = when {
                "1".equals(
                    RemoteConfigHelper.getStringValue("homepage_experiment"),
                    ignoreCase = true
                ) -> "BigCards_True"

                "0".equals(
                    RemoteConfigHelper.getStringValue("homepage_experiment"),
                    ignoreCase = true
                ) -> "BigCards_False"

                else -> "Experiment_$experimentString"
            }
        } else {
            value = "BigCards_False"
        }
        return value
    }

    private fun getMobileCaptureExperimentValue(): String {
        // mobile_capture_flow mapping: an empty value or "0" gives no segment, "1" gives
        // "Skippable_Popup", and any other value gives "NonSkippable_Popup".
        val mobileCaptureFlowKeyVal =
            RemoteConfigHelper.getStringValue("mobile_capture_flow")
        var mobileCaptureValue = ""
        if (!TextUtils.isEmpty(mobileCaptureFlowKeyVal)
        ) {
            if (mobileCaptureFlowKeyVal.equals("0", ignoreCase = true)) {
                mobileCaptureValue = ""
            } else if (mobileCaptureFlowKeyVal.equals("1", ignoreCase = true)) {
                mobileCaptureValue = "Skippable_Popup"
            } else {
                mobileCaptureValue = "NonSkippable_Popup"
            }
        }
        return mobileCaptureValue
    }

    private fun getPlansAfterLoginExperimentValue(): String {
        // Returns "PAL_OTP" when the enable_plans_after_login flag is on, and an empty string
        // otherwise.
        val plApalAfterLoginExperimentExp =
            RemoteConfigHelper.getBooleanValue("enable_plans_after_login")
        var plApalAfterLoginExperiment = ""
        if (plApalAfterLoginExperimentExp) {
            plApalAfterLoginExperiment = "PAL_OTP"
        }
        return plApalAfterLoginExperiment
    }

    fun setLoginStatus(gaDimension: MutableMap<String, String>) {
        gaDimension["login_status"] = userLoginStatus
    }

    /**
     * Recomputed on every read from AppUtilities.isUserLoggedIn.
     */
    @JvmStatic
    val userLoginStatus: String
        get() = if (AppUtilities.isUserLoggedIn()) {
            "Logged_In"
        } else {
            "Not_Logged_In"
        }

    @JvmStatic
    val userLoginType: String
        get() {
            // Returns the SSO user's last login type, or an empty string when the user is logged
            // out, has no details, or has a null type.
            if (AppUtilities.isUserLoggedIn()) {
                val user: User? = TILSDKSSOManager.getInstance().getCurrentUserDetails()
                if (user != null) {
                    val lastLoginType = user.lastLoginType
                    if (lastLoginType != null) {
                        return lastLoginType
                    }
                }
            }
            return ""
        }

    /**
     * This function will return subscription plan type
     * plan type could be
     * NORMAL_PLAN_PAGE;
     * VALUE_PROPS_PLAN_PAGE;
     * CLUSTERED_PLAN_PAGE;
     * AI_PLAN_PAGE
     * @return string
     */
    private fun getPlanPageExperimentAnalyticsTypeValue(featureCode: String): String {
        // The base label follows Utility.getPlanPageExperimentType. A non-empty featureCode listed
        // in AppConfigManager's aiFeatureCodes appends "_AIPlan", so a clustered page for such a
        // code gives "Cluster_AIPlan". The when is exhaustive over PlanPageExperiment, so a new
        // experiment type needs a branch here before this compiles.
        return when (Utility.getPlanPageExperimentType()) {
            PlanPageExperiment.NORMAL_PLAN_PAGE -> "Normal"
            PlanPageExperiment.CLUSTERED_PLAN_PAGE -> "Cluster"
            PlanPageExperiment.VALUE_PROPS_PLAN_PAGE -> "ValueProp"
            PlanPageExperiment.AI_PLAN_PAGE -> "AIPlan"
        }.let {
            if (featureCode.isNotEmpty()) {
                if (AppConfigManager.getInstance()
                        .aiFeatureCodes
                        .contains(featureCode)
                ) {
                    "${it}_AIPlan"
                } else it
            } else it
        }
    }

    @JvmStatic
    @JvmOverloads
    fun withLoginMethodAndError(
        map: Map<String, String>?,
        loginMethod: String?,
        error: String? = ""
    ): HashMap<String, String> {
        // Copies the map and removes any earlier error_name first, so an old error never carries
        // into the new event. login_method keeps the map's value unless a non-empty loginMethod
        // replaces it, and error_name is added back only for a non-empty error.
        val hmGaDimension = if (map != null) HashMap(map) else HashMap()
        hmGaDimension.remove("error_name")
        if (!loginMethod.isNullOrEmpty()){
            hmGaDimension["login_method"] = loginMethod
        }
        if (!error.isNullOrEmpty()){
            hmGaDimension["error_name"] = error
        }
        return hmGaDimension
    }

    private fun setRemoteConfigSubscriptionPlanGroup(hmGaDimension: MutableMap<String, String>) {
        // Reads the plan group id from the subscription_plangroup remote key and writes it only
        // when non-empty.
        val planGroup = RemoteConfigHelper.getStringValue("subscription_plangroup")
        if (!TextUtils.isEmpty(planGroup)) {
            hmGaDimension["plan_group_id"] = planGroup
        }
    }

    @JvmStatic
    fun setRemoteConfigSubscriptionPlanGroup(
        hmGaDimension: MutableMap<String, String>?,
        planGroup: String?
    ) {
        // Explicit-value overload: a null map or null group is ignored, but an empty group is
        // stored as an empty plan_group_id.
        if (hmGaDimension == null || planGroup == null) {
            return
        }
        hmGaDimension["plan_group_id"] = planGroup
    }

    private fun setCompanyID(mapGaDimension: MutableMap<String, String>, companyId: String?) {
        // Unlike setCompanyPageParameters, an empty id is still written; only null is skipped.
        if (companyId != null) {
            mapGaDimension["content_msid"] = companyId
        }
    }

    private fun setCompanyPageParameters(mapGaDimension: MutableMap<String, String>, company_id: String?) {
        if (!company_id.isNullOrEmpty()) mapGaDimension["content_msid"] = company_id
    }

    fun setLastSource(mapGaDimension: MutableMap<String, String>, lastSource: String?) {
        // The literal "ET Free" is never recorded as last_source, and neither is a null or empty
        // source.
        if (!lastSource.isNullOrEmpty() && lastSource != "ET Free") {
            mapGaDimension["last_source"] = lastSource
        }
    }

    private fun setNightMode(mapGaDimension: MutableMap<String, String>) {
        // night_mode is left out when the status is empty; getWebStoryGaDimensions writes the key
        // directly without this check.
        val nightMode: String = AnalyticsUtil.getNightModeStatus()
        if (!TextUtils.isEmpty(nightMode)) mapGaDimension["night_mode"] = nightMode
    }

    fun setLastClickSource(
        hmGaDimension: MutableMap<String, String>,
        context: Context?,
        lastClickedSource: String?
    ) {
        // Always writes last_click_source. A null or empty source falls back to the context's
        // lastClickedSource when the context is an ETActivity; any other context, or null, gives
        // an empty string.
        var lastClickedSource = lastClickedSource
        if (lastClickedSource.isNullOrEmpty()) lastClickedSource =
            if (context is ETActivity) context.lastClickedSource else ""
        if (!TextUtils.isEmpty(lastClickedSource)) {
            hmGaDimension["last_click_source"] = lastClickedSource!!
        } else {
            hmGaDimension["last_click_source"] = ""
        }
    }

    fun setLoginMethod(hmGaDimension: MutableMap<String, String>) {
        // Skips the key when the user login type is empty. getLoginMandatoryGaDimension uses this
        // as its last fallback, and setUserSubscriptionData calls it too.
        if (TextUtils.isEmpty(AppUtilities.getUserLoginType())) return
        hmGaDimension["login_method"] = AppUtilities.getUserLoginType()
    }

    fun setFeatureName(hmGaDimension: MutableMap<String, String>, feature: String?) {
        if (feature != null) {
            hmGaDimension["feature_name"] = feature
        }
    }

    fun setPageTemplate(hmGaDimension: MutableMap<String, String>, page: String?) {
        // Only null is skipped, so an empty page is stored as an empty page_template.
        if (null != page) {
            hmGaDimension["page_template"] = page
        }
    }

    fun setPageTemplateRxProp(
        seldeLixPropertyMap: HashMap<String, String>,
        pageTemplate: String
    ) {
        // For example, "article" becomes "content_article".
        seldeLixPropertyMap["page_template"] = "content_$pageTemplate"
    }

    fun setProductContentType(
        hmGaDimension: MutableMap<String, String>,
        productContentType: String
    ) {
        // et_product is always written. An empty label is stored as an empty string rather than
        // left out, so every builder that calls this has the key.
        if (productContentType.isEmpty()) {
            hmGaDimension["et_product"] = ""
        } else {
            hmGaDimension["et_product"] = productContentType
        }
    }

    @JvmStatic
    fun getETProductContentType(productType: PRODUCT_TYPE?): String {
        // null, OTHER and GLOBAL_FILTER map to an empty string. The when lists every PRODUCT_TYPE
        // value, so a new enum value needs a branch here before this compiles.
        val contentType = when (productType) {
            PRODUCT_TYPE.ET_LIVE_STREAM -> "ETMarkets Live Stream"
            PRODUCT_TYPE.EPAPER -> "ePaper"
            PRODUCT_TYPE.ET_PRIME -> "ET Prime"
            PRODUCT_TYPE.ET_PRODUCT -> "ET Product"
            PRODUCT_TYPE.BROKER_RECOS -> "Recos"
            PRODUCT_TYPE.WEALTH_EDITION -> "Wealth Edition"
            PRODUCT_TYPE.BIG_BULLS_PORTFOLIO -> "Big Bulls Portfolio"
            PRODUCT_TYPE.PRIME_ONBOARDING -> "Prime Subscription Onboarding"
            PRODUCT_TYPE.STOCK_REPORT -> "Stock Report"
            PRODUCT_TYPE.STOCK_TALK -> "StockTalk"
            PRODUCT_TYPE.PRIME_NEWS -> "Prime Plus"
            PRODUCT_TYPE.MARKET_MOOD -> "Market Mood"
            PRODUCT_TYPE.PRIME -> "prime"
            PRODUCT_TYPE.PREMIUM -> "premium"
            PRODUCT_TYPE.INTELLIGENT_INVEST -> "IntelliInvest"
            PRODUCT_TYPE.FREE -> "free"
            PRODUCT_TYPE.ADAPTIVE -> "adaptive"
            PRODUCT_TYPE.AIBYTZ -> "AIBytz"
            PRODUCT_TYPE.MARKET_GPT -> "market_gpt"
            PRODUCT_TYPE.TRADE_RECOS -> "alpha_trades"
            PRODUCT_TYPE.HBR -> "HBR"
            null -> ""
            PRODUCT_TYPE.OTHER -> ""
            PRODUCT_TYPE.GLOBAL_FILTER -> ""
        }
        return contentType;
    }

    @JvmStatic
    fun getETProductContentTypeBasedOnNewsItemType(newsItem: NewsItem?): String {
        // Precedence: hostid "364" gives "ePaper_Paid" without a story and "ePaper_Free" with one.
        // Next comes a non-empty etProduct on the item, then storyType "1", which gives
        // "IntelliInvest". Adaptive paywall articles give "adaptive" when isPrime is empty, and
        // otherwise "Adaptive Paid" or "Adaptive Free". A prime article gives "premium". A
        // prime-plus article gives "prime - Free" when free and "prime" otherwise. Anything else
        // gives "Behind Signin" or "ET" depending on the login requirement. A null item gives an
        // empty string.
        if (newsItem != null && "364" == newsItem.hostid) {
            return if (TextUtils.isEmpty(newsItem.story)) {
                "ePaper_Paid"
            } else {
                "ePaper_Free"
            }
        }
        if (newsItem != null) {
            if (newsItem.etProduct?.isNotEmpty() == true) {
                return newsItem.etProduct
            }
            else if (newsItem.storyType?.isNotEmpty() == true && newsItem.storyType == "1") {
                return getETProductContentType(PRODUCT_TYPE.INTELLIGENT_INVEST)
            }
            else if (newsItem.isAdaptivePaywallArticle) {
                if (TextUtils.isEmpty(newsItem.isPrime)) {
                    return getETProductContentType(PRODUCT_TYPE.ADAPTIVE)
                }
                else if (newsItem.isPrimeArticle) {
                    return "Adaptive Paid"
                }
                else {
                    return "Adaptive Free"
                }
            }
            else if (newsItem.isPrimeArticle) {
                return getETProductContentType(PRODUCT_TYPE.PREMIUM)
            }
            else if (newsItem.isPrimePlusArticle) {
                return if (newsItem.isFreeArticle) {
                    "prime - Free"
                } else {
                    getETProductContentType(PRODUCT_TYPE.PRIME)
                }
            }
            else {
                return if (newsItem.isLoginRequired) {
                    "Behind Signin"
                } else {
                    "ET"
                }
            }
        }
        return ""
    }

    fun getStockReportsPrimeClickGADimension(
        pageTemplate: String?,
        initiatePage: String,
        initiatePosition: String
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        if (!pageTemplate.isNullOrEmpty()) {
            hmGaDimension["page_template"] = pageTemplate
        }
        // SYFT keys are added only for a non-empty initiatePage, so a position without a page is
        // dropped. last_source reuses the page template.
        if (!TextUtils.isEmpty(initiatePage)) {
            setSYFTInitiatePageAndPosition(hmGaDimension, initiatePage, initiatePosition)
        }
        setLastSource(hmGaDimension, pageTemplate)
        setProductContentType(hmGaDimension, "Stock Report")
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    @JvmStatic
    val sessionLevelDimension: Map<String, String>
        get() {
            // Recomputed on every access from AnalyticsUtil: staging flag, night mode, paywall
            // signalling and acquisition type.
            val hmGaDimension: MutableMap<String, String> = HashMap()
            setUserDataOnSessionLevel(hmGaDimension)
            setSubscriptionDataSessionLevel(hmGaDimension)
            return hmGaDimension
        }

    @JvmStatic
    val userLevelDimension: Map<String, String>
        get() {
            // Recomputed on every access; holds only the user-level acquisition type and
            // subscription details.
            val hmGaDimension: MutableMap<String, String> = HashMap()
            setSubscriptionDataUserLevel(hmGaDimension)
            return hmGaDimension
        }

    @JvmStatic
    fun isMonetizable(isMonetize: Boolean): String {
        return if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
            && isMonetize
        ) {
            "Yes"
        } else {
            "No"
        }
    }

    private fun setNewsData(hmGaDimension: MutableMap<String, String>?, newsItem: NewsItem?) {
        // Fills the content dimensions of an article, and leaves the map unchanged for a null item
        // or null map. Every key below is written, with empty or "NA" values for missing data, so
        // screen_title, page_template, et_product and content_msid replace whatever earlier
        // setters wrote.
        if (newsItem == null || hmGaDimension == null) {
            return
        }
        val newsAnalytics = newsItem.analytics

        val pubDate = getPublishDate(newsAnalytics)
        setProductContentType(hmGaDimension, getETProductContentTypeBasedOnNewsItemType(newsItem))
        hmGaDimension["content_theme_the_primary_tag"] = getContentTheme(newsAnalytics)
        hmGaDimension["screen_title"] = getScreenTitle(newsItem)
        hmGaDimension["agency"] = getAgency(newsItem)
        hmGaDimension["author"] = getAuthorName(newsItem)

        val rawDateTime = newsItem.da

        // When analytics has no publish date ("NA", compared case-insensitively), the raw da
        // string is parsed strictly as "MMM dd, yyyy, hh.mm a z" in English and reformatted to
        // "MMM dd, yyyy". Any parse failure yields "NA". article_publish_date below keeps the
        // unconverted value, so it can be "NA" while publish_date is filled.
        val finalPublishDate = if (pubDate.equals("na", ignoreCase = true) && rawDateTime != null && rawDateTime.isNotEmpty()) {
            val inputFormat = SimpleDateFormat("MMM dd, yyyy, hh.mm a z", Locale.ENGLISH).apply { isLenient = false }
            val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

            try {
                val parsedDate = inputFormat.parse(rawDateTime)
                outputFormat.format(parsedDate)
            } catch (e: Exception) {
                "NA"
            }
        } else {
            pubDate
        }
        hmGaDimension["publish_date"] = finalPublishDate

        hmGaDimension["sub_section_name"] = getSubsectionName(newsItem)
        hmGaDimension["tags_meta_keyword"] = getTagsMetaKeyword(newsItem)
        hmGaDimension["prime_author_name"] = getAuthorName(newsItem)
        hmGaDimension["article_publish_date"] = pubDate
        hmGaDimension["article_publish_time"] = getPublishTime(newsAnalytics)
        hmGaDimension["special_coverage"] = getSpecialCoverage(newsAnalytics)
        hmGaDimension["page_template"] = getPageTemplate(newsAnalytics)
        hmGaDimension["site_section"] = getSiteSection(newsAnalytics)
        hmGaDimension["site_sub_section"] = getSiteSubSection(newsAnalytics)
        hmGaDimension["section_id"] = getSectionId(newsItem)
        hmGaDimension["content_age"] = getContentAge(newsItem)

        hmGaDimension["audio_embed"] = getAudioEmbedInArticle(newsItem)
        hmGaDimension["video_embed"] = getVideoEmbedInArticle(newsItem)
        hmGaDimension["content_msid"] = getContentMsId(newsItem)

        hmGaDimension["content_target_audience"] = getContentTargetAudience(newsAnalytics)
        hmGaDimension["content_shelf_life"] = getContentSelfLife(newsAnalytics)
        hmGaDimension["content_tone"] = getContentTone(newsAnalytics)

        hmGaDimension["page_location"] = getPageLocation(newsItem )
        setAdaptivePaywallStatus(hmGaDimension, newsAnalytics)
    }

    fun setAdaptivePaywallStatus(
        hmGaDimension: MutableMap<String, String>,
        newsAnalytics: Analytics?
    ) {
        // Writes nothing for null analytics.
        newsAnalytics?.let { It ->
            hmGaDimension["show_paywall_final"] = getAdaptivePaywallHitStatus(It)
            hmGaDimension["paywall_score"] = getAdaptiveScore(It)
            hmGaDimension["paywall_probability"] = getAdaptiveProbabilityPercentage(It)
            hmGaDimension["eligibility_paywall_rule"] = getAdaptiveEligibilityPaywallRule(It)
            hmGaDimension["paid_articles_read"] = getAdaptivePaidArticlesRead(It)
            hmGaDimension["free_articles_read"] = getAdaptiveFreeArticlesRead(It)
            hmGaDimension["bureau_articles_read"] = getAdaptiveBureauArticlesRead(It)
            hmGaDimension["article_length"] = getAdaptiveLengthOfArticle(It)
            hmGaDimension["loyalty"] = getAdaptiveLoyalty(It)
            hmGaDimension["paywall_hits"] = getAdaptiveHitsPaywall(It)
            hmGaDimension["eligible_paywall_score_10k"] = getAdaptiveScoreMoreThanThreshold(It)
            val status = getAdaptiveResponseSource(It)
            hmGaDimension["response_source"] = status
            // The ML keys are added only when response_source equals "ML" in any letter case, so a
            // missing source, stored as "NA", leaves them out.
            if (status.equals("ML", ignoreCase = true)) {
                hmGaDimension["ml_status"] = getMlStatus(It)
                hmGaDimension["ml_score"] = getMlScore(It)
                hmGaDimension["ml_threshold_value"] = getMlThresholdValue(It)
            }
            hmGaDimension["adaptive_status"] = getAdaptiveStatus(It)
        }
    }

    fun getSubscriberHomeGADimension(
        newsItem: NewsItem?,
        context: Context?
    ): Map<String, String> {
        val hmGaDimension: MutableMap<String, String> = HashMap()
        // The subscriber title is set first. When newsItem is non-null, setNewsData replaces
        // screen_title with the headline, and a null item keeps the "New HP|top_nav_bar:" title.
        setSubscriberHomeScreenTitle(hmGaDimension)
        setNewsData(hmGaDimension, newsItem)
        setLoginStatus(hmGaDimension)
        setSubscriptionDataHitLevel(hmGaDimension)
        return hmGaDimension
    }

    fun setSubscriberHomeScreenTitle(hmGaDimension: MutableMap<String, String>) {
        // For example, with the top tab bar enabled the title is "New HP|top_nav_bar:true".
        val isSubscriberTopBarEnabled =
            AppUtilities.isSubscriberTopTabBarEnabled();
        hmGaDimension["screen_title"] =
            "New HP|top_nav_bar:" + isSubscriberTopBarEnabled
    }

    fun setSubscriptionPlanGroup(hmGaDimension: MutableMap<String, String>, plangroup: String) {
        // Empty group names are skipped, so plan_group is present only with a value.
        if (!TextUtils.isEmpty(plangroup)) hmGaDimension["plan_group"] = plangroup
    }

    fun getWebStoryGaDimensions(newsItem: NewsItem): Map<String, String> {
        // et_product is fixed to "WebStory", and publish_date is "NA" without a date.
        // subscription_status and night_mode are written unconditionally, even when empty.
        val hmGaDimension: MutableMap<String, String> = HashMap()
        setProductContentType(
            hmGaDimension,
            "WebStory"
        )
        setScreenTitle(hmGaDimension, getScreenTitle(newsItem))
        hmGaDimension["agency"] = getAgency(newsItem)
        hmGaDimension["publish_date"] = getPublishDate(newsItem.analytics)
        hmGaDimension["page_template"] = getPageTemplate(newsItem.analytics)
        hmGaDimension["content_msid"] = getContentMsId(newsItem)
        hmGaDimension["subscription_status"] =
            AnalyticsUtil.getSubscriptionStatus()
        hmGaDimension["night_mode"] = AnalyticsUtil.getNightModeStatus()
        return hmGaDimension
    }

    fun getFirebaseEventName(gaDimesnion: HashMap<String, String>?, screenView: Boolean): String {
        // An event_name already in the map wins. Otherwise the result is "screen_view" for screen
        // views and "et_push_event" for everything else; a null map behaves like one without
        // event_name.
        var eventName = gaDimesnion?.get("event_name") ?: ""
        if (eventName.isEmpty()) {
            if (screenView) {
                return "screen_view"
            }
            eventName = "et_push_event"
        }
        return eventName
    }

    fun getSiteSectionAndSubSection(analytics: Analytics?): String {
        // Passes empty strings for missing analytics or sections; TextConcat.combine decides how
        // the two parts are joined.
        return TextConcat.combine(
            if (analytics != null && !TextUtils.isEmpty(analytics.siteSection)) analytics.siteSection else "",
            if (analytics != null && !TextUtils.isEmpty(analytics.siteSubSection)) analytics.siteSubSection else ""
        )
    }

    private fun getContentTheme(analytics: Analytics?): String {
        // Defaults to "NA" when no theme is set, and setNewsData stores it as
        // content_theme_the_primary_tag.
        return if (analytics != null && !TextUtils.isEmpty(analytics.contentTheme)) {
            analytics.contentTheme.toString()
        } else {
            "NA"
        }
    }

    /**
     * Each value needs a branch in getETProductContentType, whose when is exhaustive; OTHER and
     * GLOBAL_FILTER map to an empty label there.
     */
    enum class PRODUCT_TYPE {
        STOCK_REPORT, ET_LIVE_STREAM, EPAPER, ET_PRIME,
        GLOBAL_FILTER, BROKER_RECOS, WEALTH_EDITION,
        PRIME_ONBOARDING, ET_PRODUCT, BIG_BULLS_PORTFOLIO,
        STOCK_TALK, PRIME_NEWS, MARKET_MOOD, PRIME, PREMIUM, INTELLIGENT_INVEST, HBR,
        FREE, ADAPTIVE, AIBYTZ, MARKET_GPT, TRADE_RECOS, OTHER

    }
}
