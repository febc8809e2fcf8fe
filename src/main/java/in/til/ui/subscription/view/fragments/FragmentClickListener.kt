/*
 * Handles clicks for a PlanPageFragment, with the behaviour fixed by the integer action given at
 * construction. Action 0 either closes the hosting SubscriptionActivity or reloads the plan page
 * config. Every other action reports a get-started event to the SDK listener and then routes the
 * user onward. The class keeps no state of its own and hands all work to the fragment and its
 * activity.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

class FragmentClickListener(private val context: PlanPageFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> {
                when(context.defaultSelection){
                    2 ->{
                        (context.activity as? SubscriptionActivity)?.let {
                            it.finishWithResult(isLoggedIn = true, isPlanPurchased = false)
                        }

                    }
                    else ->{
                        context.fetchPlanPageConfig()
                    }
                }

            }
            else -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.GET_STARTED_NOW_CLICKED,
                        SDKEventData.EventData(
                            analyticsData = context.binding.btnGetStartedCtaText.text.toString(),
                            flowType = SubscriptionFlowType.NORMAL_FLOW
                        )
                    ), null
                )
                // A host that isn't a SubscriptionActivity counts as not in skip flow, so it
                // scrolls to plans unless plans are shown after login.
                when {
                    ((context.activity as? SubscriptionActivity)?.isSkipFlow ?: false)
                            || SubscriptionUISdk.showPlansAfterLogin() -> context.openMobileCaptureFlow()
                    else -> context.scrollToPlans()
                }
            }
        }

    }

}
