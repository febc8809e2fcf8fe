/*
 * Pairs a score with an Easing target, and compares both by value so equal pairs hash alike.
 */
package unnamed

import androidx.compose.animation.core.Easing

class ScoredTarget(
    val score: Float,
    var target: Easing
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is ScoredTarget) {
            val _other = other
            // Float equals treats NaN as equal to itself and 0.0 as different from -0.0.
            return _other.score.equals(score) && _other.target == target
        }
        return false
    }

    override fun hashCode(): Int {
        val scoreHash = score.hashCode() * 31
        return target.hashCode() + scoreHash
    }
}
