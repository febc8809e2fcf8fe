/*
 * Runs frame steps for a float velocity on the coroutine context's frame clock until its magnitude
 * drops below 0.01, calling afterFrame after each, then runs one more step if the velocity is not
 * exactly zero. The isRunning flag, value and lastFrameTimeNanos are shared state that the finally
 * block restores.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

import kotlin.coroutines.coroutineContext

class Animatable3(spec: AnimationSpecSource) {
	@JvmField
	val scope: VectorizedSpec = spec.vectorize(VectorConverters.FLOAT)
	@JvmField
	var isRunning: Boolean = false
	@JvmField
	var value: AnimationVector1D = zeroValue
	@JvmField
	var lastFrameTimeNanos = Long.MIN_VALUE
	@JvmField
	var velocity = 0F

	// Runs frames until the velocity settles, then resets the animation state whether it finished or failed.
	suspend fun animateToZero(onFrame: FrameCallback, afterFrame: SimpleCallback) {
		if (isRunning) {
			ExceptionUtils.throwIllegalState("animateToZero called while previous animation is running")
			return
		}
		// A coroutine context with no DurationScales entry counts as scale 1.
		val durationScale = (coroutineContext[DurationScales.KEY] as DurationScale?)?.scaleFactor ?: 1.0f
		isRunning = true
		try {
			while (true) {
				if (Math.abs(velocity) < 0.01f) {
					break
				}
				val qi1 = VelocityFrameStep(this, durationScale, onFrame)
				FrameClocks.of(coroutineContext).withFrame(qi1)
				afterFrame.invoke()
				// With scale 0 the loop ends after a single frame instead of waiting for the
				// velocity to settle.
				if (durationScale == 0.0f) {
					break
				}
			}
			if (Math.abs(velocity) != 0.0f) {
				FrameClocks.of(coroutineContext).withFrame(FrameLambda(20, this, onFrame))
				afterFrame.invoke()
			}
		} finally {
			lastFrameTimeNanos = Long.MIN_VALUE
			value = zeroValue
			isRunning = false
		}
	}

	companion object {

		@JvmField
		val zeroValue = AnimationVector1D(0.0f)
	}
}
