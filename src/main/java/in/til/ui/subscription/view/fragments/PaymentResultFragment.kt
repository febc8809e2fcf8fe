/*
 * Shows the screen that follows a payment attempt. onCreate copies the launch arguments into
 * fields. onCreateView inflates the layout once, checks that every required child exists and
 * builds the binding; if any child is missing it reports the error and returns no view. It then
 * applies the theme colour, logo, card background and duration labels. onViewCreated runs only
 * after that inflation succeeds: it wires the click handlers, shows the loader, and then either
 * refreshes the OAuth token, fetches success details for the transaction id, or falls back to the
 * pending layout. Every event sent from this file carries the flow type derived from the upgrade,
 * student and renew flags.
 */
package `in`.til.ui.subscription.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.SubscriptionResultBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.helper.ThemeColorKey
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView

import `in`.til.subscription.payment.PaymentFlow
import unnamed.ErrorHelper

import java.util.Currency

/**
 * State lives in public mutable fields because the click, token and detail handlers are built with
 * the fragment itself. They read and drive it through these fields and methods.
 */
class PaymentResultFragment : BaseSubscriptionFragment() {

    /**
     * Assigned only inside onCreateView, and only when every required view is found.
     * setContentState, showPaymentPending and onViewCreated all read it, so calling them before a
     * successful inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SubscriptionResultBinding
    /**
     * Reset to false at the start of every onCreateView and set true only when that call builds
     * the binding. If the binding already exists, a later onCreateView leaves it false and
     * onViewCreated then does no setup.
     */
    var isViewInflated = false
    var purchase: SubscriptionPurchase? = null
    /**
     * Read from SUBS_TRANSACTION_CODE. When non-empty it selects the success-details fetch in
     * onViewCreated and takes precedence over orderId in getReferenceId.
     */
    var transactionId: String? = null
    var statusCode: String? = null
    var isUpgrade: Boolean = false
    /**
     * Empty until onCreateView fills it on the first inflation. Until then getPlanDurationLabel
     * returns an empty string for any purchase.
     */
    val durationLabels = mutableMapOf<Int, String>()
    /**
     * When true, onViewCreated refreshes the token instead of fetching details, even if a
     * transaction id is present.
     */
    var shouldFetchToken: Boolean = false
    var isRenew: Boolean = false
    var isSsoIdMissing: Boolean = false
    /**
     * Like orderId and paymentErrorMessage below, this falls back to an empty string when the
     * argument is absent. It goes into the pending-screen event payload.
     */
    var paymentGateway: String = ""
    var orderId: String = ""
    var paymentErrorMessage: String = ""
    var planChangeType: String = ""
    var isStudent: Boolean = false

    // Payment pending view state
    var paymentState = "pending_vew"

    /**
     * Recomputed on every read from the host activity's view model. It is null when the host is
     * not a SubscriptionActivity or has no view model.
     */
    val currentPlan: BFFSubscriptionPlan?
        get() = (activity as? SubscriptionActivity)
            ?.viewModel?.getActivePlan()

    // Helper function to get plan duration label
    fun getPlanDurationLabel(purchase: SubscriptionPurchase?): String {
        val duration = purchase?.planDuration?.takeIf { it.isNotEmpty() }
            ?: purchase?.planDuration ?: return ""
        val durationInt = duration.toIntOrNull() ?: return ""
        return durationLabels[durationInt] ?: ""
    }

    /**
     * A state of 0 shows only the loader and 1 shows only the main content. Any other value hides
     * both, because each visibility is a plain equality test.
     */
    fun setContentState(state: Int) {
        binding.loaderView.isVisible = (state == 0)
        binding.mainContentContainer.isVisible = (state == 1)
    }

    /**
     * Returns the current [SubscriptionFlowType] based on the upgrade, renew, and student flags.
     * Priority order: Upgrade > Student > Renew > Normal
     */
    fun getFlowType(): SubscriptionFlowType {
        // The first true flag wins. For example, isUpgrade and isRenew both true yields
        // UPGRADE_FLOW, and isStudent with isRenew yields STUDENT_FLOW.
        return when {
            isUpgrade -> SubscriptionFlowType.UPGRADE_FLOW
            isStudent -> SubscriptionFlowType.STUDENT_FLOW
            isRenew -> SubscriptionFlowType.RENEW_FLOW
            else -> SubscriptionFlowType.NORMAL_FLOW
        }
    }

    /**
     * Switches to the content state and emits PAYMENT_PENDING_SCREEN_LOADED. The first payload
     * field joins the reference id and the gateway error with "||", so a transaction "T9" with no
     * error message gives "TransactionId:T9||". It then fills each view. Most views are made
     * visible only when their data is non-empty; otherwise they keep whatever visibility they
     * already had.
     */
    fun showPaymentPending(purchase: SubscriptionPurchase?) {
        setContentState(1)
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.PAYMENT_PENDING_SCREEN_LOADED,
                SDKEventData.EventData(
                    "${getReferenceId()}||$paymentErrorMessage",
                    currentPlan,
                    purchase,
                    paymentGateway,
                    getFlowType()
                )
            ),
            null
        )
        paymentState = "pending_vew"

        // ========== Load Message Configs ==========
        val messageConfigs = SubscriptionUtils.messageConfig
        // Null when no message config is loaded. Every config-driven step below is then skipped,
        // the CTA falls back to the string resource, and the brand logo stays visible.
        val paymentPendingConfig = messageConfigs?.postPurchaseConfig?.paymentPending

        // ========== Apply Visibility & Content ==========
        binding.ivPaymentStatus.apply {
            // Pending animation
            setAnimation("anim/payment_pending_animation.json")
        }

        // Status Badge - P100/Pending
        SubscriptionViewUtils.setStatusBadge(
            binding.tvPaymentStatus,
            "P100",
            paymentPendingConfig?.title
        )

        // Top View - Heading
        paymentPendingConfig?.heading?.takeIf { it.isNotEmpty() }?.let { heading ->
            binding.tvHeading.apply {
                text = paymentPendingConfig?.heading
                isVisible = true
            }
        }

        // Top View - Description
        paymentPendingConfig?.description?.takeIf { it.isNotEmpty() }?.let { description ->
            binding.tvDescription.apply {
                text = paymentPendingConfig?.description
                isVisible = true
            }
        }

        // Top View - CTA Button
        val ctaText = paymentPendingConfig?.ctaText
        // The CTA is always shown. It uses the string resource when the configured text is null or
        // empty.
        binding.tvContinueReading.apply {
            text =
                if (ctaText.isNullOrEmpty()) getString(R.string.continue_reading_text) else ctaText
            isVisible = true
        }

        // Contact Us - Visible
        binding.tvContactUs.isVisible = true

        // Login access - hidden
        binding.loginAccessContainer.isVisible = false

        // Continue Benefits - hidden
        binding.clContinueBenefits.isVisible = false

        // Plan Name
        val planName = if (TextUtils.isEmpty(purchase?.planName)) {
            // The purchase's own plan name is preferred. The active plan's name is used when the
            // purchase is null or its name is empty.
            currentPlan?.planName
        } else {
            purchase?.planName
        }

        planName?.takeIf { it.isNotEmpty() }?.let { name ->
            binding.tvPlanName.apply {
                text = name
                isVisible = true
            }
        }

        // formatPrice returns an empty string when the amount is null or empty. In that case
        // neither the price nor its label is touched.
        val originalPriceAmount =
            formatPrice(purchase?.currency, purchase?.finalBillingAmount)
        if (originalPriceAmount.isNotEmpty()) {
            binding.tvPlanPrice.apply {
                text = originalPriceAmount
                isVisible = true
            }
            binding.tvAmountLabel.isVisible = true
        }

        // Processing Footer - Support Text
        paymentPendingConfig?.supportText?.let {
            // The support text is parsed as HTML, and LinkMovementMethod makes any anchors in it
            // tappable. This fromHtml overload needs API 24 or later.
            binding.tvContactUs.text = Html.fromHtml(it, 0)
            binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()

        }

        // Top View - Brand Logo Visibility, hidden when the config flag matches
        binding.primeLogo.visibility = paymentPendingConfig?.hidePlanCardBrandLogo?.let {
            if (SubscriptionUtils.TRUTHY_PATTERN.matcher(it).matches()) {
                View.GONE
            } else {
                SubscriptionUtils.FALSY_PATTERN.matcher(it).matches()
                View.VISIBLE
            }
        } ?: View.VISIBLE

        // WhatsApp Card - hidden
        binding.clWhatsApp.isVisible = false

        // WhatsApp description - hidden
        binding.tvWhatsAppDesc.isVisible = false

        // Reminders - hidden
        binding.clReminders.isVisible = false

        // SSO Account ID
        SubscriptionUtils.getSsoAccountId().takeIf { it.isNotEmpty() }?.let {
            // The account id and its label appear only when getSsoAccountId returns a non-empty
            // string. The contact number below follows the same rule.
            binding.tvEmailId.text = it
            binding.tvEmailId.isVisible = true
            binding.tvEmailIdLabel.isVisible = true
        }

        // Contact Number
        SubscriptionUtils.getSsoContact().takeIf { it.isNotEmpty() }?.let {
            binding.tvMobileNumber.text = it
            binding.tvMobileNumber.isVisible = true
            binding.tvMobileNumberLabel.isVisible = true
        }

        // Payment Method
        purchase?.paymentMethod?.takeIf { it.isNotEmpty() }?.let {
            binding.tvPaymentMethod.text = it
            binding.tvPaymentMethod.isVisible = true
            binding.tvPaymentMethodLabel.isVisible = true
        }

        // Plan Duration
        getPlanDurationLabel(purchase).takeIf { it.isNotEmpty() }?.let {
            binding.tvPlanDuration.text = it
            binding.tvPlanDuration.isVisible = true
        }

        // Plan description and expiry date - cleared and hidden
        binding.tvPlanDescription.text = ""
        binding.tvPlanDescription.isVisible = false

        binding.tvPlanExpiry.text = ""
        binding.tvPlanExpiry.isVisible = false

        binding.tvPlanExpiryLabel.isVisible = false
    }


    /**
     * The transaction id is preferred over the order id. For example, a null transactionId with
     * orderId "O5" gives "OrderId:O5", and both empty gives an empty string.
     */
    fun getReferenceId() = when {
        !transactionId.isNullOrEmpty() -> "TransactionId:" + transactionId.orEmpty()
        orderId.isNotEmpty() -> "OrderId:$orderId"
        else -> ""
    }

    /**
     * Determines whether to use the SSO-based benefits flow.
     *
     * Criteria:
     * - Must be on NORMAL_FLOW (no upgrade, renew, or student plan selected)
     * - Enabled by the plans config flag (isShowBenefitsFlowFromSuccessPage)
     * - Valid SSO ID exists
     * - For Google Play Billing or UCB gateway, the currency must be INR
     */
    fun isSsoEligible(): Boolean {
        // Upgrade, student and renew flows are rejected before any config is read.
        val isNormalFlow = getFlowType() == SubscriptionFlowType.NORMAL_FLOW
        if (!isNormalFlow) return false
        val gateway = SubscriptionUtils.resolvePaymentGateway()
        // All of the following must hold: the config flag is exactly true, an SSO id exists, and
        // the gateway check passes. The gateway check passes for any gateway other than
        // GOOGLE_PLAY_BILLING and UCB. For those two, cachedValue must equal "INR" ignoring case,
        // so "inr" passes and "USD" fails.
        return SubscriptionUISdk.plansConfig?.showBenefitsFlowFromSuccessPage == true &&
                !SubscriptionSdk.getSubscriptionConfig()?.ssoId.isNullOrEmpty() &&
                ((gateway != PaymentFlow.GOOGLE_PLAY_BILLING && gateway != PaymentFlow.UCB) ||
                        (!SubscriptionUtils.cachedValue.isNullOrEmpty() &&
                                "INR".equals(SubscriptionUtils.cachedValue, ignoreCase = true)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is read when no arguments were supplied. transactionId and statusCode then stay
        // null, the string fields stay empty, and every flag stays false, which yields
        // NORMAL_FLOW.
        arguments?.let {
            statusCode = requireArguments().getString("SUBS_STATUS_CODE")
            transactionId = requireArguments().getString("SUBS_TRANSACTION_CODE")
            val gaCategory = requireArguments().getString("GA_EVENT_CATEGORY")
            val gaAction = requireArguments().getString("GA_EVENT_ACTION")
            isUpgrade = requireArguments().getBoolean("key_is_upgrade")
            shouldFetchToken = requireArguments().getBoolean("SHOULD_FETCH_TOKEN")
            paymentGateway = requireArguments().getString("payment_gateway") ?: ""
            orderId = requireArguments().getString("order_id") ?: ""
            paymentErrorMessage =
                requireArguments().getString("payment_gateway_error_response_message") ?: ""
            isRenew = requireArguments().getBoolean("key_is_renew")
            // The explicit default covers a key that is absent. The elvis operator also turns an
            // explicit null value into an empty string.
            planChangeType = requireArguments().getString("plan_change_type", "") ?: ""
            isStudent = requireArguments().getBoolean("key_is_student")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SubscriptionActivity)?.hideRestoreButton()
        // Cleared on every call so that onViewCreated knows whether this particular call built the
        // binding.
        isViewInflated = false
        // The layout is inflated and bound only once per fragment instance. Later calls return the
        // root view that is already bound.
        if (!::binding.isInitialized) {
            val root =
                inflater.inflate(R.layout.fragment_transaction_result, container, false)

            // Reports the first required view missing from the layout
            fun missingView(view: View, id: Int): View? {
                ErrorHelper.nullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
                return null
            }

            // Lookups whose result is discarded only confirm that the view exists. The binding
            // takes none of them.
            ViewBindings.findChildViewById<Barrier>(root, R.id.barrier)
                ?: return missingView(root, R.id.barrier)
            ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clBottomView)
                ?: return missingView(root, R.id.clBottomView)
            val clContinueBenefits =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clContinueBenefits)
                    ?: return missingView(root, R.id.clContinueBenefits)
            ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clPlanCard)
                ?: return missingView(root, R.id.clPlanCard)
            ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clPlanName)
                ?: return missingView(root, R.id.clPlanName)
            val clReminders =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clReminders)
                    ?: return missingView(root, R.id.clReminders)
            val clTickAnimation =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clTickAnimation)
                    ?: return missingView(root, R.id.clTickAnimation)
            val clTopPaymentCard =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clTopPaymentCard)
                    ?: return missingView(root, R.id.clTopPaymentCard)
            val clWhatsApp =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clWhatsApp)
                    ?: return missingView(root, R.id.clWhatsApp)
            ViewBindings.findChildViewById<View>(root, R.id.dividerView)
                ?: return missingView(root, R.id.dividerView)
            val ivPaymentStatus =
                ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.ivPaymentStatus)
                    ?: return missingView(root, R.id.ivPaymentStatus)
            val llReminders =
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.llReminders)
                    ?: return missingView(root, R.id.llReminders)
            val loaderView =
                ViewBindings.findChildViewById<ProgressBar>(root, R.id.loader_view)
                    ?: return missingView(root, R.id.loader_view)
            val loginAccessContainer =
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.login_access_container)
                    ?: return missingView(root, R.id.login_access_container)
            val loginAccessCta =
                ViewBindings.findChildViewById<LinearLayout>(root, R.id.login_access_cta)
                    ?: return missingView(root, R.id.login_access_cta)
            val mainContentContainer =
                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.mainContentContainer)
                    ?: return missingView(root, R.id.mainContentContainer)
            val primeLogo =
                ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.primeLogo)
                    ?: return missingView(root, R.id.primeLogo)
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rlBottomContainer)
                ?: return missingView(root, R.id.rlBottomContainer)
            ViewBindings.findChildViewById<ScrollView>(root, R.id.scroll_container)
                ?: return missingView(root, R.id.scroll_container)
            val tvAmountLabel =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvAmountLabel)
                    ?: return missingView(root, R.id.tvAmountLabel)
            val tvContactUs =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvContactUs)
                    ?: return missingView(root, R.id.tvContactUs)
            val tvContactUsText =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvContactUsText)
                    ?: return missingView(root, R.id.tvContactUsText)
            val tvContinueAvailBenefits =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvContinueAvailBenefits)
                    ?: return missingView(root, R.id.tvContinueAvailBenefits)
            val tvContinueReading =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvContinueReading)
                    ?: return missingView(root, R.id.tvContinueReading)
            val tvDescription =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvDescription)
                    ?: return missingView(root, R.id.tvDescription)
            val tvEmailId =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvEmailId)
                    ?: return missingView(root, R.id.tvEmailId)
            val tvEmailIdLabel =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvEmailIdLabel)
                    ?: return missingView(root, R.id.tvEmailIdLabel)
            val tvFriendlyReminders =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvFriendlyReminders)
                    ?: return missingView(root, R.id.tvFriendlyReminders)
            val tvHeading =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvHeading)
                    ?: return missingView(root, R.id.tvHeading)
            ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvLoginToAccess)
                ?: return missingView(root, R.id.tvLoginToAccess)
            val tvMobileNumber =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvMobileNumber)
                    ?: return missingView(root, R.id.tvMobileNumber)
            val tvMobileNumberLabel =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvMobileNumberLabel)
                    ?: return missingView(root, R.id.tvMobileNumberLabel)
            val tvOptInForWhatsApp =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvOptInForWhatsApp)
                    ?: return missingView(root, R.id.tvOptInForWhatsApp)
            val tvPaymentMethod =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvPaymentMethod)
                    ?: return missingView(root, R.id.tvPaymentMethod)
            val tvPaymentMethodLabel =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvPaymentMethodLabel)
                    ?: return missingView(root, R.id.tvPaymentMethodLabel)
            val tvPaymentStatus =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvPaymentStatus)
                    ?: return missingView(root, R.id.tvPaymentStatus)
            val tvPlanDescription =
                ViewBindings.findChildViewById<SdkMediumTextView>(root, R.id.tvPlanDescription)
                    ?: return missingView(root, R.id.tvPlanDescription)
            val tvPlanDuration =
                ViewBindings.findChildViewById<SdkMediumTextView>(root, R.id.tvPlanDuration)
                    ?: return missingView(root, R.id.tvPlanDuration)
            val tvPlanExpiry =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvPlanExpiry)
                    ?: return missingView(root, R.id.tvPlanExpiry)
            val tvPlanExpiryLabel =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvPlanExpiryLabel)
                    ?: return missingView(root, R.id.tvPlanExpiryLabel)
            val tvPlanName =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.tvPlanName)
                    ?: return missingView(root, R.id.tvPlanName)
            val tvPlanPrice =
                ViewBindings.findChildViewById<SdkRegularTextView>(root, R.id.tvPlanPrice)
                    ?: return missingView(root, R.id.tvPlanPrice)
            val tvRenewInfoText =
                ViewBindings.findChildViewById<SdkMediumTextView>(root, R.id.tvRenewInfoText)
                    ?: return missingView(root, R.id.tvRenewInfoText)
            val tvWhatsAppDesc =
                ViewBindings.findChildViewById<SdkMediumTextView>(root, R.id.tvWhatsAppDesc)
                    ?: return missingView(root, R.id.tvWhatsAppDesc)
            val upgradedHeader =
                ViewBindings.findChildViewById<SdkBoldTextView>(root, R.id.upgraded_header)
                    ?: return missingView(root, R.id.upgraded_header)
            ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.whatsAppLogo)
                ?: return missingView(root, R.id.whatsAppLogo)
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            // The arguments are positional, so their order must match the binding constructor's
            // parameters.
            binding =
                SubscriptionResultBinding(
                    root as RelativeLayout,
                    clContinueBenefits,
                    clReminders,
                    clTickAnimation,
                    clTopPaymentCard,
                    clWhatsApp,
                    ivPaymentStatus,
                    llReminders,
                    loaderView,
                    loginAccessContainer,
                    loginAccessCta,
                    mainContentContainer,
                    primeLogo,
                    tvAmountLabel,
                    tvContactUs,
                    tvContactUsText,
                    tvContinueAvailBenefits,
                    tvContinueReading,
                    tvDescription,
                    tvEmailId,
                    tvEmailIdLabel,
                    tvFriendlyReminders,
                    tvHeading,
                    tvMobileNumber,
                    tvMobileNumberLabel,
                    tvOptInForWhatsApp,
                    tvPaymentMethod,
                    tvPaymentMethodLabel,
                    tvPaymentStatus,
                    tvPlanDescription,
                    tvPlanDuration,
                    tvPlanExpiry,
                    tvPlanExpiryLabel,
                    tvPlanName,
                    tvPlanPrice,
                    tvRenewInfoText,
                    tvWhatsAppDesc,
                    upgradedHeader
                )
            // Set only after every lookup has passed and the binding is assigned. This is what
            // lets onViewCreated proceed.
            isViewInflated = true

            // Captured once, at first inflation, from the core SDK config.
            isSsoIdMissing = SubscriptionSdk.getSubscriptionConfig()?.ssoId.isNullOrEmpty()

            // The value-props plan page applies only outside the student flow
            val isValuePropsPlanScreen = !isStudent && SubscriptionUtils.isValuePropsPlanPage()

            // Apply the theme color used as the result animation background
            SubscriptionUISdk.takeIf { it.isSdkReady }?.let { sdk ->
                val context = requireContext()
                val merchantCode = sdk.coreSdkHelper.sdkConfigModel?.merchantCode
                val resultPageBg = SubscriptionViewUtils.getThemeBackgroundColor(
                    context,
                    merchantCode,
                    ThemeColorKey.RESULT_PAGE_ANIMATION_BG_COLOR,
                    isValuePropsPlanScreen
                )
                resultPageBg?.let {
                    binding.clTickAnimation.backgroundTintList =
                        ColorStateList.valueOf(it)
                }
            }

            // Set brand logo based on the merchant code from Core SDK sdkConfigModel
            try {
                // The merchant code shown maps to its own drawable, and any other code, or an SDK
                // that is not ready, uses the default logo. Any exception here leads to the catch,
                // which chooses by merchant code alone without checking readiness.
                val logo = if (SubscriptionUISdk.isSdkReady) {
                    val merchantCode = SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode
                    when (merchantCode) {
                        "TOI" -> R.drawable.plan_page_brand_logo_toi
                        else -> R.drawable.ic_brand_logo_plans
                    }
                } else {
                    R.drawable.ic_brand_logo_plans
                }
                binding.primeLogo.setImageResource(logo)
            } catch (e: Exception) {
                val merchantCode =
                    SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode
                binding.primeLogo.setImageResource(
                    if (merchantCode == "TOI") R.drawable.plan_page_brand_logo_toi
                    else R.drawable.ic_brand_logo_plans
                )
            }

            // Set static payment Card Background - change on light/dark mode
            val context = requireContext()
            // This yields null when the SDK is not ready, leaving the layout's background.
            // Otherwise dark mode and merchant code pick one of four drawables.
            val cardBackgroundResId = SubscriptionUISdk.takeIf { it.isSdkReady }?.let { sdk ->
                val merchantCode = sdk.coreSdkHelper.sdkConfigModel?.merchantCode
                if (SubscriptionUtils.isDarkMode(context)) {
                    when (merchantCode) {
                        "TOI" -> R.drawable.toi_dark_bg
                        else -> R.drawable.et_dark_card_bg
                    }
                } else {
                    when (merchantCode) {
                        "TOI" -> R.drawable.toi_light_card_bg
                        else -> R.drawable.et_light_card_bg
                    }
                }
            }
            cardBackgroundResId?.let {
                binding.clTopPaymentCard.setBackgroundResource(
                    it
                )
            }

            // Populate plan duration labels keyed by days
            durationLabels[365] = "( 1-Year )"
            durationLabels[180] = "( 6-Months )"
            durationLabels[90] = "( 3-Months )"
            durationLabels[30] = "( 1-Month )"
        }
        (activity as? SubscriptionActivity)?.hideBrandLogo()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is skipped unless the matching onCreateView call built the binding. When that call
        // found the binding already initialised, no listeners are set and nothing is fetched.
        if (isViewInflated) {
            // Define all click listeners
            binding.loginAccessCta.setOnClickListener(SubscriptionClickListener(this, 0))
            binding.tvContinueReading.setOnClickListener(SubscriptionClickListener(this, 1))
            binding.clWhatsApp.setOnClickListener(SubscriptionClickListener(this, 2))
            binding.tvContinueAvailBenefits.setOnClickListener(PlanClickHandler(this, 0))

            // Set initial state to loading
            setContentState(0)
            // Priority is token refresh, then success details for a non-empty transaction id, then
            // the pending layout. The token refresh runs even without a context, passing null. The
            // other two paths need a context, so with no context and no token fetch, the loader
            // stays visible.
            if (shouldFetchToken) {
                val ctx = context
                if (ctx != null) {
                    SubscriptionSdk.fetchOauthData(
                        ctx.applicationContext,
                        "refresh_token",
                        RefreshTokenCallback(this, 1)
                    )
                } else {
                    SubscriptionSdk.fetchOauthData(
                        null,
                        "refresh_token",
                        RefreshTokenCallback(this, 1)
                    )
                }
            } else if (context != null && !transactionId.isNullOrEmpty()) {
                // toString is applied to a transactionId already checked to be non-empty here.
                SubscriptionSdk.fetchSubscriptionSuccessDetails(
                    transactionId.toString(),
                    SubscriptionSuccessDetailHandler(
                        this
                    )
                )
            } else if (context != null) {
                showPaymentPending(null)
            }
        }
    }

    companion object {

        // Prefixes the formatted amount with the currency symbol, or with the code if no symbol is found
        @JvmStatic
        fun formatPrice(currencyCode: String?, amount: String?): String {
            // Example: a null currency with amount "499" returns just formatAmount("499"). A null
            // or empty amount returns an empty string regardless of currency.
            if (amount.isNullOrEmpty()) return ""
            if (currencyCode.isNullOrEmpty()) return SubscriptionUtils.formatAmount(amount)
            var prefix: String = currencyCode
            try {
                // The symbol comes from Currency for the default locale, so a code can produce
                // different symbols on different devices. An unrecognised code throws
                // IllegalArgumentException, which is swallowed, so the raw code stays as the
                // prefix.
                prefix = Currency.getInstance(currencyCode).symbol
            } catch (e: Exception) {
            }
            return prefix + SubscriptionUtils.formatAmount(amount)
        }

        @JvmStatic
        fun sendOauthSuccessEvent(fragment: PaymentResultFragment) {
            val context = fragment.context
            // The payload is the stored OAuth JSON while the fragment is attached, and the fixed
            // text otherwise. No event is sent when no listener is registered.
            val response =
                if (context != null) SubscriptionSdk.getOAuthJsonResponse(context) else "Oauth Success"
            SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
                val flowType = fragment.getFlowType()
                val plan = fragment.currentPlan
                listener.onEvent(
                    SDKEventModel(
                        SDKEventName.OAUTH_API_SUCCESS,
                        SDKEventData.EventData(response, plan, flowType = flowType)
                    ),
                    null
                )
            }
        }

        // defaultsMask bit 2 marks the second flag as not passed, bit 4 defaults the extra flag to true
        @JvmStatic
        fun finishSdkFlow(
            fragment: PaymentResultFragment,
            isSuccess: Boolean,
            extraFlag: Boolean,
            defaultsMask: Int
        ) {
            // Example: mask 6 gives isArgumentPassed false and forces extraValue to true whatever
            // extraFlag is. Mask 0 gives isArgumentPassed true and passes extraFlag through.
            val isArgumentPassed = (defaultsMask and 2) == 0
            val extraValue = if ((defaultsMask and 4) != 0) true else extraFlag
            SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
                SubscriptionViewUtils.dispatchSdkEvent(
                    listener,
                    SDKEventModel(
                        SDKEventName.SDK_FLOW_COMPLETED,
                        SDKEventData.SDKFlowCompletedData(
                            isSuccess,
                            false,
                            extraValue,
                            isArgumentPassed,
                            false,
                            fragment.getFlowType()
                        )
                    )
                )
            }
            // The activity is finished whether or not a listener received the event.
            // requireActivity throws IllegalStateException if the fragment is detached.
            fragment.requireActivity().finish()
        }
    }

}
