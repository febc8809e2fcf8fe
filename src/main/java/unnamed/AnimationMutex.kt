package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.animation.core.copy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The mutex of an animatable: a newly started animation cancels the one running and waits for it
 * to stop, so one holder never runs two animations at once.
 */
class AnimationMutex {
    @JvmField
    val mutex: MutatorMutex = MutatorMutex()

    companion object {
        /**
         * Runs [block] under [holder]'s mutex for a caller in continuation-passing form: returns
         * the block's result, or COROUTINE_SUSPENDED and later resumes [continuation].
         */
        @JvmStatic
        fun mutate(holder: AnimationMutex, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? {
            val run: suspend () -> Any? = { holder.mutex.mutate { block() } }
            return run.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** The unbounded lower and upper limits of an animatable, one pair per vector dimension. */
object InfiniteBounds {
    @JvmField val lower1 = androidx.compose.animation.core.AnimationVector1D(Float.NEGATIVE_INFINITY)
    @JvmField val lower2 = androidx.compose.animation.core.AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField val lower3 = androidx.compose.animation.core.AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField val lower4 = androidx.compose.animation.core.AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField val upper1 = androidx.compose.animation.core.AnimationVector1D(Float.POSITIVE_INFINITY)
    @JvmField val upper2 = androidx.compose.animation.core.AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField val upper3 = androidx.compose.animation.core.AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField val upper4 = androidx.compose.animation.core.AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
}

/** snapTo's body: stops any animation and sets the value (clamped into the bounds) at once. */
class SnapToBlock(
    private val holder: AnimatableStateHolder,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        AnimatableStateHolder.endAnimation(holder)
        val clamped = AnimatableStateHolder.clampToBounds(holder, value)
        AnimationInternals.setValue(holder.state, clamped)
        holder.targetState.value = clamped
        return Unit
    }
}

/**
 * animateTo's body: runs [animation] from [startTime] with [initialVelocity], stopping early when the
 * value leaves the bounds; returns the AnimationResult (BoundReached or Finished).
 */
class RunAnimationBlock(
    private val holder: AnimatableStateHolder,
    private val initialVelocity: Any?,
    private val animation: androidx.compose.animation.core.Animation<Any?, androidx.compose.animation.core.AnimationVector>,
    private val startTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = holder.state
        AnimationInternals.setVelocityVector(state, holder.converter.convertToVector(initialVelocity))
        holder.targetState.value = animation.targetValue
        holder.runningState.value = true
        try {
            val endState = state.copy(finishedTimeNanos = androidx.compose.animation.core.AnimationConstants.UnspecifiedTime)
            var clampingNeeded = false
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                AnimationInternals.animate(endState, animation, startTime, { scope: androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector> ->
                    AnimationInternals.updateState(scope, state)
                    val clamped = AnimatableStateHolder.clampToBounds(holder, scope.value)
                    if (clamped != scope.value) {
                        AnimationInternals.setValue(state, clamped)
                        AnimationInternals.setValue(endState, clamped)
                        scope.cancelAnimation()
                        clampingNeeded = true
                    }
                    Unit
                }, continuation)
            }
            val endReason = if (clampingNeeded) androidx.compose.animation.core.AnimationEndReason.BoundReached
                else androidx.compose.animation.core.AnimationEndReason.Finished
            AnimatableStateHolder.endAnimation(holder)
            return androidx.compose.animation.core.AnimationResult(endState, endReason)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            AnimatableStateHolder.endAnimation(holder)
            throw e
        }
    }
}
