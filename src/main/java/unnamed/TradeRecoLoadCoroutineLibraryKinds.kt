/*
 * TradeRecoLoadCoroutineLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6 of TradeRecoLoadCoroutine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TradeRecoLoadCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed
import androidx.compose.runtime.State
import com.et.reader.complementaryBenefitsActivation.viewModel.AvailBenefitsViewModel as CountdownOwner

import android.content.Context

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several callers; [kind] selects which job runs
 * on [target], with [intValue] as its numeric argument.
 */
class TradeRecoLoadCoroutineLibraryKinds(
    private val target: Any?,
    private val intValue: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(intValue: Int, source: Context) : this(source, intValue, 2)

    constructor(owner: CountdownOwner) : this(owner, 0, 0)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runCountdown()
        1 -> writeByte()
        2 -> loadString()
        3 -> scrollToIndex()
        4 -> snapToIndex()
        5 -> runOnList()
        6 -> fetchManageAlerts()
        else -> loadRecos()
    }

    // Ticks from 30 down to 0, one step per second, each tick on the main thread
    private suspend fun runCountdown(): Any? {
        val owner = target as CountdownOwner
        // Counts 31 ticks including zero and still waits a second after the last one, so the block
        // takes about 31 seconds.
        for (seconds in 30 downTo 0) {
            withContext(Dispatchers.Main, CountdownTickBlock(owner, seconds))
            delay(1000L)
        }
        return Unit
    }

    private suspend fun writeByte(): Any? {
        val output = target as io.ktor.utils.io.ByteWriteChannel
        // Ktor 2's channel writeByte buffers the byte and flushes by itself once its buffer fills
        // (Ktor 3's writeBuffer.writeByte + flushIfNeeded).
        output.writeByte(intValue.toByte())
        return Unit
    }

    // The resolved text is not used; failures are swallowed
    private suspend fun loadString(): Any? {
        val source = target as Context
        runCatching { source.getString(intValue) }
        return Unit
    }

    private suspend fun scrollToIndex(): Any? {
        val scroller = (target as ScrollHost).scroller
        when (scroller.kind) {
            0 -> {
                val state = scroller.state as PagedScrollState
                // The paged state is driven by a kind 4 instance of this class, which runs
                // snapToIndex inside the scroll.
                state.scroll(ScrollPriority.Default, TradeRecoLoadCoroutineLibraryKinds(state, intValue, 4))
            }
            else -> {
                val state = scroller.state as ListScrollState
                state.scroll(ScrollPriority.Default, ListScrollToBlock(state, intValue))
            }
        }
        return Unit
    }

    // Jumps straight to the item once the first layout is done, then forces a remeasure
    private suspend fun snapToIndex(): Any? {
        val state = target as PagedScrollState
        // Suspends until the layout signal completes, so the index is not written before the first
        // layout.
        state.layoutSignal.await()
        val index = state.coerceIndex(intValue)
        val position = state.position
        (position.indexState as IntStateHolder).setInt(index)
        (position.rangeTracker as ItemRangeTracker).update(index)
        (position.offsetState as FloatStateHolder).setFloat(0.0f)
        position.anchorKey = null
        val remeasurer = (state.remeasurerState as State<*>).value as LayoutRemeasurer?
        remeasurer?.remeasure()
        return Unit
    }

    private suspend fun runOnList(): Any? {
        return withContext(
            Dispatchers.backgroundScheduler().context,
            ListTaskBlock(target as List<*>, intValue, 5)
        )
    }

    private suspend fun fetchManageAlerts(): Any? {
        return try {
            val api = (target as TradeRecosRepo).apiClient
            val userRecosUrl = TradeRecoSdk.getUserRecosUrl()
            // Passes intValue with a fixed count of 10; any exception is printed and null is
            // returned instead of thrown.
            api.getManageAlertsDataList(userRecosUrl, intValue, 10, Utility.getCommonHeaders())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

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
