package unnamed

import android.view.View

/**
 * Retry of the stock report detail list's error view (kind 3): shows the loader and requests the
 * first page again.
 */
class RefreshListener2(val fragment: StockReportDetailFragment, val kind: Int) : Avatar {

    override fun onRetryClick(view: View) {
        fragment.showLoader()
        fragment.fetchPage(1)
    }
}
