package unnamed

import com.et.reader.primehome.model.PayloadRequestModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a section's stock list from url with a request payload for StockChartHeaderView:
 * exchange 0 (BSE) delivers to the view model's currentQuinary, any other (NSE) to currentSenary.
 */
class PayloadFetchTask(
    private val viewModel: ScreenViewModel,
    private val url: String,
    private val payload: PayloadRequestModel,
    completion: Continuation<*>?,
    private val exchange: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.eventChannel.retrieveDataForStockList(url, payload)
        val target = if (exchange == 0) viewModel.currentQuinary else viewModel.currentSenary
        (target as SettableLiveData<Any?>).setValue(response)
    }
}
