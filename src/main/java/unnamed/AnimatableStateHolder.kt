/*
 * Holds the state of one value animation: an AnimationState with its value and velocity, Compose
 * state for the running flag and the target, an AnimationMutex, and bounds per dimension. Values
 * cross between the caller's type and AnimationVector through the converter in both directions.
 * snapTo and runAnimation each hand a block to AnimationMutex.mutate along with the holder, so
 * both paths run under the holder's mutex. endAnimation clears velocity, frame time and the
 * running flag, and clampToBounds limits values to the bounds.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D

import kotlin.Unit
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.core.math.MathUtils
import androidx.compose.runtime.MutableState

class AnimatableStateHolder(
    initialValue: Any?,
    converter: TwoWayConverter<Any?, AnimationVector>,
    visibilityThreshold: Any?
) {
    @JvmField
    val converter: TwoWayConverter<Any?, AnimationVector> = converter

    @JvmField
    val visibilityThreshold: Any? = visibilityThreshold

    @JvmField
    val state: AnimationState<Any?, AnimationVector> = AnimationState(converter, initialValue, initialVelocityVector = null, lastFrameTimeNanos = Long.MIN_VALUE)

    @JvmField
    val runningState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)

    @JvmField
    val targetState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initialValue)

    @JvmField
    val mutex: AnimationMutex = AnimationMutex()

    @JvmField
    val defaultLowerBound: AnimationVector

    @JvmField
    val defaultUpperBound: AnimationVector

    @JvmField
    val lowerBound: AnimationVector

    @JvmField
    val upperBound: AnimationVector

    init {
        SpringSpec(visibilityThreshold = visibilityThreshold)
        // The dimension of the bounds is read from the runtime type of the velocity vector that
        // the AnimationState built through the converter.
        val velocity: AnimationVector = state.velocityVector
        val isOneDimensional: Boolean = velocity is AnimationVector1D
        // Example: a 2D velocity picks lower2 and upper2; any vector that is not 1D, 2D or 3D
        // falls through to the 4 variants.
        this.defaultLowerBound = if (isOneDimensional) InfiniteBounds.lower1
                else (if (velocity is AnimationVector2D) InfiniteBounds.lower2
                else (if (velocity is AnimationVector3D) InfiniteBounds.lower3
                else InfiniteBounds.lower4))
        this.defaultUpperBound = if (isOneDimensional) InfiniteBounds.upper1
                else (if (velocity is AnimationVector2D) InfiniteBounds.upper2
                else (if (velocity is AnimationVector3D) InfiniteBounds.upper3
                else InfiniteBounds.upper4))
        // Bounds start equal to the defaults, which is the case clampToBounds skips without
        // converting the value.
        this.lowerBound = defaultLowerBound
        this.upperBound = defaultUpperBound
    }

    /**
     * Bit 4 of the mask replaces visibilityThreshold with null before delegating, and other bits
     * are ignored: mask 5 yields a null threshold, while mask 3 keeps the threshold that was
     * passed.
     */
    constructor(
        initialValue: Any?,
        converter: TwoWayConverter<Any?, AnimationVector>,
        visibilityThreshold: Any?,
        mask: Int
    ) : this(
        initialValue,
        converter,
        if ((mask and 4) != 0) null else visibilityThreshold
    ) {
    }

    fun currentValue(): Any? {
        return state.value
    }

    /**
     * Returns COROUTINE_SUSPENDED when mutate suspends, so the caller resumes later through the
     * continuation; any other result from mutate is replaced by Unit.
     */
    fun snapTo(continuation: Continuation<Any?>, value: Any?): Any? {
        val block = SnapToBlock(this, value, null)
        val result = AnimationMutex.mutate(mutex, block, continuation)
        if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    companion object {
        /** Returns [value] clamped into the holder's bounds, or [value] itself when nothing was out of range. */
        @JvmStatic
        fun clampToBounds(holder: AnimatableStateHolder, value: Any?): Any? {
            val converter = holder.converter
            val upper: AnimationVector = holder.upperBound
            val lower: AnimationVector = holder.lowerBound
            // The vectors are compared with equals; while both bounds equal the defaults, the
            // value is returned as it is.
            if (lower != holder.defaultLowerBound || upper != holder.defaultUpperBound) {
                // The vector from convertToVector is changed in place below, and a new value is
                // built from it only when some component moved.
                val vector: AnimationVector = converter.convertToVector.invoke(value)
                val size = AnimationInternals.size(vector)
                var clamped = false
                for (index in 0 until size) {
                    // Example: with lower 0 and upper 10 in a component, a value of 12 there is
                    // set to 10 and marks clamped; a value of 5 is left alone, and if no component
                    // moves, the original value object is returned.
                    if (AnimationInternals.get(vector, index) < AnimationInternals.get(lower, index) || AnimationInternals.get(vector, index) > AnimationInternals.get(upper, index)) {
                        AnimationInternals.set(vector, index, MathUtils.clamp(AnimationInternals.get(vector, index), AnimationInternals.get(lower, index), AnimationInternals.get(upper, index)))
                        clamped = true
                    }
                }
                if (clamped) {
                    return converter.convertFromVector.invoke(vector)
                }
            }
            return value
        }

        @JvmStatic
        fun endAnimation(holder: AnimatableStateHolder) {
            val state = holder.state
            // Zeroing the velocity, clearing the frame time and dropping the running flag together
            // leave the holder idle with no carried velocity.
            AnimationInternals.reset(state.velocityVector)
            AnimationInternals.setLastFrameTimeNanos(state, Long.MIN_VALUE)
            val running = holder.runningState
            running.value = false
        }

        @JvmStatic
        fun runAnimation(
            holder: AnimatableStateHolder,
            targetValue: Any?,
            spec: AnimationSpec<Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            // The velocity goes from vector to value and back through the converter; the value
            // form goes to RunAnimationBlock, and the rebuilt vector seeds the animation.
            val initialVelocity: Any? = holder.converter.convertFromVector.invoke(holder.state.velocityVector)
            val startValue: Any? = holder.currentValue()
            val converter = holder.converter
            val animation: TargetBasedAnimation<Any?, AnimationVector> = TargetBasedAnimation(
                spec,
                converter,
                startValue,
                targetValue,
                initialVelocityVector = converter.convertToVector.invoke(initialVelocity)
            )
            // Start value, velocity and last frame time are read before mutate is called, so they
            // reflect the holder when runAnimation was entered, not when the mutex is acquired.
            val startTime: Long = holder.state.lastFrameTimeNanos
            return AnimationMutex.mutate(
                holder.mutex,
                RunAnimationBlock(holder, initialVelocity, animation, startTime, null),
                continuation
            )
        }
    }
}
