/*
 * AlertHandler is one callback object that serves several unrelated roles, and host and target
 * mean something different in each. The role is fixed by the constructor arguments and the
 * callback that fires, and every method casts host and target to the types its role needs. A wrong
 * pair throws ClassCastException. Alert results update a detail fragment and its list item; plan,
 * trial and mobile-status callbacks drive subscription screens. Billing product results resume a
 * suspended coroutine at most once, guarded by the host's queryActive flag.
 */
package com.et.markets.traderecos.repository

import android.widget.FrameLayout
import android.widget.Toast

import com.et.fonts.MontserratBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.RecoItemAlertListener
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.views.TradeRecoDetailFragment
import com.et.reader.activities.R

import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.payment.googlePlayBilling.SubscriptionProductQuerier
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.listener.PlanDetailsCallback
import `in`.til.ui.subscription.model.listener.TrialInfoListener
import `in`.til.ui.subscription.model.pojo.PlanRequestModel
import `in`.til.ui.subscription.sso.models.listener.SsoLogoutListener
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.sso.views.fragment.MobileNumberFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import com.android.billingclient.api.BillingResult
import unnamed.GooglePlayBillingHandler
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * host and target are untyped on purpose, so one class can carry any role's pair; nothing is
 * checked until a callback casts them.
 */
class AlertHandler(val host: Any?, val target: Any?):
    RecoItemAlertListener, SubscriptionPlansCallback,
    TrialInfoListener, ProductDetailsResponseListener {

    // Repository form: host is the API client, target the IO scope.
    constructor() : this(
        com.et.networking.NetworkClient().createApiService(TradeRecosApiInterface::class.java), CoroutineScope(Dispatchers.IO))

    /**
     * The arguments are swapped: the fragment becomes host and the list item becomes target, which
     * is what onSuccess(type) casts them to.
     */
    constructor(source: TrListData, target: TradeRecoDetailFragment): this(target, source)

    override fun onSuccess(type: Int) {
        val source = target as TrListData
        val targeted = host as TradeRecoDetailFragment
        // Only type 1 counts as activated; every other value, such as 0 or 2, shows the removed
        // snackbar and yields false.
        val isAlertActive = if (type == 1) {
            TradeRecoSdk.showSnackBar(
                targeted.getString(R.string.trade_alert_activated),
                targeted.getString(R.string.trade_alert_activated_msg),
                R.drawable.ic_success_tick
            )
            true
        } else {
            TradeRecoSdk.showSnackBar(
                targeted.getString(R.string.trade_alert_removed),
                targeted.getString(R.string.trade_alert_removed_msg),
                R.drawable.ic_deleted
            )
            false
        }
        // The fragment and the list item get the same flag, so the button and the list agree;
        // updateAlertButton then reads it back from the item.
        targeted.alertActive = isAlertActive
        source.alertActive = isAlertActive
        val trViewBinding = targeted.binding
        targeted.updateAlertButton(
            trViewBinding.barBinding as FrameLayout, trViewBinding.titleView as MontserratBoldTextView,
            source.alertActive
        )
    }

    override fun onError(msg: String) {
        TradeRecoSdk.showError(msg)
    }

    override fun onSuccess(details: SubscriptionPlanDetails) {
        // Here host must be the PlanRequestModel and target the PlanDetailsCallback that receives
        // the handled result.
        SubscriptionUISdk.handleSuccessResponse(host as PlanRequestModel, details, target as PlanDetailsCallback)
    }

    fun onMobileStatus(msg: String?) {
        val fragment = host as MobileNumberFragment
        // A detached fragment has no context, so the whole response is dropped rather than
        // touching its views.
        if (fragment.context != null) {
            SubscriptionUtils.connectivityManager
            val subscriptionUISdk: SubscriptionUISdk = SubscriptionUISdk
            subscriptionUISdk.enableLogging
            // The number is read from the input field now, so the OTP screen gets what the user
            // typed; a null binding throws here.
            val displayNumber: String = (fragment.binding!!.subtitleView as SdkRegularTextInputEditText).text.toString()
            // A null status becomes empty, which matches neither case and ends in the error toast.
            val error = msg ?: ""
            subscriptionUISdk.enableLogging
            when (error) {
                "VERIFIED_MOBILE" -> {
                    fragment.openOtpScreen(displayNumber, false)
                    return
                }
                "UNVERIFIED_MOBILE", "UNREGISTERED_MOBILE" -> {
                    // Unverified and unregistered numbers both open the OTP screen with the flag
                    // true; only VERIFIED_MOBILE passes false.
                    fragment.openOtpScreen(displayNumber, true)
                    return
                }
            }
            // Every other status hides the loader when the activity is the capture flow, then
            // shows the generic error toast.
            val activity = fragment.activity
            if (activity != null) {
                if (activity is MobileCaptureFlowActivity) {
                    activity.hideCloseAndLoader()
                }
                Toast.makeText(fragment.context, fragment.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This path always ends in the generic error toast; target must be the
     * MobileCaptureFlowActivity whose loader is hidden.
     */
    fun onSuccess2() {
        val fragment = host as MobileNumberFragment
        if (fragment.context != null) {
            (target as MobileCaptureFlowActivity).hideCloseAndLoader()
            SubscriptionUtils.connectivityManager
            SubscriptionUISdk.enableLogging
            Toast.makeText(fragment.context, fragment.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show()
        }
    }


    override fun onFailure(e: Exception) {
        (target as PlanDetailsCallback).onFailure(e)
    }

    override fun startTrial() {
        val viewModel = (host as SubscriptionActivity).viewModel
        val bffSubscriptionPlan: BFFSubscriptionPlan =
            target as BFFSubscriptionPlan
        // Both fields are set, so code reading selectedPlan and observers of planLiveData see the
        // same plan.
        viewModel.selectedPlan = bffSubscriptionPlan
        viewModel.planLiveData.value = bffSubscriptionPlan
    }

    override fun onChangePaymentFlow(msg: String) {}

    fun handleWatchlistResult(result: BillingResult, list: List<*>) {
        val handler = host as GooglePlayBillingHandler
        // The flag makes the first callback win; a CancellableContinuation cannot be resumed
        // twice, and later calls are ignored. The billing result code is not checked on this path.
        if (!handler.queryActive) {
            handler.queryActive = true
            (target as CancellableContinuation<List<*>>).resumeWith(Result.success(list))
        }
    }

    // Product details role: host is the SubscriptionProductQuerier, target the waiting
    // continuation (billing 7 delivers the details as a plain list).
    override fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
        handleProductResult(result, list)
    }

    fun handleProductResult(
        result: BillingResult,
        list: List<ProductDetails>
    ) {
        val querier = host as SubscriptionProductQuerier
        if (!querier.queryActive) {
            querier.queryActive = true
            val continuation = target as CancellableContinuation<List<*>>
            val products: List<*> = list
            val productDetailsList: List<ProductDetails> = list
            val responseCode = result.responseCode
            val debugMessage = result.debugMessage
            // Code 0 is the billing OK code. OK with items resumes with the list; OK with no items
            // fails with "product list is empty". Any other code fails with its code and message,
            // for example code 3 gives "error - Unexpected error: 3 " plus the debug text.
            val outcome: Result<List<*>> = if (responseCode == 0) {
                if (productDetailsList.isNotEmpty()) {
                    for (productDetails in productDetailsList) {
                        val pri: String = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
                    }
                }
                if (products.size > 0) {
                    Result.success(products)
                } else {
                    Result.failure(Exception("error - OK - product list is empty"))
                }
            } else {
                listOf(4, -2, 8, 1).contains(responseCode)
                Result.failure(Exception("error - Unexpected error: $responseCode $debugMessage"))
            }
            // This resumes the suspended caller, which gets either the list or the failure's
            // exception.
            continuation.resumeWith(outcome)
        }
    }

}
