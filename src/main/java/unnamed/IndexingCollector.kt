package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexingCollector<in T>(val channel: SendChannel<IndexedValue<Any?>>, val index: Int) : FlowCollector<T> {

    // Sends each value tagged with this collector's fixed index, then yields.
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Suspending here lets other coroutines on the same dispatcher run between emissions.
        yield()
    }
}
