/*
 * Holds a spring configuration: damping ratio, stiffness and an optional target value. convert
 * passes the target through the converter's convertToVector and hands all three to CallbackHost,
 * with null staying null. equals and hashCode both use all three fields, so equal specs hash
 * alike.
 */
package unnamed

class SpringSpecFactory(
    private val dampingRatio: Float,
    private val stiffness: Float,
    private val targetValue: Any?

) : EventMarker {

    /**
     * Uses the defaults of damping ratio 1.0 and stiffness 1500 when only a target is given.
     */
    constructor(targetValue: Any?) : this(1.0f, 1500.0f, targetValue)

    override fun convert(converter: ValueConverter): FrameSelector {
        val initialVelocity = targetValue?.let { converter.convertToVector.invoke(it) }
        return CallbackHost(
            dampingRatio, stiffness, initialVelocity
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is SpringSpecFactory) {
            if (other.dampingRatio == dampingRatio && other.stiffness == stiffness && other.targetValue == targetValue) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash = (targetValue?.hashCode() ?: 0) * 31
        val mixed = HashHelper.mixFloat(dampingRatio, hash, 31)
        return stiffness.hashCode() + mixed
    }
}
