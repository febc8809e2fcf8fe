package unnamed

import androidx.lifecycle.Observer
import com.et.reader.manager.MarketHomeManager.MarketFeedDataResult

/**
 * Receives the result LoadSectionTask posts for the market home feed page: an error shows the
 * error state, a feed is turned into widget rows, and the list is built on the first feed (later
 * feeds only refresh it). The kind is the selector the page passes (11).
 */
class MarketsFeedObserver(private val fragment: MarketsHomeFeedFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.loadInProgress = false
        fragment.binding?.setShowProgress(false)
        when (value) {
            is MarketFeedDataResult.Error -> fragment.showErrorState(value.error != null)
            is MarketFeedDataResult.Success -> {
                fragment.categorizeItems(value.data)
                if (fragment.adapter == null) {
                    val adapter = MultiTypeAdapter()
                    fragment.adapter = adapter
                    adapter.setItems(fragment.itemList)
                    fragment.listHelper.setupAdapter(adapter, false)
                    fragment.binding?.continer?.let { container ->
                        container.removeAllViews()
                        container.addView(fragment.listHelper.rootView)
                    }
                } else {
                    fragment.adapter.refreshAll()
                }
            }
            else -> {}
        }
    }
}
