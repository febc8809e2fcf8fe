package `in`.til.ui.subscription.view.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

/**
 * Routes plan-load results and plan, tab and benefit clicks back into SubscriptionFragment state
 * and its adapter holders.
 */
class SubscriptionFragmentCallbacks(private val fragment: SubscriptionFragment) : SubscriptionPlansCallback, PlanSelectListener {

    /**
     * Called when a benefit tab is clicked.
     *
     * @param position The position of the selected tab
     */
    override fun onBenefitTabClick(position: Int) {
        fragment.planAdapter?.let { adapter ->
            adapter.planGroupHolder?.let { plansHolder ->
                plansHolder.onPlanSelected(position)
                // The pager's current item picks the plan group and position picks the plan within
                // it. getOrNull turns either index being out of range into null details rather
                // than an exception.
                val viewPager = plansHolder.binding.viewPager as ViewPager2
                val currentTab = viewPager.currentItem
                @Suppress("UNCHECKED_CAST")
                val details = (plansHolder.planGroups as List<`in`.til.subscription.plans.model.PlanGroup?>?)?.getOrNull(currentTab)?.plans?.getOrNull(position)
                plansHolder.setBannerText(SubscriptionUtils2.getAutoRenewMessage(details))
            }
        }
    }

    /**
     * Called when the payment flow needs to be changed.
     *
     * @param dortarixHashId The payment flow ID to switch to
     */
    override fun onChangePaymentFlow(dortarixHashId: String) {
        (fragment.activity as? SubscriptionActivity)?.switchToDortarix(dortarixHashId)
    }

    /**
     * A failed load falls back to the old plan group and fetches again with OTHER_PLAN.
     */
    override fun onFailure(e: java.lang.Exception) {
        fragment.useOldPlanGroup = true
        fragment.planType = SubscriptionPlanType.OTHER_PLAN
        fragment.fetchPlans()
    }


    /**
     * Called when a plan is clicked.
     *
     * @param planDetails The details of the selected plan
     * @param position The position of the selected plan
     * @param parentPosition The position of the parent item
     * @param isMonthly When false, the benefit tabs are reset to their selected tab
     */
    override fun onItemClick(
            planDetails: Any?,
            position: Int,
            parentPosition: Int,
            isMonthly: Boolean
    ) {
        planDetails?.let { details ->
            if (details is BFFSubscriptionPlan) {
                fragment.showSelectedPlan(details)
            }

            // Indices are stored even when details is not a BFFSubscriptionPlan, so the selection
            // moves without the plan being shown.
            fragment.selectedPlanIndex = position
            fragment.pendingPlanIndex = parentPosition

            // Monthly clicks keep span sizes and tab selections as they are.
            if (!isMonthly) {
                fragment.planAdapter?.let { adapter ->
                    adapter.updateHolderPosition(position, parentPosition)
                    adapter.planBenefitHolder?.let { mHolder ->
                        mHolder.tabListenerPending = false
                        (mHolder.binding.tabLayout as TabLayout).let {
                            it.selectTab(it.getTabAt(mHolder.defaultTabIndex), true)
                        }
                    }
                    adapter.planClusteredBenefitsHolder?.let { mHolder2 ->
                        mHolder2.isSticky = false
                        (mHolder2.binding.thirdView as TabLayout).let { it1 ->
                            it1.selectTab(
                                    it1.getTabAt(mHolder2.selectedTabPosition),
                                    true
                            )
                        }
                    }
                }
            }

            // Make sure the view model is created
            fragment.selectedPlan
        } ?: run {
            // A null plan hides the bullets and leaves the stored indices untouched.
            fragment.binding.btnSubscribe.visibility = View.GONE
        }
    }

    override fun onSuccess(response: SubscriptionPlanDetails) {
        // Any planType other than "new" in any letter case, including null, keeps the old plan
        // group.
        fragment.useOldPlanGroup = !"new".equals(response.planType, ignoreCase = true)
        fragment.planType = SubscriptionPlanType.OTHER_PLAN
        fragment.fetchPlans()

    }

    /**
     * Unlike onItemClick, the span update and holder rebind always run, with no monthly check.
     */
    override fun onTabItemClick(planDetails: Any?, position: Int, parentPosition: Int) {
        planDetails?.let { details ->
            if (details is BFFSubscriptionPlan) {
                fragment.showSelectedPlan(details)
            }

            fragment.selectedPlanIndex = position
            fragment.pendingPlanIndex = parentPosition

            fragment.planAdapter?.let { adapter ->
                adapter.updateHolderPosition(position, parentPosition)
                // Only one holder is rebound, and the benefit holder wins when both exist.
                when {
                    adapter.planBenefitHolder != null -> adapter.planBenefitHolder?.bindPlans()
                    adapter.planClusteredBenefitsHolder != null -> adapter.planClusteredBenefitsHolder?.bindPlans()
                }
            }

            // Make sure the view model is created
            fragment.selectedPlan

        } ?: run {
            fragment.binding.btnSubscribe.visibility = View.GONE
        }
    }

    /**
     * Called when a plan benefit is shown.
     *
     * @param position The position of the selected benefit
     * @param planIndex The index of the selected plan
     * @param groupIndex The index of the selected group
     */
    override fun showPlanBenefit(position: Int, planIndex: Int, groupIndex: Int) {
        // A position of -1 means no benefit to show, so neither the indices nor the scroll target
        // change.
        if (position != -1) {
            fragment.selectedPlanIndex = planIndex
            fragment.pendingPlanIndex = groupIndex
            fragment.planAdapter?.let { adapter ->
                adapter.updateHolderPosition(planIndex, groupIndex)
                adapter.planBenefitHolder?.let { holder1 ->
                    holder1.tabListenerPending = false
                    (holder1.binding.tabLayout as TabLayout).let { tab ->
                        tab.selectTab(tab.getTabAt(holder1.defaultTabIndex), true)
                    }
                }
                adapter.planClusteredBenefitsHolder?.let { holder2 ->
                    holder2.isSticky = false
                    (holder2.binding.thirdView as TabLayout).let { it1 ->
                        it1.selectTab(it1.getTabAt(holder2.selectedTabPosition), true)
                    }
                }
            }
            // The target is the item after the benefit, e.g. position 2 scrolls towards item 3.
            fragment.scrollListener!!.targetPosition = position + 1
            val carouselPager = fragment.binding.rvSubscription
            val layoutManager = carouselPager.layoutManager
            (layoutManager as? LinearLayoutManager)?.startSmoothScroll(fragment.scrollListener)
        }
    }
}
