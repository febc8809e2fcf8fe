/*
 * Handles the tap target's two outcomes. A click dismisses it as a success and selects the first
 * tab whose section has tn "for_you", while a cancel dismisses it without success. Both paths
 * clear AppState.coachMarkVisible, which the pager setup and the rating prompt check before
 * acting.
 */
package com.et.reader.fragments

import unnamed.AppState
import com.getkeepsafe.taptargetview.TapTargetView

/**
 * Callbacks of the "For You" coach mark; accepting it switches to the "for_you" tab.
 */
internal class CoachMarkCallbacks constructor(private val preparer: PreparePagerRunnable, private val fragment: TabbedFragment) : TapTargetView.Listener() {

    override fun onTargetClick(view: TapTargetView) = showCoachMark(view)

    override fun onTargetCancel(view: TapTargetView) = dismissCoachMark(view)

    fun showCoachMark(coachMark: TapTargetView) {
        coachMark.dismiss(true)
        val sections = preparer.tabbedFragment.sectionItems
        var index = -1
        if (sections != null && sections.size > 0) {
            // Keeps the index of every section whose tn is "for_you" and then takes the first one.
            // For example, tn values [home, for_you, markets] give index 1. With no match, index
            // stays -1 and no tab is selected.
            val data = sections.mapIndexed { index, item -> if ("for_you" == item.tn) index else -1 }
                .filter { it != -1 }
            if (data.isNotEmpty()) {
                index = data.first()
            }
        }
        if (index >= 0) {
            val tabBar = fragment.tabLayout
            val tab = tabBar!!.getTabAt(index)
            tab!!.select()
        }
        AppState.coachMarkVisible = false
    }

    fun dismissCoachMark(coachMark: TapTargetView) {
        coachMark.dismiss(false)
        AppState.coachMarkVisible = false
    }

}
