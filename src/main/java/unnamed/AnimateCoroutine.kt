/*
 * Resets the fling state from the arguments, then either finishes at once or runs the animation
 * under a context chosen by the iteration mode. A null spec ends the call without animating, and
 * an infinite velocity jumps straight to the maximum offset and the target index. Otherwise the
 * animating flag is true for the whole run and is cleared in finally, whether the run returns,
 * throws or is cancelled.
 */
package unnamed

import androidx.activity.Cancellable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal suspend fun ScrollFlingState.animateCoroutine(
    currentIndex: Int,
    targetIndex: Int,
    isReversed: Boolean,
    flingVelocity: Float,
    spec: LottieComposition?,
    offset: Float,
    iterationMode: IterationMode
) {
    // Init
    this.currentIndex = currentIndex
    this.targetIndex.value = targetIndex
    this.isReversed.value = isReversed
    this.flingVelocity.value = flingVelocity
    this.scale.value = null
    this.spec.value = spec
    setOffset(offset)
    this.snapToSteps.value = false
    // Reset to the Long.MIN_VALUE sentinel so that a frame time from an earlier run is not carried
    // into this one.
    this.lastFrameTime.value = Long.MIN_VALUE

    // Handle empty composition
    if (spec == null) {
        setIsAnimating(false)
        return
    }

    if (flingVelocity.isInfinite()) {
        setOffset(getMaxOffset())
        setIsAnimating(false)
        this.currentIndex = targetIndex
        return
    }

    // Run the animation
    setIsAnimating(true)
    try {
        // Cancellable adds nothing to the caller's context, while AlwaysComplete supplies
        // NonCancellableJob instead.
        val context: CoroutineContext = when (iterationMode) {
            IterationMode.Cancellable -> EmptyCoroutineContext
            IterationMode.AlwaysComplete -> NonCancellableJob
        }
        // The caller's job is captured before withContext so that it can be passed to
        // ReaderFetchCoroutine as prevJob.
        val prevJob = coroutineContext.job
        withContext(
            context,
            ReaderFetchCoroutine(
                mode = iterationMode,
                prevJob = prevJob,
                targetIndex,
                startIndex = currentIndex,
                this@animateCoroutine,
            )
        )
        // Throws if the caller was cancelled while the body ran, so a cancelled caller does not
        // carry on as if the animation completed.
        coroutineContext.ensureActive()
    } finally {
        setIsAnimating(false)
    }
}
