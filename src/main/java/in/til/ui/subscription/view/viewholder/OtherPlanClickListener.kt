/*
 * Handles a debounced click on an other-plan entry. The host fragment and context are passed in
 * directly or read from either of two view holder types. The click reports OTHER_PLANS_CLICKED
 * with the plan code. For the code "STUD", it then opens a plan fragment inside
 * SubscriptionActivity; for every other code, it opens the deeplink in a Chrome tab.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import androidx.fragment.app.Fragment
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
 * hostContext may be null, in which case both branches do nothing beyond reporting the event.
 */
class OtherPlanClickListener(
    val otherPlan: OtherPlanData,
    private val hostFragment: Fragment,
    private val hostContext: Context?
) : DebouncedClickListener() {

    /**
     * The holder's fragment and context are read once, when the listener is built, not when it is
     * clicked.
     */
    constructor(otherPlan: OtherPlanData, holder: OtherPlansViewHolder) : this(otherPlan, holder.fragment, holder.context)

    /** The AI plan page's row of other plans. */
    constructor(otherPlan: OtherPlanData, holder: OtherPlanViewHolder) : this(otherPlan, holder.fragment, holder.context)

    override fun onSingleClick(view: View) {
        // The event is sent only when a listener is registered, and a null code is sent as an
        // empty string.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.OTHER_PLANS_CLICKED,
                SDKEventData.EventData(otherPlan.code.orEmpty())
            ),
            null
        )

        val fragment = hostFragment
        val context = hostContext
        // False unless the host is a PlanPageFragment whose planVersion equals "old", ignoring
        // case.
        val planVersionOld = (fragment as? PlanPageFragment)?.planVersion.equals("old", true)

        if (otherPlan.code == "STUD") {
            // The host's featureCode is passed as the source argument, or "" for any other host.
            // replaceFragment below receives a null tag.
            val newFragment = SubscriptionViewUtils.createPlanFragment(
                "",
                SubscriptionPlanType.OTHER_PLAN,
                if (fragment is PlanPageFragment) fragment.featureCode else "",
                otherPlanData = otherPlan,
                useOldPlanGroup = planVersionOld
            )
            (context as? SubscriptionActivity)?.replaceFragment(
                newFragment,
                null
            )
        } else {
            (context as? Activity)?.let {
                // Requires an Activity context. A plain Context or null opens nothing.
                ChromeTabHelper.openGenericChromeTab(it, otherPlan.deeplink, otherPlan.title)
            }
        }
    }
}
