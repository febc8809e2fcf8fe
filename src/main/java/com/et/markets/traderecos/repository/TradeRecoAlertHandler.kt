/*
 * A single object that acts as the listener for several callback interfaces: reco alerts,
 * subscription plans, SSO and trial. Both fields are untyped. Each callback casts view and
 * trListItem to the type it needs, such as a detail fragment, an onboarding fragment or a
 * subscription activity. So a given instance only supports the callbacks matching what it was
 * built with. The two secondary constructors set up two such pairings.
 */
package com.et.markets.traderecos.repository

import android.widget.FrameLayout
import android.widget.Toast
import com.et.fonts.MontserratBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.RecoItemAlertListener
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.views.TradeRecosDetailFragment as RecoDetailFragment
import com.et.reader.activities.R
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.listener.PlanDetailsCallback
import `in`.til.ui.subscription.model.listener.TrialInfoListener
import `in`.til.ui.subscription.model.pojo.PlanRequestModel
import `in`.til.ui.subscription.sso.models.listener.SsoCallback
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.sso.views.fragment.MobileNumberFragment as OnboardingFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import kotlinx.coroutines.Dispatchers

class TradeRecoAlertHandler(
    val view: Any,
    val trListItem: Any?
) : RecoItemAlertListener, SubscriptionPlansCallback,
    SsoCallback, TrialInfoListener {

    /**
     * Sets view to an API service created by NetworkClient and trListItem to a coroutine scope on
     * Dispatchers.IO. This is the pairing SearchListFetcher relies on when it reads host.view.
     */
    constructor() : this(
        com.et.networking.NetworkClient().createApiService(TradeRecosApiInterface::class.java) as TradeRecosApiInterface,
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())
    )

    /**
     * Swaps the argument order so view is the detail fragment and trListItem is the reco item, as
     * onSuccess(Int) expects.
     */
    constructor(trListItem: TrListData, fragment: RecoDetailFragment) : this(fragment, trListItem)

    override fun onSuccess(details: SubscriptionPlanDetails) {
        // Requires view to be a PlanRequestModel and trListItem to be a PlanDetailsCallback.
        SubscriptionUISdk.handleSuccessResponse(view as PlanRequestModel, details, trListItem as PlanDetailsCallback)
    }

    override fun onFailure(e: Exception) {
        (trListItem as PlanDetailsCallback).onFailure(e)
    }

    override fun onError(msg: String) {
        TradeRecoSdk.showError(msg)
    }

    /**
     * Payment flow changes are ignored.
     */
    override fun onChangePaymentFlow(msg: String) {}

    override fun onFailure2(message: String?) {
        (view as OnboardingFragment).run {
            // Leaves without doing anything when the fragment has no context.
            context ?: return
            SubscriptionUtils.connectivityManager
            SubscriptionUISdk
            // The phone number is read from the fragment's subtitle input field and passed to the
            // OTP screen.
            val phone = (binding!!.subtitleView as SdkRegularTextInputEditText).text.toString()
            // A null message becomes "", which falls through to the error handling below.
            // VERIFIED_MOBILE passes false as the second argument to openOtpScreen. The two other
            // known states pass true.
            when (message ?: "") {
                "VERIFIED_MOBILE" -> {
                    openOtpScreen(phone, false)
                    return
                }
                "UNVERIFIED_MOBILE" -> {
                    openOtpScreen(phone, true)
                    return
                }
                "UNREGISTERED_MOBILE" -> {
                    openOtpScreen(phone, true)
                    return
                }
            }
            // Any other message hides the close button and loader when hosted in
            // MobileCaptureFlowActivity, then shows a generic error toast.
            activity?.let {
                if (it is MobileCaptureFlowActivity) {
                    it.hideCloseAndLoader()
                }
                Toast.makeText(
                    context,
                    getString(R.string.someting_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


    }

    override fun onSuccess(i: Int) {
        val item = trListItem as TrListData
        val fragment = view as RecoDetailFragment
        // Only 1 counts as subscribed. Any other value shows the alert-removed snackbar.
        val isSubscribed = i == 1
        if (i == 1) {
            TradeRecoSdk.showSnackBar(
                fragment.getString(R.string.trade_alert_activated),
                fragment.getString(R.string.trade_alert_activated_msg),
                R.drawable.ic_success_tick
            )
        } else {
            TradeRecoSdk.showSnackBar(
                fragment.getString(R.string.trade_alert_removed),
                fragment.getString(R.string.trade_alert_removed_msg),
                R.drawable.ic_deleted
            )
        }
        // Both the fragment and the item get the new state before setUpAlert redraws the alert CTA
        // from item.alertActive.
        fragment.alertActive = isSubscribed
        item.alertActive = isSubscribed
        val binding = fragment.binding
        fragment.setUpAlert(
            binding.alertCtaContainer as FrameLayout,
            binding.alertCta as MontserratBoldTextView,
            item.alertActive
        )

    }

    override fun onComplete() {
        (view as OnboardingFragment).run {
            // Leaves without doing anything when the fragment has no context. Otherwise trListItem
            // must be a MobileCaptureFlowActivity.
            context ?: return
            (trListItem as MobileCaptureFlowActivity).hideCloseAndLoader()
            SubscriptionUtils.connectivityManager
            SubscriptionUISdk
            Toast.makeText(
                context, getString(
                    R.string.someting_went_wrong
                ), Toast.LENGTH_LONG
            ).show()
        }

    }

    override fun startTrial() {
        val viewModel = (view as SubscriptionActivity).viewModel
        val plan = trListItem as BFFSubscriptionPlan
        // Stores the plan as selected and also publishes it through planLiveData. Setting
        // LiveData.value must happen on the main thread.
        viewModel.selectedPlan = plan
        viewModel.planLiveData.value = plan
    }
}
