package unnamed

import com.et.reader.base.DataResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The page load MarketMoodViewModel.loadSummaries launches: asks the repository for the next page of
 * url for the given indices and period (status), with firstPage restarting the paging, and posts
 * the response to listState.
 */
class TradeRecosPageCoroutine(
    private val viewModel: MarketMoodViewModel,
    private val url: String?,
    private val firstPage: Boolean,
    private val indices: List<*>?,
    private val status: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (firstPage) {
            viewModel.pageSummary = null
        }
        // No stored summary means page 1; a stored pageno of 3 requests page 4.
        val newPage = (viewModel.pageSummary?.pageno ?: 0) + 1
        val response = viewModel.eventChannel.getMbDataList(
            url, indices as List<Int>?, status ?: "", viewModel.pageSize, newPage
        )
        if (response is DataResponse.Success) {
            val summary = response.data?.pageSummary
            if (summary != null) {
                viewModel.pageSummary = summary
            }
            viewModel.pageSummary?.pageno = newPage
        }
        (viewModel.listState as SourceMediatorLiveData<Any?>).postValue(response)
    }
}
