/*
 * Runs a fling on the slider along its orientation using that axis's part of the given velocity,
 * then stores the velocity the fling returns back in currentOffset, with the other axis set to
 * zero.
 */
package unnamed

import androidx.compose.material3.SliderState

suspend fun DragState.animateOffset(
    state: SliderState,
    currentOffset: LongHolder,
    velocity: Long
) {
    val current = currentOffset.value
    val feature = FloatState2(state, this)
    val pointVelocity = state.flingBehavior.performFling(
        feature,
        state.reverseIfNeeded(if (state.orientation == Orientation2.Horizontal) VelocityMath.x(velocity) else VelocityMath.y(velocity))
    )
    // Undoes the earlier reverseIfNeeded so the stored value points the same way as the input
    // velocity.
    val velocityF = state.reverseIfNeeded(pointVelocity)
    currentOffset.value = if (state.orientation == Orientation2.Horizontal) {
        VelocityMath.copy(current, velocityF, 0f, 2)
    } else {
        VelocityMath.copy(current, 0f, velocityF, 1)
    }
}
