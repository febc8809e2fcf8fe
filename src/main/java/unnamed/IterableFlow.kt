/*
 * Emits each element of the given list to the collector in iteration order, so every collect
 * replays the whole list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IterableFlow<T>(data: ArrayList<T>) : Flow<T> {
    private val data: Iterable<T> = data

    override suspend fun collect(collector: FlowCollector<T>) {
        data.forEach {
            collector.emit(it)
        }
    }
}
