/*
 * Completes a press gesture. It starts a delayed press task, waits for the release, and then
 * clears the node's pressInteraction. If that task is no longer active, the stored press is ended
 * as released or removed. Otherwise the task is cancelled, and a real release emits a late press
 * that is released at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runAction(source: ReleaseAwaiter, delayMillis: Long, interactionSource: EventEmitter, indicationNode: BaseIndicationNode): Any {
    val delayJob = CoroutineLauncher.launchTask(this, null, null, DelayedPressTask(indicationNode, delayMillis, interactionSource, null, 0), 3)
    val await = source.awaitRelease()
    if (!delayJob.isActive()) {
        // The delay job has finished: end the current press interaction, if any
        val press = indicationNode.pressInteraction
        if (press != null) {
            interactionSource.emit(if (await) EventReleased(press) else EventRemovedOther(press))
        }
        indicationNode.pressInteraction = null
        return Unit
    }
    // Join waits for the cancelled task to stop before any event is emitted below.
    delayJob.cancel(null)
    delayJob.join()
    val released = await
    // Released before the delayed press fired, so a press and its release are both emitted now.
    if (released) {
        val releaseInteraction = EventAddedLate(delayMillis)
        interactionSource.emit(releaseInteraction)
        interactionSource.emit(EventReleased(releaseInteraction))
        indicationNode.pressInteraction = null
        return Unit
    }
    indicationNode.pressInteraction = null
    return Unit
}
