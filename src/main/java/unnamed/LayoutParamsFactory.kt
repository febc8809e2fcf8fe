/*
 * Describes a timed animation by duration, start delay and easing curve, with the spring spec and
 * a delay of 0 in the short constructor. Equality and hashCode use all three values. create
 * ignores its converter and returns a new TimedAnimationRunner built from the stored fields.
 */
package unnamed

internal class LayoutParamsFactory(
    private val duration: Int,
    private val delay: Int,
    private val easing: EasingCurve,
) : AnimationSpecProvider {
    constructor(duration: Int, easing: EasingCurve = MotionSpecs.SPRING_SPEC) : this(duration, 0, easing)

    override fun equals(other: Any?): Boolean {
        if (other is LayoutParamsFactory) {
            val spec = other
            return (spec.duration == this.duration && spec.delay == this.delay && spec.easing == this.easing)
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = duration
        result *= 31
        result += easing.hashCode()
        result *= 31
        result += delay
        return result
    }

    override fun create(converter: ValueConverter): AnimationRunner {
        return TimedAnimationRunner(duration, delay, this.easing)
    }
}
