/*
 * Holds a fixed overscroll glow color and draw padding, compared by value rather than by identity.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding = androidx.compose.foundation.layout.PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false

        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Combines both field hashes with multiplier 31, over the same fields equals compares, so
        // equal instances hash equally.
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
