/*
 * Applies one kind of asynchronous result from the watchlist screen to its ScripFragment, with the
 * kind fixed by the type code given at construction. Each instance is a function of one untyped
 * argument, and that argument must have the shape its code expects. Codes 0 to 2 take a Pair of
 * message and list position, 3 and 8 take a Boolean, 4 takes a list of ScripDetailUiModel, and 5
 * takes an Exception or null. Codes 6 and 7 ignore the argument, and any other code takes a
 * ScripViewDetailUiModel. Casts are unchecked, so a value of the wrong shape throws instead of
 * being ignored.
 */
package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Watchlist Update Handler
 */
internal class WatchlistUpdateHandler(
    val fragment: ScripFragment,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        when (type) {
            // Stock added to watchlist
            0 -> {
                // The pair's second value is the row position as any Number. The row's selection
                // is cleared, and only that one row is redrawn.
                val pair = resource as Pair<*, *>
                (fragment.context as BaseActivity).showMessage(
                    "Stock has been successfully added to watchlist."
                )
                val adapter = fragment.mScripsAdaptor
                val position = (pair.second as Number).toInt()
                (adapter.getItem(position) as ScripDetailUiModel?)?.isSelected = false
                adapter.notifyItemChanged(position)
            }
            // Stock removed from watchlist
            1 -> {
                val pair = resource as Pair<*, *>
                (fragment.context as BaseActivity).showMessage(
                    "Stock has been successfully deleted from watchlist."
                )
                val adapter = fragment.mScripsAdaptor
                val position = (pair.second as Number).toInt()
                (adapter.getItem(position) as ScripDetailUiModel?)?.isSelected = false
                adapter.notifyItemChanged(position)
            }
            // Watchlist update failed, the message comes with the position
            2 -> {
                // The message comes from the pair's first value instead of a fixed text. The row
                // is then reset in the same way as in the success cases.
                val pair = resource as Pair<*, *>
                (fragment.context as BaseActivity).showMessage(pair.first as String?)
                val adapter = fragment.mScripsAdaptor
                val position = (pair.second as Number).toInt()
                (adapter.getItem(position) as ScripDetailUiModel?)?.isSelected = false
                adapter.notifyItemChanged(position)
            }

            // Loader visibility
            3 -> {
                val isLoading = resource as Boolean
                // Starting a load also hides any earlier error view. Ending it hides only the
                // progress view and leaves the error view as it was.
                if (isLoading) {
                    fragment.binding.errorView.visibility = View.GONE
                }
                fragment.binding.progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // Swap list data and UI when data is fetched
            4 -> {
                val list = resource as List<ScripDetailUiModel>
                fragment.binding.scripsListView.visibility = View.VISIBLE
                fragment.binding.errorView.visibility = View.GONE
                // The scroll position is restored only after the new data is in the adapter, so it
                // applies to the new list.
                fragment.mScripsAdaptor.swapData(list)
                fragment.restoreScrollPosition()
            }
            // Error view when data could not be fetched
            5 -> {
                // A null error means the fetch did not fail, so the error view is hidden and the
                // list is left as it was.
                val error = resource as Exception?
                if (error == null) {
                    fragment.binding.errorView.visibility = View.GONE
                } else {
                    //Show error layout according to error type
                    when (error) {
                        is SocketTimeoutException, is UnknownHostException -> fragment.showErrorView(
                            fragment.binding.errorView,
                            R.drawable.ic_no_internet,
                            fragment.getString(R.string.no_internet),
                            fragment.getString(R.string.offline_snackbar),
                            fragment.getString(R.string.retry)
                        )
                        is NoStocksFoundException -> {
                            // An empty result gets its own image and message, and passes null
                            // where the other cases pass a title and a retry label.
                            fragment.showErrorView(
                                fragment.binding.errorView,
                                R.drawable.recos_no_recommendation,
                                null,
                                fragment.getString(R.string.no_stocks_found_message),
                                null
                            )
                        }
                        else -> fragment.showErrorView(
                            fragment.binding.errorView,
                            R.drawable.ic_no_content,
                            null,
                            fragment.getString(R.string.process_failed_snackbar),
                            fragment.getString(R.string.retry)
                        )
                    }
                    // Whichever error view was chosen, the list is hidden and the error view is
                    // shown, so only one of the two is visible.
                    fragment.binding.scripsListView.visibility = View.GONE
                    fragment.binding.errorView.visibility = View.VISIBLE
                }
            }
            6 -> {
                fragment.mScripsAdaptor.setNoMoreData()
            }
            7 -> {
                (fragment.context as BaseActivity).showMessage(fragment.getString(R.string.process_failed_snackbar))
            }
            8 -> {
                // The Boolean is inverted: true turns load-more off, and false turns it on.
                fragment.mScripsAdaptor.loadMoreEnabled = !(resource as Boolean)
            }
            else -> {
                // Every code other than 0 to 8 passes the detail's request object to
                // resultListener. A null detail passes null, and nothing happens while no listener
                // is set.
                val detail = resource as ScripViewDetailUiModel?
                fragment.resultListener?.onResult(detail?.requestObj)
            }
        }
    }
}
