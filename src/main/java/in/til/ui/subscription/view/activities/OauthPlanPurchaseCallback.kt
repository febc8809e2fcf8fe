/*
 * Receives the result of an OAuth token request made before a plan purchase. A token starts
 * payment on the activity for the plan captured at construction. A failure shows the payment-init
 * error snackbar and reports an ERROR event.
 */
package `in`.til.ui.subscription.view.activities

import com.et.reader.activities.R
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel

class OauthPlanPurchaseCallback(
    val activity: SubscriptionActivity,
    val plan: BFFSubscriptionPlan?
) : OauthTokenCallback {

    override fun onSuccess(t: Token) {
        // The token itself is not passed on, so startPayment has to obtain whatever it needs from
        // the activity's own state.
        activity.startPayment(plan)
    }

    override fun onFailure(t: Exception) {
        SubscriptionUtils.showSnackbar(
            activity.binding.root,
            activity.getString(R.string.str_payment_init_error)

        )
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.ERROR,
                SDKEventData.EventData(
                    subscriptionPlan = (activity.viewModel as SelectedPlanViewModel).getActivePlan(),
                    analyticsData = "Oauth Token is null or empty",
                    flowType = activity.getFlowType()
                )
            )
        )
    }
}
