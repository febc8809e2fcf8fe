/*
 * Suspends the caller until a frame callback built from onFrame runs. The callback goes into the
 * shared dispatcher's pending batch when both use the same choreographer, or is posted straight to
 * this clock's choreographer otherwise.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val state: ChoreographerDispatcher,
) : CoroutineContextElement {

    override suspend fun <R> execute(onFrame: (Long) -> R): R {
        return suspendCancellableCoroutine { continuation ->
            val dispatcher = this@ChoreographerFrameClock.state
            val callback = FrameCallbackContinuation(continuation, this@ChoreographerFrameClock, onFrame)
            // On the dispatcher's own choreographer the callback is batched with its pending frame callbacks
            if (dispatcher.choreographer == this@ChoreographerFrameClock.choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.add(callback)
                    // Only the first callback queued since the last tick posts tickCallback, so
                    // one frame callback serves the whole batch; the flag is read and set under
                    // the same lock as the add.
                    if (!dispatcher.isFrameCallbackPosted) {
                        dispatcher.isFrameCallbackPosted = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.tickCallback)
                    }
                }
                continuation.invokeOnCancellation(SwitchLambda(5, dispatcher, callback))
            } else {
                this@ChoreographerFrameClock.choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation(SwitchLambda(6, this@ChoreographerFrameClock, callback))
            }
        }
    }

}
