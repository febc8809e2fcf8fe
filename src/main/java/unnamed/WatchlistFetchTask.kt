package unnamed

import com.et.markets.traderecos.viewmodels.TradeRecoDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetch launched in a view model's scope. Label 2 runs the Shark Portfolio search
 * (SpSearchVM: url, query, investor type), which posts the result to its searchListLiveData; any other
 * label loads one trade reco into a TradeRecoDetailViewModel (reco id, "open"/"closed").
 */
class WatchlistFetchTask(
    private val target: Any?,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val continuation: Continuation<Any?>?,
    private val label: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, first: String?, second: String?, continuation: Continuation<Any?>?, label: Int) :
        this(target, first, second, null, continuation, label)

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            2 -> {
                val viewModel = target as com.et.reader.sharkPortfolio.viewmodels.SpSearchVM
                viewModel.getSearchList(first, second ?: "", third ?: "")
            }

            else -> {
                (target as TradeRecoDetailViewModel).fetchDetailsPageData(first ?: "", second ?: "")
            }
        }
    }
}
