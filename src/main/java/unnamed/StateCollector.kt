/*
 * Keeps a Compose mutable state seeded with initialValue and exposes it as value. collect goes
 * over the handlers list and, in its finally block, whether it ends normally or throws, clears
 * pending and passes onResult the current state value.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class StateCollector(
    private val handlers: List<FontResource>,
    initialValue: Any?,
    private val transform: Transform,
    clientServices: Any?,
    private val onResult: (ImmediateValue) -> Unit,
    appFlags: AdsFlagsInitializer
) : StateSource {
    override val value: Any? get() = state.value
    private val state = mutableStateOf(initialValue)
    private var pending = true

    suspend fun collect() {
        try {
            handlers.forEach { enqueueMessage ->
            }
        } finally {
            // Read inside finally, so a cancelled coroutine is reported with false instead of the
            // result being lost.
            val active = coroutineContext.isActive
            pending = false
            onResult(ImmediateValue(state.value, active))
        }
    }
}
