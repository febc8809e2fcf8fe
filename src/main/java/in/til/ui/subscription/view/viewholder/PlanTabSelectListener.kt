/*
 * Reacts to a tab being chosen on a plan page. It moves the holder's ViewPager2 to the tab's
 * index, picks the plan to preselect in that group, passes it to the holder's plan listener and
 * updates the auto-renew banner. It reads and writes holder.suppressTabCallback: the group toggle
 * event is sent only when that flag is already true, and the method sets it true at the end. So
 * the first selection made while the flag is false reports nothing. Unselect and reselect are
 * ignored.
 */
package `in`.til.ui.subscription.view.viewholder

import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

class PlanTabSelectListener(private val holder:PlanPageViewHolder): OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        if (tab != null) {
            val viewPosition = tab.position
            if (viewPosition > -1) {
                val context = holder.fragment
                (holder.binding.viewPager as androidx.viewpager2.widget.ViewPager2).setCurrentItem(viewPosition)
                // Nothing below runs for a group without a plans list, although the pager has
                // already moved.
                if (holder.planGroups[viewPosition] != null && holder.planGroups[viewPosition]?.plans != null) {
                    // Prefer the plan already selected in this group, then the auto-select one
                    val savedPosition = holder.planGroups[viewPosition]?.plans?.indexOfFirst { it?.isSelected == true }
                        ?.let { if(it!=-1) it else null }?: holder.planGroups[viewPosition]?.plans?.indexOfFirst { it?.autoSelect==true }
                        ?.let { if(it!=-1) it else null }
                    // With neither a selected nor an auto-select plan, the listener gets a null
                    // plan with indices 0, 0 and the banner is cleared. For [A(autoSelect=true),
                    // B], savedPosition is 0 through the fallback. For [A, B(isSelected=true)], it
                    // is 1 without autoSelect being checked.
                    if (savedPosition == null) {
                        holder.planListener.onTabItemClick(null, 0, 0)
                        holder.setBannerText(null)

                    } else {
                        val planItem = holder.planGroups[viewPosition]?.plans?.get(savedPosition)
                        holder.planListener.onTabItemClick(planItem, viewPosition, savedPosition)
                        // Value-props pages use the static auto-renew text when it is non-empty,
                        // else the app string; other pages derive the message from the chosen
                        // plan.
                        val autoRenewText = if(context is SubscriptionFragment &&context.isValuePropsPlanPage()){
                            context.planOthersModel.staticData?.autoRenewText.takeIf { it.isNullOrEmpty().not() }?: context.context?.getString(R.string.str_auto_renewal_message)
                        }else {
                            SubscriptionUtils2.getAutoRenewMessage(planItem)
                        }
                        holder.setBannerText(autoRenewText)

                    }
                    // This unbraced if guards only the event call that follows.
                    if(holder.suppressTabCallback)
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            eventName = SDKEventName.PLAN_GROUP_TOGGLE_CLICKED,
                            data = SDKEventData.EventData(
                                holder.planGroups[viewPosition]?.groupName.toString(),
                                if(context is SubscriptionFragment) context.selectedPlan
                                else if (context is PlanUpgradeFragment) context.selectedPlan else null,
                                flowType = when {
                                    // Cases are checked in order, so an upgrade holder is reported
                                    // as UPGRADE_FLOW even when student or renew flags are set.
                                    holder.selectable -> SubscriptionFlowType.UPGRADE_FLOW
                                    context is SubscriptionFragment && context.isStudentFlow -> SubscriptionFlowType.STUDENT_FLOW
                                    context is SubscriptionFragment && context.isRenewFlow ->SubscriptionFlowType.RENEW_FLOW
                                    else -> SubscriptionFlowType.NORMAL_FLOW
                                }
                            )
                        )
                    )
                }
            }
        }
        // This also runs for a null tab or a negative position.
        holder.suppressTabCallback = true
    }

    override fun onTabUnselected(tab: Tab?) {

    }

    override fun onTabReselected(tab: Tab?) {

    }


}
