package unnamed

import com.et.reader.util.Utils
import android.content.SharedPreferences

import com.et.reader.stockreport.models.StockTabDataModel

/** Switches the stock report pager to the selected tab and updates the bottom blocker. */
class StockTabSelectListener(val fragment: StockReportPlusFragment) : TabListener {


    override fun onTabReselected(tab: Tab?) {

    }

    override fun onTabUnselected(tab: Tab?) {

    }

    override fun onTabSelected(tab: Tab?) {
        if (tab != null) {
            // Selecting any tab but the first counts as accepting the disclaimer.
            if (tab.position != 0) {
                fragment.onDisclaimerAccepted()
            }

            fragment.currentTab = tab
            fragment.binding.pager.currentItem = tab.position

            val prefs: SharedPreferences? = Utils.getmSettings()
            // The pager moves even offline; releasing the page and updating the blocker happen
            // only when connected.
            if (NetworkHelper.isNetworkConnected(fragment.N())) {

                val currAdapter = fragment.binding.pager.adapter

                if (currAdapter is StockTabAdapter) {

                    // currentTab was just set, so this releases the newly selected page.
                    val page = currAdapter.fragmentAt(fragment.currentTab.position)

                    if (page is Releasable2) {

                        page.release()
                    }
                }


                // Guards against a position past the end of tabList.
                if (!fragment.tabList.isEmpty() && fragment.tabList.size > tab.position) {
                    fragment.updateBottomBlocker((fragment.tabList[tab.position] as StockTabDataModel.TabData).tabApiType != "stockreports")
                }

            }
        }
    }

}
