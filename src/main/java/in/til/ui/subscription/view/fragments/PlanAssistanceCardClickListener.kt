/*
 * Opens the plan assistance OTP bottom sheet when the card is tapped. It hands the sheet this
 * fragment's context and reports a card-click event before showing it. The superclass is imported
 * under an alias, and only onSingleClick is overridden.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View

import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.DebouncedClickListener as OnSingleClickListener
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

class PlanAssistanceCardClickListener(val fragment: SubscriptionFragment) :
    OnSingleClickListener() {


    override fun onSingleClick(view: View) {
        val context = fragment.context
        context?.let {
            val bottomSheet = PlanAssistanceOtpBottomSheet()
            bottomSheet.appContext = it

            // The sheet is shown only when none is already tagged plan_assistance and the manager
            // can still commit. Otherwise the tap does nothing and no event is sent.
            if (fragment.parentFragmentManager.findFragmentByTag("plan_assistance") == null &&
                !fragment.parentFragmentManager.isStateSaved &&
                !fragment.parentFragmentManager.isDestroyed) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.PLAN_ASSISTANCE_CARD_CLICKED)
                )
                // The sheet cannot be dismissed by tapping outside it.
                bottomSheet.isCancelable = false
                bottomSheet.show(fragment.parentFragmentManager, "plan_assistance")
            }
        }
    }
}
