/*
 * Hosts the whole subscription purchase journey: onCreate reads the launch extras, chooses a theme
 * and logo, and either shows an error state or sets up billing. Billing setup then leads to
 * openStartFragment, which picks the first screen from the flow name and feature access. A chosen
 * plan runs through handlePlanSelection to login or an OAuth refresh and then to startPayment. The
 * payment SDK reports back through onEvent, which forwards tracking events and places
 * PaymentResultFragment. The activity fields, planDetail and the shared
 * SubscriptionUtils2.paymentGateway override are read and changed along the way, and the nested
 * handler routes web view deeplinks into the same fragment container.
 */
package `in`.til.ui.subscription.view.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import `in`.til.ui.subscription.databinding.ActivitySubscriptionBinding
import com.et.markets.traderecos.repository.AlertHandler
import com.et.markets.traderecos.views.SubscriptionCallbackAdapter
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.manager.GenericWebViewManager
import `in`.til.generic.webview.view.fragment.GenericWebViewFragment
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.eventsHandling.EventModel
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.eventsHandling.SubscriptionEventListener
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.PlanDetailModel
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment
import `in`.til.ui.subscription.model.common.DropOffSheetType
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TokenCallbackDispatcher
import `in`.til.ui.subscription.model.pojo.MobileCaptureModel
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.model.pojo.ThemeType
import `in`.til.ui.subscription.model.pojo.TrialSheetData
import `in`.til.ui.subscription.models.Orientation as VideoMedia
import `in`.til.ui.subscription.sso.MobileCaptureSheetManager
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet
import `in`.til.ui.subscription.view.fragments.CancellationFragment
import `in`.til.ui.subscription.view.fragments.DropOffNudgeFragment
import `in`.til.ui.subscription.view.fragments.PaymentResultFragment
import `in`.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet as PlanAssistanceDialog
import `in`.til.ui.subscription.view.fragments.PlanFeatureFragment
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import `in`.til.ui.subscription.view.receiptMapping.ReceiptMappingHelper
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import `in`.til.ui.subscription.viewmodel.PlanAssistanceSubmitViewModel
import java.lang.ref.WeakReference
import java.util.Objects
import org.json.JSONObject
import androidx.appcompat.app.AppCompatDelegate
import unnamed.ObjectHolder
import unnamed.AppContextHolder2
import `in`.til.subscription.payment.PaymentFlow
import com.bumptech.glide.load.model.LazyHeaders.Builder
import `in`.til.subscription.payment.DortarixPaymentHelper
import unnamed.LoadingDialog
import com.google.android.material.tabs.TabLayout.Tab
import com.bumptech.glide.load.model.GlideUrl
import unnamed.WebViewDeeplinkHandler
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

class SubscriptionActivity : AppContextHolder2(), SubscriptionEventListener {

    companion object {
        @JvmField
        val defaultValue = 0
    }

    /**
     * Created only by handleBackPress for the assisted-buying drop-off, and kept here so a system
     * theme change in onConfigurationChanged can dismiss it before the activity is recreated.
     */
    var planAssistanceDialog: PlanAssistanceDialog? = null
    lateinit var binding: ActivitySubscriptionBinding
    /**
     * Created in onCreate once the binding exists, so it is null before then. It supplies Play
     * purchases, handles receipt-mapping errors and gives startPayment the purchase token.
     */
    var receiptMapper: ReceiptMappingHelper? = null
    var featureCode: String? = null
    var dealCode: String? = null
    /**
     * Preselected plan from the "plan_detail_model" extra. While it is non-null and the gateway is
     * not Play Billing, the plan page is skipped and payment starts at once.
     * clearFragmentBackStack and a cancelled deeplink Play purchase set it back to null.
     */
    var planDetail: PlanDetailModel? = null
    var isNotified = false
    /**
     * Checked first by getFlowType, so it outranks the renew and student flags. It also picks the
     * billing type in startPayment and is sent to the result screen. onDestroy clears it.
     */
    var isUpgradeFlow = false
    var isStudentFlow = false
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var subscriptionPlan: SubscriptionPlan? = null
    @JvmField
    var cancellationFlowBundle: Bundle? = null
    /**
     * From the "from_deeplink" extra. After a cancelled Play purchase it makes onEvent drop the
     * preselected plan and the gateway override.
     */
    var fromDeeplink = false
    var fromUpgradeDeeplink = false
    /**
     * Makes sure PLAN_SELECTED is emitted once per payment attempt even when handlePlanSelection
     * runs again after login or a token refresh. startPayment clears it.
     */
    var isPlanSelectedTracked = false
    var isPaymentInProgress: Boolean = false
    /**
     * Becomes true in onStart once a login is detected. Most finish paths pass it to
     * finishWithResult as the logged-in flag.
     */
    var isFlowCompleted: Boolean = false
    /**
     * Set when LOGIN_REQUESTED is emitted. onStart uses it to tell a return from the login screen
     * apart from a normal restart.
     */
    var isAwaitingLogin = false
    // Set by BillingSetupCallback once the billing client is set up (true) or has failed (false).
    @JvmField
    var isPendingLogin = false
    /**
     * Together with isHeaderShown this gates showBrandLogoOnce: the logo loads only after this is
     * true, and at most once.
     */
    var isReadyToShowHeader = false
    var isHeaderShown = false
    /**
     * Once true, a back press on the root screen finishes the activity instead of offering the
     * drop-off or assistance sheet again. Only the sheet-showing branches of handleBackPress set
     * it.
     */
    var isBottomSheetShown = false
    /**
     * Set by the renew flow name or the renew deeplink. It puts the renew extras into the payment
     * result and is passed as renewFlow to later plan pages.
     */
    var isRenewFlow = false
    /**
     * For non-Indian users, a true value lets handlePlanSelection go to payment without an SSO
     * login.
     */
    var isLoginVerified = false
    var retryCount = 0
    var isPaidTrialFlow: Boolean = false
    /** Set once the result handler lets the user skip past the plan page; checked before plan auto-selection. */
    var isSkipFlow = false
    /** Whether the mobile capture step is shown for this flow. */
    var showMobileCapture = false
    var isFlowStarted = false
    /**
     * Value of the "plangroup" extra, "" when absent. Every plan page this activity creates uses
     * it.
     */
    var planGroup = ""
    val viewModel: SelectedPlanViewModel by viewModels()
    /** Assisted-buying submissions run in this activity-scoped view model (see MobileCaptureBottomSheet). */
    val viewModelLazy = viewModels<PlanAssistanceSubmitViewModel>()
    /**
     * Value of the "Subscription_Flow" extra. openStartFragment and the plan page experiment check
     * compare it against the flow names with case ignored.
     */
    var flowName = ""
    /**
     * An empty value makes createWebViewFragment fall back to the my-subscription URL in the SDK
     * config.
     */
    var mySubscriptionUrl = ""
    /**
     * Sent as the first field of the PLAN_SELECTED event data.
     */
    var footerType: String = "Normal footer"
    var brandLogoUrl = ""
    /**
     * Passed to each plan page and to the renew payment result. The planLiveData observer
     * overwrites it with the chosen plan's value, or "" when the plan has none.
     */
    var planChangeType: String = ""
    /**
     * Passed unchanged as the last argument of PaymentModel in startPayment.
     */
    var paymentSource = ""
    /**
     * A single instance, so setupTabs can attach it each time the tabs are rebuilt. onDestroy
     * removes it through clearOnTabSelectedListeners.
     */
    val tabSelectedListener = TabSelectionListener(this, 0)

    /**
     * Maps a payment event's data to a gateway name. A map gives its "payment_gateway" entry, and
     * a present key with a null value yields "null". A string is searched case-sensitively in the
     * order GPB, ETPAY, Dortarix, and the first match wins. Anything else, or any exception, gives
     * "".
     */
    fun getPaymentGateway(event: EventModel): String {
        try {
            if (event.data != null && event.data is HashMap<*, *>) {
                val dataMap = event.data as HashMap<*, *>
                if (dataMap.isNotEmpty() && dataMap.containsKey("payment_gateway")) {
                    return dataMap["payment_gateway"].toString()
                }
            } else if (event.data is String) {
                val data = event.data as String
                if (data.isNotEmpty()) {
                    if (data.contains("GPB")) {
                        return "google"
                    }
                    if (data.contains("ETPAY")) {
                        return "etpay"
                    }
                    if (data.contains("Dortarix")) {
                        return "dortarix"
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Reports SDK_FLOW_COMPLETED with the outcome flags and the current flow type, then finishes.
     * The first and fourth flags in the event data are always false here.
     */
    fun finishWithResult(isLoggedIn: Boolean, isPlanPurchased: Boolean = false, isSkipped: Boolean = false) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.SDK_FLOW_COMPLETED,
                SDKEventData.SDKFlowCompletedData(false, isPlanPurchased, isLoggedIn, false, isSkipped, getFlowType())
            ), null
        )
        finish()
    }

    /**
     * Back handling, checked in this order: a visible mobile capture sheet, the payment result
     * screen, the cancellation screen, the root back-stack entry with its drop-off options, any
     * deeper entry (popped), and finally PlanFeatureFragment, which finishes the activity.
     */
    fun handleBackPress() {
        // The tag matches the one showMobileCaptureSheet uses when it shows the sheet.
        val mobileCaptureSheet = supportFragmentManager.findFragmentByTag("MobileCaptureBottomSheetFragment")
        if (mobileCaptureSheet != null && mobileCaptureSheet.isVisible) {
            (mobileCaptureSheet as? DialogFragment)?.dismiss()
            finishWithResult(isFlowCompleted)
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_subscription)
        val backStackCount = supportFragmentManager.backStackEntryCount
        // On the result screen: a failure with no gateway override pops back so the user can
        // retry; any other non-success finishes the flow. A success finishes directly unless the
        // fragment is SSO eligible, in which case the complimentary benefits flow is requested.
        if (currentFragment is PaymentResultFragment) {
            val viewType = currentFragment.paymentState
            if (viewType != "success_view") {
                if (viewType == "fail_view" && SubscriptionUtils2.paymentGateway == null) {
                    currentFragment.requireActivity().supportFragmentManager.popBackStack()
                    return
                }
                PaymentResultFragment.finishSdkFlow(currentFragment, false, false, 6)
                return
            }
            if (!currentFragment.isSsoEligible()) {
                // The third argument is the negation of the fragment's isUpgrade flag.
                PaymentResultFragment.finishSdkFlow(currentFragment, true, !currentFragment.isUpgrade, 2)
                return
            }
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.SHOW_COMPLIMENTARY_BENEFITS_FLOW,
                    SDKEventData.BenefitsFlowData(
                        currentFragment.activity?.supportFragmentManager,
                        currentFragment.currentPlan?.planName.orEmpty(),
                        currentFragment.currentPlan,
                        currentFragment.purchase,
                        currentFragment.paymentGateway,
                        currentFragment.getFlowType()
                    )
                ),
                SubscriptionCallbackAdapter(currentFragment, 3)
            )
            return
        }
        if (currentFragment is CancellationFragment) {
            currentFragment.handleBackNavigation()
            return
        }
        // With one entry (the first screen) and no sheet shown yet, the drop-off config decides
        // what happens. With zero entries, or after a sheet was shown once, the activity finishes.
        // For example, a count of 1 with isBottomSheetShown true goes straight to
        // finishWithResult.
        if (backStackCount <= 1) {
            if (!isBottomSheetShown && backStackCount == 1) {
                val plansConfig = SubscriptionUISdk.plansConfig
                // A null plansConfig also passes this check, because null is not equal to
                // NO_DROP_OFF.
                if (plansConfig?.dropOffSheet != DropOffSheetType.NO_DROP_OFF) {
                    val lastFragment = supportFragmentManager.fragments[supportFragmentManager.backStackEntryCount - 1] as Fragment?
                    if (lastFragment != null) {
                        // The sheets are offered only when the root screen is a plan page that has
                        // shown its plans. Any other root screen falls through to
                        // finishWithResult.
                        if (lastFragment is PlanPageFragment && lastFragment.plansShown) {
                            if (SubscriptionUISdk.plansConfig?.dropOffSheet == DropOffSheetType.SHOW_DROP_OFF_SHEET) {
                                val nudgeDetail = lastFragment.dropOffNudgeDetail
                                if (nudgeDetail != null) {
                                    // If a nudge exists but has an empty header, the activity
                                    // finishes with no sheet. If there is no nudge at all, the
                                    // ASSIST_BUY_SHEET check below fails and the activity also
                                    // finishes.
                                    if (!nudgeDetail.headerText.isNullOrEmpty()) {
                                        val dropOffSheet = DropOffNudgeFragment()
                                        dropOffSheet.nudgeDetail = nudgeDetail
                                        dropOffSheet.subscriptionPlan = lastFragment.selectedPlan
                                        dropOffSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle)
                                        isBottomSheetShown = true
                                        dropOffSheet.show(supportFragmentManager, "")
                                        return
                                    }
                                    finishWithResult(isFlowCompleted)
                                    return
                                }
                            }
                            // The assistance dialog cannot be cancelled by tapping outside, and
                            // its view is reported before it is shown. The card data is attached
                            // only when the plans response carries it; otherwise the dialog shows
                            // without the card.
                            if (SubscriptionUISdk.plansConfig?.dropOffSheet == DropOffSheetType.ASSIST_BUY_SHEET) {
                                planAssistanceDialog = PlanAssistanceDialog()
                                planAssistanceDialog!!.isCancelable = false
                                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                    SDKEventModel(SDKEventName.PLAN_ASSISTANCE_DROP_OFF_VIEWED), null
                                )
                                if (lastFragment.plansResponse != null && lastFragment.requirePlansResponse().planAssistanceCardData != null) {
                                    planAssistanceDialog?.let { dialog ->
                                        dialog.showAssistanceCard = true
                                        dialog.dropOffData = lastFragment.requirePlansResponse().planAssistanceCardData!!
                                    }
                                }
                                isBottomSheetShown = true
                                planAssistanceDialog?.show(supportFragmentManager, "")
                                return
                            }
                        }
                        finishWithResult(isFlowCompleted)
                    }
                    return
                }
            }
            finishWithResult(isFlowCompleted)
            return
        }
        // Deeper stacks pop a single entry. PlanFeatureFragment finishes the activity instead,
        // passing its isUpgradeFragment flag as the first argument of finishWithResult.
        if (currentFragment !is PlanFeatureFragment) {
            supportFragmentManager.popBackStack()
            return
        }
        (currentFragment.activity as? SubscriptionActivity)?.finishWithResult(currentFragment.isUpgradeFragment)
    }

    /**
     * Any exception from dismissing the dialog is caught and ignored, so a call while the dialog's
     * window is gone does not crash.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun hideRestoreButton() {
        // GONE removes the button from the layout. hideBrandLogo uses INVISIBLE instead, which
        // keeps the logo's space.
        binding.btnRestore.visibility = View.GONE
    }

    /** Hides the support action bar while a full-screen form (StudentFormFragment) is shown. */
    fun hideActionBar() {
        supportActionBar?.hide()
    }

    /** Shows the support action bar again when the form closes. */
    fun showActionBar() {
        supportActionBar?.show()
    }

    fun hideBrandLogo() {
        binding.saleImageView.visibility = View.INVISIBLE
    }

    /**
     * Shows the content area and then picks the first screen. The order is: cancel flow, student
     * flow (OTHER_PLAN group), my-subscription web view, renew flow, the feature upgrade screen
     * for feature-locked users, and otherwise the regular group plan page.
     */
    fun openStartFragment() {
        setContentVisibility(1)
        //Initially show paid trial screen when adSkipType is not NONE
        val adSkipType = SubscriptionUISdk.plansConfig?.mobileCaptureExperiment
        // The paid trial decision applies only to logged-out users who have not used a trial, and
        // only when a mobile capture experiment other than NONE is configured.
        if (!SubscriptionUtils2.isUserLoggedIn() && adSkipType != null && adSkipType != MobileCaptureExperiment.NONE && !SubscriptionUtils2.isTrialAvailed()) {
            //If user lands with paidtrial feature code
            isPaidTrialFlow = !(!featureCode.isNullOrEmpty() && "paidtrial" == featureCode)
        }
        // Comparisons ignore case, so "cancel_subscription_flow" takes this branch as well.
        val fragment: Fragment = if (flowName.equals("CANCEL_SUBSCRIPTION_FLOW", true)) {
            getInitialFragment()
        } else if (flowName.equals("STUDENT_SUBSCRIPTION_FLOW", true)) {
            SubscriptionViewUtils.createPlanFragment(
                planGroup, SubscriptionPlanType.OTHER_PLAN, featureCode, dealCode,
                planChangeType = planChangeType
            )
        } else if (flowName.equals("MY_SUBSCRIPTION_FLOW", true)) {
            hideRestoreButton()
            createWebViewFragment(mySubscriptionUrl)
        } else if (flowName.equals("RENEW_SUBSCRIPTION_FLOW", true)) {
            isRenewFlow = true
            SubscriptionViewUtils.createPlanFragment(
                planGroup, SubscriptionPlanType.GROUP_PLAN, featureCode, dealCode,
                planChangeType = planChangeType, renewFlow = true
            )
        } else if (isFeatureLocked()) {
            PlanFeatureFragment().apply {
                isUpgradeFragment = false
                this.featureCode = this@SubscriptionActivity.featureCode
                isDirectFlow = false
            }
        } else {
            // Users who arrive from an upgrade deeplink but are not feature-locked land here, on
            // the plan page, and are told they cannot upgrade.
            if (fromUpgradeDeeplink) {
                SubscriptionUtils2.showSnackbar(binding.subscriptionContainer, getString(R.string.you_are_not_eligible_for_upgrade_subscribe_now))
            }
            SubscriptionViewUtils.createPlanFragment(
                planGroup, SubscriptionPlanType.GROUP_PLAN, featureCode, dealCode,
                planChangeType = planChangeType, renewFlow = isRenewFlow
            )
        }
        // Every start screen goes on the back stack, so the first one gives backStackEntryCount 1.
        // handleBackPress treats that count as the root screen.
        replaceFragment(fragment, null)
    }

    fun reloadPlanPage() {
        // Clearing first also resets planDetail and the gateway override, so the reloaded page
        // always shows the group plans.
        clearFragmentBackStack()
        replaceFragment(
            SubscriptionViewUtils.createPlanFragment(
                planGroup, SubscriptionPlanType.GROUP_PLAN, featureCode, dealCode,
                planChangeType = planChangeType, renewFlow = isRenewFlow
            ), null
        )
    }

    /**
     * onCreate calls this directly for gateways other than Play Billing and UCB. For those two,
     * the billing client is initialised first with BillingSetupCallback. The lifecycle observer
     * added here is removed in onDestroy.
     */
    fun initPaymentFlow() {
        lifecycle.addObserver(SubscriptionSdk.getLifecycleObserver())
        // Loads existing Play purchases into the receipt mapper, so startPayment and the upgrade
        // deeplink can read a purchase token.
        receiptMapper?.let { receiptMappingHelper ->
            SubscriptionSdk.fetchPlayPurchases(SubscriptionCallbackAdapter(receiptMappingHelper, 5))
        }
        val billingType = SubscriptionUtils2.resolvePaymentGateway()
        // Kotlin binds && tighter than ||, so this reads DORTARIX or (UCB and Dortarix enabled).
        // Dortarix is initialised only when a Dortarix config exists.
        if (billingType == PaymentFlow.DORTARIX || billingType == PaymentFlow.UCB && SubscriptionUtils2.isDortarixEnabled()) {
            // Nothing is started when no Dortarix config is present.
            if (SubscriptionUISdk.appConfig.dortarixConfig != null) {
                DortarixPaymentHelper.startDortarixInitiate(this, SubscriptionUISdk.appConfig.dortarixConfig!!)
            }
        }
        // A preselected plan bypasses the plan page. handlePlanSelection gets a null plan here,
        // and its early return does not fire because planDetail is non-null.
        if (planDetail != null && SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING) {
            handlePlanSelection(null)
            return
        }
        openStartFragment()
    }

    fun showBrandLogoOnce() {
        // isHeaderShown is set before the image loads, so repeated calls never reload the logo.
        if (!isHeaderShown && isReadyToShowHeader) {
            isHeaderShown = true
            SubscriptionViewUtils.loadImage(binding.saleImageView, brandLogoUrl)
            binding.saleImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Pops every entry, inclusive, only while the fragment manager can still commit, which avoids
     * an IllegalStateException after state is saved. planDetail and the gateway override are reset
     * only when the pop actually runs. Any exception is caught and ignored.
     */
    fun clearFragmentBackStack() {
        try {
            if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                planDetail = null
                SubscriptionUtils2.paymentGateway = null
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false for logged-out or unsubscribed users and for users with access to all
     * features. Otherwise it is true when no feature code was given, or when the SDK says the
     * given code is not accessible. Example: a subscribed user with a basic plan and featureCode
     * "" is locked.
     */
    fun isFeatureLocked(): Boolean {
        if (SubscriptionUtils2.isUserLoggedIn() && SubscriptionSdk.isUserSubscribed(baseContext)) {
            if (SubscriptionUtils2.hasAllFeatureAccess(baseContext)) {
                return false
            }
            if (!featureCode.isNullOrEmpty()) {
                return !SubscriptionSdk.checkIfFeatureAccessible(baseContext, featureCode)
            }
            return true
        }
        return false
    }

    /**
     * Looks only at the last fragment in the manager's list. When it is a plan page, the page's
     * status message is copied into the heading and card view holders that are already bound.
     */
    fun updateFooterText() {
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            val tempFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] as Fragment?
            if (tempFragment != null && tempFragment is PlanPageFragment) {
                val adapter = tempFragment.planAdapter
                val updatedHeader = tempFragment.getStatusMessage()
                adapter.headingViewHolder?.let { holder ->
                    val headerBinding = holder.binding
                    // The heading is left alone once a student offer is applied. An empty message
                    // hides the whole plan container.
                    if (!holder.studentApplied) {
                        holder.actionText = updatedHeader
                        val hasHeader = updatedHeader.isNotEmpty()
                        headerBinding.planContainer.visibility = if (hasHeader) View.VISIBLE else View.GONE
                        if (hasHeader) {
                            if (updatedHeader.isNotEmpty()) {
                                (headerBinding.benefitContainer as TextView).text = Html.fromHtml(updatedHeader)
                            }
                        }
                    }
                }
                adapter.cardViewHolder?.let { holder ->
                    val cardBinding = holder.binding
                    // The card's renew message is set only for read-only cards and only when there
                    // is a non-empty message. An empty message leaves the card unchanged rather
                    // than hiding the group.
                    if (holder.isReadOnly && updatedHeader.isNotEmpty()) {
                        holder.promoText = updatedHeader
                        cardBinding.renewMessageGroup.visibility = View.VISIBLE
                        if (updatedHeader.isNotEmpty()) {
                            cardBinding.renewMessage.text = Html.fromHtml(updatedHeader)
                        }
                    }
                }
            }
        }
    }

    fun showErrorState() {
        hideRestoreButton()
        // Uses the plan page background when SubscriptionViewUtils returns one, and the resource
        // colour otherwise.
        val backgroundColor = SubscriptionViewUtils.getPlanPageBgColor(baseContext, false)
        if (backgroundColor != null) {
            binding.errorLayout.errorContainer.setBackgroundColor(backgroundColor)
        } else {
            binding.errorLayout.errorContainer.setBackgroundColor(baseContext.getColor(R.color.color_plan_page_background))
        }
        setContentVisibility(2)
        // The title and the description each check connectivity separately, and both pick the
        // no-internet text when the device is offline.
        binding.errorLayout.tvErrorTitle.text = if (SubscriptionUtils2.isNetworkConnected(baseContext)) {
            getString(R.string.Oops_Something_went_wrong)
        } else {
            getString(R.string.No_internet_connection)
        }
        binding.errorLayout.tvErrorDescription.text = if (SubscriptionUtils2.isNetworkConnected(baseContext)) {
            getString(R.string.Oops_Something_went_wrong_description)
        } else {
            getString(R.string.No_internet_connection_description)
        }
        binding.errorLayout.btnTryAgain.text = getString(R.string.try_again)
        PlanViewBindings.setStatusImage(binding.errorLayout.ivError, "error")
        hideBrandLogo()
    }

    /**
     * For expired users with a recorded last payment mode, that mode becomes the gateway in
     * plansConfig. For Indian users it also overrides the shared gateway when a preselected plan
     * names a different flow. Any exception is caught and ignored.
     */
    fun checkExpiredPaymentMode() {
        try {
            if (SubscriptionSdk.isUserExpired(applicationContext)
                && SubscriptionSdk.getLastPaymentMode(applicationContext).isNotEmpty()) {
                val context: Context? = applicationContext
                val paymentMode = if (context != null) {
                    SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(context))
                } else {
                    SubscriptionUtils2.resolvePaymentGateway()
                }
                if (!SubscriptionUtils2.isNonIndianUser()) {
                    val detail = planDetail
                    if (detail != null && detail.paymentFlow != paymentMode) {
                        SubscriptionUtils2.paymentGateway = paymentMode
                    }
                }
                SubscriptionUISdk.plansConfig?.paymentFlow = paymentMode
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A null or empty URL is replaced by the my-subscription URL from the SDK config, or "" if
     * that is missing too. The deeplink handler is given as a class name, and the final URL is
     * passed to the page listener inside an ObjectHolder.
     */
    fun createWebViewFragment(urlString: String?): GenericWebViewFragment {
        var redirectUrl = urlString ?: ""

        if (urlString.isNullOrEmpty()) {
            redirectUrl = SubscriptionUISdk.coreSdkHelper.sdkConfig?.urls?.mySubscriptionUrl ?: ""
        }

        val config = GenericWebViewConfig.Builder(
            SubscriptionUtils2.getAppName(),
            redirectUrl
        )
        config.setShowToolBar(true)
        config.setAppVariant(SubscriptionUtils2.getSdkClientId())
        config.setSsoId(SubscriptionUtils2.getSsoDisplayName())
        config.setClientId(SubscriptionUISdk.coreSdkHelper.sdkConfig?.clientId ?: "")
        config.setDeeplinkHandler(GenericWebViewDeeplinkHandler::class.java.name)
        config.setSiteAppCode(SubscriptionUISdk.coreSdkHelper.sdkConfig?.siteAppCode ?: "")
        config.enableDarkMode(SubscriptionUtils2.isDarkMode(baseContext))
        config.setSSecId(SubscriptionUISdk.appConfig.ssoModel?.sSecId ?: "")
        config.setOtrToken(SubscriptionSdk.getOauthSessionToken(baseContext))
        config.setTicketId(SubscriptionUtils2.getSsoIdentifier())
        config.setTkSecId(SubscriptionUISdk.appConfig.ssoModel?.tkSecId ?: "")
        // The success event screen check is enabled only for users on a group subscription.
        config.enableSuccessEventScreenCheck(SubscriptionSdk.isGroupSubscriptionUser(baseContext))

        return GenericWebViewManager.getInstance().getGenericWebViewFragment(
            config.build(),
            MySubscriptionPageListener(ObjectHolder().apply { value = redirectUrl })
        ) as GenericWebViewFragment
    }

    /**
     * Unlike the feature-locked start screen, this builds the feature fragment with
     * isUpgradeFragment true. handleBackPress later passes that flag to finishWithResult.
     */
    fun openUpgradeFeatureFragment() {
        replaceFragment(PlanFeatureFragment().apply {
            isUpgradeFragment = true
            this.featureCode = this@SubscriptionActivity.featureCode
            isDirectFlow = false
        }, null)
    }

    /**
     * An index with no tab, such as 5 when only 3 tabs exist, is ignored. The style is applied
     * here as well as through the tab listener, so the chosen tab is styled right away.
     */
    fun selectTab(index: Int) {
        val tab = binding.tabLayout.getTabAt(index)
        if (tab != null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index), true)
            updateTabStyle(tab, true)
        }
    }

    /**
     * Expects the custom view that setupTabs inflates from custom_tab_red_indicator. A tab without
     * a custom view is left as it is.
     */
    fun updateTabStyle(tab: Tab, isSelected: Boolean) {
        tab.customView?.let { customView ->
            val text: TextView = customView.findViewById(R.id.tv_tab)
            val indicator: AppCompatImageView = customView.findViewById(R.id.indicator_tab)
            val divider: View = customView.findViewById(R.id.divider_tab)
            val divider2: View = customView.findViewById(R.id.divider_2)
            // Update the UI based on the tab's selected state
            if (isSelected) {
                // A null typeface from SubscriptionUtils2 keeps the current typeface. Only the
                // colour, the indicator and the dividers change.
                SubscriptionUtils2.getBoldTypeface()?.let { tf -> text.typeface = tf }
                text.setTextColor(baseContext.getColor(R.color.color_ed193b_c61935))
                indicator.visibility = View.VISIBLE
                divider.visibility = View.GONE
                divider2.visibility = View.GONE
            } else {
                SubscriptionUtils2.getRegularTypeface()?.let { tf -> text.typeface = tf }
                text.setTextColor(baseContext.getColor(R.color.color_000000_e4e4e4))
                indicator.visibility = View.GONE
                divider.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }
            customView.invalidate()
        }
    }

    fun replaceFragment(fragment: Fragment, backStackString: String? = null) {
        // Each screen change hides the tab strip. Calling setLoaderVisible(true) shows it again.
        setLoaderVisible(false)
        // commit(true) commits while allowing state loss, so a replacement that arrives after
        // onSaveInstanceState is not rejected. Each replacement adds a back-stack entry.
        supportFragmentManager.commit(true) {
            replace(R.id.content_subscription, fragment)
            addToBackStack(backStackString)
        }
    }

    fun handlePlanSelection(plan: BFFSubscriptionPlan?) {
        // Needs either a plan with a plan code or a preselected plan. This early return means
        // startPayment only runs with a null plan when planDetail is set.
        if (plan?.planCode.isNullOrEmpty() && planDetail == null) {
            return
        }
        if (!isPlanSelectedTracked) {
            isPlanSelectedTracked = true
            if (plan != null) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.PLAN_SELECTED, SDKEventData.EventData(footerType, plan, flowType = getFlowType())), null
                )
            }
        }
        // && binds tighter than ||, so this reads (non-Indian and verified) or logged in. Example:
        // a verified non-Indian user who is not logged in skips the token check and goes straight
        // to startPayment.
        if (SubscriptionUtils2.isNonIndianUser() && isLoginVerified || SubscriptionUtils2.isUserLoggedIn()) {
            if (SubscriptionUtils2.isUserLoggedIn()) {
                var oauthToken: String? = null
                val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
                if (subscriptionConfig != null) {
                    val context = subscriptionConfig.context
                    if (context != null) {
                        oauthToken = SubscriptionSdk.getOauthSessionToken(context)
                    }
                }
                // When the logged-in user has no OAuth token, payment waits until
                // OauthPlanPurchaseCallback receives a refreshed one, and this call returns
                // without paying.
                if (oauthToken.isNullOrEmpty()) {
                    SubscriptionSdk.fetchOauthData(applicationContext, "refresh_token", OauthPlanPurchaseCallback(this, plan))
                    return
                }
            }
            startPayment(plan)
            return
        }
        // Anyone else is asked to log in, and onStart continues the flow once the user comes back.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(SDKEventName.LOGIN_REQUESTED, SDKEventData.LoginData("", false, plan, getFlowType())), null
        )
        isAwaitingLogin = true
    }

    /**
     * A null colour leaves the current background as it is.
     */
    fun setScreenBackground(backgroundColor: Int?) {
        backgroundColor?.let { bgColor ->
            binding.subscriptionContainer.background = ColorDrawable(bgColor)
        }
    }

    /**
     * Runs only while fragment transactions are allowed, and only if no player dialog with this
     * tag is already added. Opening the player twice therefore shows one dialog.
     */
    fun showVideoPlayer(mediaType: String?, media: VideoMedia?, anchorView: View?, eventLabel: String) {
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            val prev = supportFragmentManager.findFragmentByTag("VideoPlayerDialog")
            if (prev == null || !prev.isAdded) {
                try {
                    // The player gets the anchor's screen position and size. For example, a
                    // 200×100 view at (40, 300) gives 40, 300, 200, 100. With no anchor it gets
                    // -1, -1, 0, 0.
                    val coordinates: Array<Float> = if (anchorView != null) {
                        val location = IntArray(2)
                        anchorView.getLocationOnScreen(location)
                        arrayOf(
                            location[0].toFloat(),
                            location[1].toFloat(),
                            anchorView.width.toFloat(),
                            anchorView.height.toFloat()
                        )
                    } else {
                        arrayOf(-1F, -1F, 0F, 0F)
                    }
                    SubscriptionViewUtils.createSlikeFragment(
                        mediaType, media, coordinates[0], coordinates[1], coordinates[2], coordinates[3]
                    ).show(supportFragmentManager, "VideoPlayerDialog")
                    // The click event is sent only for a non-empty label, and only after show
                    // returned without throwing.
                    if (eventLabel.isNotEmpty()) {
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(SDKEventName.AI_PLAN_VIDEO_CLICKED, SDKEventData.EventData(eventLabel, flowType = getFlowType())), null
                        )
                    }
                } catch (e1: IllegalStateException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This callback only receives changes the activity handles itself. It acts only when the
        // app follows the system theme on Android 10 or later.
        if (ThemeType.SYSTEM == SubscriptionUISdk.appConfig.appThemeConfig?.themeType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both sheets are dismissed allowing state loss before recreate. The mobile capture
            // manager is created if needed so its sheet reference can be cleared.
            planAssistanceDialog?.dismissAllowingStateLoss()
            if (MobileCaptureSheetManager.instance == null) {
                MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
            }
            val sheetManager = MobileCaptureSheetManager.instance!!
            sheetManager.sheetReference?.get()?.dismissAllowingStateLoss()
            sheetManager.sheetReference?.clear()
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    // 2 is AppCompatDelegate.MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. The whole back
                    // stack is popped before recreate, so the recreated activity starts from a
                    // clean stack.
                    AppCompatDelegate.setDefaultNightMode(2)
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    recreate()
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(1)
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    recreate()
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The local night mode is set before super.onCreate so the views inflated afterwards use
        // the matching theme.
        delegate.setLocalNightMode(if (SubscriptionUtils2.isDarkMode(baseContext)) 2 else 1)
        // Drawing edge to edge needs the insets listener below, which pads the content by the
        // system bar insets so nothing sits under the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        // The back callback is registered before the config check, so an activity that finishes
        // early still routes back presses through handleBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
        // Without app config the activity finishes before binding is set. onDestroy checks
        // isInitialized for this reason.
        if (!SubscriptionUISdk.isAppConfigInitialized) {
            finish()
            return
        }

        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
            insets
        }

        val args = intent.extras
        // A preselected plan fixes the gateway override: Play Billing for non-Indian users, or the
        // plan's own payment flow otherwise.
        val planDetailModel: PlanDetailModel? = args?.getParcelable("plan_detail_model")
        if (planDetailModel != null) {
            SubscriptionUtils2.paymentGateway = if (SubscriptionUtils2.isNonIndianUser()) PaymentFlow.GOOGLE_PLAY_BILLING else planDetailModel.paymentFlow
        }
        planDetail = planDetailModel
        // The intent must carry extras; with null extras this !! throws.
        planGroup = args!!.getString("plangroup", "")
        flowName = args.getString("Subscription_Flow", "")

        // The plan page experiment applies only to the regular flow of users without an active subscription
        if (SubscriptionUtils2.isPlanPageExperimentEnabled()) {
            val isOtherFlow = flowName.equals("CANCEL_SUBSCRIPTION_FLOW", true) ||
                    flowName.equals("STUDENT_SUBSCRIPTION_FLOW", true) ||
                    flowName.equals("MY_SUBSCRIPTION_FLOW", true) ||
                    flowName.equals("RENEW_SUBSCRIPTION_FLOW", true)
            // The experiment is enabled only for the regular flow of users without an active
            // subscription, and only when plans are shown after login and a mobile capture
            // experiment is set. The special flows and subscribed users get the normal plan page.
            if (!isOtherFlow && !(SubscriptionUtils2.isUserLoggedIn() && SubscriptionSdk.isUserSubscribed(baseContext))) {
                if (SubscriptionUISdk.showPlansAfterLogin() && SubscriptionUISdk.plansConfig?.mobileCaptureExperiment != MobileCaptureExperiment.NONE) {
                    SubscriptionUISdk.plansConfig?.enablePlanPageExperiment()
                }
            } else {
                SubscriptionUISdk.plansConfig?.planPageExperiment = PlanPageExperiment.NORMAL_PLAN_PAGE
            }
        }

        mySubscriptionUrl = args.getString("My_Subscription_Url", "")
        val appInfo = SubscriptionUISdk.coreSdkHelper.sdkConfig?.appInfo
        // The dark logo URL is used in dark mode. A non-empty URL is loaded through Glide with the
        // app's User-Agent header.
        val logoUrl = if (SubscriptionUtils2.isDarkMode(baseContext)) {
            appInfo?.logoPrimeDark
        } else {
            appInfo?.logoPrime
        }
        if (!logoUrl.isNullOrEmpty()) {
            val brandLogo = binding.ivBrandLogo
            if (logoUrl.isNotEmpty()) {
                val requestManager = com.bumptech.glide.Glide.with(this)
                val headersBuilder = Builder()
                headersBuilder.addHeader("User-Agent", SubscriptionUtils2.getUserAgent(this))
                val headers = headersBuilder.build()
                requestManager.load(GlideUrl(logoUrl, headers)).into(brandLogo)
            }
        } else {
            val defaultLogo = R.drawable.plan_page_brand_logo_et
            try {
                // Without a logo URL, a bundled drawable is chosen from the merchant code once the
                // SDK is ready, or from the subscription brand before that: "TOI" picks the toi
                // logo and any other value the et logo. If that throws, the brand alone decides.
                binding.ivBrandLogo.setImageDrawable(getDrawable(if (SubscriptionUISdk.isSdkReady) {
                    if (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode != "TOI") {
                        R.drawable.plan_page_brand_logo_et
                    } else {
                        R.drawable.plan_page_brand_logo_toi
                    }
                } else {
                    if (SubscriptionUtils2.getSubscriptionBrand() != "TOI") R.drawable.plan_page_brand_logo_et else R.drawable.plan_page_brand_logo_toi
                }))
            } catch (e: Exception) {
                binding.ivBrandLogo.setImageDrawable(getDrawable(if (SubscriptionUtils2.getSubscriptionBrand() == "TOI") R.drawable.plan_page_brand_logo_toi else defaultLogo))
            }
        }
        setScreenBackground(SubscriptionViewUtils.getPlanPageBgColor(baseContext, false))
        featureCode = args.getString("feature_code", "")
        dealCode = args.getString("deal_Code", "")
        args.getString("ga_label", "")
        fromDeeplink = args.getBoolean("from_deeplink", false)
        fromUpgradeDeeplink = args.getBoolean("from_upgrade_deeplink", false)
        subscriptionPlan = args.getParcelable("Subscription_Plan_Model")
        cancellationFlowBundle = args.getBundle("Cancellation_Flow_Bundle")

        SubscriptionUtils2.markAsButton(binding.btnRestore)
        // The receipt mapper needs the container for its messages, so it is created only after
        // setContentView.
        receiptMapper = ReceiptMappingHelper(this, binding.subscriptionContainer)
        // State 0 shows the loader view alone, while billing and plans are prepared.
        setContentVisibility(0)
        // This runs before any billing decision, so an expired user's last payment mode is already
        // in plansConfig when the gateway is resolved below.
        checkExpiredPaymentMode()
        // Feature-locked Indian users pay with the gateway of their last payment.
        if (isFeatureLocked()) {
            val billingType = SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(applicationContext))
            if (!SubscriptionUtils2.isNonIndianUser()) {
                SubscriptionUtils2.paymentGateway = billingType
            }
        }
        if (!SubscriptionUISdk.isSdkReady) {
            showErrorState()
        } else {
            if (!SubscriptionUtils2.isNetworkConnected(baseContext)) {
                showErrorState()
            } else {
                val billingType = SubscriptionUtils2.resolvePaymentGateway()
                // Other gateways start the flow now. Play Billing and UCB wait until the Google
                // billing client is set up, and the callback is held only weakly.
                if (billingType != PaymentFlow.GOOGLE_PLAY_BILLING && billingType != PaymentFlow.UCB) {
                    initPaymentFlow()
                } else {
                    SubscriptionSdk.initializeGoogleBillingClient(WeakReference(BillingSetupCallback(this)))
                }
            }
        }
        // Each button gets the same listener class, built with its own index.
        binding.backIcon.setOnClickListener(SubscriptionActionClickListener(this, 0))
        binding.btnRestore.setOnClickListener(SubscriptionActionClickListener(this, 1))
        binding.btnSkip.setOnClickListener(SubscriptionActionClickListener(this, 2))
        binding.errorLayout.btnTryAgain.setOnClickListener(SubscriptionActionClickListener(this, 3))
        viewModel.planTabs.observe(this) { planTabs ->
            setupTabs(planTabs)
        }
        viewModel.selectedTabIndex.observe(this) { index ->
            selectTab(index)
        }
        // The upgrade price sheet's "upgrade" button: pay for the picked upgrade plan.
        viewModel.upgradeNowEvent.observe(this) {
            handlePlanSelection(viewModel.getActivePlan())
        }
        // A plan chosen on the plan page or its sheets: pay for it, then keep its plan change type
        // (as PlanActionHandler 0 does).
        viewModel.planLiveData.observe(this) { plan ->
            handlePlanSelection(plan as BFFSubscriptionPlan?)
            planChangeType = plan?.planChangeType ?: ""
        }
    }

    override fun onDestroy() {
        // The Dortarix config is reset on every destroy, including recreation on a theme change.
        SubscriptionSdk.resetDortarixConfig()
        if (SubscriptionUISdk.isSdkReady) {
            SubscriptionUISdk.coreSdkHelper.isFetching = false
        }
        isUpgradeFlow = false
        isStudentFlow = false
        // The lifecycle observer is removed only when a subscription config exists.
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            lifecycle.removeObserver(SubscriptionSdk.getLifecycleObserver())
        }

        if (this::binding.isInitialized) {
            binding.tabLayout.clearOnTabSelectedListeners()
        }
        loadingDialog = null
        // The shared activity reference is cleared so the static field does not keep the destroyed
        // activity alive.
        SubscriptionUtils2.activityReference = null
        super.onDestroy()
    }

    override fun onEvent(event: EventModel) {
        when (event.eventName) {
            // The payment flows report the end of a payment as PAYMENT_SUCCESS, PAYMENT_FAILED or
            // PAYMENT_PENDING (SubscriptionUtils2.reportPaymentStatus); EventNameSwitchMap numbers
            // them 1 to 3, this first case.
            EventName.PAYMENT_SUCCESS, EventName.PAYMENT_FAILED, EventName.PAYMENT_PENDING -> {
                isPaymentInProgress = false
                val data = event.data
                // Only map data is processed. Each value must be a String or absent, since a value
                // of any other type makes its as String? cast throw.
                if (data is HashMap<*, *>) {
                    val transactionId = data["transaction_id"] as String? ?: ""
                    val restoreApiStatus = data["response_status_code"] as String? ?: ""
                    val restoreAPIErrorFlag = data["response_error_code"] as String? ?: ""
                    val mappingErrorFlag = data["mapping_error_code"] as String? ?: ""
                    // Only a response_error_code that parses to 1001 asks the result screen to
                    // fetch a token. For example, "1001" gives true, while "", "abc" or "1002"
                    // give false.
                    val shouldFetchToken = restoreAPIErrorFlag.toIntOrNull() != null && 1001 == restoreAPIErrorFlag.toInt()
                    val paymentGateway = data["payment_gateway"] as String? ?: ""
                    val orderId = data["order_id"] as String? ?: ""
                    val paymentGatewayResponseMessage = data["payment_gateway_response_message"] as String? ?: ""
                    // A mapping error goes to the receipt mapper, and the result screen is
                    // skipped.
                    if (mappingErrorFlag.isNotEmpty()) {
                        receiptMapper?.handleMappingError(mappingErrorFlag, false)
                    } else {
                        val statusFragment = PaymentResultFragment()
                        statusFragment.arguments = Bundle().apply {
                            putString("SUBS_STATUS_CODE", restoreApiStatus)
                            putString("SUBS_TRANSACTION_CODE", transactionId)
                            putBoolean("SHOULD_FETCH_TOKEN", shouldFetchToken)
                            putString("payment_gateway", paymentGateway)
                            putString("order_id", orderId)
                            putString("payment_gateway_error_response_message", paymentGatewayResponseMessage)
                            putBoolean("key_is_upgrade", isUpgradeFlow)
                            putBoolean("key_is_student", isStudentFlow)
                            // The renew keys are added only for the renew flow. The upgrade and
                            // student flags are always added.
                            if (isRenewFlow) {
                                putBoolean("key_is_renew", true)
                                putString("plan_change_type", planChangeType)
                            }
                        }
                        replaceFragment(statusFragment, null)
                    }
                }
            }

            EventName.SHOW_UCB_INFO_SHEET -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.UCB_INFO_DRAWER_VISIBLE, SDKEventData.EventData(flowType = getFlowType())), null
                )
            }

            EventName.USER_SELECTION_ETPAY_GPB_DRAWER -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.USER_CHOICE_DRAWER_VISIBLE, SDKEventData.EventData(subscriptionPlan = viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.USER_SELECTED_ETPAY -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.USER_SELECTED_ETPAY,
                        SDKEventData.EventData(
                            if (SubscriptionUtils2.isDortarixEnabled()) PaymentFlow.DORTARIX.value else PaymentFlow.ETPAY.value,
                            viewModel.getActivePlan(), flowType = getFlowType()
                        )
                    ), null
                )
            }

            EventName.USER_SELECTED_GPB -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.USER_SELECTED_GPB, SDKEventData.EventData(subscriptionPlan = viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.USER_SELECTED_LEARN_MORE_CTA -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.UCB_LEARN_MORE_CLICKED, SDKEventData.EventData(flowType = getFlowType())), null
                )
            }

            EventName.USER_SELECTED_UCB_INFO_CTA -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.UCB_INFO_CONTINUE_CLICKED, SDKEventData.EventData(flowType = getFlowType())), null
                )
            }

            EventName.DORTARIX_PAYMENT_PAGE_LOADED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.DORTARIX_PAYMENT_PAGE_LOADED, SDKEventData.EventData(flowType = getFlowType())), null
                )
                // DORTARIX_PAYMENT_PAGE_LOADED sets isPaymentInProgress, and only settlement or
                // setup failure clears it.
                isPaymentInProgress = true
            }

            EventName.INITIATE_SDK_PAYLOAD_REQUEST -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.PAYMENT_INITIATED,
                        SDKEventData.EventData(paymentGateway = getPaymentGateway(event), subscriptionPlan = viewModel.getActivePlan(), flowType = getFlowType())
                    ), null
                )
            }

            EventName.INITIALIZED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.PAY_GATEWAY_SUCCESS,
                        SDKEventData.EventData(paymentGateway = getPaymentGateway(event), subscriptionPlan = viewModel.getActivePlan(), flowType = getFlowType())
                    ), null
                )
            }

            EventName.SHOW_PLANS_FRAGMENT -> {
                // This event and USER_ABORTED reset to the first screen. clearFragmentBackStack
                // also drops the preselected plan, so the plan page is shown.
                clearFragmentBackStack()
                openStartFragment()
            }

            EventName.USER_ABORTED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.USER_ABORTED, SDKEventData.EventData(flowType = getFlowType())), null
                )
                clearFragmentBackStack()
                openStartFragment()
            }

            EventName.USER_CANCELED_GPB_PURCHASE -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.USER_CANCELED_GPB_PURCHASE, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
                // After a cancelled Play purchase from a deeplink, the preselected plan and the
                // override are dropped. Dortarix is then initialised under the same rule as
                // initPaymentFlow.
                if (fromDeeplink) {
                    planDetail = null
                    SubscriptionUtils2.paymentGateway = null
                    val billingType = SubscriptionUtils2.resolvePaymentGateway()
                    if ((billingType == PaymentFlow.DORTARIX || billingType == PaymentFlow.UCB && SubscriptionUtils2.isDortarixEnabled())
                        && SubscriptionUISdk.appConfig.dortarixConfig != null) {
                        DortarixPaymentHelper.startDortarixInitiate(this, SubscriptionUISdk.appConfig.dortarixConfig!!)
                    }
                }
            }

            EventName.SHOW_NO_PLAN_AVAILABLE_INFO -> {
                val messageString = applicationContext.getString(R.string.you_already_have_an_active_subscription_kindly_restore)
                SubscriptionUtils2.showSnackbar(binding.subscriptionContainer, messageString)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.PLAY_STORE_PURCHASED_USER, SDKEventData.EventData(flowType = getFlowType())), null
                )
            }

            EventName.BACK_PRESSED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.BACK_PRESSED, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
                // With a preselected plan there is no plan page to go back to, so the activity
                // finishes. Otherwise the event is only reported.
                if (planDetail != null) {
                    finishWithResult(isFlowCompleted)
                }
            }

            EventName.SHOW_CONTENT -> { setContentVisibility(0) }

            EventName.SHOW_LOADER -> { setContentVisibility(1) }

            EventName.SETUP_PAYMENT_FAILED -> {
                // An empty or non-string payload falls back to the generic error text.
                val errorMessage = if (event.data is String && (event.data as String).isNotEmpty()) {
                    event.data as String
                } else {
                    getString(R.string.someting_went_wrong)
                }
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.ERROR, SDKEventData.ErrorData(errorMessage, getFlowType())), null
                )
                isPaymentInProgress = false
            }

            EventName.RECEIPT_MAPPING_INITIATED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.RECEIPT_MAPPING_INITIATED, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.RECEIPT_MAPPING_SUCCESS -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.RECEIPT_MAPPING_SUCCESS, SDKEventData.EventData(subscriptionPlan = viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.ORDER_STATUS_API_CALLED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.ORDER_STATUS_API_CALLED, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.ORDER_STATUS_API_SUCCESS -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.ORDER_STATUS_API_SUCCESS, SDKEventData.EventData(event.data as? String ?: "", flowType = getFlowType())), null
                )
            }

            EventName.ORDER_STATUS_API_FAILED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.ORDER_STATUS_API_FAILED, SDKEventData.ErrorData(event.data as? String ?: "", getFlowType())), null
                )
            }

            EventName.SDK_PAYLOAD_API_CALLED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.SDK_PAYLOAD_API_CALLED, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.TRANSACTION_TEMPERED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.TRANSACTION_TEMPERED, SDKEventData.ErrorData(event.data as? String ?: "", getFlowType())), null
                )
            }

            EventName.OAUTH_API_SUCCESS -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.OAUTH_API_SUCCESS, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.OAUTH_API_FAILED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.OAUTH_API_FAILED, SDKEventData.ErrorData(event.data as? String ?: "", getFlowType())), null
                )
            }

            EventName.ETPAY_INIT_API_CALLED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.ETPAY_INIT_API_CALLED, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.LAUNCH_PAYMENT_GATEWAY -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.LAUNCH_ETPAY_WEBVIEW, SDKEventData.EventData(event.data as? String ?: "", viewModel.getActivePlan(), flowType = getFlowType())), null
                )
            }

            EventName.RECEIPT_MAPPING_FAILED -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.RECEIPT_MAPPING_FAILED, SDKEventData.ErrorData(event.data as? String ?: "", getFlowType())), null
                )
            }

            EventName.GOOGLE_PLAY_UPGRADE_ERROR -> {
                // The snackbar is anchored on the root view instead of the subscription container
                // used elsewhere.
                SubscriptionUtils2.showSnackbar(binding.root, getString(R.string.str_payment_init_error))
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.GOOGLE_PLAY_UPGRADE_ERROR,
                        SDKEventData.EventData("Purchase token is null or empty", viewModel.getActivePlan(), flowType = getFlowType())
                    ), null
                )
            }

            else -> {}
        }
    }

    /**
     * When returning from the login screen: a non-empty SSO ticket means the user logged in, so
     * the login info is updated, a feature-locked Indian user's gateway is reset to the last
     * payment mode, and the OAuth token is refreshed through TokenCallbackDispatcher. Without a
     * ticket, a non-Play preselected plan reopens the start screen unless the plan page is already
     * shown; otherwise the receipt mapper stops restoring.
     */
    override fun onStart() {
        super.onStart()
        if (isAwaitingLogin) {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_subscription)
            if (SubscriptionUISdk.appConfig.ssoModel != null && !SubscriptionUISdk.appConfig.ssoModel?.ticketId.isNullOrEmpty()) {
                // isAwaitingLogin is cleared only on a successful login, so every later onStart
                // repeats the checks until a ticket appears.
                isAwaitingLogin = false
                isFlowCompleted = true
                SubscriptionSdk.updateLoginInfo(SubscriptionUtils2.getSsoIdentifier(), SubscriptionUtils2.getSsoDisplayName())
                if (isFeatureLocked()) {
                    val billingType = SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(applicationContext))
                    if (!SubscriptionUtils2.isNonIndianUser()) {
                        SubscriptionUtils2.paymentGateway = billingType
                    }
                }
                SubscriptionSdk.fetchOauthData(applicationContext, "refresh_token", TokenCallbackDispatcher(this, 1))
                return
            }
            if (planDetail != null && SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING && fragment !is PlanPageFragment) {
                openStartFragment()
                return
            }
            receiptMapper?.restoring = false
        }
    }

    /**
     * Rebuilds all tabs from the titles, each with a custom view that updateTabStyle later
     * restyles.
     */
    fun setupTabs(planTabList: ArrayList<String>) {
        binding.tabLayout.removeAllTabs()
        for (planTab: String in planTabList) {
            val newTab = binding.tabLayout.newTab()
            val tabView = LayoutInflater.from(baseContext).inflate(R.layout.custom_tab_red_indicator, null)
            (tabView.findViewById<View>(R.id.tv_tab) as TextView).text = planTab
            newTab.setCustomView(tabView)
            binding.tabLayout.addTab(newTab)
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // The tab background depends on the merchant code only once the SDK is ready. Before that,
        // and for any code other than "TOI", the other colour is used.
        binding.tabBackground.setBackgroundColor(
            if (SubscriptionUISdk.isSdkReady) {
                if (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode == "TOI") {
                    baseContext.getColor(R.color.color_dcdcdc_2e2e2e)
                } else {
                    baseContext.getColor(R.color.color_f0d1cb_1e1e1e)
                }
            } else {
                baseContext.getColor(R.color.color_f0d1cb_1e1e1e)
            }
        )
    }

    /**
     * On the result screen only the restore button is hidden, and the skip button is left as it
     * is. Elsewhere, skip and restore are shown one at a time.
     */
    fun updateSkipButton(showSkip: Boolean) {
        if (supportFragmentManager.findFragmentById(R.id.content_subscription) is PaymentResultFragment) {
            hideRestoreButton()
            return
        }
        if (showSkip) {
            binding.btnSkip.visibility = View.VISIBLE
            hideRestoreButton()
            return
        }
        binding.btnSkip.visibility = View.GONE
        binding.btnRestore.visibility = View.VISIBLE
    }

    /**
     * The sheet is tracked through the shared manager by a weak reference, so
     * onConfigurationChanged can dismiss it without keeping it alive. The tag is the one
     * handleBackPress looks up. Nothing is shown once state is saved or the manager is destroyed.
     */
    fun showMobileCaptureSheet(isReactivate: Boolean, showPreviousUserPlans: Boolean, mobileCaptureModel: MobileCaptureModel?) {
        if (MobileCaptureSheetManager.instance == null) {
            MobileCaptureSheetManager.instance = MobileCaptureSheetManager()
        }
        val sheetManager = MobileCaptureSheetManager.instance!!
        val isDarkMode = SubscriptionUtils2.isDarkMode(baseContext)
        val fragmentManager = supportFragmentManager
        if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            val mobileCaptureSheet = MobileCaptureBottomSheet()
            mobileCaptureSheet.subscriptionActivity = this
            mobileCaptureSheet.isEtBrand = isDarkMode
            mobileCaptureSheet.isSkippable = isReactivate
            mobileCaptureSheet.mobileCaptureModel = mobileCaptureModel
            mobileCaptureSheet.isBankOfferFlow = showPreviousUserPlans
            sheetManager.sheetReference = WeakReference(mobileCaptureSheet)
            val dialog: DialogFragment? = sheetManager.sheetReference!!.get()
            dialog?.show(fragmentManager, "MobileCaptureBottomSheetFragment")
        }
    }

    /**
     * Users whose plan is eligible for upgrade go straight to the feature screen with isDirectFlow
     * true. Everyone else gets the cancellation screen with the cancellation bundle.
     */
    fun getInitialFragment(): Fragment {
        val plan = subscriptionPlan
        if (plan != null && plan.isEligibleForUpgrade) {
            return PlanFeatureFragment().apply {
                isUpgradeFragment = false
                this.featureCode = this@SubscriptionActivity.featureCode
                isDirectFlow = true
            }
        }
        return CancellationFragment().apply {
            arguments = cancellationFlowBundle
        }
    }

    /**
     * 0 shows the loader view, 1 the fragment content and 2 the error layout. Any other value,
     * such as 3, hides all three.
     */
    fun setContentVisibility(visibility: Int) {
        binding.loaderView.visibility = if (visibility == 0) View.VISIBLE else View.GONE
        binding.contentSubscription.visibility = if (visibility == 1) View.VISIBLE else View.GONE
        binding.errorLayout.root.visibility = if (visibility == 2) View.VISIBLE else View.GONE
    }

    fun startPayment(plan: BFFSubscriptionPlan?) {
        val args = HashMap<String, String>()
        // The UCB sheet options are passed as the strings "false", "false" and the app name.
        args["ucb_sheet_show_credit_cards_text"] = false.toString()
        args["ucb_sheet_show_google_first"] = false.toString()
        args["ucb_sheet_application_name"] = SubscriptionUtils2.getAppName()
        var planDetailModel = planDetail
        // Without a preselected plan, a model is built from the chosen plan. handlePlanSelection
        // guarantees the plan is non-null here. A null si gives validity 0.
        if (planDetailModel == null) {
            val validity = plan?.si ?: 0
            val isTrialPlan = plan?.siConsent ?: false
            val planDealCode = plan?.dealCodeInfo?.dealCode ?: ""
            planDetailModel = PlanDetailModel(
                planDealCode,
                plan!!.planCode,
                SubscriptionUtils2.resolvePaymentGateway(),
                validity,
                isTrialPlan
            )
        }
        // A preselected plan that has no deal code takes the chosen plan's deal code, or "" when
        // there is no plan.
        if (planDetailModel.dealCode.isNullOrEmpty()) {
            planDetailModel.dealCode = plan?.dealCodeInfo?.dealCode ?: ""
        }
        // The billing choice goes in this order. Upgrades use the plan's own payment mode. Active
        // users who are not cancelled, or who have no live Dortarix session, get Play Billing on a
        // Play Store normal flow and the default type otherwise. Cancelled users with a Dortarix
        // session, and expired users, reuse their last payment mode.
        val billingType = if (isUpgradeFlow) {
            SubscriptionUtils2.getGatewayForProvider(plan?.paymentType ?: "")
        } else if (!SubscriptionSdk.isUserExpired(baseContext)) {
            // Example: an active user who has cancelled and has a Dortarix session key falls to
            // the else branch and reuses the last payment mode.
            if (!SubscriptionSdk.isUserCanceled(baseContext) || DortarixPaymentHelper.sessionKey == null) {
                if (getFlowType() == SubscriptionFlowType.NORMAL_FLOW && SubscriptionUtils2.isNonIndianUser()) {
                    PaymentFlow.GOOGLE_PLAY_BILLING
                } else {
                    SubscriptionUtils2.resolvePaymentGateway()
                }
            } else {
                SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(baseContext))
            }
        } else {
            SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(baseContext))
        }
        val userIdentifier = SubscriptionUtils2.getCountryCode()
        val planOffers = plan?.storePlan
        var purchaseToken: String? = ""
        val mapper = receiptMapper
        // The token is the first stored purchase's token. It is "" when the mapper has no
        // purchases and null when there is no mapper at all.
        if (mapper != null) {
            val purchases = mapper.purchases
            if (purchases != null && purchases.isNotEmpty()) {
                purchaseToken = purchases[0].purchaseToken
            }
        } else {
            purchaseToken = null
        }
        val paymentModel = PaymentModel(
            billingType, userIdentifier, planDetailModel, args, planOffers,
            purchaseToken, isUpgradeFlow,
            SubscriptionUISdk.plansConfig?.acquisitionSource, SubscriptionUISdk.plansConfig?.acquisitionSubSource,
            plan?.planChangeType, paymentSource
        )
        setLoaderVisible(false)
        // The activity is passed both as the context and as the listener, so every payment
        // callback arrives in onEvent.
        SubscriptionSdk.initiatePayment(this, paymentModel, this)
        //reset it to avoid multiple call of plan selected event
        isPlanSelectedTracked = false
    }

    /**
     * This is a no-op under Play Billing. Otherwise it switches the config to Dortarix and reports
     * the reason.
     */
    fun switchToDortarix(reason: String?) {
        if (SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING) {
            SubscriptionUISdk.plansConfig?.paymentFlow = PaymentFlow.DORTARIX
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(SDKEventName.CHANGE_PAYMENT_FLOW, SDKEventData.EventData(reason.orEmpty(), viewModel.getActivePlan(), flowType = getFlowType())), null
            )
        }
    }

    fun setLoaderVisible(isVisible: Boolean) {
        // Hidden tabs become INVISIBLE rather than GONE, so the layout does not shift when they
        // come back.
        binding.tabLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.tabBackground.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The checks run in order, so an activity with both isUpgradeFlow and isRenewFlow set reports
     * UPGRADE_FLOW.
     */
    fun getFlowType(): SubscriptionFlowType =
        when {
            isUpgradeFlow -> SubscriptionFlowType.UPGRADE_FLOW
            isRenewFlow -> SubscriptionFlowType.RENEW_FLOW
            isStudentFlow -> SubscriptionFlowType.STUDENT_FLOW
            else -> SubscriptionFlowType.NORMAL_FLOW
        }

    /**
     * The sheet is shown only for a plan page that has shown plans and whose response has trial
     * sheet info. The trial length is sent as trialDays + 1, so a 7-day trial passes 8.
     */
    fun showPaymentBreakdown(plan: BFFSubscriptionPlan?) {
        val fragment = supportFragmentManager.fragments[supportFragmentManager.backStackEntryCount - 1] as Fragment?
        if (fragment != null && fragment is PlanPageFragment) {
            if (fragment.plansShown && plan != null && fragment.plansResponse != null && fragment.requirePlansResponse().trialSheetInfo != null) {
                val fragmentManager = supportFragmentManager
                SubscriptionUISdk.showPaymentBreakdownSheet(
                    fragmentManager,
                    TrialSheetData(Objects.requireNonNull(fragment.requirePlansResponse().trialSheetInfo)!!, plan.trialDays + 1, plan.remindDay),
                    AlertHandler(this, plan)
                )
            }
        }
    }

    /**
     * Routes web view deeplinks by checking whether the deeplink contains a configured link, in
     * this order: cancel, upgrade, renew, plan page and my subscription. The first match handles
     * the deeplink and returns. A context that is not a SubscriptionActivity does nothing, and an
     * empty deeplink or missing link config is ignored.
     */
    class GenericWebViewDeeplinkHandler {
        @WebViewDeeplinkHandler
        fun handleDeeplink(context: Context, deeplink: String, data: JSONObject?) {
            if (deeplink.isEmpty()) {
                return
            }
            if (SubscriptionUISdk.coreSdkHelper.sdkConfig?.deepLinks == null) {
                return
            }
            val deepLinks = SubscriptionUISdk.coreSdkHelper.sdkConfig?.deepLinks!!
            val manageSubscriptionLink = deepLinks.cancelPageLink
            if (!manageSubscriptionLink.isNullOrEmpty() && deeplink.contains(manageSubscriptionLink)) {
                if (context is SubscriptionActivity) {
                    // optString returns "" and optBoolean returns false for missing keys, so a
                    // sparse JSON object still builds a plan.
                    val plan: SubscriptionPlan? = if (data == null) {
                        null
                    } else {
                        SubscriptionPlan().apply {
                            paymentMode = data.optString("paymentMode")
                            recurring = data.optString("recurring")
                            expiryDate = data.optString("expiryDate")
                            name = data.optString("name")
                            trial = data.optBoolean("trial")
                            isEligibleForUpgrade = data.optBoolean("eligibleForUpgrade")
                            isEligibleForExtension = data.optBoolean("isEligibleForExtension")
                            userSubscriptionId = data.optString("userSubscriptionId")
                            trialExpiryDate = data.optString("trialExpiryDate")
                            price = data.optString("price")
                            finalBillingAmount = data.optString("finalBillingAmount")
                            siteAppCodeType = data.optString("siteAppCodeType")
                        }
                    }
                    // Expired, offline-paid and cancelled plans are ignored.
                    if (plan != null && !"Expired".equals(plan.subscriptionStatus, ignoreCase = true)
                        && !"offline".equals(plan.paymentMode, ignoreCase = true)
                        && !"cancelled".equals(plan.subscriptionStatus, ignoreCase = true)) {
                        context.subscriptionPlan = plan
                        // ETPAY plans open the initial fragment with a fresh cancellation bundle
                        // unless a talsano listener is registered. In that case the event is
                        // handed to the listener together with a TalsanoCallback.
                        if ("ETPAY".equals(plan.paymentMode, ignoreCase = true)) {
                            if (SubscriptionUISdk.talsanoListener == null) {
                                val currentPlan = context.subscriptionPlan!!
                                context.cancellationFlowBundle = SubscriptionUtils2.buildPlanBundle(
                                    currentPlan, SubscriptionUtils2.buildAnalyticsLabel(plan)
                                )
                                context.replaceFragment(context.getInitialFragment(), null)
                                return
                            }
                            SubscriptionUISdk.talsanoListener?.handleTalsanoEvent(plan, TalsanoCallback(context, plan))
                        } else if ("PLAYSTORE".equals(plan.paymentMode, ignoreCase = true)) {
                            val siteAppCodeType = SubscriptionUISdk.coreSdkHelper.sdkConfig?.siteAppCodeType
                            // Play Store plans from this app's site code open Play's subscription
                            // page, with the sku and package when the plan code is known. A
                            // missing Play app is ignored.
                            if (siteAppCodeType != null && siteAppCodeType == plan.siteAppCodeType) {
                                val planCode = plan.planCode
                                try {
                                    val url = if (planCode == null) {
                                        "https://play.google.com/store/account/subscriptions"
                                    } else {
                                        String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", planCode, context.packageName)
                                    }
                                    val launchIntent = Intent(Intent.ACTION_VIEW)
                                    launchIntent.data = Uri.parse(url)
                                    context.startActivity(launchIntent)
                                } catch (e1: ActivityNotFoundException) {
                                }
                                return
                            }
                            // Plans from another site code get a snackbar: the cancel text for a
                            // plan with status exactly "cancelled", and the restore text
                            // otherwise.
                            if ("cancelled" == plan.subscriptionStatus) {
                                SubscriptionUtils2.showSnackbar(context.binding.subscriptionContainer, context.getString(R.string.subscription_cancel_text_playstore))
                                return
                            }
                            SubscriptionUtils2.showSnackbar(context.binding.subscriptionContainer, context.getString(R.string.subscription_restore_text_playstore))
                        }
                    }
                }
                return
            }
            val featureUpgradeLink = deepLinks.upgradePageLink
            if (!featureUpgradeLink.isNullOrEmpty() && deeplink.contains(featureUpgradeLink)) {
                if (context is SubscriptionActivity) {
                    // Play purchases are fetched if none are loaded yet, so an upgrade payment can
                    // use their token.
                    context.receiptMapper?.let { receiptMappingHelper ->
                        val purchases = receiptMappingHelper.purchases
                        if (purchases == null || purchases.isEmpty()) {
                            SubscriptionSdk.fetchPlayPurchases(SubscriptionCallbackAdapter(receiptMappingHelper, 5))
                        }
                    }
                    if (context.isFeatureLocked()) {
                        val billingType = SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(context.applicationContext))
                        if (!SubscriptionUtils2.isNonIndianUser()) {
                            SubscriptionUtils2.paymentGateway = billingType
                        }
                    }
                    context.openUpgradeFeatureFragment()
                }
                return
            }
            val renewSubscriptionLink = deepLinks.renewPageLink
            if (!renewSubscriptionLink.isNullOrEmpty() && deeplink.contains(renewSubscriptionLink)) {
                if (context is SubscriptionActivity) {
                    // The renew flag stays set for the rest of the activity, so later plan pages
                    // and payment results also use the renew flow.
                    context.isRenewFlow = true
                    context.replaceFragment(
                        SubscriptionViewUtils.createPlanFragment(
                            context.planGroup, SubscriptionPlanType.GROUP_PLAN, context.featureCode, context.dealCode,
                            planChangeType = context.planChangeType, renewFlow = true
                        ), null
                    )
                }
                return
            }
            val planPageLink = deepLinks.planPageLink
            if (!planPageLink.isNullOrEmpty() && deeplink.contains(planPageLink)) {
                if (context is SubscriptionActivity) {
                    context.replaceFragment(
                        SubscriptionViewUtils.createPlanFragment(
                            context.planGroup, SubscriptionPlanType.GROUP_PLAN, context.featureCode, context.dealCode,
                            planChangeType = context.planChangeType, renewFlow = context.isRenewFlow
                        ), null
                    )
                }
                return
            }
            val mySubscriptionLink = deepLinks.mySubscriptionDeeplink
            if (!mySubscriptionLink.isNullOrEmpty() && deeplink.contains(mySubscriptionLink) && context is SubscriptionActivity) {
                // The empty URL makes createWebViewFragment load the my-subscription URL from the
                // SDK config.
                context.replaceFragment(context.createWebViewFragment(""), null)
            }
        }
    }
}
