/*
 * Suspends while a tween moves one host progress value to its end: indices 0, 1 and 2 fill their
 * value to 1.0f, each with its own duration and easing.
 */
package unnamed

// Animates one of the host's progress values; index selects the value, target and timing.
class LoadProgressAnimation(
    @JvmField val host: AnimationHost,
    @JvmField val index: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (index) {
            0 -> {
                host.firstProgress.animateTo(1.0f, AnimationSpecs.tweenSpec(75, 2, MotionSpecs.defaultEasing))
            }
            1 -> {
                host.secondProgress.animateTo(1.0f, AnimationSpecs.tweenSpec(225, 2, MotionSpecs.alternateEasing))
            }
            2 -> {
                host.thirdProgress.animateTo(1.0f, AnimationSpecs.tweenSpec(225, 2, MotionSpecs.defaultEasing))
            }
            else -> {
                // Any other index, negatives included, runs the first value back down to 0.0f.
                host.firstProgress.animateTo(0.0f, AnimationSpecs.tweenSpec(150, 2, MotionSpecs.defaultEasing))
            }
        }
    }
}
