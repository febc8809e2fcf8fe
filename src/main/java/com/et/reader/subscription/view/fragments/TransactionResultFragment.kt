/*
 * Shows the payment result after a subscription checkout. Once the view is created it shows
 * progress, then gets permissions either by refreshing the OAuth token or from the SDK's stored
 * list, and fetches the success details for the transaction code taken from the arguments. The
 * trimmed billPaymentState chooses the success, failed or pending view. Each view fills the
 * binding from the matching remote message config and sends analytics, and a missing code, an
 * empty response or any failure falls back to pending. viewTypeDrawn records which view is shown
 * and decides what the main button and back press do: finish with or without a result, or retry
 * the payment.
 */
package com.et.reader.subscription.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.et.reader.activities.R
import com.et.reader.activities.databinding.BulletPointDynamicTextviewBinding
import com.et.reader.activities.databinding.FragmentTransactionResultBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.CleverTapHelper
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NavigationControl
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.model.pojo.TxnStatusMessageConfig
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import com.et.reader.util.DateUtil
import com.et.reader.util.Utility
import com.et.reader.util.Utils

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.model.feed.SubscriptionSuccessFeed
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.model.pojo.SubscriptionUser
import `in`.til.subscription.model.pojo.Token

/**
 * Values allowed by the ViewType annotation. The private VIEW_* strings inside the fragment hold
 * the same text.
 */
const val SUCCESS_VIEW = "success_view"
const val FAIL_VIEW = "fail_view"
const val PENDING_VIEW = "pending_vew"

class TransactionResultFragment: SubscriptionBaseFragment() {

    private val binding by lazy {
        FragmentTransactionResultBinding.inflate(layoutInflater)
    }
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Compared with the trimmed billPaymentState. Any other value, including null, takes the
     * pending branch.
     */
    private val TXN_SUCCESS = "PAYMENT_SUCCESS"
    private val TXN_FAILED = "PAYMENT_FAILED"

    /**
     * Each view setter writes its code into the binding's etPayStatusCode.
     */
    private val SUCCESS_CODE = "S100"
    private val FAIL_CODE = "F100"
    private val PENDING_CODE = "P100"

    private val VIEW_FAILED = "fail_view"
    private val VIEW_SUCCESS = "success_view"
    private val VIEW_PENDING = "pending_vew"

    /**
     * Filled from the arguments. etPayStatusCode is the event label for failed and pending
     * analytics. transcode is the key for the details fetch and the last field of every payment
     * event label.
     */
    private var etPayStatusCode: String? = null
    private var transcode: String? = null
    private var gaCategory: String?  = null
    private var gaAction: String?  = null
    private var isUpgradeFlow = false
    private var shouldFetchToken = false
    private var subscriptionPurchase: SubscriptionPurchase? = null
    /**
     * Both start as empty strings and are set only on a successful payment, so the failed and
     * pending views send them empty in their screen views.
     */
    private var subscriptionTypeAfterSuccess : String? = ""
    private var subscriptionStatusAfterSuccess : String? = ""
    /**
     * Starts as pending, so until a result is drawn the button and back press both finish without
     * a result.
     */
    private var viewTypeDrawn = VIEW_PENDING
    /**
     * Filled in onCreateView, which runs before any fetch callback can read it through
     * getPlanDuration.
     */
    private val daysDurationMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * Argument keys read by getExtraParams.
     */
    companion object {
        const val VIEW_STATUS_CODE = "SUBS_STATUS_CODE"
        const val TRANSACTION_CODE = "SUBS_TRANSACTION_CODE"
        const val GA_CATEGORY = "GA_EVENT_CATEGORY"
        const val GA_ACTION = "GA_EVENT_ACTION"
        const val IS_UPGRADE = "key_is_upgrade"
        const val SHOULD_FETCH_TOKEN = "SHOULD_FETCH_TOKEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so that onViewCreated already knows whether to refresh the
        // token.
        getExtraParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SubscriptionActivity)?.hideRestore()
        // Running again on a recreated view only overwrites the same four keys.
        prepareDaysDurationMap()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // The loading state stays until a view setter or a fetch callback calls
        // hideProgressDialog.
        showProgressDialog()
        if (shouldFetchToken) {
            getTokenAndSetView()
        } else {
            context?.let {
                // Used when no token refresh was requested: the permissions come from the SDK's
                // stored list.
                setView(SubscriptionSdk.getUserPermissionList(it))
            }
        }
    }

    override fun getToolbarTitle() = "Payment Status"

    private fun initListeners() {
        binding.tvContinueReading.setOnClickListener {
            // Success finishes with RESULT_OK and asks for onboarding unless this was an upgrade.
            // Failure logs a retry event and hands back to the activity. Pending just finishes.
            if (viewTypeDrawn == VIEW_SUCCESS) {
                val eventMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                    "success_page_cta" ,subscriptionPurchase?.paymentMethod.toString() ,null,isUpgradeFlow )
                eventMap["subscription_status"] = subscriptionStatusAfterSuccess.toString()
                eventMap["subscription_type"] = subscriptionTypeAfterSuccess.toString()
                val model = GaModel(
                    SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                    SubscriptionUtils.getGaName(requireActivity(), "Success Page CTA Clicked"),
                    "Continue reading",
                    SubscriptionHelper.googleAnalyticsDimensions,
                    null,
                    eventMap)
                AnalyticsTracker.getInstance().trackEvent(model,  AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                finishSubscriptionActivity(isStoryPageRefresh = true, showOnBoardingFlow = !isUpgradeFlow)
            } else if (viewTypeDrawn == VIEW_FAILED) {
                triggerPaymentEvent(
                    eventName = "Payment Retry",
                    planCode = subscriptionPurchase?.planCode,
                    price = getPriceToShow(subscriptionPurchase?.currency, subscriptionPurchase?.planPrice),
                    paymentType = subscriptionPurchase?.paymentType,
                    isRecurring = subscriptionPurchase?.isRecurring ?: true
                )
                retryPayment()
            } else {
                finishSubscriptionActivity(isStoryPageRefresh = false, showOnBoardingFlow = false)
            }
        }

        // The WhatsApp button also refreshes the story page, but finishSubscriptionActivity turns
        // onboarding off whenever showWhatsAppFlow is true.
        binding.clWhatsApp.setOnClickListener {
            val eventMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "success_page_cta_whatsapp" ,subscriptionPurchase?.paymentMethod.toString() ,null,isUpgradeFlow )
            eventMap["subscription_status"] = subscriptionStatusAfterSuccess.toString()
            eventMap["subscription_type"] = subscriptionTypeAfterSuccess.toString()
            AnalyticsTracker.getInstance().trackEvent(
                SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                SubscriptionUtils.getGaName(requireActivity(), "Success Page CTA Clicked"),
                "Whatsapp",
                SubscriptionHelper.googleAnalyticsDimensions,
                eventMap,
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )
            finishSubscriptionActivity(isStoryPageRefresh = true, showOnBoardingFlow = !isUpgradeFlow, showWhatsAppFlow = true)
        }
    }

    /**
     * Only a story-page refresh sets RESULT_OK with the intent. Otherwise the activity finishes
     * without a result being set here.
     */
    private fun finishSubscriptionActivity(isStoryPageRefresh: Boolean, showOnBoardingFlow: Boolean, showWhatsAppFlow: Boolean = false) {
        val intent = Intent().apply {
            putExtra("isStoryPageRefresh", isStoryPageRefresh)
            // The WhatsApp flow takes precedence: arguments (true, true, true) put
            // showOnBoardingFlow false.
            putExtra("showOnBoardingFlow", if (showWhatsAppFlow) false else showOnBoardingFlow)
            putExtra("showWhatsAppFlow", showWhatsAppFlow)
        }
        if (isStoryPageRefresh) {
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
        requireActivity().finish()
    }

    private fun getExtraParams() {
        if (arguments != null) {
            // Missing booleans default to false, so without SHOULD_FETCH_TOKEN the stored
            // permission list is used.
            etPayStatusCode = requireArguments().getString(VIEW_STATUS_CODE)
            transcode = requireArguments().getString(TRANSACTION_CODE)
            gaCategory = requireArguments().getString(GA_CATEGORY)
            gaAction = requireArguments().getString(GA_ACTION)
            isUpgradeFlow = requireArguments().getBoolean(IS_UPGRADE)
            shouldFetchToken = requireArguments().getBoolean(SHOULD_FETCH_TOKEN)
        }
    }

    private fun getTokenAndSetView() {
        // Refreshes the OAuth token before reading results. On success it continues with the new
        // token's permissions; on failure it logs the error and shows pending.
        SubscriptionSdk.fetchOauthData(
            context,
            "refresh_token",
            object : OauthTokenCallback {
                override fun onSuccess(token: Token?) {
                    context?.let {
                        AnalyticsTracker.getInstance().trackEvent(
                            SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                            "OAuth API Success",
                            SubscriptionSdk.o(it),
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.SELDELIX
                        )
                    }
                    setView(
                        token?.permissions)
                }

                override fun onFailure(ex: Exception) {
                    // Stops if the fragment was detached while the request ran, because
                    // requireActivity would throw.
                    if (!isAdded) return
                    hideProgressDialog()
                    AnalyticsTracker.getInstance().trackEvent(
                        SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                        "OAuth API Failed",
                        "Exception Occurred, Error Message = " + ex.message,
                        SubscriptionHelper.googleAnalyticsDimensions,
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                    setTransactionPendingView(null, null)
                }
            }
        )
    }

    private fun setView(permissions: List<String?>?) {
        // Without a transaction code there is nothing to look up, so the pending view is shown
        // without a network call.
        if (transcode.isNullOrEmpty()) {
            setTransactionPendingView(null, null)
            return
        }
        SubscriptionSdk.fetchSubscriptionSuccessDetails(
            transcode!!,
            object : SubscriptionSuccessDetailCallback {
            override fun onSuccess(response: SubscriptionSuccessFeed?) {
                // Ignores a response that arrives after the fragment was detached.
                if (!isAdded) return
                // A response without data or a subscription cannot be sorted into a state, so it
                // is treated as pending.
                if (response == null || response.data == null || response.data!!.subscription == null) {
                    setTransactionPendingView(null, null)
                } else {
                    val purchase: SubscriptionPurchase? = response.data!!.subscription
                    val user: SubscriptionUser? = response.data!!.user
                    // Trimmed so that spaces around the state do not send a success into the
                    // pending branch.
                    val txnStatus = purchase?.billPaymentState?.trim()
                    // Kept so the button handlers and triggerPaymentEvent can later read the
                    // payment method, price and plan.
                    subscriptionPurchase = purchase
                    val cdpProperties = SubscriptionUtils.getCustomPropertiesForAnalytics(
                        permissions, purchase, subscriptionViewModel.selectedPlan
                    )

                    when (txnStatus) {
                        TXN_SUCCESS -> {

                            // This event carries an empty price, so its label reads, for example,
                            // "P1 |  | UPI | Rec | T1".
                            triggerPaymentEvent(
                                eventName = "Payment Success",
                                planCode = purchase?.planCode,
                                price = "",
                                paymentType = purchase?.paymentType,
                                isRecurring = purchase?.isRecurring ?: true
                            )

                            val eventMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "success" ,purchase?.paymentMethod.toString() ,null, isUpgradeFlow)
                            // Stored in fields because the success button, the WhatsApp button and
                            // sendScreenView reuse them.
                            subscriptionStatusAfterSuccess = AnalyticsUtil.getSubscriptionStatusForCdp(purchase)
                            subscriptionTypeAfterSuccess = AnalyticsUtil.getSubscriptionUserAcquisitionTypeFromTokenResponse()
                            eventMap["subscription_status"] = subscriptionStatusAfterSuccess.toString()
                            eventMap["subscription_type"] = subscriptionTypeAfterSuccess.toString()

                            // Also written into the GA4 page-view bundle held by
                            // SubscriptionHelper, which getPurchase receives next.
                            SubscriptionHelper.ga4PageViewProperties?.let {
                                it.putString("subscription_status", subscriptionStatusAfterSuccess)
                                it.putString("subscription_type", subscriptionTypeAfterSuccess)
                            }

                            // Builds the purchase event from the deal code, transaction code,
                            // final billing amount and payment mode, using "" for each missing
                            // value.
                            val purchaseEvent = FirebaseAnalyticsManager.getInstance().getPurchase(
                                "",
                                (requireActivity() as? SubscriptionActivity)?.getDealCode() ?: "",
                                transcode ?: "",
                                purchase?.finalBillingAmount ?: "",
                                purchase?.paymentMode ?: "",
                                SubscriptionHelper.ga4PropertiesBundle,
                                SubscriptionHelper.ga4PageViewProperties
                            )
                            val model = GaModel(
                                SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                                SubscriptionUtils.getGaName(requireActivity(), "Flow Completed"),
                                SubscriptionHelper.gaLabelReference,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                cdpProperties,
                                eventMap,
                                purchaseEvent)
                            AnalyticsTracker.getInstance().trackEvent(model,  AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                            AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                                "af_purchase",
                                "purchase_complete",
                                purchase?.planName
                            )
                            // Drawn after the analytics so that the status and type fields set
                            // above are in place for its screen view.
                            setTransactionSuccessView(purchase, user)
                        }

                        TXN_FAILED -> {
                            hideProgressDialog()
                            val eventMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "payment_failed" ,purchase?.paymentMethod.toString() ,null ,isUpgradeFlow )
                            val model = GaModel(
                                SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                                SubscriptionUtils.getGaName(requireActivity(), "Flow Completed"),
                                etPayStatusCode,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                cdpProperties,
                                eventMap)
                            AnalyticsTracker.getInstance().trackEvent(model,  AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                            setTransactionFailedView(purchase, user)
                        }

                        else -> {
                            hideProgressDialog()
                            val eventMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "payment_pending" ,purchase?.paymentMethod.toString() ,null ,isUpgradeFlow )
                            val model = GaModel(
                                SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
                                SubscriptionUtils.getGaName(requireActivity(), "Flow Completed"),
                                etPayStatusCode,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                cdpProperties,
                                eventMap)
                            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
                            setTransactionPendingView(purchase, user)
                        }
                    }
                }

                // Runs after every branch and sets the same content status that the view setters
                // already set.
                hideProgressDialog()
            }

            override fun onFailure(ex: Exception) {
                // Any error from the details fetch is shown as a pending payment.
                setTransactionPendingView(null, null)
                hideProgressDialog()
            }
        })
    }

    private fun setTransactionSuccessView(purchase: SubscriptionPurchase?, user: SubscriptionUser?) {
        hideProgressDialog()
        viewTypeDrawn = VIEW_SUCCESS
        binding.etPayStatusCode = SUCCESS_CODE
        // All texts come from the remote message config. If any level of it is null, the related
        // binding values become null.
        val successMessageConfig: TxnStatusMessageConfig? = SubscriptionHelper.messageConfigData.postPurchaseConfig?.paymentSuccess

        binding.ivPaymentStatus.setAnimation("anim/payment_success_animation.json")
        binding.title = successMessageConfig?.title
        binding.heading = if (isUpgradeFlow) successMessageConfig?.upgradeHeading else successMessageConfig?.heading
        binding.showUpgradeHeader = isUpgradeFlow
        binding.upgradedToText = successMessageConfig?.upgradePlanHeading
        // "<accountInfo>" is replaced by the user's primary email or mobile number, or removed
        // when neither exists: "Sent to <accountInfo>" with no contact becomes "Sent to ".
        binding.description = successMessageConfig?.description?.replace("<accountInfo>", Utils.getUserPrimaryEmailIdOrMobileNo()?: "")
        binding.ctaText = successMessageConfig?.ctaText

        binding.whatsAppDescription = successMessageConfig?.whatsAppDescription
        binding.showWhatsApp = SubscriptionHelper.isWhatsAppEnabled()
        binding.reminderHeading = successMessageConfig?.reminders?.heading
        binding.whatsAppCtaText = successMessageConfig?.whatsAppCtaText
        // The reminders section is shown only when the config has a reminders block.
        binding.showReminders = successMessageConfig?.reminders != null

        if (successMessageConfig != null) {
            successMessageConfig.supportText?.let {
                // Parsed in legacy HTML mode. LinkMovementMethod lets links in the support text
                // respond to taps.
                binding.tvContactUs.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Appends one bullet view per reminder string.
        successMessageConfig?.reminders?.reminderList?.forEach {
            addTextView(it)
        }

        binding.planName = purchase?.planName
        val finalPrice = getPriceToShow(purchase?.currency, purchase?.finalBillingAmount)
        // Compared ignoring case, so "playstore" also counts. Play Store payments show no price.
        val isPlayStoreTransaction = "PLAYSTORE".equals(purchase?.paymentMode, true)
        if (!isPlayStoreTransaction) {
            binding.planPrice = finalPrice
        } else {
            binding.planPrice = ""
        }
        purchase?.subscrirptionExpiryDate?.let {
            // Converts the expiry from "yyyy-MM-dd H:m:s" to "dd MMM, yyyy".
            binding.planExpiry = DateUtil.convertDateToChangedFormat(it, "yyyy-MM-dd H:m:s", "dd MMM, yyyy")
        }
        binding.planDuration = getPlanDuration(purchase)
        // The renewal text uses planPrice, while the price shown above uses finalBillingAmount.
        val repeatTxtPrice = getPriceToShow(purchase?.currency, purchase?.planPrice)
        // Renewal text appears only for recurring plans with a non-empty price. Play Store gets a
        // fixed string; other payments get the config renewText with "<amount>" replaced, or a
        // string resource when renewText is empty.
        binding.planDescription = if (purchase?.isRecurring == true && repeatTxtPrice.isNotEmpty()) {
            if (isPlayStoreTransaction) {
                getString(R.string.plan_renews_automatically_until_cancelled)
            } else {
                if (!successMessageConfig?.renewText.isNullOrEmpty()) {
                    successMessageConfig?.renewText?.replace("<amount>", repeatTxtPrice)
                } else {
                    getString(R.string.plan_renews_automatically, repeatTxtPrice)
                }
            }
        } else {
            ""
        }

        sendScreenView("etprime/checkout/success", CleverTapHelper.getInstance().cleverTapEventPaymentSuccess)
        triggerPaymentEvent("Success page loaded", purchase?.planCode, finalPrice, purchase?.paymentType, purchase?.isRecurring ?: true)

        // Applies the queued binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun setTransactionFailedView(purchase: SubscriptionPurchase?, user: SubscriptionUser?) {
        hideProgressDialog()
        // Marks the failed view, so the main button now retries and back pops the back stack.
        viewTypeDrawn = VIEW_FAILED
        binding.etPayStatusCode = FAIL_CODE
        val failedMessageConfig: TxnStatusMessageConfig? = SubscriptionHelper.messageConfigData.postPurchaseConfig?.paymentFailed

        binding.ivPaymentStatus.setAnimation("anim/payment_failed_animation.json")
        binding.title = failedMessageConfig?.title
        binding.heading = failedMessageConfig?.heading
        binding.description = failedMessageConfig?.description
        binding.ctaText = failedMessageConfig?.ctaText

        failedMessageConfig?.supportText?.let {
            binding.tvContactUs.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.planName = purchase?.planName
        // This price is used only in the event label; the visible price field is cleared below.
        val finalPrice = getPriceToShow(purchase?.currency, purchase?.planPrice)
        binding.tvAmountLabel.text = getString(R.string.amount)
        binding.planPrice = ""
        binding.emailId = Utils.getUserEmailId()
        binding.mobileNumber = Utils.getUserVerifiedMobileNo()

        // The failed view never offers WhatsApp or reminders, and leaves the renewal text and
        // expiry blank.
        binding.showWhatsApp = false
        binding.showReminders = false
        binding.paymentMethod = purchase?.paymentType
        binding.planDescription = ""
        binding.planExpiry = ""

        sendScreenView("etprime/checkout/success", CleverTapHelper.getInstance().cleverTapEventPaymentSuccess)
        triggerPaymentEvent("Payment Failed", purchase?.planCode, finalPrice, purchase?.paymentType, purchase?.isRecurring ?: true)

        binding.executePendingBindings()
    }

    private fun setTransactionPendingView(
        purchase: SubscriptionPurchase?,
        user: SubscriptionUser?
    ) {
        hideProgressDialog()
        // Pending keeps the default behaviour: the button and back both finish without a result.
        viewTypeDrawn = VIEW_PENDING
        binding.etPayStatusCode = PENDING_CODE
        val pendingMessageConfig: TxnStatusMessageConfig? = SubscriptionHelper.messageConfigData.postPurchaseConfig?.paymentPending

        binding.ivPaymentStatus.setAnimation("anim/payment_pending_animation.json")
        binding.title = pendingMessageConfig?.title
        binding.heading = pendingMessageConfig?.heading
        binding.description = pendingMessageConfig?.description
        binding.ctaText = pendingMessageConfig?.ctaText

        binding.planName = purchase?.planName
        // Pending shows planPrice, unlike success, which shows finalBillingAmount.
        val finalPrice = getPriceToShow(purchase?.currency, purchase?.planPrice)
        binding.planPrice = finalPrice

        pendingMessageConfig?.supportText?.let {
            binding.tvContactUs.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.showWhatsApp = false
        binding.showReminders = false
        binding.emailId = Utils.getUserEmailId()
        binding.mobileNumber = Utils.getUserVerifiedMobileNo()
        binding.paymentMethod = purchase?.paymentType
        // Same day-count lookup as the success view, so durations not in the map show blank.
        binding.planDuration = getPlanDuration(purchase)
        binding.planDescription = ""
        binding.planExpiry = ""

        sendScreenView("etprime/checkout/success", CleverTapHelper.getInstance().cleverTapEventPaymentSuccess)
        triggerPaymentEvent("Payment Pending", purchase?.planCode, finalPrice, purchase?.paymentType, purchase?.isRecurring ?: true)

        binding.executePendingBindings()
    }

    private fun showProgressDialog() {
        // Sets the binding's fetchStatus to 0; hideProgressDialog switches it to 1.
        binding.fetchStatus = 0
    }

    fun hideProgressDialog() {
        // Called from several paths; setting 1 again changes nothing.
        binding.fetchStatus = 1
    }

    private fun getPriceToShow(currency: String?, planPrice: String?): String {
        // A null or empty price gives "". Otherwise the result is the formatted price, with the
        // currency symbol in front when a currency name is present.
        if (planPrice.isNullOrEmpty()) return ""
        return if (currency.isNullOrEmpty()) Utility.getFormattedValue(planPrice) else Utility.getSymbolFromCurrencyName(currency) + Utility.getFormattedValue(planPrice)
    }

    private fun getPlanDuration(purchase: SubscriptionPurchase?): String {
        // A missing or non-numeric duration, such as null or "abc", gives "".
        if (purchase?.planDuration.isNullOrEmpty() || purchase?.planDuration?.toIntOrNull() == null) {
            return ""
        }
        // Only the day counts in daysDurationMap have labels: "180" gives "( 6-Months )", while
        // "45" gives "".
        val duration = purchase!!.planDuration!!.toInt()
        return if (daysDurationMap.containsKey(duration)) {
            daysDurationMap[duration]!!
        } else {
            ""
        }
    }

    private fun retryPayment() {
        (activity as? SubscriptionActivity)?.retryPayment()
    }

    private fun prepareDaysDurationMap() {
        // Keys are plan durations in days, matched against the parsed planDuration.
        daysDurationMap[365] = "( 1-Year )"
        daysDurationMap[180] = "( 6-Months )"
        daysDurationMap[90] = "( 3-Months )"
        daysDurationMap[30] = "( 1-Month )"
    }

    private fun addTextView(reminder: String) {
        // Without a context nothing is inflated and the reminder is skipped.
        if (context != null) {
            // Inflated without a parent and added afterwards, so each reminder becomes its own row
            // in llReminders.
            val bulletPointDynamicTextviewBinding: BulletPointDynamicTextviewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.bullet_point_dynamic_textview,
                    null,
                    false
                )
            // Turns links inside the reminder into deep-link spans.
            setTextViewHTML(requireContext(), bulletPointDynamicTextviewBinding.tvReminder, reminder)
            binding.llReminders.addView(bulletPointDynamicTextviewBinding.root)
        }
    }

    private fun sendScreenView(screenLabel: String, pageName: String) {
        // Adds the click-stream fields and the after-success status and type to the map from
        // SubscriptionHelper, then sends one screen view.
        val cdpProperties = SubscriptionHelper.cdpPropertiesSubsFlow
        cdpProperties.putAll(Utility.createMapForClickStream("success_page", "success_page", "success_page_url"))
        cdpProperties["subscription_status"] = this.subscriptionStatusAfterSuccess
        cdpProperties["subscription_type"] = this.subscriptionTypeAfterSuccess
        val model = AnalyticsScreenViewModel(
            screenLabel,
            pageName,
            (context as? SubscriptionActivity)?.getGaDimension(),
            SubscriptionUtils.getCustomProperties(),
            cdpProperties,
            null,
            null
        )
        AnalyticsTracker.getInstance().trackScreenView(model,  AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
    }

    private fun triggerPaymentEvent(eventName: String, planCode: String?, price: String?, paymentType: String?, isRecurring: Boolean = true) {
        // Null parts appear as "null" in the template. For example: planCode "P1", price "99",
        // type "UPI", not recurring, transcode "T1" gives "P1 | 99 | UPI | Non Rec | T1".
        val label = "$planCode | $price | $paymentType | ${if (isRecurring) "Rec" else "Non Rec"} | $transcode"

        // Success events send an empty property map. Retry, pending and failed events build
        // click-stream properties under their key.
        val key = when (eventName) {
            "Payment Retry" -> "payment_retry"
            "Payment Success", "Success page loaded" -> ""
            "Payment Pending", "Payment Failed" -> "errors"
            else -> ""
        }
        val properties = if (TextUtils.isEmpty(key)) HashMap() else ClickStreamCustomDimension.getSubscriptionFlowEventProperties(key ,subscriptionPurchase?.paymentMethod.toString() ,null,isUpgradeFlow )
        val model = GaModel(
            SubscriptionUtils.getSubscriptionCategoryName(requireActivity()),
            SubscriptionUtils.getGaName(requireActivity(), eventName),
            label,
            SubscriptionHelper.googleAnalyticsDimensions,
            null,
            properties)
        AnalyticsTracker.getInstance().trackEvent(model,  AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP)
    }

    fun setTextViewHTML(context: Context?, text: TextView, html: String) {
        // Empty HTML leaves the TextView untouched.
        if (!TextUtils.isEmpty(html)) {
            val sequence: CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val strBuilder = SpannableStringBuilder(sequence)
            // Each URLSpan is swapped for a ClickableSpan, so taps go through the app's deep-link
            // handling instead of the default URL opening.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                makeLinkClickable(context, strBuilder, span)
            }
            text.setText(strBuilder)
            text.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    fun makeLinkClickable(
        context: Context?,
        strBuilder: SpannableStringBuilder,
        span: URLSpan?
    ) {
        // Range and flags are read before the span is removed, so the replacement covers exactly
        // the same text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object: ClickableSpan() {
            override fun onClick(view: View) {
                if(span != null && !TextUtils.isEmpty(span.getURL())) {
                    val url: String? = span.getURL()
                    val navigationControl =
                        NavigationControl()
                    // Tags the navigation with the success page as its parent section.
                    navigationControl.setParentSection("deeplink/Success Page")
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(context,
                        if (Utils.checkUrlStarstWithDeeplink(url)) url else ("etandroidapp://" + url), navigationControl
                    )
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun onBackPressed() {
        // Back from success always asks for onboarding, even for upgrades. Back from failure
        // returns to the previous screen. Back from pending finishes without a result.
        when (viewTypeDrawn) {
            VIEW_SUCCESS -> {
                finishSubscriptionActivity(isStoryPageRefresh = true, showOnBoardingFlow = true)
            }
            VIEW_FAILED -> {
                // Pops the activity's top back-stack entry, leaving the activity open.
                requireActivity().supportFragmentManager.popBackStack()
            }
            else -> {
                finishSubscriptionActivity(isStoryPageRefresh = false, showOnBoardingFlow = false)
            }
        }
    }

}
