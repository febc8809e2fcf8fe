package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SuspendBlockRunner {
    // Runs the block on a mutable copy of the snapshot and returns that copy
    suspend fun copyAndRun(
        block: suspend (PreferenceSnapshot) -> Unit,
        snapshot: PreferenceSnapshot
    ): PreferenceSnapshot {
        // The new LinkedHashMap keeps key order, so the block mutates the copy and not the given
        // snapshot.
        val map = LinkedHashMap(snapshot.asMap())
        val copy = PreferenceSnapshot(map, false)
        block(copy)
        return copy
    }

    // Runs the block and marks the snapshot it returns as frozen
    suspend fun runFlagged(
        block: suspend (PreferenceSnapshot) -> Any?,
        snapshot: PreferenceSnapshot
    ): PreferenceSnapshot {
        // The block must return a PreferenceSnapshot, or the cast throws ClassCastException.
        val result = block(snapshot) as PreferenceSnapshot
        (result.frozen.flag as AtomicBoolean).set(true)
        return result
    }

    suspend fun runScoped(
        block: suspend (ContextProvider) -> Unit,
        scope: ContextProvider
    ) {
        block(scope)
    }
}
