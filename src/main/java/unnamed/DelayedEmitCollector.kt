package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DelayedEmitCollector(
    private val scope: CoroutineScope,
    private val stateFlow: MutableState2,
    private val eventChannel: EventEmitter,
) {
    suspend fun run(flow: MarketSectionLoader2, value: Long) {

        // the first job starts at once, the second only after the await has answered
        scope.launch {
            eventChannel.onStart(stateFlow, value)
        }

        // Suspends until the await answers. A non-Boolean result throws here, so onResult is never
        // launched.
        val booleanValue = flow.awaitResult() as Boolean

        scope.launch {
            eventChannel.onResult(stateFlow, booleanValue)
        }
    }
}
