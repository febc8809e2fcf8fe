package unnamed

import android.view.View
import com.et.networking.NetworkState
import com.et.reader.models.IndexFutureOptionsModel

/**
 * Observer of the index futures/options view's two responses: [kind] 0 handles the first page, any
 * other kind the "more" (other contracts) page. Loading states change nothing.
 */
class OnDataLoaded(private val view: IndexFutureOptionsView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                when (state) {
                    is NetworkState.Success<*> -> {
                        view.isFetchingMore = false
                        // A Success without data counts as empty content.
                        val data = state.data as IndexFutureOptionsModel?
                        if (data != null) {
                            view.noInternetLayoutView.setVisibility(View.GONE)
                            view.indexData = data
                            view.isReady = true
                            view.populateList()
                        } else {
                            view.updateEmptyState(false)
                        }
                    }
                    is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                        view.isFetchingMore = false
                        view.updateEmptyState(true)
                    }
                    else -> {}
                }
            }
            else -> {
                when (state) {
                    is NetworkState.Success<*> -> {
                        view.isFetchingMore = false
                        // Other contracts are kept for the list only once a first page is shown.
                        val data = state.data as IndexFutureOptionsModel?
                        if (data != null && view.indexData != null) {
                            view.pendingData = data
                            view.populateList()
                        }
                    }
                    is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                        view.isFetchingMore = false
                    }
                    else -> {}
                }
            }
        }
    }
}
