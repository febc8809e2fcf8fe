/*
 * Backs a ViewPager2 with one PlanGroupFragment per plan group, hosted in the parent fragment's
 * child fragment manager. submitList replaces the groups and refreshes every page. createFragment
 * gives each page its position, its group, the constructor values and whether it is the only
 * group.
 */
package com.et.reader.subscription.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.view.fragments.PlanGroupFragment
import com.et.reader.subscription.view.viewholder.PlanGroupHolder

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup

class PlanGroupAdapter(
    val parentFragment: Fragment, val listener: PlanSelectListener,
    val adapterPosition: Int,
    val showCurrentPlan: Boolean, val currentPlan: BFFSubscriptionPlan?,
    val planGroupHolder: PlanGroupHolder?
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    private val items: ArrayList<PlanGroup> = ArrayList<PlanGroup>()

    fun submitList(list: ArrayList<PlanGroup>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // items.size == 1 marks a lone group: with one group the page gets true, and with two
        // groups both pages get false.
        return PlanGroupFragment.newInstance(
            position, items[position], listener, adapterPosition,
            items.size == 1, showCurrentPlan, currentPlan, parentFragment, planGroupHolder
        )
    }

    fun getFragment(position: Int): Fragment? {
        // Looks up by index in the parent's child fragment list and gives null at or past its end,
        // e.g. position 2 when two fragments exist.
        if(position>=parentFragment.childFragmentManager.fragments.size) return null
        return parentFragment.childFragmentManager.fragments[position]
    }
}
