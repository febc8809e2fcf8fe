/*
 * Turns a tap on a drop-off nudge control into an SDK event and a follow-up step, chosen by the
 * action code. Every event carries the fragment's subscriptionPlan and the normal flow type. Each
 * event is sent only when an SDK event listener is set.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View

import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

class DropOffClickListener(private val fragment: DropOffNudgeFragment, private val action : Int) : View.OnClickListener {
    /**
     * The clicked view is never read, so onClick may be called with null, as dismissSdkBottomSheet
     * does.
     */
    override fun onClick(v: View?) {
        // Code 0 sends the subscribe event and dismisses. Code 1 sends the not-interested event
        // and finishes the activity. Any other code, such as the close icon's 2, sends the closed
        // event and dismisses.
        when(action){
            0 -> {
                val event = SDKEventModel(
                    SDKEventName.PLAN_PAGE_DROP_OFF_SUBSCRIBE_CLICKED,
                    SDKEventData.EventData(
                        "",fragment.subscriptionPlan,null,null,
                        SubscriptionFlowType.NORMAL_FLOW)
                )
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(event)
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                val event = SDKEventModel(
                    SDKEventName.PLAN_PAGE_DROP_OFF_NOT_INTERESTED_CLICKED,
                    SDKEventData.EventData(
                        "",fragment.subscriptionPlan,null,null,
                        SubscriptionFlowType.NORMAL_FLOW)
                )
                // The sheet is not dismissed here: the host activity is finished with false
                // results, and if the context is not a SubscriptionActivity nothing more happens.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(event)
                (fragment.context as? SubscriptionActivity)?.finishWithResult(false, false)
            }
            else -> {
                val event = SDKEventModel(
                    SDKEventName.PLAN_PAGE_DROP_OFF_CLOSED,
                    SDKEventData.EventData(
                        "",fragment.subscriptionPlan,null,null,
                        SubscriptionFlowType.NORMAL_FLOW)
                )
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(event)
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
