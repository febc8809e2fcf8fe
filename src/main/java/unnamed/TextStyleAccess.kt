package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Java access to TextStyle's color, which Kotlin exposes only as a value class (Java sees it
 * packed in a Long, as Color.value).
 */
object TextStyleAccess {
    /** The style's foreground color, packed; Color.Unspecified's value when none is set. */
    @JvmStatic
    fun currentColor(style: TextStyle): Long = style.color.value.toLong()

    /** The same style with only its color replaced by the packed color. */
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
}
