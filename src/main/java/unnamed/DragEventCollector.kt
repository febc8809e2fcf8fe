/*
 * Runs a loop that pulls events from the host's channel until a start event arrives. It then runs
 * a collecting task under the drag controller with user-input priority. Each gesture gets a fresh
 * ObjectHolder, shared by the loop and the nested collector. The collector advances the holder
 * through the next events until it reaches a stop or cancel value, and the loop reads that final
 * value to choose the stop or cancel callback.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class DragEventCollector(
    private val dragState: ObjectHolder?,
    private val host: DragHost,
) {

    constructor(host: DragHost) : this(null, host)

    suspend fun collectEvents(
        onEvent: (DragEvent2) -> Unit,
    ) {
        // Instances built with the one-argument constructor have no holder, so calling this on
        // them throws IllegalStateException.
        val state = checkNotNull(dragState)

        while (true) {
            val value = state.value

            // A stop or cancel value ends collection without reaching onEvent and stays in the
            // holder for the caller to inspect.
            when (value) {
                is StateHolder, is DragCancelEvent -> return
            }

            when (value) {
                is DragEvent2 -> onEvent(value)
            }

            // Any value that is not a DragEvent2, such as null from a missing channel, is skipped
            // and the next one is pulled.
            state.value = host.eventChannel?.next()
        }
    }

    // Waits for a start event, then hands the following events to the drag block
    // until a stop or cancel event arrives.
    suspend fun runWithDispatcher(scope: ContextProvider) {
        while (scope.isRunning()) {
            val state = ObjectHolder(0)

            state.value = host.eventChannel?.next()
            val ev = state.value

            if (ev !is DragStartEvent) {
                continue
            }
            host.onDragStart(ev)

            try {
                val controller = host.dragController
                val collect: suspend ((DragEvent2) -> Unit) -> Unit = { onEvent ->
                    DragEventCollector(
                        dragState = state,
                        host = host
                    ).collectEvents(onEvent)
                }
                controller.runWithPriority(
                    InputMode2.UserInput,
                    CoroutineTask(collect, controller, null, 26),
                )
                // Neither callback runs if the holder ends on some other value.
                when (val last = state.value) {
                    is StateHolder -> host.onDragStop(last)
                    is DragCancelEvent -> host.onDragCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation is caught here, so after onDragCancel the loop carries on to the
                // next isRunning check.
                host.onDragCancel()
            }
        }
    }
}
