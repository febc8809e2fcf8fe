/*
 * Provides default text values and two helpers for span styles. mergeSpanStyle overlays the given
 * values onto a SpanStyle, letting unset arguments keep the receiver's values. It returns the
 * receiver itself when nothing would change. lerpColor interpolates two packed text-unit values,
 * falling back to a step switch through selectByFraction when either value lacks a unit type.
 */
@file:JvmName("TextStyleKt")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.TextUnit

@JvmField
val DefaultFontSize: Long = Kind.sp(14)

@JvmField
val ZeroFontSize: Long = Kind.sp(0)

@JvmField
val DefaultBackgroundColor: Long = ColorValues.defaultBackground

@JvmField
val DefaultBrush: ForegroundStyle = run {
	val foreground = ColorValues.defaultForeground
	if (foreground != 16L) Ports(foreground) else UnspecifiedForeground.instance
}

/**
 * A color or background of 16L, a Long whose bits under 0xff00000000L are zero, and a null
 * argument all count as not given. The platformStyle of the receiver wins whenever it is set.
 * Returns null only for a brush that is neither SolidBrush nor ShaderBrush.
 */
fun SpanStyle.mergeSpanStyle(
	color: Long,
	brush: Brush?,
	alpha: Float,
	fontSize: Long,
	fontWeight: FontFamily?,
	fontStyle: FontStyle?,
	fontSynthesis: FontSynthesis?,
	fontFamily: FontFamilies?,
	fontFeatureSettings: String?,
	letterSpacing: Long,
	baselineShift: BaselineShift?,
	textGeometricTransform: TextGeometricTransform?,
	localeList: LocaleList?,
	background: Long,
	textDecoration: Extras?,
	shadow: Shadow?,
	platformStyle: PlatformStyle?,
	drawStyle: DrawStyle?): SpanStyle? {
	val types = TextUnit.TYPES
	// These bits hold the unit type. When they are zero, the receiver's font size is kept.
	val fontSizeType = fontSize and 0xff00000000L
	// Nothing to merge when every given value is unset or already equal.
	if ((fontSizeType == 0L || TextUnit.areEqual(fontSize, this.fontSize)) &&
		(brush != null || color == 16L || ColorValues.areEqual(color, this.foreground.color())) &&
		(fontStyle == null || fontStyle == this.fontStyle) &&
		(fontWeight == null || fontWeight == this.fontWeight) &&
		(fontFamily == null || fontFamily === this.fontFamily) &&
		((letterSpacing and 0xff00000000L) == 0L || TextUnit.areEqual(letterSpacing, this.letterSpacing)) &&
		(textDecoration == null || textDecoration == this.textDecoration) &&
		brush == this.foreground.brush() &&
		(brush == null || alpha == this.foreground.alpha()) &&
		(fontSynthesis == null || fontSynthesis == this.fontSynthesis) &&
		(fontFeatureSettings == null || fontFeatureSettings == this.fontFeatureSettings) &&
		(baselineShift == null || baselineShift == this.baselineShift) &&
		(textGeometricTransform == null || textGeometricTransform == this.textGeometricTransform) &&
		(localeList == null || localeList == this.localeList) &&
		(background == 16L || ColorValues.areEqual(background, this.background)) &&
		(shadow == null || shadow == this.shadow) &&
		(platformStyle == null || platformStyle == this.platformStyle) &&
		(drawStyle == null || drawStyle == this.drawStyle)
	) {
		return this
	}
	val unspecified = UnspecifiedForeground.instance
	var style: ForegroundStyle
	// A brush takes priority over color. A solid brush becomes a color with alpha applied, and a
	// shader brush keeps its alpha separately.
	if (brush != null) {
		if (brush !is SolidBrush) {
			if (brush !is ShaderBrush) {
				WhenBranches.noMatch()
				return null
			}
			style = BrushStyle(brush, alpha)
		} else {
			val tinted = ColorMath.withAlpha(brush.color, alpha)
			style = if (tinted != 16L) Ports(tinted) else unspecified
		}
	} else if (color != 16L) {
		style = Ports(color)
	} else {
		style = unspecified
	}
	val current = this.foreground
	val isBrushStyle = style is BrushStyle
	// Two brush styles combine: the new brush is kept, and a NaN alpha falls back to the current
	// alpha. The current foreground is also kept when the incoming one is unspecified, or when it
	// is a plain color but the current one is a brush.
	if (isBrushStyle && current is BrushStyle) {
		val incoming = style as BrushStyle
		style = BrushStyle(incoming.brush, if (incoming.alpha.isNaN()) current.alpha else incoming.alpha)
	} else if ((!isBrushStyle || current is BrushStyle) && (!isBrushStyle && current is BrushStyle || style == unspecified)) {
		style = current
	}
	return SpanStyle(
		style,
		if (fontSizeType == 0L) this.fontSize else fontSize,
		fontWeight ?: this.fontWeight,
		fontStyle ?: this.fontStyle,
		fontSynthesis ?: this.fontSynthesis,
		fontFamily ?: this.fontFamily,
		fontFeatureSettings ?: this.fontFeatureSettings,
		if ((letterSpacing and 0xff00000000L) == 0L) this.letterSpacing else letterSpacing,
		baselineShift ?: this.baselineShift,
		textGeometricTransform ?: this.textGeometricTransform,
		localeList ?: this.localeList,
		if (background == 16L) this.background else background,
		textDecoration ?: this.textDecoration,
		shadow ?: this.shadow,
		this.platformStyle ?: platformStyle,
		drawStyle ?: this.drawStyle
	)
}

/**
 * The result switches at exactly 0.5: 0.49 returns a, and 0.5 returns b.
 */
fun <T> selectByFraction(fraction: Float, a: T, b: T): T = if (fraction < 0.5f)
	a
else
	b

fun lerpColor(fraction: Float, start: Long, stop: Long): Long {
	val types = TextUnit.TYPES
	val startType = start and 0xff00000000L
	if (startType != 0L) {
		val stopType = 0xff00000000L and stop
		if (stopType != 0L) {
			if (startType == 0L || stopType == 0L) {
				UnitChecks.reportError("Cannot perform operation for Unspecified type.")
			}
			// Mismatched unit types are reported before interpolating. For the same type, fraction
			// 0.25 from 10 to 20 gives 12.5, packed with start's type.
			if (!PackedLong.areEqual(TextUnit.getType(start), TextUnit.getType(stop))) {
				UnitChecks.reportError("Cannot perform operation for " + PackedLong.toString(TextUnit.getType(start)) + " and " + PackedLong.toString(TextUnit.getType(stop)))
			}
			return Kind.pack(startType, ObjectUtils.lerp(TextUnit.getValue(start), TextUnit.getValue(stop), fraction))
		}
	}
	// Reached when either value has no unit type, so the whole packed value is picked rather than
	// blended.
	return selectByFraction(fraction, TextUnit(start), TextUnit(stop)).packedValue
}
