/*
 * Handles a debounced tap on an "other plan" card. It first reports an `OTHER_PLANS_CLICKED` event
 * with the plan code (empty when null) to the SDK listener, if one is registered. A plan coded
 * "STUD" opens a new plan fragment inside the subscription activity. Any other plan opens its
 * deeplink in a Chrome tab.
 */
package `in`.til.ui.subscription.view.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import com.et.markets.traderecos.views.SubscriptionViewUtils
import `in`.til.subscription.common.ChromeTabHelper
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.DebouncedClickListener
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanPageFragment

class OtherPlanClickListener2(
    val planData: OtherPlanData,
    val holder: OtherPlansViewHolder2,
) :
    DebouncedClickListener() {
    override fun onSingleClick(view: View) {
        val context: Context = holder.context
        val fragment = holder.fragment
        val subscriptionUiSdkEventListener: SubscriptionUISdkEventListener? =
            SubscriptionUISdk.subscriptionUiSdkEventListener
        // Used as the feature code only when the hosting fragment is not a `PlanPageFragment`.
        val biCode = ""
        if (subscriptionUiSdkEventListener != null) {
            subscriptionUiSdkEventListener.onEvent(
                SDKEventModel(
                    SDKEventName.OTHER_PLANS_CLICKED,
                    SDKEventData.EventData(
                        planData.code ?: ""
                    )
                ), null
            )
        }
        // True only for a `PlanPageFragment` whose `planVersion` contains "old" in any letter
        // case; any other host counts as not old.
        val isOldPlan =
            if (fragment is PlanPageFragment) fragment.planVersion
                .contains("old", ignoreCase = true)
            else false
        if (planData.code == "STUD") {
            val planFragment = SubscriptionViewUtils.createPlanFragment(
                "", SubscriptionPlanType.OTHER_PLAN,
                if (fragment is PlanPageFragment) fragment.featureCode else biCode, null,
                planData, null, false, isOldPlan, 360
            )
            // When the holder's context is not a `SubscriptionActivity`, the fragment is built but
            // nothing is shown.
            if (context is SubscriptionActivity) {
                context.replaceFragment(planFragment, null)
            }
        } else {
            // The tab is opened only from an `Activity` context; otherwise the click does nothing
            // beyond the event report.
            if (context is Activity) {
                ChromeTabHelper.openGenericChromeTab(context, planData.deeplink, planData.title)
            }
        }
    }
}
