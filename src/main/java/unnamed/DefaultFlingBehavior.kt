/*
 * Implements a fling behaviour for scrolling. startFling goes through remainingVelocity to
 * performFling, which runs a FlingBlock within animationSpec via runWithContext and then reports a
 * remaining distance of 0. remainingVelocity keeps the final animation velocity only when the
 * result still has a nonzero offset. The companion's fling chooses a decay or target approach by
 * comparing how far a decay from maxVelocity travels with the given velocity. Equality and hashing
 * both use the three constructor fields.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

import kotlin.Function1

class DefaultFlingBehavior(
    val flingSpec: SpringSpecFactory,
    val scrollState: CallbackHolder5,
    val density: MultiRoleHolder2
) : ContentPadding {

    val animationSpec: ScrollListener2 =
        androidx.compose.foundation.gestures.a.b

    /**
     * Passes InputCallbacks.defaultCallback as the remaining-distance callback, so callers of
     * startFling get only the leftover velocity.
     */
    override suspend fun startFling(
        scrollScope: ScrollingScope,
        initialVelocity: Float
    ): Float = remainingVelocity(scrollScope, initialVelocity, InputCallbacks.defaultCallback)

    /**
     * Runs the fling animation within [animationSpec] and then reports 0 to [onRemainingDistance].
     */
    suspend fun performFling(
        scrollScope: IndexHolder,
        initialVelocity: Float,
        onRemainingDistance: Function1<Float, Unit>
    ): ScrollResult {
        val fling = runWithContext(
            animationSpec,
            FlingBlock(this, initialVelocity, onRemainingDistance, scrollScope, null)
        ) as ScrollResult
        onRemainingDistance(0.0f)
        return fling
    }

    /**
     * Returns the velocity left after the fling, or 0 when no offset remains.
     */
    suspend fun remainingVelocity(
        pointerId: IndexHolder,
        initialVelocity: Float,
        onRemainingDistance: Function1<Float, Unit>
    ): Float {
        val result =
            performFling(pointerId, initialVelocity, onRemainingDistance)
        val scrolledDistance = result.remainingOffset.toFloat()
        return if (scrolledDistance != 0.0f) (result.animationState.velocity as Number).toFloat() else 0.0f
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DefaultFlingBehavior) {
            return false
        }

        // flingSpec must be the same instance, while density and scrollState only need to be
        // equal. hashCode mixes the same three fields, so equal objects hash alike.
        return other.density == density &&
                other.scrollState == scrollState &&
                other.flingSpec === flingSpec
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + flingSpec.hashCode()
        return result
    }

    companion object {
        /**
         * Uses a decay approach when the decay from [maxVelocity] travels at least as far as
         * [velocity], otherwise a target approach.
         */
        @JvmStatic
        suspend fun fling(
            behavior: DefaultFlingBehavior,
            scrollScope: IndexHolder,
            velocity: Float,
            maxVelocity: Float,
            callback: CallbackHost
        ): ScrollAnimationState {
            val calculatedVelocity = velocity
            // A zero velocity or zero maxVelocity returns a state built from the two values
            // without running any animation.
            if (Math.abs(calculatedVelocity) == 0.0f ||
                Math.abs(maxVelocity) == 0.0f
            ) return animationStateOf(calculatedVelocity, maxVelocity)

            val animationSpec = behavior.scrollState
            val vectorConverter = floatVectorConverter
            // Only magnitudes are compared. If decaying from 0 at maxVelocity reaches 300 and
            // velocity is -200, then 300 >= 200 picks the decay approach, while a velocity of -400
            // picks the target approach.
            val approach = if (Math.abs(
                    (VectorizedDecay(animationSpec.spec, 0.toByte())
                        .targetValue(AnimationVector1D(0.0f), AnimationVector1D(maxVelocity)) as AnimationVector1D).value
                ) >= Math.abs(calculatedVelocity)
            ) DecayApproach(animationSpec, 6) else TargetApproach(behavior.density, 26)

            return (approach.animate(scrollScope, calculatedVelocity, maxVelocity, callback) as ScrollResult).animationState
        }
    }
}
