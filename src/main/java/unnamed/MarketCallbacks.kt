package unnamed

import com.et.reader.fragments.market.MoversFragment
import com.et.reader.views.NseBseCompoundButton
import com.et.reader.views.PeriodCompoundButton

/**
 * The movers list's controls hand their changes to the fragment: a header sort click, the next
 * page of the list, and a change of exchange or period. The exchange and period groups share
 * onCheckChanged, so the fragment reads both groups' selections again.
 */
class MarketCallbacks(private val fragment: MoversFragment) : SortChangeListener, ResetListener,
    NseBseCompoundButton.OnCheckChangedListener, PeriodCompoundButton.OnCheckChangedListener, FailureListener {

    /** A pull-to-refresh or retry on the movers list reloads it from page 1. */
    override fun onRefresh() {
        fragment.reload(false)
    }

    override fun onSortChanged(sortBy: String?, sortOrder: String?) {
        fragment.applySort(sortBy, sortOrder)
    }

    override fun onLoadMore(page: Int) {
        fragment.loadPage(page)
    }

    override fun onCheckChanged(index: Int) {
        fragment.onFiltersChanged()
    }
}
