package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.interaction.MutableInteractionSource

// Collects the holder's events into the state list; the variant is handed on to the collector.
class ListUpdateLambda(
    private val holder: MutableInteractionSource,
    private val stateList: SnapshotStateList<Any?>,
    private val variant: Int
) {
    /**
     * Suspends for the whole collection; returns only once events ends or the caller is cancelled.
     */
    suspend operator fun invoke() =
        holder.interactions.collect(SnapshotListCollector(stateList, variant))
}
