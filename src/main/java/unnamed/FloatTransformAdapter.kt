/*
 * Delegates transformValue to valueSource.remainingVelocity, passing the animation, velocity and a
 * MultiCaseLambda2 wrapping this adapter.
 */
package unnamed

class FloatTransformAdapter(val valueSource: FlingPerformer, val valueConfig: PagerState2) :
    ContentPadding {
    override suspend fun transformValue(animation: FlingAnimationFloat, velocity: Float): Float =
        valueSource.remainingVelocity(animation, velocity, MultiCaseLambda2(this, animation))
}
