package unnamed

import com.et.reader.application.ETApplication
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The page load TrialOnboardingViewModel.postRequest launches for the watchlist edit screen: asks
 * the repository for the page after the last one loaded (page 1 first) and posts its rows to
 * itemsLive, or the failure's message to errorLive. The loader shows only while the first page
 * loads.
 */
class WatchlistPageTask(
    private val viewModel: TrialOnboardingViewModel,
    private val model: WatchlistHomeRequestModel,
    private val type: ScreenerType,
    private val url: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.lastPageNo + 1
        val loading = viewModel.mutableLoadingLive as SourceMediatorLiveData<Any?>
        loading.postValue(page == 1)
        val result = viewModel.trialState.loadData(type, url, null, page, model)
        loading.postValue(false)
        val detail = result.getOrNull() as ScripViewDetailUiModel?
        if (detail != null) {
            viewModel.lastPageNo = detail.pageSummary?.pageno ?: page
            (viewModel.itemsLive as SettableLiveData<Any?>).postValue(detail.dataList)
        } else {
            val message = result.exceptionOrNull()?.message
                ?: ETApplication.getInstance().getString(com.et.reader.activities.R.string.something_went_wrong)
            (viewModel.errorLive as SettableLiveData<Any?>).postValue(message)
        }
    }
}
