package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that collects the source's events with an [EventCollector].
 */
fun collectEventsBlock(
    source: EventSource,
    index: Int,
    listState: ListState,
    uiState: UiState,
    scope: CoroutineScope,
    callbacks: ItemCallbacks,
    items: List<*>
): suspend CoroutineScope.() -> Unit = {
    source.events.collect(EventCollector(index, listState, uiState, scope, callbacks, items))
}
