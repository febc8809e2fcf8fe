package unnamed

/**
 * Emits the list's elements in iteration order, starting over on every collect.
 */
internal class IterableFlow<T>(data: ArrayList<T>) : SuspendBlock {
    private val data: Iterable<T> = data

    override suspend fun collect(collector: FlowCollector2<T>) {
        data.forEach {
            collector.emit(it)
        }
    }
}
