/*
 * Handles a click on an other-plan entry by first reporting an OTHER_PLANS_CLICKED event with the
 * plan code, then routing by that code. Code "STUD" swaps in a plan fragment inside
 * SubscriptionActivity, and any other code opens the plan's deeplink in a Chrome tab.
 */
package `in`.til.ui.subscription.view.viewholder

import android.app.Activity
import android.view.View
import com.et.markets.traderecos.views.PlanViewBindings
import `in`.til.subscription.common.ChromeTabHelper
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.DebouncedClickListener as OnSingleClickListener
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment

class PlanClickListener3(private val otherPlan: OtherPlanData, private val host: PlanClickHost , private val tag: String) : OnSingleClickListener() {

    override fun onSingleClick(v: View?) {
        // A null plan code is reported as an empty string.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.OTHER_PLANS_CLICKED, SDKEventData.EventData(otherPlan.code
            ?: "")))
        val selfHost = host.fragment
        val context = host.context
        // True only when the host fragment is a SubscriptionFragment whose planTypeVersion is
        // "old", in any letter case.
        val isOld = selfHost is SubscriptionFragment && selfHost.planTypeVersion.equals("old", ignoreCase = true)

        when (otherPlan.code) {
            "STUD" -> {
                // Feature code falls back to "" when the host fragment is not a
                // SubscriptionFragment.
                val f = PlanViewBindings.newPlanFragment("", SubscriptionPlanType.OTHER_PLAN, (selfHost as? SubscriptionFragment)?.featureCode
                        ?: "", null, otherPlan, null, false, isOld = isOld)
                (context as? SubscriptionActivity)?.let {
                    // If the context is not a SubscriptionActivity, the click does nothing after
                    // the event.
                    it.replaceFragment(f, tag)
                }
            }
            else -> (context as? Activity)?.let {
                // A null plan code also lands here.
                ChromeTabHelper.openGenericChromeTab(it, otherPlan.deeplink, otherPlan.title)
            }
        }
    }
}
