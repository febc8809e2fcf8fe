/*
 * Holds nine paragraph attributes and rejects a negative line height at construction. The
 * secondary constructor fills defaulted fields from a bitmask before the primary one runs. merge
 * hands another style's fields to ParagraphStyles.merge, and equals, hashCode and toString each
 * cover all nine fields.
 */
package unnamed

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

class ParagraphStyle(
	val textAlign: Int, val textDirection: Int, val lineHeight: Long, val textIndent: TextIndent?, val platformStyle: PlatformParagraphStyle?,
	val lineHeightStyle: LineHeightStyle?, val lineBreak: Int, val hyphens: Int, val textMotion: TextMotion?,
) {

	// Each set bit of defaults replaces the matching argument with its default; lineHeightStyle and textMotion stay null.
	constructor(
		textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformParagraphStyle?,
		lineBreak: Int, hyphens: Int, defaults: Int,
	) : this(
		if ((defaults and 0x1) != 0) Int.MIN_VALUE else textAlign,
		if ((defaults and 0x2) != 0) Int.MIN_VALUE else textDirection,
		if ((defaults and 0x4) != 0) TextUnits.UNSPECIFIED else lineHeight,
		if ((defaults and 0x8) != 0) null else textIndent,
		if ((defaults and 0x10) != 0) null else platformStyle,
		null,
		if ((defaults and 0x40) != 0) 0 else lineBreak,
		if ((defaults and 0x80) != 0) Int.MIN_VALUE else hyphens,
		null,
	)

	init {
		// Because the test is !(value >= 0), a NaN line height fails as well as a negative one,
		// while an unspecified line height skips the check entirely.
		if (!TextUnits.areEqual(lineHeight, TextUnits.UNSPECIFIED) && !(TextUnits.getValue(lineHeight) >= 0.0f)) {
			ErrorHelper.fail("lineHeight can't be negative (${TextUnits.getValue(lineHeight)})")
		}
	}

	/**
	 * A null other returns this unchanged. Otherwise every field of other, null ones included,
	 * goes to ParagraphStyles.merge with this as the base.
	 */
	fun merge(other: ParagraphStyle?): ParagraphStyle {
		if (other == null) {
			return this
		}
		return ParagraphStyles.merge(
			this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle,
			other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion,
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ParagraphStyle) {
			return false
		}
		// lineHeight is compared through TextUnits.areEqual, while every other field uses ==, so
		// two nullable fields match when both are null or both are equal.
		return textAlign == other.textAlign && textDirection == other.textDirection &&
			TextUnits.areEqual(lineHeight, other.lineHeight) && textIndent == other.textIndent &&
			platformStyle == other.platformStyle && lineHeightStyle == other.lineHeightStyle &&
			lineBreak == other.lineBreak && hyphens == other.hyphens && textMotion == other.textMotion
	}

	override fun hashCode(): Int {
		// Each step adds one field's hash and multiplies by 31, and null fields add 0.
		var result = textAlign.hashCode() * 31
		result = (result + textDirection.hashCode()) * 31
		result = (result + lineHeight.hashCode()) * 31
		result = (result + (textIndent?.hashCode() ?: 0)) * 31
		result = (result + (platformStyle?.hashCode() ?: 0)) * 31
		result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
		result = (result + lineBreak.hashCode()) * 31
		result = (result + hyphens.hashCode()) * 31
		return result + (textMotion?.hashCode() ?: 0)
	}

	/**
	 * Int and Long fields print through their formatter objects, and the rest print through their
	 * own toString.
	 */
	override fun toString(): String =
		"ParagraphStyle(textAlign=${TextAligns.format(textAlign)}, textDirection=${TextDirections.format(textDirection)}, lineHeight=${TextUnits.format(lineHeight)}" +
			", textIndent=$textIndent, platformStyle=$platformStyle, lineHeightStyle=$lineHeightStyle, lineBreak=${LineBreaks.format(lineBreak)}" +
			", hyphens=${HyphensValues.format(hyphens)}, textMotion=$textMotion)"
}
