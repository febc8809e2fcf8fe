package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a section's stock list from url for StockChartHeaderView: exchange 0 (BSE) delivers to
 * the view model's currentTertiary, any other (NSE) to currentQuaternary.
 */
class UrlFetchTask(
    private val viewModel: ScreenViewModel,
    private val url: String,
    completion: Continuation<*>?,
    private val exchange: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.eventChannel.retrieveDataForStockList(url)
        val target = if (exchange == 0) viewModel.currentTertiary else viewModel.currentQuaternary
        (target as SettableLiveData<Any?>).setValue(response)
    }
}
