/*
 * Routes a tap on a control of a SubscriptionFragment to one of two flows, picked by the action
 * code fixed at construction. Action 0 either closes the hosting SubscriptionActivity with a
 * result or reloads the plan page config, depending on the fragment's planPageMode. Every other
 * action first reports a get-started event, carrying the header text, to the SDK event listener.
 * It then opens the mobile capture sheet or attaches the scroll listener.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

class ActionClickListener(private val fragment: SubscriptionFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.planPageMode == 2) {
                    (fragment.activity as? SubscriptionActivity)?.finishWithResult(true, false)
                } else {
                    fragment.loadPlanPageConfig()
                }
            }
            else -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.GET_STARTED_NOW_CLICKED, SDKEventData.EventData(fragment.binding.header.text.toString(), null, null, null,
                    SubscriptionFlowType.NORMAL_FLOW)))

                val activity = fragment.activity as? SubscriptionActivity
                // A null or non-SubscriptionActivity host does not count as skip flow, so in that
                // case only showPlansAfterLogin decides which branch runs.
                if (activity?.isSkipFlow == true || SubscriptionUISdk.showPlansAfterLogin()) {
                    fragment.launchMobileCaptureSheet()
                } else {
                    fragment.attachScrollListener()
                }
            }
        }
    }
}
