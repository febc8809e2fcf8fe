/*
 * Collects plan-page launch inputs (deeplink query parameters, analytics maps, bundles, remote
 * config, dynamic discount and ML offers) into shared state on MessageConfigHolder. From that
 * state it builds a PlansConfig and hands it to SubscriptionUISdk to open the plan,
 * direct-payment, student or my-subscription page. getPlanGroup and getDealCode decide the plan
 * group and deal code by a fixed precedence, with deeplink overrides first. The show methods call
 * initSubscriptionSdk while no plan group is stored. parseDeeplinkParams must run before a show
 * method for its item and override values to reach putItemDetails, getAcqSource and the resolvers,
 * and resetPlanState clears most of that state between launches.
 */
package unnamed

import com.et.reader.seldelix.SeldeLixHelper

import com.et.reader.manager.SDKManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.ETApp
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionEventsHandler
import com.et.reader.splash.model.repo.MessageConfigCallback

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility
import com.et.reader.util.Utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

import `in`.til.subscription.common.Environment
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.PlanDetailModel
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig
import `in`.til.ui.subscription.model.common.DropOffSheetType as DropOffSheet
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment
import `in`.til.ui.subscription.model.common.PlanCardExperiment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.AppConfig
import `in`.til.ui.subscription.model.pojo.AppThemeConfig
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.PlansConfig
import `in`.til.ui.subscription.model.pojo.SSOModel

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONObject

object SubscriptionPlanHelper {

    /**
     * Copies the link's query values into MessageConfigHolder, reading "dc" first and "dealCode"
     * only when "dc" is empty. The item fields are overwritten on every call, with "" when a value
     * is absent, while the plan group and deal code overrides change only when present. For
     * example, "?dc=false" turns deal codes off so getDealCode returns "", and "?dc=ABC" turns
     * them on and makes ABC the override that getDealCode returns first.
     */
    @JvmStatic
    fun parseDeeplinkParams(uri: String?, referrer: String?, isDeepLink: Boolean) {
        // A null uri becomes "", so every lookup below finds nothing and each item field is reset
        // to "".
        val u = uri ?: ""
        var dealCode = AppUtilities.getUriParam(u, "dc")
        if (TextUtils.isEmpty(dealCode)) {
            dealCode = AppUtilities.getUriParam(u, "dealCode")
        }
        val planGroup = AppUtilities.getUriParam(u, "planGroup")
        val itemCategory = AppUtilities.getUriParam(u, "utm_source")
        MessageConfigHolder.itemCategory = itemCategory ?: ""
        val itemCategory2 = AppUtilities.getUriParam(u, "utm_medium")
        MessageConfigHolder.itemCategory2 = itemCategory2 ?: ""
        val itemName = AppUtilities.getUriParam(u, "utm_campaign")
        MessageConfigHolder.itemName = itemName ?: ""
        val itemBrand = AppUtilities.getUriParam(u, "campaign_traffic") ?: ""
        MessageConfigHolder.itemBrand = itemBrand
        // A deep link without campaign_traffic gets the brand "deeplink". putItemDetails later
        // copies it to item_brand, where getAcqSource can read it as the acquisition source.
        if (isDeepLink && TextUtils.isEmpty(itemBrand)) {
            MessageConfigHolder.itemBrand = "deeplink"
        }
        val itemId = AppUtilities.getUriParam(u, "utm_content")
        MessageConfigHolder.itemId = itemId ?: ""
        MessageConfigHolder.referrer = referrer ?: ""
        AppUtilities.getUriParam(u, "offer")
        // A link without planGroup keeps any earlier override, which lasts until resetPlanState
        // clears it.
        if (!TextUtils.isEmpty(planGroup)) {
            MessageConfigHolder.planGroupOverride = planGroup ?: ""
        }
        // "false" in any letter case turns off every deal code in getDealCode. Any other non-empty
        // value turns them back on and becomes the override.
        if (!TextUtils.isEmpty(dealCode)) {
            if (dealCode.equals("false", ignoreCase = true)) {
                MessageConfigHolder.dealCodeEnabled = false
            } else {
                MessageConfigHolder.dealCodeEnabled = true
                MessageConfigHolder.dealCodeOverride = dealCode ?: ""
            }
        }
    }

    /**
     * The plan list is replaced every time, even with null, but the plan key changes only when a
     * non-empty key is given.
     */
    @JvmStatic
    fun setPlanList(planKey: String?, planList: ArrayList<SubscriptionPlan>?) {
        MessageConfigHolder.planList = planList
        if (!TextUtils.isEmpty(planKey)) {
            MessageConfigHolder.planKey = planKey ?: ""
        }
    }

    /**
     * Asks for the message config and stores the returned data when the callback fires. An
     * exception thrown by the request call is swallowed, so the earlier config stays in place.
     */
    @JvmStatic
    fun setMessageConfig() {
        Utils.log("message_config", "setMessageConfig")
        try {
            AppConfigManager.getInstance().fetchMessageConfig(MessageConfigCallback { MessageConfigHolder.setMessageConfigData(it.data) })
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the caller's own map rather than a copy, so clearAnalyticsMap later empties that same
     * instance.
     */
    @JvmStatic
    fun setAnalyticsMap(dataMap: HashMap<String, Any?>?) {
        MessageConfigHolder.analyticsMap = dataMap
    }

    /* ==================== Plan Page Show Methods ==================== */

    @JvmStatic
    fun showPlanPage(
        context: Context?,
        dealCode: String?,
        productSlug: String?,
        analyticsData: Map<String, Any?>?,
        bundle: HashMap<String, *>?,
        itemBundle: Bundle?,
        sourceBundle: Bundle?,
        enableFlow: Boolean
    ) {
        // This is the main plan page entry. The guest-purchase login nudge ends the call first,
        // then the SDK is set up if no plan group is stored, and a missing country code shows a
        // toast and stops. Otherwise the method stores the analytics map, the plan params, the
        // item bundle and the extras on MessageConfigHolder and builds extraParams. Only an
        // Activity context goes on to resolve the plan group and deal code and open the page, so
        // any other context updates the shared state and shows nothing.
        if (context == null) return
        if (com.et.reader.manager.GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase() && context is BaseActivity) {
            context.launchGuestPrimeMappingSheet(false)
            return
        }
        // An empty plan group means initSubscriptionSdk has not stored one from remote config.
        // That call also requests the message config and initialises the UI SDK.
        if (TextUtils.isEmpty(MessageConfigHolder.planGroup)) {
            initSubscriptionSdk()
        }
        @Suppress("UNCHECKED_CAST")
        val typedAnalytics = analyticsData as? MutableMap<String, Any?>
        var map: MutableMap<String, Any?> = typedAnalytics ?: HashMap<String, Any?>()
        // This check runs after the SDK setup above, so a missing country code still leaves the
        // SDK set up, but nothing from this call reaches the shared state.
        if (TextUtils.isEmpty(FeedConfigRepository.countryCode)) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
            return
        }
        val lastSource: String
        // "last_source" is taken out of the caller's map, which mutates that map, and passed to
        // SubscriptionEventsHandler on its own instead of as an analytics entry.
        if (analyticsData == null) {
            map = HashMap()
            lastSource = ""
        } else if (map.containsKey("last_source")) {
            lastSource = map["last_source"] as String? ?: ""
            map.remove("last_source")
        } else {
            lastSource = ""
        }
        // This runs only on the user's first plan page open. It flips the preference to false,
        // saves the current prime article read count as the first-click read count and sets the GA
        // dimension from the analytics map.
        if (AppUtilities.getUserBoolean(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_click", true)) {
            AppUtilities.setUserBoolean(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_click", false)
            val readCount = AppUtilities.getUserInt(AppContextProvider2.getInstance().applicationContext, "preferences_prime_article_read_count", 0)
            AppUtilities.setUserInt(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_read_count", readCount)
            GADimensions.setReadCountBeforeSyftGaDimension(map.asStringMap())
        }
        AppUtilities.getHomeInt(AppContextProvider2.getInstance().applicationContext, "preferences_prime_article_read_count", 0).toString()
        MessageConfigHolder.planViewType = RemoteConfigHelper.getStringValue("plan_view_type")
        if (!TextUtils.isEmpty(productSlug) && productSlug != null) {
            productSlug.contains("Cmp_")
        }
        // The stored plan group id is added to the analytics map before the map becomes the shared
        // paramsMap.
        MessageConfigHolder.planGroup?.let { map.put("plan_group_id", it) }
        MessageConfigHolder.paramsMap = map
        val typedBundle = if (bundle is MutableMap<*, *>) bundle else null
        // "cta_text" is removed from the caller's map in place. buildPlanPageParams then reuses
        // that same map instance as planParams rather than copying it.
        val pageParams = buildPlanPageParams(typedBundle?.apply { remove("cta_text") })
        MessageConfigHolder.planParams = pageParams
        // A bundle is created when none is given, so putItemDetails always has a target and
        // getAcqSource and getAcqSubSource can read it back later.
        val bundle2 = itemBundle ?: Bundle()
        MessageConfigHolder.itemBundle = bundle2
        MessageConfigHolder.extras = sourceBundle ?: Bundle()
        putItemDetails(bundle2)
        // Without enableFlow (not a deeplink launch) an ML cohort may set the plan group and deal code.
        if (!enableFlow) {
            applyMlBasedOffer()
        }
        // Campaign properties are merged into the shared extraParams only when there are any.
        // planParams and the item and acquisition fields are then added to that same map in place.
        val extraMap = HashMap<String, Any?>()
        extraMap.putAll(com.et.reader.analytics.AnalyticsUtil.setCampaignRelatedProperties(HashMap()))
        if (!extraMap.isEmpty()) {
            MessageConfigHolder.extraParams.putAll(extraMap)
        }
        (MessageConfigHolder.extraParams ?: HashMap<String, Any?>()).putAll(MessageConfigHolder.planParams)
        addItemAndAcqParams(MessageConfigHolder.extraParams)
        (map["et_product"] as String?)?.let {
            MessageConfigHolder.extraParams.put("et_product", it)
        }
        // Paid-trial eligibility replaces the caller's deal code unless a deeplink plan group
        // override exists. For example, a caller passing "xyz" with no override and trial
        // eligibility ends up calling getPlanGroup("paidtrial") and getDealCode("paidtrial").
        var adjustedDealCode = dealCode ?: ""
        if (TextUtils.isEmpty(MessageConfigHolder.planGroupOverride) && SubscriptionTrialManager.eligibleForPaidTrial()) {
            adjustedDealCode = "paidtrial"
        }
        // dailyLimit counts plan page opens, and it is raised here, before resolveDropOffSheet
        // reads it below for the assisted buying check.
        if (context is Activity) {
            TalsanoUtils.trackScreenView("Plan Page")
            if (SDKManager.instance != null) {
                SDKManager.instance?.sendClarityEvent("Plan Page")
            }
            ETApp.dailyLimit++
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.trackAsync("sng_active_user_paywall_view_click", null)
            } else if (SubscriptionUISdk.isUserExpired(ETApplication.getInstance())) {
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.trackAsync("sng_old_user_paywall_view_click", null)
            } else {
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.trackAsync("sng_paywall_view_click", null)
            }
            // The adjusted deal code drives plan group resolution, deal code resolution and the
            // experiment type. The page gets both the resolved code and the raw adjusted code.
            val planGroup = getPlanGroup(adjustedDealCode)
            val countryCode = FeedConfigRepository.countryCode ?: ""
            val resolvedDealCode = getDealCode(adjustedDealCode)
            val whatsAppEnrolled: Boolean = isWhatsAppEnrolled()
            val defaultPaymentFlow = Utility.getFlowName()
            val planCardExperiment = getPlanCardExperiment()
            // Only subscribed users can be eligible for an upgrade. The renewal flag together with
            // canRenewSubscription gives true. Failing that, an active prime renewal uses
            // canRenewSubscription's result, and otherwise the value stays false.
            var isEligibleForUpgrade = false
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
                if (MessageConfigHolder.renewalFlag && SubscriptionUISdk.canRenewSubscription(ETApplication.getInstance())) {
                    isEligibleForUpgrade = true
                } else if (Utils.isPrimeRenewalActiveForUser()) {
                    isEligibleForUpgrade = SubscriptionUISdk.canRenewSubscription(ETApplication.getInstance())
                }
            }
            val planViewType = MessageConfigHolder.planViewType ?: ""
            val dortarixFlowEnabled: Boolean = Utility.isDortarixFlowEnabled()
            val acqSource = getAcqSource()
            val acqSubSource = getAcqSubSource()
            val dropOffSheet = resolveDropOffSheet(context)
            val isSubscriptionEnabled = com.et.reader.manager.GuestPurchaseManager.isGuestPurchaseEnabled()
            val planPageExperimentFor = Utility.getUpdatedPlanPageBenefitsExperimentType(adjustedDealCode)
            val isPostPurchaseBenefitEnabled = Utility.showBenefitsActivationFlowAfterPurchase()
            val mobileCaptureExperiment = getMobileCaptureExperiment()
            val isUnderlineNeeded = RemoteConfigHelper.getBooleanValue("enable_plans_after_login")
            // Best-path selection is on only until the first open is done.
            val isBestPathSelectionEnabled = !ETApp.isFirstOpenDone
            // PlansConfig takes its arguments by position, so the order must match its
            // constructor. The slot that showDirectPaymentPlanPage fills with !backPressed gets
            // the guest-purchase flag here, and no plan detail model is given.
            val model = PlansConfig(planGroup, countryCode, resolvedDealCode, adjustedDealCode, enableFlow, whatsAppEnrolled, "", defaultPaymentFlow, planCardExperiment, isEligibleForUpgrade, planViewType, "", "", dortarixFlowEnabled, acqSource, acqSubSource, dropOffSheet, isSubscriptionEnabled, planPageExperimentFor, isPostPurchaseBenefitEnabled, null, mobileCaptureExperiment, isUnderlineNeeded, isBestPathSelectionEnabled)
            // The events handler gets MessageConfigHolder.dealCode, which applyMlBasedOffer may
            // have set, rather than resolvedDealCode.
            val eventTracker = SubscriptionEventsHandler(context, productSlug, map.asStringMap(), MessageConfigHolder.dealCode, lastSource, adjustedDealCode)
            SubscriptionUISdk.showPlanPage(context, model, eventTracker)
        }
    }

    @JvmStatic
    fun showDirectPaymentPlanPage(
        context: Context?,
        planDetailModel: PlanDetailModel,
        planGroup: String?,
        analyticsData: Map<String, Any?>?,
        planParamsData: HashMap<String, Any?>?,
        itemBundle: Bundle?,
        extras: Bundle?,
        enableFlow: Boolean,
        backPressed: Boolean
    ) {
        // Opens the plan page for a given PlanDetailModel. It has no guest nudge, no SDK setup and
        // no country-code check, and the SeldeLix in-app popup is reset and its custom campaign
        // disabled before anything else. A deal code on the model takes the place of the resolved
        // one.
        if (context == null) return
        if (SeldeLixHelper.getInstance() != null) {
            SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(context, true)
        }
        SeldeLixHelper.getInstance()?.disableSeldeLixCustomCampaign()
        @Suppress("UNCHECKED_CAST")
        val params = analyticsData as? MutableMap<String, Any?>
        // "last_source" is taken out only when the analytics map passes the cast. Otherwise
        // lastSource is "" and params stays null.
        val lastSource = if (params != null && params.containsKey("last_source")) {
            val s = params["last_source"] as String? ?: ""
            params.remove("last_source")
            s
        } else {
            ""
        }
        // paramsMap can be null after this call, unlike after showPlanPage, so readers of
        // getParamsMap must handle null.
        MessageConfigHolder.paramsMap = params
        MessageConfigHolder.planParams = buildPlanPageParams(planParamsData)
        MessageConfigHolder.itemBundle = itemBundle
        MessageConfigHolder.extras = extras
        // An empty or null plan group falls back to getPlanGroup(""), so the AI experiment check
        // there runs with an empty deal code.
        val resolvedPlanGroup: String? = if (TextUtils.isEmpty(planGroup)) getPlanGroup("") else planGroup
        // A non-empty deal code on the model takes the place of the resolved one, which may itself
        // be "".
        var useDealCode = getDealCode("")
        if (!TextUtils.isEmpty(planDetailModel.dealCode)) {
            useDealCode = planDetailModel.dealCode ?: ""
        }
        (MessageConfigHolder.extraParams ?: HashMap<String, Any?>()).putAll(MessageConfigHolder.planParams)
        if (context is Activity) {
            TalsanoUtils.trackScreenView("Plan Page")
            if (SDKManager.instance != null) {
                SDKManager.instance?.sendClarityEvent("Plan Page")
            }
            ETApp.dailyLimit++
            val productSku = resolvedPlanGroup ?: ""
            val countryCode = FeedConfigRepository.countryCode ?: ""
            val whatsAppEnrolled: Boolean = isWhatsAppEnrolled()
            val defaultPaymentFlow = Utility.getFlowName()
            val planCardExperiment = getPlanCardExperiment()
            // Here upgrade eligibility needs a PrimeHelper instance, an active subscription and
            // canRenewSubscription. The renewal flag is not consulted.
            val isEligibleForUpgrade: Boolean = PrimeHelper.getInstance() != null && SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) && PrimeHelper.getInstance() != null && SubscriptionUISdk.canRenewSubscription(ETApplication.getInstance())
            val planViewType = MessageConfigHolder.planViewType ?: ""
            val dortarixFlowEnabled: Boolean = Utility.isDortarixFlowEnabled()
            val acqSource = getAcqSource()
            val acqSubSource = getAcqSubSource()
            val dropOffSheet = resolveDropOffSheet(context)
            val planPageExperimentFor = Utility.getUpdatedPlanPageBenefitsExperimentType("")
            val isPostPurchaseBenefitEnabled = Utility.showBenefitsActivationFlowAfterPurchase()
            val mobileCaptureExperiment = getMobileCaptureExperiment()
            val isUnderlineNeeded = RemoteConfigHelper.getBooleanValue("enable_plans_after_login")
            val isBestPathSelectionEnabled = !ETApp.isFirstOpenDone
            // !backPressed goes in the slot that the other pages fill with the guest-purchase
            // flag. The plan detail model is passed through and the raw deal code slot is left
            // empty.
            val model = PlansConfig(productSku, countryCode, useDealCode, "", enableFlow, whatsAppEnrolled, "", defaultPaymentFlow, planCardExperiment, isEligibleForUpgrade, planViewType, "", "", dortarixFlowEnabled, acqSource, acqSubSource, dropOffSheet, !backPressed, planPageExperimentFor, isPostPurchaseBenefitEnabled, planDetailModel, mobileCaptureExperiment, isUnderlineNeeded, isBestPathSelectionEnabled)
            // With no analytics map the events handler gets a fresh empty map, while the shared
            // paramsMap stays null.
            val dataMap: MutableMap<String, Any?> = params ?: HashMap()
            val eventTracker = SubscriptionEventsHandler(context, "Direct Payment Gateway Deeplink", dataMap.asStringMap(), MessageConfigHolder.dealCode, lastSource, "")
            SubscriptionUISdk.showPlanPage(context, model, eventTracker)
        }
    }

    @JvmStatic
    fun showStudentPlanPage(
        context: Context?,
        planSource: String?,
        analyticsData: LinkedHashMap<String, Any?>?,
        planParamsData: HashMap<String, Any?>?,
        bundle: Bundle?,
        extras: Bundle?
    ) {
        // Opens the student plan page, with the same nudge, SDK setup and country-code checks as
        // showPlanPage. The product slug is "paidtrial" for trial-eligible users and otherwise
        // planSource. Unlike showPlanPage, enableFlow and upgrade eligibility are always false,
        // and the ML offer is always applied.
        if (context == null) return
        if (com.et.reader.manager.GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase() && context is BaseActivity) {
            context.launchGuestPrimeMappingSheet(false)
            return
        }
        if (TextUtils.isEmpty(MessageConfigHolder.planGroup)) {
            initSubscriptionSdk()
        }
        // The caller's LinkedHashMap is used and mutated directly: "last_source" is removed and
        // plan_group_id is added.
        val params: MutableMap<String, Any?> = analyticsData ?: HashMap<String, Any?>()
        if (TextUtils.isEmpty(FeedConfigRepository.countryCode)) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
            return
        }
        var lastSource = ""
        if (params.containsKey("last_source")) {
            lastSource = params["last_source"] as String? ?: ""
            params.remove("last_source")
        }
        // For example, planSource "student" with trial eligibility becomes "paidtrial" for the
        // plan group, deal code and experiment lookups, and without eligibility it stays
        // "student".
        val productSlug = if (SubscriptionTrialManager.eligibleForPaidTrial()) "paidtrial" else planSource ?: ""
        if (AppUtilities.getUserBoolean(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_click", true)) {
            AppUtilities.setUserBoolean(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_click", false)
            val readCount = AppUtilities.getUserInt(AppContextProvider2.getInstance().applicationContext, "preferences_prime_article_read_count", 0)
            AppUtilities.setUserInt(AppContextProvider2.getInstance().applicationContext, "preferences_syft_first_read_count", readCount)
            GADimensions.setReadCountBeforeSyftGaDimension(params.asStringMap())
        }
        AppUtilities.getHomeInt(AppContextProvider2.getInstance().applicationContext, "preferences_prime_article_read_count", 0).toString()
        MessageConfigHolder.planViewType = RemoteConfigHelper.getStringValue("plan_view_type")
        if (!TextUtils.isEmpty("ArticleBlockerStudentPlan")) {
            "ArticleBlockerStudentPlan".contains("Cmp_")
        }
        MessageConfigHolder.planGroup?.let { params.put("plan_group_id", it) }
        MessageConfigHolder.paramsMap = params
        // "cta_text" is removed from the caller's map in place, and a null map becomes a fresh one
        // inside buildPlanPageParams.
        val pageParams = buildPlanPageParams(planParamsData?.apply { remove("cta_text") })
        MessageConfigHolder.planParams = pageParams
        val bundle2 = bundle ?: Bundle()
        MessageConfigHolder.itemBundle = bundle2
        MessageConfigHolder.extras = extras ?: Bundle()
        putItemDetails(bundle2)
        // An ML cohort may set the plan group and deal code on every student page open.
        applyMlBasedOffer()
        val extraMap = HashMap<String, Any?>()
        extraMap.putAll(com.et.reader.analytics.AnalyticsUtil.setCampaignRelatedProperties(HashMap()))
        if (!extraMap.isEmpty()) {
            MessageConfigHolder.extraParams.putAll(extraMap)
        }
        (MessageConfigHolder.extraParams ?: HashMap<String, Any?>()).putAll(MessageConfigHolder.planParams)
        addItemAndAcqParams(MessageConfigHolder.extraParams)
        if (context is Activity) {
            TalsanoUtils.trackScreenView("Plan Page")
            if (SDKManager.instance != null) {
                SDKManager.instance?.sendClarityEvent("Plan Page")
            }
            ETApp.dailyLimit++
            val planGroup = getPlanGroup(productSlug)
            val countryCode = FeedConfigRepository.countryCode ?: ""
            val dealCode = getDealCode(productSlug)
            val whatsAppEnrolled: Boolean = isWhatsAppEnrolled()
            val defaultPaymentFlow = Utility.getFlowName()
            val planCardExperiment = getPlanCardExperiment()
            val planViewType = MessageConfigHolder.planViewType ?: ""
            val dortarixFlowEnabled: Boolean = Utility.isDortarixFlowEnabled()
            val acqSource = getAcqSource()
            val acqSubSource = getAcqSubSource()
            val dropOffSheet = resolveDropOffSheet(context)
            val isSubscriptionEnabled = com.et.reader.manager.GuestPurchaseManager.isGuestPurchaseEnabled()
            val planPageExperimentFor = Utility.getUpdatedPlanPageBenefitsExperimentType(productSlug)
            val isPostPurchaseBenefitEnabled = Utility.showBenefitsActivationFlowAfterPurchase()
            val mobileCaptureExperiment = getMobileCaptureExperiment()
            val isUnderlineNeeded = RemoteConfigHelper.getBooleanValue("enable_plans_after_login")
            val isBestPathSelectionEnabled = !ETApp.isFirstOpenDone
            val model = PlansConfig(planGroup, countryCode, dealCode, productSlug, false, whatsAppEnrolled, "", defaultPaymentFlow, planCardExperiment, false, planViewType, "", "", dortarixFlowEnabled, acqSource, acqSubSource, dropOffSheet, isSubscriptionEnabled, planPageExperimentFor, isPostPurchaseBenefitEnabled, null, mobileCaptureExperiment, isUnderlineNeeded, isBestPathSelectionEnabled)
            // The events handler's deal code is resolved again through getDealCode(productSlug),
            // not read from MessageConfigHolder.dealCode as showPlanPage does.
            val eventTracker = SubscriptionEventsHandler(context, "ArticleBlockerStudentPlan", params.asStringMap(), getDealCode(productSlug), lastSource, productSlug)
            SubscriptionUISdk.showStudentPlanPage(context, model, eventTracker)
        }
    }

    /**
     * With ML logic on and dynamic offers loaded, the cohort matching the stored ML score sets the
     * plan group and the deal code handed to the events handler. A cohort applies only when it has
     * both, and then both are replaced together.
     */
    private fun applyMlBasedOffer() {
        val offers = ETApp.getDynamicOffersResponse()
        if (Utils.enableMLLogic() && offers != null) {
            val cohort = com.et.reader.helper.SubscriptionHelper.getMLScoreBasedCohort(ETApp.getMlScore(), offers.cohorts)
            if (cohort != null && !TextUtils.isEmpty(cohort.planGroup) && !TextUtils.isEmpty(cohort.dealCode)) {
                MessageConfigHolder.dealCode = cohort.dealCode ?: ""
                MessageConfigHolder.planGroup = cohort.planGroup ?: ""
            }
        }
    }

    /* ==================== Plan Group Resolution ==================== */

    @JvmStatic
    fun getPlanGroup(dealCode: String?): String {
        // Plan group precedence runs in this order. First comes the deeplink override. Next, for
        // the AI plan page experiment, the discount's AI plan group or the fixed AI pack list.
        // Then comes the dynamic discount plan group, then the root feed's paid-trial group for
        // eligible users, and last the stored plan group from remote config or an ML cohort. For
        // example, a trial-eligible user whose discount user type is not paid_trial skips the
        // discount group and gets the paid-trial group if it is non-empty.
        if (!TextUtils.isEmpty(MessageConfigHolder.planGroupOverride)) {
            return MessageConfigHolder.planGroupOverride
        }
        val dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse()
        // The discount plan group counts only when the response has both a user type and detail.
        // Trial-eligible users keep it only when the discount is itself a paid_trial one.
        val planGroupOverride = if (dynamicDiscountResponse != null && dynamicDiscountResponse.userType != null && dynamicDiscountResponse.detail != null &&
            ("paid_trial".equals(dynamicDiscountResponse.userType, ignoreCase = true) ||
                    !SubscriptionTrialManager.eligibleForPaidTrial())
        ) {
            dynamicDiscountResponse.detail?.planGroup
        } else {
            null
        }
        // This check comes before the discount group, so the AI experiment wins over any discount.
        // When no AI plan group is set, the fixed three-pack list is returned.
        if (Utility.getUpdatedPlanPageBenefitsExperimentType(dealCode ?: "") === PlanPageExperiment.AI_PLAN_PAGE) {
            val dynamicDiscountResponse2 = DynamicDiscountManager.getDynamicDiscountResponse()
            if (dynamicDiscountResponse2 != null && dynamicDiscountResponse2.detail != null) {
                val aiPlanGroup = dynamicDiscountResponse2.detail?.aiPlanGroup
                if (!TextUtils.isEmpty(aiPlanGroup)) {
                    return aiPlanGroup ?: ""
                }
            }
            return "1monthAIpack,6monthAIpack,1yrAIpack"
        }
        if (!TextUtils.isEmpty(planGroupOverride)) {
            return planGroupOverride ?: ""
        }
        if (SubscriptionTrialManager.eligibleForPaidTrial() && !TextUtils.isEmpty(com.et.reader.feed.RootFeedManager.getInstance().paidTrialPlanGroup)) {
            return com.et.reader.feed.RootFeedManager.getInstance().paidTrialPlanGroup ?: ""
        }
        return MessageConfigHolder.planGroup
    }

    /* ==================== Deal Code Resolution ==================== */

    @JvmStatic
    fun getDealCode(dealCode: String?): String {
        // This returns "" whenever deal codes are turned off, for example by dc=false. Otherwise
        // the deeplink override comes first, then the AI experiment's code (the discount's AI deal
        // code, or "etaipack" when that is empty), then the discount's deal code, and "" when none
        // apply. It never falls back to MessageConfigHolder.dealCode.
        val dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse()
        // Read before the enabled check but used only when deal codes are on.
        val dealCodeOverride = dynamicDiscountResponse?.detail?.dealCode
        if (MessageConfigHolder.dealCodeEnabled) {
            if (!TextUtils.isEmpty(MessageConfigHolder.dealCodeOverride)) {
                return MessageConfigHolder.dealCodeOverride
            }
            if (Utility.getUpdatedPlanPageBenefitsExperimentType(dealCode ?: "") === PlanPageExperiment.AI_PLAN_PAGE) {
                val dynamicDiscountResponse2 = DynamicDiscountManager.getDynamicDiscountResponse()
                if (dynamicDiscountResponse2 != null && dynamicDiscountResponse2.detail != null) {
                    val aiDealCode = dynamicDiscountResponse2.detail?.aiDealCode
                    if (!TextUtils.isEmpty(aiDealCode)) {
                        return aiDealCode ?: ""
                    }
                }
                return "etaipack"
            }
            if (!TextUtils.isEmpty(dealCodeOverride) && dealCodeOverride != null) {
                return dealCodeOverride
            }
        }
        return ""
    }

    @JvmStatic
    fun resetPlanState() {
        // Clears deeplink and campaign state so it cannot carry into the next launch. It resets
        // the payment flow to UCB, turns deal codes back on, clears the renewal flag, the item
        // fields and the cached acquisition values, and sends the current SeldeLix id to the UI
        // SDK. The stored plan group, deal code, analyticsMap and extraParams are left as they
        // are. An exception ends the reset early and is swallowed, leaving the later fields
        // unchanged.
        try {
            MessageConfigHolder.paymentFlow = PaymentFlow.UCB
            MessageConfigHolder.dealCodeOverride = ""
            MessageConfigHolder.planGroupOverride = ""
            MessageConfigHolder.dealCodeEnabled = true
            MessageConfigHolder.renewalFlag = false
            MessageConfigHolder.itemCategory = ""
            MessageConfigHolder.itemCategory2 = ""
            MessageConfigHolder.itemName = ""
            MessageConfigHolder.itemBrand = ""
            MessageConfigHolder.itemId = ""
            // Emptying the caches makes getAcqSource and getAcqSubSource work their values out
            // again from the next item bundle.
            MessageConfigHolder.cachedAcqSource = ""
            MessageConfigHolder.cachedAcqSubSource = ""
            // The SeldeLix id goes to the SDK only when the feed asks for it in the plan API
            // header; otherwise an empty id is sent.
            val grxId = with(AppConfigManager.getInstance()) {
                val rootFeedItems = getRootFeedItems()
                val prime = rootFeedItems?.prime
                val isGrxEnabled = rootFeedItems != null && prime != null && prime.isGrxIdInPlanAPIHeader
                if (isGrxEnabled) {
                    val seldeLixCampaignManager = SeldeLixHelper.getInstance()
                    seldeLixCampaignManager?.uuId ?: ""
                } else {
                    ""
                }
            }
            SubscriptionUISdk.updateGrxId(grxId)
            ETApp.savedExtras = null
            ETApp.savedBundle = null
            // planParams is replaced with a new empty map, while the bundles and paramsMap are set
            // to null.
            MessageConfigHolder.planParams = HashMap()
            MessageConfigHolder.itemBundle = null
            MessageConfigHolder.extras = null
            MessageConfigHolder.paramsMap = null
            ETApp.isPaywallShown = false
            com.talsano.surveys.Talsano.reset()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun clearAnalyticsMap() {
        // Clears the map in place, so the map handed to setAnalyticsMap is emptied for its owner
        // as well. A null map is replaced with a new one, so getAnalyticsMap is non-null
        // afterwards.
        val analyticsMap = MessageConfigHolder.analyticsMap
        if (analyticsMap == null) {
            MessageConfigHolder.analyticsMap = HashMap()
        } else {
            analyticsMap.clear()
        }
    }

    @JvmStatic
    fun buildPlanPageParams(params: Map<String, Any?>?): HashMap<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val map = if (params != null) params as HashMap<String, Any?> else HashMap()
        ClickStreamCustomDimension.setCdpMonetization(map as HashMap<String, String>, false)
        map.putAll(Utility.buildAnalyticsParams("plan_page", "plan_page", "plan_page_url", null))
        return map
    }

    @JvmStatic
    fun buildPlanLabel(plan: SubscriptionPlan, params: String?): String {
        // For example, mode "UPI", recurring true, a daysSince result of 30 for an expiry date in
        // "dd MMM,yyyy" form, name "Annual", trial false and params "abc" give "UPI | Rec_true |
        // ExpDays_30 | Annual | Trial_false | Ref_abc".
        var label = plan.paymentMode + " | Rec_" + plan.recurring + " | ExpDays_" +
                AppUtils.daysSince(plan.expiryDate, "dd MMM,yyyy") + " | " + plan.name +
                " | Trial_" + plan.trial
        // The Ref_ part is added only when params is non-empty, so empty or null params leave the
        // label ending at the trial value.
        if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty("")) {
            label += " | Ref_" + params
        } else if (!TextUtils.isEmpty(params)) {
            label += " | Ref_" + params
        }
        return label
    }

    @JvmStatic
    fun initSubscriptionSdk() {
        // The remote config plan group is stored only when non-empty, so an empty value keeps the
        // old one. This method is called lazily by the show methods while no plan group is stored,
        // and by initSubscriptionIfNeeded.
        val group = RemoteConfigHelper.getStringValue("subscription_plangroup")
        if (!TextUtils.isEmpty(group)) {
            MessageConfigHolder.planGroup = group
        }
        // Only requests the message config. The data is stored later, when setMessageConfig's
        // callback fires, so it may not be there yet when the SDK starts below.
        setMessageConfig()
        val planViewType = RemoteConfigHelper.getStringValue("plan_view_type")
        MessageConfigHolder.planViewType = planViewType
        // The SeldeLix id is included only when the root feed's prime settings ask for it in the
        // plan API header, and is "" otherwise, the same rule resetPlanState uses.
        val grxId = with(AppConfigManager.getInstance()) {
            val rootFeedItems = getRootFeedItems()
            val prime = rootFeedItems?.prime
            val isGrxEnabled = rootFeedItems != null && prime != null && prime.isGrxIdInPlanAPIHeader
            if (isGrxEnabled) {
                val seldeLixCampaignManager = SeldeLixHelper.getInstance()
                seldeLixCampaignManager?.uuId ?: ""
            } else {
                ""
            }
        }
        val context = com.et.reader.application.ETApplication.getInstance().applicationContext
        val typeFaceMap = HashMap<String, Typeface?>()
        typeFaceMap["regular"] = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
        typeFaceMap["bold"] = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
        typeFaceMap["semi_bold"] = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf")
        // extra_bold is loaded from the same Bold font file as bold.
        typeFaceMap["extra_bold"] = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
        typeFaceMap["medium"] = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")

        // Builds a {"name", "path"} object for each font entry in the path map below, which lists
        // only bold, semiBold and regular.
        fun fontObj(name: String, path: String) = JSONObject().apply {
            put("name", name)
            put("path", path)
        }

        val fontPathMap = JSONObject().apply {
            put("bold", fontObj("Montserrat-Bold", "assets/fonts/Montserrat-Bold.ttf"))
            put("semiBold", fontObj("Montserrat-SemiBold", "assets/fonts/Montserrat-SemiBold.ttf"))
            put("regular", fontObj("Montserrat-Regular", "assets/fonts/Montserrat-Regular.ttf"))
        }
        val dortarixConfig = DortarixConfig(
            "et",
            "et",
            "Montserrat",
            fontPathMap
        )
        val appThemeConfig = AppThemeConfig(
            AppUtilities.getThemeType(),
            // Null fonts stay in the map as null values, as with the Java HashMap.
            @Suppress("UNCHECKED_CAST") (typeFaceMap as HashMap<String, Typeface>)
        )
        val appContext = AppContextProvider2.getInstance().applicationContext
        // The environment is fixed to production, and the device id is read from the application
        // context.
        val appConfig = AppConfig(
            AppUtilities.getDeviceId(appContext),
            "1e5t3",
            Utility.getSsoModel(),
            Environment.PRODUCTION,
            grxId,
            dortarixConfig,
            appThemeConfig
        )
        SubscriptionUISdk.init(com.et.reader.application.ETApplication.getInstance().applicationContext, appConfig)
        // Logging is turned off after init.
        SubscriptionUISdk.enableLogging(false)
    }

    @JvmStatic
    fun getPlanCardExperiment(): PlanCardExperiment {
        // The experiment value is matched ignoring case, and any other or missing value gives
        // NONE.
        val experimentTest = RemoteConfigHelper.getStringValue("planpage_experiment")
        return if (experimentTest.equals("savepercentnudge", ignoreCase = true)) {
            PlanCardExperiment.SAVE_PERCENT_NUDGE
        } else if (experimentTest.equals("bottom_sheet_save_interaction", ignoreCase = true)) {
            PlanCardExperiment.SHEET_SAVE_INTERACTION
        } else {
            PlanCardExperiment.NONE
        }
    }

    @JvmStatic
    fun setRenewalFlag(flag: Boolean) {
        // The flag is read only by showPlanPage's upgrade check and is cleared by resetPlanState.
        MessageConfigHolder.renewalFlag = flag
    }

    @JvmStatic
    fun getItemBundle(): Bundle? = MessageConfigHolder.itemBundle

    @JvmStatic
    fun getAnalyticsMap(): Map<String, Any?>? = MessageConfigHolder.analyticsMap

    @JvmStatic
    fun addItemAndAcqParams(params: HashMap<String, Any?>?) {
        // A null argument is replaced with a local map that nothing reads, so the call then has no
        // effect. Only non-empty values are written, so a key already present stays when the held
        // value is empty. The acquisition lookups may also cache "paid_trial".
        val params = params ?: HashMap()
        if (!TextUtils.isEmpty(MessageConfigHolder.itemCategory)) {
            params["item_category"] = MessageConfigHolder.itemCategory
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemCategory2)) {
            params["item_category2"] = MessageConfigHolder.itemCategory2
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemName)) {
            params["item_name"] = MessageConfigHolder.itemName
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemId)) {
            params["item_id"] = MessageConfigHolder.itemId
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemBrand)) {
            params["item_brand"] = MessageConfigHolder.itemBrand
        }
        val acqSource = getAcqSource()
        if (!TextUtils.isEmpty(acqSource)) {
            params["acqSource"] = acqSource
        }
        val acqSubSource = getAcqSubSource()
        if (!TextUtils.isEmpty(acqSubSource)) {
            params["acqSubSource"] = acqSubSource
        }
    }

    @JvmStatic
    fun getParamsMap(): Map<String, Any?>? = MessageConfigHolder.paramsMap

    /** Restores the acq source from [MessageConfigHolder.itemBundle] item_brand. */
    @JvmStatic
    fun getAcqSource(): String {
        // Trial eligibility wins and is cached. Once cached, "paid_trial" keeps being returned
        // even after eligibility ends, until resetPlanState empties the cache. The bundle path
        // never fills the cache, so item_brand is read again on each call.
        if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            MessageConfigHolder.cachedAcqSource = "paid_trial"
            return "paid_trial"
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.cachedAcqSource)) {
            return MessageConfigHolder.cachedAcqSource
        }
        val bundle = MessageConfigHolder.itemBundle
        return if (bundle != null && !TextUtils.isEmpty(bundle.getString("item_brand"))) {
            bundle.getString("item_brand") ?: ""
        } else {
            ""
        }
    }

    /** Restores the acq subSource from [MessageConfigHolder.itemBundle] item_category | item_category2 | item_id. */
    @JvmStatic
    fun getAcqSubSource(): String {
        // For example, category "google", an empty category2 and item id "42" give "google|NA|42".
        // All three empty give "NA", and no bundle gives "". The cache is checked here but never
        // written.
        if (!TextUtils.isEmpty(MessageConfigHolder.cachedAcqSubSource)) {
            return MessageConfigHolder.cachedAcqSubSource
        }
        val bundle = MessageConfigHolder.itemBundle ?: return ""
        val category = bundle.getString("item_category")
        val category2 = bundle.getString("item_category2")
        val itemId = bundle.getString("item_id")
        if (TextUtils.isEmpty(category) && TextUtils.isEmpty(category2) && TextUtils.isEmpty(itemId)) {
            return "NA"
        }
        val sb = StringBuilder()
        if (TextUtils.isEmpty(category)) sb.append("NA") else sb.append(category)
        sb.append("|")
        if (TextUtils.isEmpty(category2)) sb.append("NA") else sb.append(category2)
        sb.append("|")
        if (TextUtils.isEmpty(itemId)) sb.append("NA") else sb.append(itemId)
        return sb.toString()
    }

    @JvmStatic
    fun getMobileCaptureExperiment(): MobileCaptureExperiment {
        // "" and "0" give NONE, "1" gives SKIPPABLE, and any other value, such as "2", gives
        // NON_SKIPPABLE.
        val mobileCaptureFlow = RemoteConfigHelper.getStringValue("mobile_capture_flow")
        return if (TextUtils.isEmpty(mobileCaptureFlow)) {
            MobileCaptureExperiment.NONE
        } else if ("0".equals(mobileCaptureFlow, ignoreCase = true)) {
            MobileCaptureExperiment.NONE
        } else if ("1".equals(mobileCaptureFlow, ignoreCase = true)) {
            MobileCaptureExperiment.SKIPPABLE
        } else {
            MobileCaptureExperiment.NON_SKIPPABLE
        }
    }

    @JvmStatic
    fun putItemDetails(bundle: Bundle) {
        // Writes the non-empty item fields under the keys that getAcqSource and getAcqSubSource
        // read back. Keys already in the bundle stay when the held value is empty.
        if (!TextUtils.isEmpty(MessageConfigHolder.itemCategory)) {
            bundle.putString("item_category", MessageConfigHolder.itemCategory)
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemCategory2)) {
            bundle.putString("item_category2", MessageConfigHolder.itemCategory2)
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemName)) {
            bundle.putString("item_name", MessageConfigHolder.itemName)
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemId)) {
            bundle.putString("item_id", MessageConfigHolder.itemId)
        }
        if (!TextUtils.isEmpty(MessageConfigHolder.itemBrand)) {
            bundle.putString("item_brand", MessageConfigHolder.itemBrand)
        }
    }

    @JvmStatic
    fun syncSsoLogin() {
        // A logged-out user gets an SSOModel of four empty strings, which replaces any earlier
        // login details in the UI SDK.
        if (AppUtilities.isUserLoggedIn()) {
            SubscriptionUISdk.updateLoginDetails(Utility.getSsoModel())
        } else {
            SubscriptionUISdk.updateLoginDetails(SSOModel("", "", "", ""))
        }
    }

    @JvmStatic
    fun fetchSubscriptionDetails(serviceHelper: ServiceHelper?) {
        // The result goes to a SubscriptionFetchCallback that wraps the given helper, which may be
        // null.
        SubscriptionSdk.fetchMySubscriptionDetails(SubscriptionFetchCallback(serviceHelper))
    }

    @JvmStatic
    fun getVoucherBenefitUrl(planOfferType: String?): String {
        // The path is appended straight onto the subscription domain string. For example,
        // planOfferType "X" gives ".../voucherBenefitDetail?planOfferType=X", and the value is
        // appended without encoding.
        return if (TextUtils.isEmpty(planOfferType)) {
            PrimeHelper.getSubscriptionDomain() + "subscription/merchant/ET/product/ETPR/voucherBenefitDetail"
        } else {
            PrimeHelper.getSubscriptionDomain() + "subscription/merchant/ET/product/ETPR/voucherBenefitDetail?planOfferType=" + planOfferType
        }
    }

    @JvmStatic
    fun readMessageConfig() {
        val data = MessageConfigHolder.messageConfig
    }

    @JvmStatic
    fun peekMessageConfig() {
        MessageConfigHolder.messageConfig
    }

    @JvmStatic
    fun showMySubscriptionPage(
        context: Context?,
        analyticsData: HashMap<String, Any?>?,
        itemBundle: Bundle?,
        bundle: Bundle?
    ) {
        // While offline this shows a no-connection snackbar and returns. ETActivity uses the
        // bottom-navigation-aware snackbar, and any other context is cast to BaseActivity. When
        // online, the context must be an Activity. The page is built with empty acquisition
        // sources and the deal code resolved for an empty input, and MySubscriptionCallback
        // handles its results.
        if (context == null) return
        if (!AppUtilities.isNetworkAvailable(context)) {
            if (context is ETActivity) {
                AppUtilities.showSnackbarIfValid(
                    context.getString(R.string.no_internet_connection),
                    context.findViewById(R.id.main_content),
                    context.findViewById(R.id.ll_bottom_navigation),
                    context.isBottomNavigationVisibileInFragment()
                )
            } else {
                AppUtilities.showSnackbar(
                    (context as BaseActivity).findViewById(R.id.main_content), null,
                    context.getString(R.string.no_internet_connection)
                )
            }
            return
        }
        // A HashMap always passes the MutableMap check, so this stores the given map itself, or
        // null.
        MessageConfigHolder.paramsMap = if (analyticsData is MutableMap<*, *>) analyticsData else null
        MessageConfigHolder.itemBundle = itemBundle
        MessageConfigHolder.extras = bundle
        val activity = context as Activity
        val planGroup = getPlanGroup("")
        val countryCode = FeedConfigRepository.countryCode ?: ""
        val dealCode = getDealCode("")
        val whatsAppEnrolled: Boolean = isWhatsAppEnrolled()
        val defaultPaymentFlow = Utility.getFlowName()
        val planCardExperiment = getPlanCardExperiment()
        val isEligibleForUpgrade: Boolean = PrimeHelper.getInstance() != null && SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) && PrimeHelper.getInstance() != null && SubscriptionUISdk.canRenewSubscription(ETApplication.getInstance())
        val planViewType = MessageConfigHolder.planViewType ?: ""
        val dortarixFlowEnabled: Boolean = Utility.isDortarixFlowEnabled()
        val dropOffSheet = resolveDropOffSheet(context)
        val isSubscriptionEnabled = com.et.reader.manager.GuestPurchaseManager.isGuestPurchaseEnabled()
        val planPageExperimentFor = Utility.getUpdatedPlanPageBenefitsExperimentType("")
        val isPostPurchaseBenefitEnabled = Utility.showBenefitsActivationFlowAfterPurchase()
        val mobileCaptureExperiment = getMobileCaptureExperiment()
        val isUnderlineNeeded = RemoteConfigHelper.getBooleanValue("enable_plans_after_login")
        val isBestPathSelectionEnabled = !ETApp.isFirstOpenDone
        // The acquisition source and sub-source are passed empty here, unlike the plan page flows.
        val model = PlansConfig(planGroup, countryCode, dealCode, "", false, whatsAppEnrolled, "", defaultPaymentFlow, planCardExperiment, isEligibleForUpgrade, planViewType, "", "", dortarixFlowEnabled, "", "", dropOffSheet, isSubscriptionEnabled, planPageExperimentFor, isPostPurchaseBenefitEnabled, null, mobileCaptureExperiment, isUnderlineNeeded, isBestPathSelectionEnabled)
        val paramsMap = MessageConfigHolder.paramsMap ?: HashMap()
        val dealCode2 = getDealCode("")
        val eventTracker = SubscriptionEventsHandler(context, "", paramsMap.asStringMap(), dealCode2, "", "")
        val callback = MySubscriptionCallback(context)
        SubscriptionUISdk.showMySubscriptionPage(activity, "", model, eventTracker, callback)
    }

    @JvmStatic
    fun isWhatsAppEnrolled(): Boolean {
        // Both the enabled and subscriptionEnabled values must be non-empty and not "false" in any
        // letter case. For example, "yes" counts as on, and a missing config gives false.
        val whatsAppEnroll = AppConfigManager.getInstance().whatsAppEnroll
        return whatsAppEnroll != null &&
                !TextUtils.isEmpty(whatsAppEnroll.enabled) &&
                !whatsAppEnroll.enabled.equals("false", ignoreCase = true) &&
                !TextUtils.isEmpty(whatsAppEnroll.subscriptionEnabled) &&
                !whatsAppEnroll.subscriptionEnabled.equals("false", ignoreCase = true)
    }

    @JvmStatic
    fun isCmpCampaign(campaignKey: String?): Boolean {
        // True only for a non-null key containing "Cmp_" with that exact casing. For example,
        // "Cmp_abc" gives true and "cmp_abc" gives false.
        return !(campaignKey == null || !campaignKey.contains("Cmp_"))
    }

    @JvmStatic
    fun updateOffPlatformGrxId(uri: String?) {
        // Links without "offPlatform" leave the SeldeLix id as it is. When the parameter is
        // present, any value other than "true" clears the id.
        if (TextUtils.isEmpty(uri) || !uri!!.contains("offPlatform")) return
        // The earlier check is a plain substring test on the whole uri, and this line reads the
        // actual query value.
        val isOffPlatform = "true".equals(AppUtilities.getQueryParam(uri, "offPlatform"), ignoreCase = true)
        if (isOffPlatform) {
            val seldeLixCampaignManager = SeldeLixHelper.getInstance()
            // This updates the core SubscriptionSdk, whereas resetPlanState and
            // initSubscriptionSdk pass the id to the UI SDK.
            SubscriptionSdk.updateGrxId(seldeLixCampaignManager?.uuId ?: "")
        } else {
            SubscriptionSdk.updateGrxId("")
        }
    }

    /**
     * Decides which drop-off sheet the plan page offers.
     *
     * The drop-off sheet is shown on its scheduled session (or when none is scheduled yet), and the
     * next one is scheduled `frequency + 1` sessions ahead; it is skipped while
     * [ETApp.isFirstArticleRead] is set. Otherwise India users with the assisted buying
     * nudge enabled get the assisted buying sheet when the plan page open count modulo the nudge
     * frequency is 1.
     */
    @JvmStatic
    fun resolveDropOffSheet(context: Context): DropOffSheet {
        // For example, with frequency 2, session count 5 and nothing scheduled, 8 is stored and
        // the sheet shows. At session 8 it shows again and 11 is stored. A missing, non-numeric or
        // negative frequency skips this check. The session count defaults to 1 and is only read
        // here, never raised.
        val frequencyStr = RemoteConfigHelper.getStringValue("plan_page_drop_off_session_count")
        val frequency = frequencyStr?.toIntOrNull()
        if (frequency != null && frequency >= 0) {
            val sessionCount = AppUtilities.getHomeInt(context, "plan_page_session_count", 1)
            val nextSessionToShow = AppUtilities.getHomeInt(context, "drop_off_nudge_next_session", 0)
            val shouldShowNudge = when {
                // Nothing scheduled yet: schedule the next slot and show now
                nextSessionToShow == 0 -> {
                    AppUtilities.setHomeInt(context, "drop_off_nudge_next_session", sessionCount + frequency + 1)
                    true
                }
                // Scheduled session reached: schedule the next slot and show now
                nextSessionToShow == sessionCount -> {
                    AppUtilities.setHomeInt(context, "drop_off_nudge_next_session", sessionCount + frequency + 1)
                    true
                }
                else -> false
            }
            // A slot that is due is used up even when the first-article flag stops the sheet from
            // showing.
            if (shouldShowNudge && !ETApp.isFirstArticleRead) {
                return DropOffSheet.SHOW_DROP_OFF_SHEET
            }
        }
        if (Utility.isINLocation()) {
            val feedConfigRepository = AppConfigManager.getInstance()
            val messageConfigFeed = feedConfigRepository.messageConfigFeed
            val messageConfigData = messageConfigFeed?.data
            val assistedBuyingConfig = messageConfigData?.assistedBuyingConfig
            val assistedBuyNudgeEnabled = messageConfigFeed != null &&
                    messageConfigData != null &&
                    assistedBuyingConfig != null &&
                    assistedBuyingConfig.nudgeEnabled != null &&
                    AppUtilities.isYes(assistedBuyingConfig.nudgeEnabled)
            if (assistedBuyNudgeEnabled) {
                val frequencyStr = feedConfigRepository.getAssistedBuyingConfig()?.nudgeFrequency
                if (!frequencyStr.isNullOrEmpty()) {
                    // A non-numeric frequency becomes 0 and is skipped. For example, with n = 3
                    // the sheet shows when dailyLimit is 1, 4 or 7. With n = 1 both sides are 0,
                    // so it shows on every open.
                    val n = feedConfigRepository.getAssistedBuyingConfig()?.nudgeFrequency?.toIntOrNull() ?: 0
                    // Show only on every N-th plan page open, tracked by dailyLimit
                    if (n > 0 && ETApp.dailyLimit % n == 1 % n) {
                        return DropOffSheet.ASSIST_BUY_SHEET
                    }
                }
            }
        }
        return DropOffSheet.NO_DROP_OFF
    }

    @JvmStatic
    fun initSubscriptionIfNeeded() {
        // Subscribed users with a PrimeHelper instance skip setup. Everyone else runs
        // initSubscriptionSdk on every call, which reads remote config again and initialises the
        // UI SDK again.
        if (PrimeHelper.getInstance() != null && SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
            return
        }
        initSubscriptionSdk()
    }

}

/**
 * The analytics maps carry String values only; the GA dimension and event handlers take them as
 * String maps (the same map, not a copy).
 */
@Suppress("UNCHECKED_CAST")
private fun MutableMap<String, Any?>.asStringMap(): MutableMap<String, String> = this as MutableMap<String, String>
