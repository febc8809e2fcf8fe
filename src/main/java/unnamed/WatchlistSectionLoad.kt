package unnamed

import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load block of [WatchlistHomeViewModel.loadSection] (the other-assets watchlist page, as
 * WatchlistOtherVM.getOtherWatchlist): without internet the state holder gets the no-internet
 * state; a refresh drops the page summary and posts the loading state first; then the next page
 * is fetched with the view model's request and posted as a value state (keeping the page summary
 * and the server's request object, with the chosen duration reapplied when it came back without
 * one) or as an error state.
 */
class WatchlistSectionLoad(
    @JvmField val viewModel: WatchlistHomeViewModel,
    @JvmField val refresh: Boolean,
    @JvmField val url: String,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    private val load: suspend () -> Any? = {
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            viewModel.stateHolder.postValue(NoOpConfig())
        } else {
            if (refresh) {
                viewModel.pageSummary = null
                viewModel.stateHolder.postValue(DefaultSectionConfig())
            }
            val result = viewModel.helper.getOtherWatchlist(url, viewModel.watchlistRequest, viewModel.pageSummary)
            if (result is DataResponse.Success) {
                val data = result.data!!
                viewModel.pageSummary = data.pageSummary
                viewModel.items = data.allowSortFields ?: ArrayList()
                val request = data.requestObj.mapToUiModel()
                if (request is WatchlistHomeRequestModel) {
                    val durationId = viewModel.duration?.id
                    if (request.duration.isNullOrEmpty() && !durationId.isNullOrEmpty()) {
                        request.duration = durationId
                    }
                    viewModel.watchlistRequest = request
                }
                viewModel.stateHolder.postValue(SingleValueState(data))
            } else {
                viewModel.stateHolder.postValue(ErrorResult(ETApplication.getInstance().getString(com.et.reader.activities.R.string.something_went_wrong)))
            }
        }
        Unit
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
