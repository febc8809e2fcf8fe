/*
 * Holds a transition's settings as a value, with equality, hashing and the text form written out
 * by hand over its five fields.
 */
package unnamed

class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideParams? = null,
    val scale: Any? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any?, Any?>()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransitionData) {
            return false
        }
        if (fade != other.fade) {
            return false
        }
        if (slide != other.slide) {
            return false
        }
        if (scale != other.scale) {
            return false
        }
        if (hold != other.hold) {
            return false
        }
        if (effectsMap != other.effectsMap) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = result * 31 + (slide?.hashCode() ?: 0)
        result = result * 31 * 31 + (scale?.hashCode() ?: 0)
        // Every field compared in equals feeds into the hash, so equal instances also hash
        // equally.
        result = CompatHelpers.combineBooleanHash(result * 31, 31, hold) + effectsMap.hashCode()
        return result
    }

    override fun toString(): String {
        // The text always shows changeSize=null, which matches no field of this class.
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", changeSize=null, scale=" + scale + ", hold=" + hold + ", effectsMap=" + effectsMap + ')'
    }
}
