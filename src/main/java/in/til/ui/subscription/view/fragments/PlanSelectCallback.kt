/*
 * Relays plan-page results and selection events to PlanPageFragment. The outcome of the plan-type
 * request sets the fragment's plan-group flag and plan type, then starts the real fetch with
 * fetchPlans. Plan clicks, tab clicks and benefit requests store the selected and last positions
 * on the fragment and pass them to the plan adapter. They then resynchronize the benefit holders'
 * tab layouts or rebind them. Payment-flow and experiment values are forwarded to the host
 * activity only when it is a SubscriptionActivity. All shared state lives on the fragment, its
 * adapter and the adapter's holders.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.lifecycle.ViewModelProvider
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.listener.AppEventListener
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel

class PlanSelectCallback(val fragment: PlanPageFragment) : SubscriptionPlansCallback, PlanSelectListener, AppEventListener {

    override fun onSuccess(subscriptionPlanDetails: SubscriptionPlanDetails) {
        // Any plan type other than "new" (case-insensitive) picks the old plan group, and so does
        // a null type, because "new".equals(null, true) is false.
        val isOldPlanGroup = !"new".equals(subscriptionPlanDetails.planType, ignoreCase = true)
        fragment.useOldPlanGroup = isOldPlanGroup
        fragment.planType = SubscriptionPlanType.OTHER_PLAN
        fragment.fetchPlans()
    }

    /**
     * A failed plan-type lookup still loads plans, falling back to the old plan group rather than
     * stopping the page.
     */
    override fun onFailure(exception: Exception) {
        fragment.useOldPlanGroup = true
        fragment.planType = SubscriptionPlanType.OTHER_PLAN
        fragment.fetchPlans()
    }

    /**
     * A null experiment value is stored as an empty string.
     */
    override fun setPlanPageExperimentData(expData: String?) {
        (fragment.activity as? SubscriptionActivity)?.paymentSource = expData ?: ""
    }

    /**
     * A null item only hides the loader; no selection state changes.
     */
    override fun onItemClick(item: Any?, selectedIndex: Int, lastSelectedPosition: Int, isSelected: Boolean) {
        if (item != null) {
            if (item is BFFSubscriptionPlan) fragment.showSelectedPlan(item)
            fragment.selectedPlanIndex = selectedIndex
            fragment.lastSelectedPosition = lastSelectedPosition
            // An item that was already selected skips the adapter update and the tab
            // resynchronization.
            if (!isSelected) {
                fragment.planAdapter?.let { planAdapter ->
                    planAdapter.updateHolderPosition(selectedIndex, lastSelectedPosition)
                    planAdapter.planBenefitHolder?.let { holder ->
                        holder.tabListenerPending = false
                        // Each benefit holder is put back on the tab index it remembers, after its
                        // pending or sticky flag is cleared.
                        val tabLayout = holder.binding.tabLayout as TabLayout
                        tabLayout.selectTab(tabLayout.getTabAt(holder.selectedTabIndex), true)
                    }
                    planAdapter.planClusteredBenefitsHolder?.let { holder ->
                        holder.isSticky = false
                        val tabLayout = holder.binding.thirdView as TabLayout
                        tabLayout.selectTab(tabLayout.getTabAt(holder.selectedTab), true)
                    }
                }
            }
            ViewModelProvider(fragment.requireActivity())[SelectedPlanViewModel::class.java]
        } else {
            fragment.binding.loaderView.visibility = View.GONE
        }
    }

    /**
     * Unlike onItemClick, this always updates the adapter positions, and it rebinds the holder's
     * plans instead of reselecting tabs.
     */
    override fun onTabItemClick(item: Any?, selectedIndex: Int, lastSelectedPosition: Int) {
        if (item != null) {
            if (item is BFFSubscriptionPlan) fragment.showSelectedPlan(item)
            fragment.selectedPlanIndex = selectedIndex
            fragment.lastSelectedPosition = lastSelectedPosition
            fragment.planAdapter?.let { planAdapter ->
                planAdapter.updateHolderPosition(selectedIndex, lastSelectedPosition)
                val planTabHolder = planAdapter.planBenefitHolder
                // Only one holder is refreshed: planBenefitHolder when present, otherwise
                // planClusteredBenefitsHolder.
                if (planTabHolder != null || planAdapter.planClusteredBenefitsHolder != null) {
                    if (planTabHolder != null) {
                        planTabHolder.bindPlans()
                    } else {
                        planAdapter.planClusteredBenefitsHolder?.bindPlans()
                    }
                }
            }
            ViewModelProvider(fragment.requireActivity())[SelectedPlanViewModel::class.java]
        } else {
            fragment.binding.loaderView.visibility = View.GONE
        }
    }

    override fun showPlanBenefit(benefitCode: Int, selectedIndex: Int, lastSelectedPosition: Int) {
        // A benefit code of -1 returns before any selection state or scroll changes.
        if (benefitCode == -1) return
        fragment.selectedPlanIndex = selectedIndex
        fragment.lastSelectedPosition = lastSelectedPosition
        fragment.planAdapter?.let { planAdapter ->
            planAdapter.updateHolderPosition(selectedIndex, lastSelectedPosition)
            planAdapter.planBenefitHolder?.let { holder ->
                holder.tabListenerPending = false
                val tabLayout = holder.binding.tabLayout as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(holder.selectedTabIndex), true)
            }
            planAdapter.planClusteredBenefitsHolder?.let { holder ->
                holder.isSticky = false
                val tabLayout = holder.binding.thirdView as TabLayout
                tabLayout.selectTab(tabLayout.getTabAt(holder.selectedTab), true)
            }
        }
        val scroller = fragment.scrollListener
        // The scroll target is one past the benefit code, so code 2 smooth-scrolls the plan list
        // to adapter position 3.
        scroller!!.targetPosition = benefitCode + 1
        (fragment.binding.rvSubscription.layoutManager as? LinearLayoutManager)?.startSmoothScroll(fragment.scrollListener)
    }

    override fun onChangePaymentFlow(selectedPaymentFlow: String) {
        (fragment.activity as? SubscriptionActivity)?.switchToDortarix(selectedPaymentFlow)
    }

    override fun onBenefitTabClick(selectedIndex: Int) {
        // Does nothing when the adapter or its plan group holder is absent.
        fragment.planAdapter?.planGroupHolder?.also { holder ->
            holder.onPlanSelected(selectedIndex)
            // The plan at the tab index within the plan group shown in the pager.
            val plan = holder.planGroups
                ?.getOrNull((holder.binding.viewPager as ViewPager2).currentItem)
                ?.plans
                ?.getOrNull(selectedIndex)
            // An index outside the current group's plans, or a missing group, gives a null plan to
            // getRenewalText.
            holder.setBannerText(SubscriptionUtils2.getRenewalText(plan))
        }
    }


    /**
     * Intentionally empty; completion of the benefit flow needs no action here.
     */
    override fun onBenefitFlowCompleted() {

    }
}
