package com.et.reader.analytics

import android.text.TextUtils
import com.et.reader.analytics.ClickStreamConstants.Companion as C
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import java.util.UUID

/**
 * Builds the click-stream (CDP) property maps sent with page views and events, using the keys of
 * ClickStreamConstants. The subscription flow shares one unique id, kept here until
 * resetUniqueId starts a new flow.
 */
object ClickStreamCustomDimension {

    private var uniqueSubscriptionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun resetUniqueId() {
        uniqueSubscriptionId = UUID.randomUUID().toString()
    }

    /**
     * Login state, subscription status and type, product and dark mode: the properties every
     * click-stream map carries. Keys already present are overwritten.
     */
    @JvmStatic
    fun setCommonProperties(map: MutableMap<String, String>?) {
        if (map == null) return
        val loggedIn = Utils.isUserLoggedIn()
        map[C.loggedin] = if (loggedIn) C.loggedinYes else C.loggedinNo
        map[C.business] = C.businessName
        map[C.subscriptionStatus] = FirebaseAnalyticsManager.getInstance().subscriptionStatus
        map[C.subscriptionType] = FirebaseAnalyticsManager.getInstance().subscriptionType
        if (loggedIn) {
            Utils.getUserLoggedInMethod()?.let { map[C.loginMethod] = it }
        }
        if (!map.containsKey(C.product)) {
            map[C.product] = C.PRODUCT_OTHERS
        }
        map[C.PROPERTY_CLIENT_SOURCE] = C.PROPERTY_CLIENT_SOURCE_VALUE
    }

    /**
     * Marks the map monetizable ("y"/"n") and returns the same map (a new one when null).
     */
    @JvmStatic
    fun setCdpMonetization(map: HashMap<String, String>?, isMonetizable: Boolean): HashMap<String, String> {
        val cdp = map ?: HashMap()
        cdp[C.monetizable] = if (isMonetizable) C.loggedinYes else C.loggedinNo
        return cdp
    }

    /**
     * Marks the map paywalled ("y"/"n") for the feature/product code given.
     */
    @JvmStatic
    @JvmOverloads
    fun setPaywalledProperty(map: MutableMap<String, String>?, featureCode: String?, isPaywalled: Boolean = true) {
        if (map == null) return
        map[C.paywalled] = if (isPaywalled) C.loggedinYes else C.loggedinNo
        if (!TextUtils.isEmpty(featureCode)) {
            map[C.PROPERTY_FEATURE_NAME] = featureCode!!
        }
    }

    @JvmStatic
    fun setProductType(map: MutableMap<String, String>?, productType: String?) {
        if (map == null) return
        map[C.product] = if (TextUtils.isEmpty(productType)) C.PRODUCT_OTHERS else productType!!
    }

    /**
     * The page (template) a click came from, as recorded in the page's own map; "" when none.
     */
    @JvmStatic
    fun getLastSource(map: Map<String, String>?): String {
        return map?.get(C.pageTemplate) ?: ""
    }

    /**
     * Records on the navigation control the page the click happened on and the widget clicked,
     * so the next screen reports them as its last click source and last widget.
     */
    @JvmStatic
    fun setLastClickInNavigationControl(navigationControl: NavigationControl?, lastClickSource: String?, lastWidget: String?) {
        if (navigationControl == null) return
        val map = HashMap<String, String>()
        navigationControl.clickStreamProperties?.let { map.putAll(it) }
        map[C.lastClickSource] = lastClickSource ?: ""
        map[C.lastWidget] = lastWidget ?: ""
        navigationControl.clickStreamProperties = map
    }

    /**
     * Adds the given properties to those already on the navigation control.
     */
    @JvmStatic
    fun setPropertiesInNavigationControl(navigationControl: NavigationControl?, properties: Map<String, String>?) {
        if (navigationControl == null || properties == null) return
        val map = HashMap<String, String>()
        navigationControl.clickStreamProperties?.let { map.putAll(it) }
        map.putAll(properties)
        navigationControl.clickStreamProperties = map
    }

    /**
     * Copies into the page-view map the click-stream keys it does not have yet.
     */
    @JvmStatic
    fun addAndpdateCDPProperties(totalMap: MutableMap<String, String>?, clickStreamMap: Map<String, String>?) {
        if (totalMap == null || clickStreamMap == null) return
        for ((key, value) in clickStreamMap) {
            if (!totalMap.containsKey(key)) {
                totalMap[key] = value
            }
        }
    }

    /**
     * The event name carried in the map; otherwise the page-view name for screen views and "cta"
     * for other events.
     */
    @JvmStatic
    fun getEventName(map: HashMap<String, String>?, isScreenView: Boolean): String {
        val name = map?.get(C.EVENT_NAME)
        if (!TextUtils.isEmpty(name)) return name!!
        return if (isScreenView) C.EVENT_NAME_SCREEN_VIEW_URL else C.EVENT_NAME_CTA
    }

    @JvmStatic
    fun getSplashScreenProperties(pageTemplate: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[C.pageTemplate] = pageTemplate ?: C.SPLASH
        map[C.level1] = C.SPLASH
        setCommonProperties(map)
        setCdpMonetization(map, false)
        return map
    }

    /**
     * Properties of a subscription-flow event: its name, the payment method, the plan chosen
     * (when any) and the flow's unique id. An upgrade flow reports the "upgrade" category.
     */
    @JvmStatic
    fun getSubscriptionFlowEventProperties(
        eventName: String?,
        paymentMethod: String?,
        subscriptionPlan: BFFSubscriptionPlan?,
        isUpgradeFlow: Boolean
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[C.EVENT_CATEGORY] = if (isUpgradeFlow) C.EVENT_CATEGORY_UPGRADE else C.EVENT_CATEGORY_SUBSCRIPTION
        map[C.EVENT_NAME] = eventName ?: ""
        if (!TextUtils.isEmpty(paymentMethod)) {
            map[C.PROPERTY_PAYMENT_GATEWAY] = paymentMethod!!
        }
        map[C.PROPERTY_SUBS_FLOW_UNIQUE_ID] = uniqueSubscriptionId
        setPlanRelatedInfo(subscriptionPlan, map)
        setCommonProperties(map)
        return map
    }

    /**
     * Writes the plan's id, code, name, price, currency and recurrence into the map.
     */
    @JvmStatic
    fun setPlanRelatedInfo(subscriptionPlan: BFFSubscriptionPlan?, map: MutableMap<String, String>?) {
        if (subscriptionPlan == null || map == null) return
        map[C.PROPERTY_PLAN_ID] = subscriptionPlan.planId.toString()
        map[C.PROPERTY_PLAN_CODE] = subscriptionPlan.planCode
        map[C.PROPERTY_PLAN_NAME] = subscriptionPlan.planName
        map[C.PROPERTY_PLAN_PRICE] = (subscriptionPlan.finalPlanPrice ?: 0.0).toString()
        map[C.PROPERTY_PLAN_CURRENCY] = subscriptionPlan.currency
        map[C.PROPERTY_PLAN_RECURRING] = if (subscriptionPlan.isRecurring == true) C.loggedinYes else C.loggedinNo
        subscriptionPlan.days?.let { map[C.PROPERTY_PLAN_DURATION_DAYS] = it.toString() }
        subscriptionPlan.subPlanName?.let { map[C.PROPERTY_PLAN_SUB] = it }
        subscriptionPlan.dealCodeInfo?.dealCode?.let { map[C.PROPERTY_PLAN_DEAL_CODE] = it }
        subscriptionPlan.percentOrFlatDiscount?.let { map[C.PROPERTY_PLAN_DISCOUNT] = it }
    }

    /**
     * Properties of a click on a subscribe CTA: the CTA text, the widget and the feature.
     */
    @JvmStatic
    @JvmOverloads
    fun getCDPDataForSubsCTA(ctaText: String?, lastWidgetType: String?, featureName: String? = null): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[C.PROPERTY_CTA_TEXT] = ctaText ?: ""
        map[C.PROPERTY_LAST_WIDGET_TYPE] = lastWidgetType ?: ""
        map[C.PROPERTY_FEATURE_NAME] = featureName ?: ""
        map[C.PROPERTY_SUBS_FLOW_UNIQUE_ID] = uniqueSubscriptionId
        return map
    }

    /**
     * A blocker's impression or click: the page's own properties plus feature, nature, CTA text
     * and offer text. A click is reported as "paywall", an impression as "subscriptions_blocker".
     */
    @JvmStatic
    fun getEventWithCdpForBlocker(
        featureName: String?,
        eventNature: String?,
        ctaText: String?,
        offerText: String?,
        cdpProperties: Map<String, String>?
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        cdpProperties?.let { map.putAll(it) }
        map[C.EVENT_CATEGORY] = C.EVENT_CATEGORY_PAYWALL
        map[C.EVENT_NATURE] = eventNature ?: ""
        map[C.EVENT_NAME] = if (C.EVENT_NATURE_CLICKED == eventNature) C.EVENT_NAME_PAYWALL else C.EVENT_NAME_SUBSCRIPTIONS_BLOCKER
        map[C.PROPERTY_FEATURE_NAME] = featureName ?: ""
        map[C.PROPERTY_CTA_TEXT] = ctaText ?: ""
        if (!TextUtils.isEmpty(offerText)) {
            map["offer_text"] = offerText!!
        }
        map[C.PROPERTY_SUBS_FLOW_UNIQUE_ID] = uniqueSubscriptionId
        setCommonProperties(map)
        return map
    }

    /**
     * Like getEventWithCdpForBlocker, but the caller chooses the event name; a soft (upgrade)
     * blocker reports the "upgrade" category.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlockerFlowEventProperties(
        featureName: String?,
        eventName: String?,
        isSoft: Boolean,
        ctaText: String?,
        offerText: String?,
        cdpProperties: Map<String, String>?,
        eventNature: String? = null
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        cdpProperties?.let { map.putAll(it) }
        map[C.EVENT_CATEGORY] = if (isSoft) C.EVENT_CATEGORY_UPGRADE else C.EVENT_CATEGORY_PAYWALL
        map[C.EVENT_NAME] = eventName ?: ""
        if (!TextUtils.isEmpty(eventNature)) {
            map[C.EVENT_NATURE] = eventNature!!
        }
        map[C.PROPERTY_FEATURE_NAME] = featureName ?: ""
        map[C.PROPERTY_CTA_TEXT] = ctaText ?: ""
        if (!TextUtils.isEmpty(offerText)) {
            map["offer_text"] = offerText!!
        }
        map[C.PROPERTY_SUBS_FLOW_UNIQUE_ID] = uniqueSubscriptionId
        setCommonProperties(map)
        return map
    }

    /**
     * The login-journey category for a login started at the given position: "direct_login" for
     * no position or one from settings or the left menu, otherwise "feature_login".
     */
    @JvmStatic
    fun getLoginEventCategory(loginPosition: String?): String {
        if (loginPosition.isNullOrEmpty() || loginPosition.contains("Setting") || loginPosition.contains("LHS")) {
            return C.EVENT_CATEGORY_DIRECT_LOGIN
        }
        return C.EVENT_CATEGORY_FEATURE_LOGIN
    }

    /**
     * Properties of a login-journey event: category, name, the feature that asked for login and
     * the login method.
     */
    @JvmStatic
    fun getLoginFlowEventProperties(
        eventCategory: String?,
        eventName: String?,
        loginFeature: String?,
        loginMethod: String?
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[C.EVENT_CATEGORY] = eventCategory ?: ""
        map[C.EVENT_NAME] = eventName ?: ""
        map[C.EVENT_PROPERTY_LOGIN_FEATURE] = loginFeature ?: ""
        map[C.EVENT_PROPERTY_LOGIN_METHOD] = loginMethod ?: ""
        setCommonProperties(map)
        return map
    }

    /**
     * The login-event properties filled from the GA4 login model: the given map plus the
     * model's entry point, feature and page, the login method and any error.
     */
    @JvmStatic
    fun getLoginMandatoryCDPProperties(
        eventName: String?,
        loginFlowGa4Model: LoginFlowGa4Model?,
        cdpProperties: Map<String, String>?,
        loginMethod: String?,
        error: String?
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        cdpProperties?.let { map.putAll(it) }
        map[C.EVENT_NAME] = eventName ?: ""
        if (loginFlowGa4Model != null) {
            loginFlowGa4Model.featureName?.let { map[C.PROPERTY_FEATURE_NAME] = it }
            loginFlowGa4Model.level1?.let { map[C.level1] = it }
            loginFlowGa4Model.pageTemplate?.let { map[C.pageTemplate] = it }
            loginFlowGa4Model.entryPoint?.let { map[C.lastWidget] = it }
        }
        if (!TextUtils.isEmpty(loginMethod)) {
            map[C.EVENT_PROPERTY_LOGIN_METHOD] = loginMethod!!
        }
        if (!TextUtils.isEmpty(error)) {
            map[C.PROPERTY_ERROR_NAME] = error!!
        }
        setCommonProperties(map)
        return map
    }

    /**
     * The home-feed map for a widget impression or click; ads are never monetizable content.
     */
    fun getHomeFeedTrackingCdpMap(isAds: Boolean, cdpProperties: Map<String, String>?, obj: Any?): HashMap<String, String> {
        val map = HashMap<String, String>()
        cdpProperties?.let { map.putAll(it) }
        if (obj is String && obj.isNotEmpty()) {
            map[C.lastWidget] = obj
        }
        setCommonProperties(map)
        setCdpMonetization(map, !isAds)
        return map
    }
}
