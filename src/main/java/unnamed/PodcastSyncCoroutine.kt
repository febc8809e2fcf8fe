package unnamed

/**
 * Builds the coroutine block that collects the source's events with an [EventCollector].
 */
fun collectEventsBlock(
    source: EventSource,
    index: Int,
    listState: ListState,
    uiState: UiState,
    scope: TaskScope,
    callbacks: ItemCallbacks,
    items: List<*>
): suspend TaskScope.() -> Unit = {
    source.events.collect(EventCollector(index, listState, uiState, scope, callbacks, items))
}
