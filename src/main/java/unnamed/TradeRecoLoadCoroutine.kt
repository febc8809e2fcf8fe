package unnamed
import com.et.reader.complementaryBenefitsActivation.viewModel.AvailBenefitsViewModel as CountdownOwner

import android.content.Context

import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several callers; [kind] selects which job runs
 * on [target], with [intValue] as its numeric argument.
 */
class TradeRecoLoadCoroutine(
    private val target: Any?,
    private val intValue: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(intValue: Int, source: Context) : this(source, intValue, 2)

    constructor(owner: CountdownOwner) : this(owner, 0, 0)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        else -> loadRecos()
    }

    // Ticks from 30 down to 0, one step per second, each tick on the main thread


    // The resolved text is not used; failures are swallowed


    // Jumps straight to the item once the first layout is done, then forces a remeasure



    // Loads one page of trade recommendations and publishes the outcome
    private suspend fun loadRecos(): Any? {
        val viewModel = target as TradeRecoListViewModel
        val savedState = viewModel.savedStateHandle
        val recosState = viewModel.recosState
        // Without a connection only NoInternet is emitted; Loading and the fetch are both skipped.
        if (!Utility.isInternetAvailable()) {
            recosState.emit(NetworkState.NoInternet(null, null, null))
            return Unit
        }
        // Loading is emitted only when intValue is 1.
        if (intValue == 1) {
            recosState.emit(NetworkState.Loading(null, null, null))
        }
        val repository = viewModel.repository
        // A missing id or type is sent to the fetch as an empty string.
        val id = savedState.get<String>("id") ?: ""
        val type = savedState.get<String>("type") ?: ""
        val state = withContext(
            Dispatchers.IO
        ) { repository.getSearchTradeRecos(id, type, viewModel.isOpenSelected, intValue) } as NetworkState<*>
        // States other than these four emit nothing.
        when (state) {
            is NetworkState.Success<*> -> {
                val data = state.data as TradeRecoListData
                val summary = data.pageSummary
                viewModel.pageSummary = summary
                // The summary is kept both on the view model and in saved state under
                // "page_summary".
                savedState["page_summary"] = summary
                // A null recoList is published as an empty list.
                recosState.emit(NetworkState.Success(data.data ?: emptyList(), null, null))
            }
            is NetworkState.Error<*> -> {
                // A null message is published as an empty string.
                recosState.emit(NetworkState.Error(null, state.message ?: "", null))
            }
            is NetworkState.NoInternet<*> -> {
                recosState.emit(NetworkState.NoInternet(null, null, null))
            }
            is NetworkState.NoContent<*> -> {
                recosState.emit(NetworkState.NoContent(null, null, null))
            }
            else -> {}
        }
        return Unit
    }
}
