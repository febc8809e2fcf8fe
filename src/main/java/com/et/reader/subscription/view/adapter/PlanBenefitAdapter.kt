/*
 * Backs a ViewPager2 with one page per subscription plan, hosted in the parent fragment's child
 * fragment manager and tied to its lifecycle. submitList replaces the stored plans, and
 * createFragment builds each page from the plan at that position, the upgrade flag and the current
 * plan given at construction.
 */
package com.et.reader.subscription.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.view.fragments.PlanBenefitFragment

import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class PlanBenefitAdapter(
    val parentFragment: Fragment,
    val listener: PlanSelectListener,
    val isFromUpgrade: Boolean,
    val currentSubscriptionPlan: BFFSubscriptionPlan?
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    private val items: ArrayList<BFFSubscriptionPlan> = ArrayList<BFFSubscriptionPlan>()

    fun submitList(list: List<BFFSubscriptionPlan>) {
        items.clear()
        // items stays a separate list, so later changes to the caller's list don't change the page
        // count.
        items.addAll(list.toMutableList())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return PlanBenefitFragment.newInstance(
            parentFragment, items[position],
            isFromUpgrade, currentSubscriptionPlan
        )
    }

}
