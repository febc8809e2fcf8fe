/*
 * Runs one of three pointer-input loops inside an EventAwaitScope, chosen by kind and fed by the
 * captured value. Kind 0 tracks one pressed pointer in a PressTracker until an event arrives with
 * no active change. Kind 1 stores the time of a single press into a PressHandler's state and then
 * waits for the release. Any other kind passes a Boolean to a callback for each event, telling
 * whether the event is not settled. Each branch casts captured itself, so a wrong pairing throws
 * only when that branch runs.
 */
package unnamed

/**
 * Input handling block shared by several gestures; [kind] selects the gesture and
 * decides what [captured] holds.
 */
class TaskSuspendLambda(val captured: Any?, val kind: Int) : suspend (EventAwaitScope) -> Unit {

    override suspend fun invoke(scope: EventAwaitScope) {
        when (kind) {
            0 -> {
                // Follows the pressed pointer, falling back to any other pressed one
                val tracker = captured as PressTracker
                val firstPress = scope.awaitFirstPress()
                tracker.pressedId = ZoomState(firstPress.id)
                tracker.lastTimestamp = LatestTimestamp(firstPress.timestamp)
                // Each round keeps the remembered pointer if it is still active and otherwise
                // switches to the first active one. Example: with two fingers down, lifting the
                // tracked finger moves tracking to the other finger.
                while (true) {
                    val changes = scope.awaitEvent(Dispatchers2.Main).items
                    val pressed = ArrayList<QuoteSnapshot>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.active) {
                            pressed.add(change)
                        }
                    }
                    var current: QuoteSnapshot? = null
                    for (i in 0 until pressed.size) {
                        val candidate = pressed[i]
                        val pressedId = tracker.pressedId
                        if (pressedId != null && candidate.id == pressedId.id) {
                            current = candidate
                            break
                        }
                    }
                    if (current == null) {
                        current = pressed.firstOrNull()
                    }
                    if (current != null) {
                        tracker.pressedId = ZoomState(current.id)
                        tracker.lastTimestamp = LatestTimestamp(current.timestamp)
                    }
                    // An event with no active change ends the gesture and clears pressedId, while
                    // lastTimestamp keeps its last value.
                    if (pressed.isEmpty()) {
                        tracker.pressedId = null
                        return
                    }
                }
            }
            1 -> {
                val press = scope.awaitPress()
                press.markHandled()
                val handler = captured as PressHandler
                val timestamp = press.timestamp
                val state = handler.pressState as PressState
                (state.timestampState as androidx.compose.runtime.MutableState<Any?>).value = PressTimestamp(timestamp)
                val release = scope.awaitRelease(Dispatchers2.Main)
                // The press and the release, if one arrives, are both marked handled. A null
                // release simply ends the branch.
                release?.markHandled()
            }
            else -> {
                // This loop has no exit condition, so the callback runs on every event for as long
                // as the block keeps running.
                while (true) {
                    val event = scope.awaitEvent(Dispatchers2.Initial)
                    (captured as (Boolean) -> Unit).invoke(!EventChecks.isSettled(event))
                }
            }
        }
    }
}
