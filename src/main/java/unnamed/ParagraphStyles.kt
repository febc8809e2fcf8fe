/*
 * Merges loose attribute values into a ParagraphStyle, where each parameter has its own
 * "unspecified" marker: Int.MIN_VALUE for textAlign, textDirection and hyphens, 0 for lineBreak, a
 * NaN value for lineHeight, and null for the object parameters. The single method first decides
 * whether any specified value differs from the style. Only then does it allocate a new
 * ParagraphStyle, so callers can compare results by identity to detect no change.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/**
 * Paragraph style merging: every specified value of the other style replaces the receiver's, and
 * the receiver itself is returned when nothing would change.
 */
object ParagraphStyles {
    @JvmStatic
    fun merge(
        style: ParagraphStyle, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
        textMotion: TextMotion?,
    ): ParagraphStyle {
        // The value read by TextUnits.getValue decides this; a NaN value means the caller left the
        // line height unspecified.
        val lineHeightSpecified = !TextUnits.getValue(lineHeight).isNaN()
        // Each term needs both a specified value and a real difference. For example, textAlign 3
        // against a style already at 3 adds nothing, so a call that only repeats existing values
        // reaches the early return.
        val changes = (textAlign != Int.MIN_VALUE && textAlign != style.textAlign) ||
            (lineHeightSpecified && !TextUnits.areEqual(lineHeight, style.lineHeight)) ||
            (textIndent != null && textIndent != style.textIndent) ||
            (textDirection != Int.MIN_VALUE && textDirection != style.textDirection) ||
            (platformStyle != null && platformStyle != style.platformStyle) ||
            (lineHeightStyle != null && lineHeightStyle != style.lineHeightStyle) ||
            (lineBreak != 0 && lineBreak != style.lineBreak) ||
            (hyphens != Int.MIN_VALUE && hyphens != style.hyphens) ||
            (textMotion != null && textMotion != style.textMotion)
        if (!changes) {
            return style
        }
        // The platform style is combined rather than overwritten. If only one side has one, that
        // side's value is used as is; if both do, the receiver's merge is given the incoming one.
        val mergedPlatform = when {
            style.platformStyle == null -> platformStyle
            platformStyle == null -> style.platformStyle
            else -> style.platformStyle.merge(platformStyle)
        }
        // Arguments follow the constructor's parameter order, and each unspecified field keeps the
        // receiver's value.
        return ParagraphStyle(
            if (textAlign != Int.MIN_VALUE) textAlign else style.textAlign,
            if (textDirection != Int.MIN_VALUE) textDirection else style.textDirection,
            if (lineHeightSpecified) lineHeight else style.lineHeight,
            textIndent ?: style.textIndent,
            mergedPlatform,
            lineHeightStyle ?: style.lineHeightStyle,
            if (lineBreak != 0) lineBreak else style.lineBreak,
            if (hyphens != Int.MIN_VALUE) hyphens else style.hyphens,
            textMotion ?: style.textMotion,
        )
    }
}
