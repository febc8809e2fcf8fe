/*
 * Combines two text measure policies into one that answers every width query with the larger of
 * the two results, calling both policies each time; it keeps no other state, and two pairs are
 * equal only when both members match in the same order.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.max

/**
 * Combines two [TextMeasurePolicy] instances, answering each query with the larger of both values.
 */
class MaxIntrinsicsPair(
    val first: TextMeasurePolicy,
    val second: TextMeasurePolicy,
) : TextMeasurePolicy {

    override fun minWidth(density: Density): Int {
        return max(first.minWidth(density), second.minWidth(density))
    }

    /**
     * If the two policies return 40 and 55, this returns 55.
     */
    override fun minWidthConstrained(density: Density, layoutDirection: LayoutDirection): Int {
        return max(first.minWidthConstrained(density, layoutDirection), second.minWidthConstrained(density, layoutDirection))
    }

    override fun maxWidth(density: Density): Int {
        return max(first.maxWidth(density), second.maxWidth(density))
    }

    override fun maxWidthConstrained(density: Density, layoutDirection: LayoutDirection): Int {
        return max(first.maxWidthConstrained(density, layoutDirection), second.maxWidthConstrained(density, layoutDirection))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaxIntrinsicsPair) {
            return false
        }
        // Order matters: a pair of (A, B) does not equal (B, A) unless A equals B.
        return other.first == this.first && other.second == this.second
    }

    override fun hashCode(): Int {
        return (this.second.hashCode() * 31) + this.first.hashCode()
    }

    override fun toString(): String {
        return "(" + this.first + " \u222a " + this.second + ")"
    }

}
