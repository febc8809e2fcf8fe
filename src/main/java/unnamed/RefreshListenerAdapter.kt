package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.reader.recos.views.BROverviewFragment

/**
 * Pull-to-refresh of BROverviewFragment (kind 5): stops the spinner and loads the overview again
 * for the section's apiType and the parent name.
 */
class RefreshListenerAdapter(private val fragment: BROverviewFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.overViewVM.loadData(fragment.sectionItem2?.apiType, fragment.parentName)
    }
}
