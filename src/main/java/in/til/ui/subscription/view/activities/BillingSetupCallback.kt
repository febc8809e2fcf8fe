package `in`.til.ui.subscription.view.activities

import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

/**
 * Receives the result of the billing client setup started for the Google Play and UCB flows.
 */
class BillingSetupCallback(val activity: SubscriptionActivity) : BillingClientStatusCallback{
    override fun onSuccess() {
        activity.initPayment()
        activity.isLoggedInFlow = true
    }

    override fun onFailure(t: Exception) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.BILLING_CLIENT_SETUP_FAILED,
                SDKEventData.ErrorData(t.toString())
            )
        )
        // On failure, payment falls back to Dortarix and still starts, with isLoggedInFlow set
        // false.
        activity.switchToDortarix("Billing Client Setup Failed. Change Payment Flow to Dortarix")
        activity.initPayment()
        activity.isLoggedInFlow = false
    }
}
