package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel as ResultChannel
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.yield

class IndexingCollector<in T>(val channel: ResultChannel<IndexedValue<Any?>>, val index: Int) : ValueCollector<T> {

    // Sends each value tagged with this collector's fixed index, then yields.
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Suspending here lets other coroutines on the same dispatcher run between emissions.
        yield()
    }
}
