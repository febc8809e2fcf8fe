/*
 * Holds one KeyState in a MutableStateFlow that collect forwards to a ChangedKeyCollector. update
 * merges each new state with the current one by kind instead of overwriting it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class KeyStateHolder {
    private val _state: MutableStateFlow<KeyState>

    constructor() {
        _state = MutableStateFlow<KeyState>(UnsetCode)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(size: Int) {
        _state = MutableStateFlow<Any>(IntArray(size)) as MutableStateFlow<KeyState>
    }

    suspend fun collect(collector: ChangedKeyCollector) {
        _state.collect(collector)
    }

    val state: KeyState
        get() = _state.value

    fun update(newState: KeyState) {
        // A TaggedValue yields only to a higher priority, e.g. 2 replaces 1 but 1 does not replace
        // 1; a FailureResult is never replaced.
        _state.update { current ->
            when (current) {
                is PendingKey -> newState
                is TaggedValue -> {
                    if (newState.priority > current.priority) newState else current
                }
                is FailureResult -> current
                UnsetCode -> newState
            }
        }
    }
}
