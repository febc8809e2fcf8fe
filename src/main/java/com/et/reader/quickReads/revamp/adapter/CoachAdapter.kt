/*
 * Supplies a three-page ViewPager2 coach-mark walkthrough. It builds one CoachMarkFragment per
 * page from a localized instruction string and a fixed key. The pager creates pages on demand
 * through createFragment. The text comes from mContext, so a null context yields null
 * instructions.
 */
package com.et.reader.quickReads.revamp.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.et.reader.activities.R
import com.et.reader.quickReads.modals.CoachInstructItem
import com.et.reader.quickReads.revamp.view.CoachMarkFragment

class CoachAdapter(
    fragmentManager: FragmentManager,
    fm: Lifecycle,
    context: Context?
) : FragmentStateAdapter(fragmentManager, fm) {

    /**
     * Nullable; every resources lookup below is null-safe, so a missing context passes null text
     * instead of failing.
     */
    var mContext = context

    /**
     * Fixed at three, so only positions 0, 1 and 2 are requested, and 2 falls to the else branch.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment: CoachMarkFragment
        when (position) {
            0 -> {
                val string = mContext?.resources?.getString(R.string.swipe_up_down)
                fragment = CoachMarkFragment.newInstance(
                    CoachInstructItem(string, "swipe_up_down")
                )
            }
            1 -> {
                val string = mContext?.resources?.getString(R.string.swipe_left)
                fragment = CoachMarkFragment.newInstance(
                    CoachInstructItem(string, "swipe_left_dev")
                )
            }
            else -> {
                val string = mContext?.resources?.getString(R.string.tap_dev)
                fragment = CoachMarkFragment.newInstance(
                    CoachInstructItem(string, "tap_dev")
                )
            }
        }
        return fragment
    }
}
