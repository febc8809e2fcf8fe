package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SuspendBlockRunner {
    // Runs the block on a mutable copy of the snapshot and returns that copy
    suspend fun copyAndRun(
        block: suspend (MutablePreferences) -> Unit,
        snapshot: Preferences
    ): MutablePreferences {
        // The new LinkedHashMap keeps key order, so the block mutates the copy and not the given
        // snapshot.
        val map = LinkedHashMap(snapshot.asMap())
        val copy = snapshot.toMutablePreferences()
        block(copy)
        return copy
    }

    // Runs the block and marks the snapshot it returns as frozen
    suspend fun runFlagged(
        block: suspend (MutablePreferences) -> Any?,
        snapshot: MutablePreferences
    ): MutablePreferences {
        // The block must return a MutablePreferences, or the cast throws ClassCastException.
        val result = block(snapshot) as MutablePreferences
        // toPreferences() gives the frozen copy of the result.
        return result.toPreferences() as MutablePreferences
    }

    suspend fun runScoped(
        block: suspend (ContextProvider) -> Unit,
        scope: ContextProvider
    ) {
        block(scope)
    }
}
