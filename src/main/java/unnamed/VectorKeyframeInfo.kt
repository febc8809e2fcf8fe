/*
 * Pairs an animation vector with its easing. equals compares only these two fields, while hashCode
 * and toString also add a constant third component.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

data class VectorKeyframeInfo(val vectorValue: AnimationVector, val easing: Easing) {
    // the arc mode is fixed at value 0
    override fun hashCode(): Int = (vectorValue.hashCode() * 31 + easing.hashCode()) * 31 + 0.hashCode()

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
