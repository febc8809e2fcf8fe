/*
 * Handles a debounced click on one other-plan entry shown by an OtherPlanViewHolder. onSingleClick
 * first reports OTHER_PLANS_CLICKED with the plan code, when an SDK event listener is registered.
 * It then either swaps in a plan fragment for the student plan or opens the plan's deeplink in a
 * Chrome tab.
 */
package `in`.til.ui.subscription.view.viewholder

import android.app.Activity
import android.view.View
import com.et.markets.traderecos.views.SubscriptionViewUtils
import `in`.til.subscription.common.ChromeTabHelper
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.DebouncedClickListener
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanPageFragment

/**
 * holder supplies the fragment and context at click time, and tag is passed on to replaceFragment.
 */
class OtherPlanActivityClickListener(
    val otherPlan: OtherPlanData,
    val holder: OtherPlanViewHolder,
    val tag: String?
) : DebouncedClickListener() {

    override fun onSingleClick(view: View) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.let {
            it.onEvent(
                SDKEventModel(
                    SDKEventName.OTHER_PLANS_CLICKED,
                    SDKEventData.EventData(otherPlan.code.orEmpty())
                ),
                null
            )
        }
        val fragment = holder.fragment
        val context = holder.context
        // True only when the host is a PlanPageFragment whose planVersion equals "old", ignoring
        // case. A null planVersion or any other fragment type gives false.
        val isPlanVersionOld = (fragment as? PlanPageFragment)?.planVersion.equals("old", true)

        // Only the code "STUD" stays in the app. Every other code, including null, goes to the
        // browser tab.
        if (otherPlan.code == "STUD") {
            // The new fragment is shown only if the context is a SubscriptionActivity. Otherwise
            // the click just reports the event.
            val newFragment = SubscriptionViewUtils.createPlanFragment(
                "",
                SubscriptionPlanType.OTHER_PLAN,
                if (fragment is PlanPageFragment) fragment.planSource else "",
                otherPlan = otherPlan,
                isPlanVersionOld = isPlanVersionOld
            )
            (context as? SubscriptionActivity)?.replaceFragment(newFragment, tag)
        } else {
            (context as? Activity)?.let {
                // Nothing opens when the context is not an Activity.
                ChromeTabHelper.openGenericChromeTab(it, otherPlan.deeplink, otherPlan.title)
            }
        }
    }
}
