/*
 * Moves the fragment's pager to the selected tab and records it as the current tab; with a network
 * connection it also releases that tab's page if it is Releasable2 and sets the bottom blocker
 * from the tab's API type. Reselect and unselect do nothing.
 */
package unnamed

import com.et.reader.util.Utils
import android.content.SharedPreferences
import com.et.reader.stockreport.view.adapters.StockReportHomeAdapter
import com.google.android.material.tabs.TabLayout

import com.et.reader.stockreport.models.StockTabDataModel

/** Switches the stock report pager to the selected tab and updates the bottom blocker. */
class StockTabSelectListener(val fragment: StockReportPlusFragment) : TabLayout.OnTabSelectedListener {


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Any tab other than the first one at position 0 calls onDisclaimerAccepted first.
            if (tab.position != 0) {
                fragment.onDisclaimerAccepted()
            }

            fragment.currentTab = tab
            fragment.binding.dataContainer.currentItem = tab.position

            val prefs: SharedPreferences? = Utils.getmSettings()
            if (AppUtilities.isNetworkConnected(fragment.hostContext)) {

                val currAdapter = fragment.binding.dataContainer.adapter

                if (currAdapter is StockReportHomeAdapter) {

                    // currentTab was just set to the selected tab, so this gets the selected tab's
                    // page.
                    val page = currAdapter.getFragment(fragment.currentTab.position)

                    if (page is Releasable2) {

                        page.release()
                    }
                }


                // The size check keeps the index in range; if an entry is not TabData, the cast
                // throws.
                if (!fragment.tabListData.isEmpty() && fragment.tabListData.size > tab.position) {
                    // The blocker flag is true for every tab whose tabApiType is not
                    // "stockreports".
                    fragment.updateBottomBlocker((fragment.tabListData[tab.position] as StockTabDataModel.TabData).tabApiType != "stockreports")
                }

            }
        }
    }

}
