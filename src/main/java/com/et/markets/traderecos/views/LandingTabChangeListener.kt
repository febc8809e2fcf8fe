/*
 * Keeps the landing fragment's tab styling, selected index and analytics in step with the
 * TabLayout. On a selection it bolds the tab text, stores the position, sends the click and screen
 * view events, and collapses the subtitle. On an unselection it restores the other typeface.
 */
package com.et.markets.traderecos.views

import android.widget.TextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout

class LandingTabChangeListener(private val fragment: TradeRecosLandingFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.findViewById<TextView>(R.id.text1)
                ?.setTypeface(fragment.selectedTypeface.value)
            // This must be stored before the lookups below, which read the tab name from
            // selectedTabIndex.
            fragment.selectedTabIndex = tab.position

            // The name falls back to "all" when tabList is null or has no entry at this position.
            val tabName = fragment.tabList?.getOrNull(fragment.selectedTabIndex)?.value ?: "all"
            TradeRecoSdk.notifyEvent(TradeRecoEvent.LandingTabClick(tabName))

            //reset landing  screen view
            val eventName =
                fragment.tabList?.getOrNull(fragment.selectedTabIndex)?.value ?: "all"
            TradeRecoSdk.notifyEvent(TradeRecoEvent.LandingPageScreenView(eventName))

            (fragment.binding.subtitleView as ExpandableInfoView).collapse()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    /**
     * Only the text style changes here; selectedTabIndex stays as the last selected tab set it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.text1)
            ?.setTypeface(fragment.unselectedTypeface.value)
    }
}
