/*
 * Builds Google Analytics 4 (GA4) event parameters as Bundles and maps, and sends them through a
 * FirebaseAnalytics client held in the companion object. getInstance creates both the manager and
 * that client, so the `!!` uses in setDefaultEventParameters, setFirebaseUserProperty and
 * sendFireBaseEvent depend on getInstance having run first. Most builders return a one-entry map
 * from a GA4 event name to its Bundle. sendFireBaseEvent logs the first entry of such a map
 * alongside an older flat-property event. Login and signup steps all mutate one LoginFlowGa4Model,
 * which convertLoginGa4ModelToBundle flattens and tops up with experiment and trial fields.
 * Subscription, trial and login state is read afresh from SubscriptionTrialManager, AnalyticsUtil
 * and Utils on every use.
 */
package com.et.reader.manager

import android.os.Bundle
import android.text.TextUtils
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.base.filterNotNullValues
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class FirebaseAnalyticsManager {

    companion object {
        /**
         * Holds the manager returned by getInstance. It is a public var in the companion, so every
         * caller shares the same object.
         */
        var mInstance: FirebaseAnalyticsManager? = null
        @JvmStatic
        fun getInstance(): FirebaseAnalyticsManager {
            // The manager is created only on the first call. init runs on every call, so the
            // shared FirebaseAnalytics client exists before any manager is handed out.
            if (mInstance == null) {
                mInstance = FirebaseAnalyticsManager()
            }
            init()
            return mInstance!!
        }

        /**
         * Lives in the companion, so all instances share one client. It stays null until
         * getInstance triggers init.
         */
        var mFirebaseAnalytics: FirebaseAnalytics? = null

        private fun init() {
            if (mFirebaseAnalytics == null) {
                // Uses the application context from ETApplication, which must already be
                // initialised when getInstance is first called.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }
        }
    }

    val TAG: String = FirebaseAnalyticsManager::class.java.name

    /**
     * Drops null session-level dimensions and lets AnalyticsUtil rename the custom-dimension keys
     * into property names. It copies each pair into a Bundle as a string and installs the result
     * as Firebase default parameters.
     */
    fun setDefaultEventParameters() {
        val propertiesMap: HashMap<String, String> = AnalyticsUtil.getPropertiesMapFromCD(
            GADimensions.sessionLevelDimension.filterNotNullValues() as HashMap<String, String>
        )
        val newProperties = Bundle()
        propertiesMap.forEach {
            newProperties.putString(it.key, it.value)
        }
        AnalyticsUtil.printBundleTrackingDetails(
            newProperties,
            "-------------- Set Event Parameters : Session Level  --------------",
            "FirebaseAnalyticsTracking"
        )
        // Firebase merges default event parameters into every event logged after this call,
        // including those sent by sendFireBaseEvent.
        mFirebaseAnalytics!!.setDefaultEventParameters(newProperties)
    }

    /**
     * Turns collection on or off to match the compliance consent flag. The `?.` makes this a no-op
     * if getInstance has not yet created the client.
     */
    fun setFirebaseAnalyticsConnectionEnabled() {
        mFirebaseAnalytics?.setAnalyticsCollectionEnabled(
            CompliancePolicyHelper.instance.isFirebaseAnalyticsSdkConsentGiven
        )
    }

    /**
     * Pushes every GA4 user-level property to Firebase, then sets the user ID from the SSO id.
     * When that id is empty, setUserId is not called and any earlier user ID is left as it was.
     */
    fun setFirebaseUserProperty() {
        val propertiesMapForGA4: HashMap<String, String> = AnalyticsUtil.getUserPropertyMapForGA4()
        propertiesMapForGA4.keys.forEach {
            val value = propertiesMapForGA4[it]
            // A null value is passed straight through; Firebase treats a null user-property value
            // as removing that property.
            mFirebaseAnalytics!!.setUserProperty(it, value)
        }
        if (!TextUtils.isEmpty(Utils.getUserSsoId())) {
            mFirebaseAnalytics!!.setUserId(Utils.getUserSsoId())
        }
        AnalyticsUtil.printTrackingDetails(
            propertiesMapForGA4,
            "-------------- Set Event Parameters : User Level  --------------",
            "Ga4FirebaseAnalyticsTracking"
        )
    }

    /**
     * Performs two independent sends. First, the flat properties map is turned into a Bundle and
     * logged under eventName. Second, the first entry of ga4Props is logged with its key as the
     * event name and its Bundle as the parameters. The builders in this class return a single
     * entry, for example {"select_item" -> bundle}, which logs a select_item event.
     */
    fun sendFireBaseEvent(
        eventName: String,
        properties: HashMap<String, String>,
        ga4Props: HashMap<String, Bundle>?
    ) {
        if (mFirebaseAnalytics != null) {
            val firebaseItems: Bundle = AnalyticsUtil.getBundleItems(properties)
            // The match ignores case, so "SCREEN_VIEW" also takes this branch and returns early.
            if (eventName.equals("screen_view", ignoreCase = true)) {
                if (!firebaseItems.getString("screen_name").isNullOrEmpty()) {
                    val propDetails = "screen_name :: " + firebaseItems.getString("screen_name")
                    mFirebaseAnalytics!!.logEvent(eventName, firebaseItems)
                    AnalyticsUtil.printBundleTrackingDetails(
                        firebaseItems,
                        "-------------- GA4 Old :: $eventName :: $propDetails --------------",
                        "FirebaseAnalyticsTracking"
                    )
                } else {
                    AnalyticsUtil.printBundleTrackingDetails(
                        firebaseItems,
                        "-------------- GA4 Old :: screen_view is empty ::  --------------",
                        "FirebaseAnalyticsTracking"
                    )
                }
                // screen_view events end here, GA4 properties are not sent for them
                return
            }
            // Tests the raw properties map rather than the converted Bundle. A missing or empty
            // event_category only prints the bundle and logs nothing. getBlockerShowEvent always
            // fills this key.
            if (properties.containsKey("event_category") && !properties["event_category"].isNullOrEmpty()) {
                val propDetails = "event_category :: " + firebaseItems.getString("event_category")
                mFirebaseAnalytics!!.logEvent(eventName, firebaseItems)
                AnalyticsUtil.printBundleTrackingDetails(
                    firebaseItems,
                    "-------------- GA4 Old :: $eventName :: $propDetails --------------",
                    "FirebaseAnalyticsTracking"
                )
            } else {
                AnalyticsUtil.printBundleTrackingDetails(
                    firebaseItems,
                    "-------------- GA4 Old :: event_category is empty ::   --------------",
                    "FirebaseAnalyticsTracking"
                )
            }
        }

        // Runs for every non-screen_view event with a non-empty ga4Props, whether or not the older
        // event above was logged.
        ga4Props?.let {
            if (ga4Props.isNotEmpty()) {
                AnalyticsUtil.printGa4TrackingDetails(
                    ga4Props[ga4Props.keys.first()],
                    "-------------- GA4 New :: ${ga4Props.keys.first()} --------------",
                    "Ga4FirebaseAnalyticsTracking"
                )
                mFirebaseAnalytics!!.logEvent(ga4Props.keys.first(), ga4Props[ga4Props.keys.first()])
            }
        }
    }

    /**
     * Sets event_category only for trial users, and then overwrites any existing value with the
     * trial category name. For other users the bundle is left unchanged.
     */
    private fun addEventCategory(eventProps: Bundle) {
        val trialName: String? = if (SubscriptionTrialManager.isTrialUser()) {
            SubscriptionTrialManager.trialCategoryName()
        } else {
            null
        }
        trialName?.let {
            eventProps.putString("event_category", it)
        }
    }

    /**
     * Existing values in the bundle win. experiment_variant_name is added only when the computed
     * variant is non-empty and the bundle lacks one. experiment_name is filled from the running
     * Firebase experiments whenever it is missing, even if the variant is empty.
     * experimentVariantName is recomputed on each read.
     */
    private fun addExperimentVariantName(eventProps: Bundle) {
        if (!TextUtils.isEmpty(experimentVariantName)) {
            val expVariantName = eventProps.getString("experiment_variant_name")
            if (expVariantName.isNullOrEmpty()) {
                eventProps.putString("experiment_variant_name", experimentVariantName)
            }
        }

        val expName = eventProps.getString("experiment_name")
        if (expName.isNullOrEmpty()) {
            eventProps.putString("experiment_name", GADimensions.getFirebaseRunningExperiments())
        }
    }

    /**
     * Writes into the bundle it is given and returns that same object, so a passed-in bundle is
     * modified in place. getGa4PageView relies on this. user_grx_id and login_status are always
     * overwritten. feature_name, page_template and et_product are written only when the data value
     * is non-empty, so empty fields keep whatever the bundle already held.
     */
    fun getGA4MandatoryBundle(data: AnalyticsData, bundle: Bundle = Bundle()): Bundle {
        bundle.putString("user_grx_id", SeldeLixHelper.getInstance().uuId)
        bundle.putString("login_status", GADimensions.userLoginStatus)
        if (!TextUtils.isEmpty(data.featureName)) {
            bundle.putString("feature_name", data.featureName)
        }
        if (!TextUtils.isEmpty(data.pageTemplate)) {
            bundle.putString("page_template", data.pageTemplate)
        }
        if (!TextUtils.isEmpty(data.etProduct)) {
            bundle.putString("et_product", data.etProduct)
        }

        addExperimentVariantName(bundle)

        return bundle
    }

    /**
     * Works on a copy, so the caller's eventProps is never modified. subscription_method is added
     * only when eventProps is null. Each other key is filled only if missing or empty: for
     * example, eventProps {feature_name=x} with data.featureName "y" keeps "x". is_monetizable and
     * login_status are always present afterwards.
     */
    fun getGA4MandatoryMap(
        data: AnalyticsData,
        eventProps: HashMap<String, String>? = null
    ): HashMap<String, String> {
        val updatedProps: HashMap<String, String> = if (eventProps != null) {
            HashMap(eventProps)
        } else {
            val newProps = HashMap<String, String>()
            val subscriptionMethod = AnalyticsUtil.getSubscriptionMethod()
            if (subscriptionMethod.isNotEmpty()) {
                newProps.put("subscription_method", AnalyticsUtil.getSubscriptionMethod())
            }
            newProps
        }
        if (TextUtils.isEmpty(updatedProps["feature_name"])) {
            if (!data.featureName.isNullOrEmpty()) {
                updatedProps.put("feature_name", data.featureName!!)
            }
        }
        if (TextUtils.isEmpty(updatedProps["page_template"])) {
            if (!data.pageTemplate.isNullOrEmpty()) {
                updatedProps.put("page_template", data.pageTemplate!!)
            }
        }
        if (TextUtils.isEmpty(updatedProps["is_monetizable"])) {
            updatedProps.put("is_monetizable", GADimensions.isMonetizable(data.isMonetizable))
        }
        if (TextUtils.isEmpty(updatedProps["et_product"])) {
            if (!data.etProduct.isNullOrEmpty()) {
                updatedProps.put("et_product", data.etProduct!!)
            }
        }
        if (TextUtils.isEmpty(updatedProps["login_status"])) {
            updatedProps.put("login_status", GADimensions.userLoginStatus)
        }
        // Unlike the keys above, last_source overwrites any existing value whenever the data
        // carries one.
        if (!data.lastSource.isNullOrEmpty()) {
            updatedProps.put("last_source", data.lastSource.toString())
        }
        return updatedProps
    }

    /**
     * Wraps every property as a string under the fixed GA4 event name et_push_event. The result is
     * ready to pass as ga4Props to sendFireBaseEvent.
     */
    fun getBundleFromMapForEvent(hmProperties: HashMap<String, String>): HashMap<String, Bundle> {
        val bundle = Bundle()
        for (property in hmProperties.keys) {
            bundle.putString(property, hmProperties[property])
        }
        val ga4Properties: HashMap<String, Bundle> = HashMap()
        ga4Properties["et_push_event"] = bundle
        return ga4Properties
    }

    /**
     * Copies the string values of pageTemplateProperties, then adds the item as a one-element
     * items array. cohort_id is put last, so it replaces any cohort_id that came in with the page
     * properties. A key whose value is not a string is copied as null, because getString returns
     * null for other types.
     */
    @JvmOverloads
    fun getViewItemListMap(item: Bundle?, pageTemplateProperties: Bundle? = null): HashMap<String, Bundle> {
        val ga4ViewItemList: HashMap<String, Bundle> = HashMap()
        val viewItemListBundle = Bundle()
        pageTemplateProperties?.keySet()?.forEach {
            viewItemListBundle.putString(it, pageTemplateProperties.getString(it))
        }

        // GA4 ecommerce events expect their items as an array of item Bundles under this key.
        viewItemListBundle.putParcelableArray(
            "items",
            arrayOf(item)
        )
        viewItemListBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        ga4ViewItemList["view_item_list"] = viewItemListBundle

        return ga4ViewItemList
    }

    /**
     * Starts from a copy of the given bundle, so the caller's bundle is not changed. It then
     * overwrites the category, location and cohort keys; null arguments are stored as null values
     * rather than skipped.
     */
    @JvmOverloads
    fun getSelectItemBundle(
        itemCategory3: String?, itemCategory4: String?, locationId: String?, bundle: Bundle?,
    ): Bundle {
        val item = bundle?.let { Bundle(it) } ?: Bundle()
        item.putString("item_category3", itemCategory3)
        item.putString("item_category4", itemCategory4)
        item.putString("location_id", locationId)
        item.putString("cohort_id", Utility.getDiscountingCohortId())
        return item
    }

    /**
     * Builds a fresh item Bundle. For users eligible for a paid trial the brand gets a suffix, so
     * "plan" becomes "plan_paidtrial_new_plan_page".
     */
    fun getViewItemListBundle(
        itemId: String,
        itemName: String,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String
    ): Bundle {
        val item = Bundle()
        item.putString("item_id", itemId)
        item.putString("item_name", itemName)
        var newItemBrand = itemBrand
        if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            newItemBrand += "_paidtrial_new_plan_page"
        }
        item.putString("item_brand", newItemBrand)
        item.putString("item_category", itemCategory)
        item.putString("item_category2", itemCategory2)
        return item
    }

    /**
     * Same layout as getViewItemListMap, except that a null item leaves the items key out entirely
     * instead of adding an array.
     */
    @JvmOverloads
    fun getSelectItemMap(
        item: Bundle?,
        pageTemplateProperties: Bundle? = null
    ): HashMap<String, Bundle> {
        val selectItemBundle = Bundle()
        pageTemplateProperties?.keySet()?.forEach {
            selectItemBundle.putString(it, pageTemplateProperties.getString(it))
        }

        item?.let {
            selectItemBundle.putParcelableArray("items", arrayOf(item))
        }

        selectItemBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        val ga4selectItem: HashMap<String, Bundle> = HashMap()
        ga4selectItem["select_item"] = selectItemBundle
        return ga4selectItem
    }

    /**
     * Mutates the caller's item in place. price and quantity are added only when non-null, while
     * plan name, duration and currency are always written, possibly as null. The same mutated item
     * then goes into items, and a later getBeginCheckout on it reads back this currency.
     */
    @JvmOverloads
    fun getAddToCartMapForPlanPage(price: Double?, quantity: Float?, planName: String?, duration: String?, currency: String?, item: Bundle?, pageTemplateProperties: Bundle? = null): HashMap<String, Bundle> {
        item?.apply {
            price?.let { putDouble( "price", it) }
            quantity?.let { putFloat( "quantity", it) }
            putString("item_planname", planName)
            putString("item_duration", duration)
            putString("currency", currency)
        }
        val beginCheckoutBundle= Bundle()
        beginCheckoutBundle.putString("currency", currency)
        pageTemplateProperties?.keySet()?.forEach {
            beginCheckoutBundle.putString(it, pageTemplateProperties.getString(it))
        }
        beginCheckoutBundle.putParcelableArray( "items", arrayOf(item))
        beginCheckoutBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        val ga4BeginCheckout: HashMap<String, Bundle> = HashMap()
        ga4BeginCheckout["add_to_cart"] = beginCheckoutBundle
        return ga4BeginCheckout
    }

    /**
     * Takes the top-level currency from the item's own currency entry. Page properties are copied
     * afterwards, so a currency among them overrides it.
     */
    @JvmOverloads
    fun getBeginCheckout(item: Bundle?, pageTemplateProperties: Bundle? = null): HashMap<String, Bundle> {
        val beginCheckoutBundle= Bundle()
        beginCheckoutBundle.putString("currency", item?.getString("currency"))
        pageTemplateProperties?.keySet()?.forEach {
            beginCheckoutBundle.putString(it, pageTemplateProperties.getString(it))
        }
        beginCheckoutBundle.putParcelableArray( "items", arrayOf(item))
        beginCheckoutBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        val ga4BeginCheckout: HashMap<String, Bundle> = HashMap()
        ga4BeginCheckout["begin_checkout"] = beginCheckoutBundle
        return ga4BeginCheckout
    }

    /**
     * Adds plan group, variant and deal code to the caller's item in place before wrapping it
     * under view_item.
     */
    @JvmOverloads
    fun getViewItemMapForPlanPage(planGroup: String,variant: String, dealCode: String?,item: Bundle?, pageTemplateProperties: Bundle? = null): HashMap<String, Bundle> {
        item?.apply {
            putString("item_plangroup", planGroup)
            putString("item_variant", variant)
            putString("item_dealcode", dealCode)
        }

        val viewItemBundle= Bundle()
        pageTemplateProperties?.keySet()?.forEach {
            viewItemBundle.putString(it, pageTemplateProperties.getString(it))
        }
        viewItemBundle.putParcelableArray( "items", arrayOf(item))
        viewItemBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        val ga4ViewItem: HashMap<String, Bundle> = HashMap()
        ga4ViewItem["view_item"] = viewItemBundle
        return ga4ViewItem
    }

    fun getPurchase(discount: String, coupon: String, transactionId: String, finalBillingAmount: String, paymentMethod: String,item: Bundle?, pageTemplateProperties: Bundle? = null): HashMap<String, Bundle> {
        item?.apply {
            // Coupon and discount are also written onto the caller's item, which therefore carries
            // them after this call.
            putString("coupon", coupon)
            putString("discount", discount)
        }

        val purchaseBundle= Bundle()
        purchaseBundle.putString("transaction_id", transactionId)
        purchaseBundle.putString("coupon", coupon)
        purchaseBundle.putFloat("value", finalBillingAmount.toFloatOrNull() ?: 0.0f)
        purchaseBundle.putString("currency", item?.getString("currency"))
        purchaseBundle.putString("payment_method", paymentMethod)
        pageTemplateProperties?.keySet()?.forEach {
            purchaseBundle.putString(it, pageTemplateProperties.getString(it))
        }

        purchaseBundle.putParcelableArray( "items", arrayOf(item))
        purchaseBundle.putString("cohort_id", Utility.getDiscountingCohortId())
        val ga4Purchase: HashMap<String, Bundle> = HashMap()
        ga4Purchase["purchase"] = purchaseBundle
        return ga4Purchase
    }

    /**
     * Returns a flat string map in the shape sendFireBaseEvent expects for properties, not a
     * Bundle. Because event_category is always set, the older event is logged rather than skipped.
     * A null sub-section becomes an empty string.
     */
    fun getBlockerShowEvent(category: String, label: String, pageTemplate: String, siteSection: String, siteSubSection: String? = null, productType: String, featureName: String): HashMap<String, String> {
        val eventData = HashMap<String, String>()
        eventData["page_template"] = pageTemplate
        eventData["site_section"] = siteSection
        eventData["site_sub_section"] = siteSubSection?: ""
        eventData["et_product"] = productType
        eventData["feature_name"] = featureName
        eventData["event_category"] = category
        eventData["event_action"] = "Blocker View Shown"
        eventData["event_label"] = label
        return eventData
    }

    /**
     * Recomputed on each read from the current trial state. Users eligible for a free trial get
     * the free-trial name built by freeTrialVariantNameWithPostValue. Otherwise a non-empty trial
     * category gets suffixes: category "X", activated and not auto-activated, gives "X_Activated".
     * Everyone else gets an empty string.
     */
    val experimentVariantName: String
        get() {
            var experimentVariantName = ""
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                experimentVariantName = if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                    freeTrialVariantNameWithPostValue("Free TrialEligible_WithVideo")
                } else {
                    freeTrialVariantNameWithPostValue("Free TrialEligible")
                }
            } else if (SubscriptionTrialManager.trialCategoryName().isNotEmpty()) {
                experimentVariantName =
                    SubscriptionTrialManager.trialCategoryName() + (if (SubscriptionTrialManager.isTrialActivatedUser()) "_Activated" else "") + (if (ETApp.getEligibleForFreeTrialAutoActivation()) "_Auto" else "")
            }
            return experimentVariantName
        }

    /**
     * Appends suffixes in a fixed order: activation, auto-activation, the deeplink variant value,
     * then "_WithVideo". For example, "Free TrialEligible", activated, not auto-activated, with an
     * empty deeplink value and the video type enabled, gives "Free
     * TrialEligible_Activated_WithVideo". The WithVideo test is case-insensitive on the input, so
     * the "_WithVideo" variant never gets the suffix twice.
     */
    fun freeTrialVariantNameWithPostValue(variant: String): String {
        val activatedUser = SubscriptionTrialManager.isTrialActivatedUser()
        val eligibleForFreeTrialAutoActivation = ETApp.getEligibleForFreeTrialAutoActivation()
        val freeTrialVariantName = SubscriptionTrialManager.freeTrialDeeplinkVariantValue()
        var name = variant
        name = name + if (activatedUser) "_Activated" else ""
        name = name + if (eligibleForFreeTrialAutoActivation) "_Auto" else ""
        name += freeTrialVariantName
        if (!variant.contains("WithVideo", ignoreCase = true) && SubscriptionTrialManager.isFreeTrialWithVideoTypeEnabled()) {
            name += "_WithVideo"
        }
        return name
    }


    /**
     * Returns the first non-empty value in this order: the analyticsCDP level_1 entry,
     * section_name, sectionName, parentSectionName, then gaSectionName. If all are empty, or the
     * item is null, it returns an empty string.
     */
    fun getSectionName(mNewsItem: NewsItem?): String? {
        if (mNewsItem == null) {
            return ""
        }

        if (mNewsItem.analyticsCDP != null && !TextUtils.isEmpty(mNewsItem.analyticsCDP?.get("level_1") as CharSequence?)) {
            return mNewsItem.analyticsCDP?.get("level_1") as String?
        } else if (!TextUtils.isEmpty(mNewsItem.section_name)) return mNewsItem.section_name
        else if (!TextUtils.isEmpty(mNewsItem.sectionName)) return mNewsItem.sectionName
        else if (!TextUtils.isEmpty(mNewsItem.parentSectionName)) return mNewsItem.parentSectionName
        return (if (!TextUtils.isEmpty(mNewsItem.gaSectionName)) mNewsItem.gaSectionName else "")
    }

    /**
     * Same first-non-empty rule for sections: name, defaultName, parentSection, then
     * personlisedSection, else an empty string. A null section also gives an empty string.
     */
    fun getSectionName(businessSection: SectionItem?): String? {
        if (businessSection == null) {
            return ""
        }

        if (!TextUtils.isEmpty(businessSection.name)) return businessSection.name
        if (!TextUtils.isEmpty(businessSection.defaultName)) return businessSection.defaultName
        if (!TextUtils.isEmpty(businessSection.parentSection)) return businessSection.parentSection
        return (if (!TextUtils.isEmpty(businessSection.personlisedSection)) businessSection.personlisedSection else "")
    }

    /**
     * An empty screen name is only logged; the bundle is still built. AnalyticsUtil combines the
     * screen name, SeldeLix properties and the page_template/site_section map into one bundle.
     * When eventData is present, getGA4MandatoryBundle then overlays the mandatory fields onto
     * that same bundle in place.
     */
    fun getGa4PageView(
        screenName: String,
        pageTemplate: String,
        siteSection: String,
        eventData: AnalyticsData?
    ): Bundle {
        if (screenName.isEmpty()) {
            Utils.log("FirebaseAnalyticsTracking", "ScreenName is empty for pageTemplate :: $pageTemplate")
        }
        val ga4Properties = AnalyticsUtil.getPageViewPropertiesBundle(
            screenName,
            AnalyticsUtil.getSeldeLixProperties(""),
            getGa4ScreenViewMandatoryProperties(pageTemplate, siteSection)
        )
        if (eventData != null) {
            getGA4MandatoryBundle(eventData, ga4Properties!!)
        }
        return ga4Properties!!
    }

    /**
     * Always returns a new two-key map, despite the nullable return type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getGa4ScreenViewMandatoryProperties(pageTemplate: String?, siteSection: String?): HashMap<String, String>? {
        val screenViewValues: HashMap<String?, String?> = HashMap()
        screenViewValues["page_template"] = pageTemplate
        screenViewValues["site_section"] = siteSection
        // Null values are kept; the Java consumers read the map as HashMap<String, String>.
        return screenViewValues as HashMap<String, String>
    }

    /**
     * Reports "free" unless the user is logged in and the CDP subscription status is non-empty and
     * not "NA" in any case. A status of "na" therefore yields "free".
     */
    val subscriptionStatus: String
        get() {
            var subscriptionStatus: String? = "free"
            if (Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionStatusForCdp()) && !"NA".equals(
                    AnalyticsUtil.getSubscriptionStatusForCdp(), ignoreCase = true
                )
            ) subscriptionStatus = AnalyticsUtil.getSubscriptionStatusForCdp()
            return subscriptionStatus!!
        }

    /**
     * Same rule as subscriptionStatus, applied to the acquisition type: a missing, empty or "NA"
     * value, or a logged-out user, gives "free".
     */
    val subscriptionType: String
        get() {
            var subscriptionType: String? = "free"
            if (Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionUserAcquisitionType()) && !"NA".equals(
                    AnalyticsUtil.getSubscriptionUserAcquisitionType(), ignoreCase = true
                )
            ) subscriptionType = AnalyticsUtil.getSubscriptionUserAcquisitionType()
            return subscriptionType!!
        }

    private fun setSubscriptionStatus(ga4Model: LoginFlowGa4Model) {
        ga4Model.subscriptionStatus = subscriptionStatus
    }

    private fun setSubscriptionType(ga4Model: LoginFlowGa4Model) {
        ga4Model.subscriptionType = subscriptionType
    }

    /**
     * Fills the login model from the current user session. is_monetizable and is_paywalled are
     * fixed to "n". The screen name given here replaces whatever the model was constructed with.
     */
    private fun setGenericPropertiesForLoginBundle(
        screenName: String,
        ga4Model: LoginFlowGa4Model
    ) {
        ga4Model.loginStatus = loggedinStatus
        ga4Model.email = Utils.getUserEmailId()
        ga4Model.phone = Utils.getUserVerifiedMobileNo()
        ga4Model.method = Utils.getUserLoggedInMethod()
        ga4Model.monetizable = "n"
        ga4Model.paywalled = "n"
        setSubscriptionStatus(ga4Model)
        setSubscriptionType(ga4Model)
        ga4Model.screenName = screenName
    }

    /**
     * Recomputed on each read, so the success steps pick up the state after login.
     */
    private val loggedinStatus: String get() = if (Utils.isUserLoggedIn()) "Logged_In" else "Not_Logged_In"

    /**
     * Passes a fixed "cta_click" value to the model constructor. Because
     * setGenericPropertiesForLoginBundle runs afterwards, the screenName argument is replaced by
     * "login_page".
     */
    fun getLoginFlowGa4Model(entryPoint: String, featureName: String?, level1: String?, sectionName: String?, pageTemplate: String?, subSectionName: String?, screenName: String?): LoginFlowGa4Model {
        val ga4Model = LoginFlowGa4Model(entryPoint, "cta_click", featureName, level1, sectionName, pageTemplate, subSectionName, screenName = screenName)
        ga4Model.error = ""

        setGenericPropertiesForLoginBundle("login_page", ga4Model)
        return ga4Model
    }

    /**
     * Each login and signup step below returns null for a null model. Each one mutates the shared
     * model before flattening it, so fields set here, such as error, stay on the model until a
     * later step resets them.
     */
    fun getLoginErrorProperties(error: String?, loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.error = error
        params["login_error"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getLoginInitiateProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "login_initiate"
        loginGa4Obj.error = ""
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    /**
     * Leaves stepsName untouched, so the event reports whichever step the model held last.
     */
    fun getLoginInitiateSubmitProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.error = ""
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getLoginJourneyOtpSubmitProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "otp submit"
        loginGa4Obj.error = ""
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getLoginJourneyPwdSubmitProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "password submit"
        loginGa4Obj.error = ""
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    /**
     * Also keeps the current stepsName and only clears the error before building login_journey.
     */
    fun getLoginJourneyStartProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.error = ""
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getLoginPageLoadedProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = ""
        loginGa4Obj.error = ""
        params["login_page_loaded"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    /**
     * Refreshes the ids and login status after authentication. This lets
     * convertLoginGa4ModelToBundle emit user_id and user_identifier, which it skips while they are
     * empty.
     */
    fun getLoginSuccessfulProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "login_success"
        loginGa4Obj.userId = Utils.getUserSsoId()
        loginGa4Obj.userIdentifier = Utils.getUserSsoId()
        loginGa4Obj.userGrxId = SeldeLixHelper.getInstance().uuId
        loginGa4Obj.error = ""
        loginGa4Obj.loginStatus = loggedinStatus
        params["login_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    /**
     * The screen name is changed on the model itself, so later signup events built from this model
     * also report signup_screen.
     */
    fun getSignUpScreenLoadedProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.screenName = "signup_screen"
        loginGa4Obj.error = ""
        params["signup_screen_loaded"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getSignUpJourneyPwdSubmitProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "password submit"
        loginGa4Obj.error = ""
        params["signup_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getSignUpJourneyOTPSubmitProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "otp submit"
        loginGa4Obj.error = ""
        params["signup_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getSignUpJourneyOTPInitiateProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "login via OTP"
        loginGa4Obj.error = ""
        params["signup_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getSignUpJourneySuccessProperties(loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.stepsName = "signup success"
        loginGa4Obj.error = ""
        loginGa4Obj.loginStatus = loggedinStatus
        params["signup_journey"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    fun getSignUpJourneyErrorProperties(error: String?, loginGa4Obj: LoginFlowGa4Model?): HashMap<String, Bundle>? {
        if (loginGa4Obj == null) return null
        val params = HashMap<String, Bundle>()
        loginGa4Obj.error = error
        params["signup_error"] = convertLoginGa4ModelToBundle(loginGa4Obj)
        return params
    }

    /**
     * steps_name, user_id, user_identifier and error_message are added only when non-empty. The
     * other model fields are always written, possibly as null. Experiment fields are added before
     * event_category, which appears only for trial users.
     */
    fun convertLoginGa4ModelToBundle(loginGa4Obj: LoginFlowGa4Model): Bundle {
        val bundle = Bundle()
        bundle.putString("entry_point", loginGa4Obj.entryPoint)
        if (!TextUtils.isEmpty(loginGa4Obj.stepsName)) {
            bundle.putString("steps_name", loginGa4Obj.stepsName)
        }
        bundle.putString("feature_name", loginGa4Obj.featureName)
        bundle.putString("level_1", loginGa4Obj.level1)
        bundle.putString("section_name", loginGa4Obj.sectionName)
        bundle.putString("page_template", loginGa4Obj.pageTemplate)
        bundle.putString("sub_section_name", loginGa4Obj.subSectionName)
        bundle.putString("login_status", loginGa4Obj.loginStatus)
        bundle.putString("method", loginGa4Obj.method)
        bundle.putString("subscription_status", loginGa4Obj.subscriptionStatus)
        bundle.putString("subscription_type", loginGa4Obj.subscriptionType)
        bundle.putString("is_monetizable", loginGa4Obj.monetizable)
        bundle.putString("is_paywalled", loginGa4Obj.paywalled)
        bundle.putString("email", loginGa4Obj.email)
        bundle.putString("phone", loginGa4Obj.phone)
        bundle.putString("screen_name", loginGa4Obj.screenName)
        bundle.putString("ga_url", loginGa4Obj.gaUrl)
        addExperimentVariantName(bundle)
        addEventCategory(bundle)

        if (!TextUtils.isEmpty(loginGa4Obj.userId)) {
            bundle.putString("user_id", loginGa4Obj.userId)
        }
        if (!TextUtils.isEmpty(loginGa4Obj.userIdentifier)) {
            bundle.putString("user_identifier", loginGa4Obj.userIdentifier)
        }
        // Falls back to the current SeldeLix id, so user_grx_id is always present.
        if (!TextUtils.isEmpty(loginGa4Obj.userGrxId)) {
            bundle.putString("user_grx_id", loginGa4Obj.userGrxId)
        } else {
            bundle.putString(
                "user_grx_id",
                SeldeLixHelper.getInstance().uuId
            )
        }
        if (!TextUtils.isEmpty(loginGa4Obj.error)) {
            bundle.putString("error_message", loginGa4Obj.error)
        }
        return bundle
    }

    /**
     * Fills subscription_status and subscription_type only when they are missing. getString with a
     * default returns "" both for an absent key and for an explicit null, so either case gets the
     * current value.
     */
    private fun updateGa4GenericProperties(bundle: Bundle?) {
        if (bundle == null) return
        val subscriptionStatus = bundle.getString("subscription_status", "")
        if (subscriptionStatus.isEmpty()) {
            bundle.putString("subscription_status", this.subscriptionStatus)
        }
        val subscriptionType = bundle.getString("subscription_type", "")
        if (subscriptionType.isEmpty()) {
            bundle.putString("subscription_type", this.subscriptionType)
        }
    }
}
