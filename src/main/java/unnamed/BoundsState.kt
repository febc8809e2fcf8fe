/*
 * Keeps four integer edges in a Compose MutableState and serves them through the InsetsProvider
 * methods. Each method returns one stored edge as is and ignores density and layout direction.
 */
package unnamed

import androidx.compose.runtime.MutableState

class BoundsState(initialBounds: InsetsValues2, val name: String) : InsetsProvider {

    val boundsStateHolder: MutableState<InsetsValues2>

    /**
     * Reads and writes go through the holder's value, so every accessor sees the latest
     * assignment.
     */
    var bounds: InsetsValues2
        get() = this.boundsStateHolder.value
        set(value) {
            this.boundsStateHolder.value = value
        }

    init {
        this.boundsStateHolder = androidx.compose.runtime.d.i(initialBounds)
    }

    /**
     * The four methods return top, right, bottom and left, in that order.
     */
    override fun minWidth(density: Density2): Int = this.bounds.top

    override fun minWidthConstrained(density: Density2, direction: LayoutDirection2): Int = this.bounds.right

    override fun maxWidth(density: Density2): Int = this.bounds.bottom

    override fun maxWidthConstrained(density: Density2, direction: LayoutDirection2): Int = this.bounds.left

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BoundsState) {
            return false
        }
        // Only bounds are compared; name plays no part in equality.
        return this.bounds == other.bounds
    }

    override fun hashCode(): Int = this.name.hashCode()

    override fun toString(): String {
        val builder = StringBuilder().append(this.name).append("(left=").append(
            this.bounds.left
        ).append(", top=").append(this.bounds.top).append(", right=").append(
            this.bounds.right
        ).append(", bottom=")

        // The builder holds text like "name(left=1, top=2, right=3, bottom=" and the helper gets
        // bottom and ')' to finish it.
        return StringBuilderHelpers.appendIntAndChar(builder, this.bounds.bottom, ')')
    }
}
