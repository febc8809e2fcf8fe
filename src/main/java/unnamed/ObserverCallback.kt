package unnamed

import android.view.View
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.recos.views.BrokerRecosFragment

/**
 * Observers of BROverviewFragment. Kind 0 gets the apiType a "View all" tap asks for and moves the
 * parent recos pager to the tab with that apiType. Kind 1 gets the company ids stored on the
 * watchlist: with none, the empty layout replaces the list, as there is nothing to show.
 */
class ObserverCallback(private val fragment: BROverviewFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val apiType = value as String? ?: return
                val parent = fragment.parentFragment as? BrokerRecosFragment ?: return
                val tab = parent.tabItemsList?.firstOrNull { it.apiType == apiType }
                parent.selectTabByName(tab?.name)
            }
            else -> {
                val companyIds = value as List<*>?
                if (companyIds.isNullOrEmpty()) {
                    fragment.binding.setFetchStatus(1)
                    fragment.binding.noRecommendation.root.visibility = View.VISIBLE
                    fragment.binding.recyclerVIew.visibility = View.GONE
                }
            }
        }
    }
}
