/*
 * Restores Compose text annotations and paragraph and span styles from their saved list forms. It
 * also reads search history rows and a work spec count from SQLite, compares pagination and
 * renders Kotlin type projections. All of this runs through one function class that picks its
 * behaviour by an integer mode. SaverEntry wraps each restore step as a plain function, and Savers
 * and SaverHelpers hold those entries. Several entries are SwitchingMapper instances, so restoring
 * a paragraph style in mode 4 re-enters invoke with modes 6, 7 and 8. Saved lists mark an absent
 * optional part with null or false, and a required part that is null throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package unnamed

import androidx.compose.material.Colors
import androidx.compose.ui.text.Saver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.et.networking.NetworkState
import com.et.search.model.pojo.BasicItem
import com.talrivo.model.feed.PodcastListFeed as PageSummaryHolder
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Compose text savers (androidx.compose.ui.text.SaversKt) whose restore lambdas were merged into
// this class; the types under the names this file uses.
private typealias AnnotationKind = Enum<*>
/** A saved range is read as start, end, item, tag; AnnotatedString.Range takes the item first. */

/** String annotations are kept as plain string ranges. */
private typealias ParagraphStyling = androidx.compose.ui.text.ParagraphStyle
private typealias SpanStyling = androidx.compose.ui.text.SpanStyle
private typealias TtsMarker = androidx.compose.ui.text.VerbatimTtsAnnotation
private typealias UrlMarker = androidx.compose.ui.text.UrlAnnotation
private typealias LinkUrl = androidx.compose.ui.text.LinkAnnotation.Url
private typealias LinkClickable = androidx.compose.ui.text.LinkAnnotation.Clickable
private typealias LinkStyles = androidx.compose.ui.text.TextLinkStyles
private typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
private typealias TextDirectionValue = androidx.compose.ui.text.style.TextDirection
private typealias TextUnitValue = androidx.compose.ui.unit.TextUnit
private typealias TextIndentValue = androidx.compose.ui.text.style.TextIndent
private typealias PlatformParagraphStyling = androidx.compose.ui.text.PlatformParagraphStyle
private typealias LineHeightStyling = androidx.compose.ui.text.style.LineHeightStyle
private typealias LineBreakValue = androidx.compose.ui.text.style.LineBreak
private typealias HyphensValue = androidx.compose.ui.text.style.Hyphens
private typealias TextMotionValue = androidx.compose.ui.text.style.TextMotion
private typealias LinearityValue = androidx.compose.ui.text.style.TextMotion.Linearity
private typealias ColorValue = androidx.compose.ui.graphics.Color
private typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
private typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
private typealias FontSynthesisValue = androidx.compose.ui.text.font.FontSynthesis
private typealias BaselineShiftValue = androidx.compose.ui.text.style.BaselineShift
private typealias GeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
private typealias Locales = androidx.compose.ui.text.intl.LocaleList
private typealias DecorationValue = androidx.compose.ui.text.style.TextDecoration
private typealias ShadowValue = androidx.compose.ui.graphics.Shadow
private typealias EmojiMatch = androidx.compose.ui.text.EmojiSupportMatch
private typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
private typealias SlideSpec = androidx.compose.animation.Slide
private typealias TransitionSpecData = androidx.compose.animation.TransitionData
private typealias EnterTransitionValue = androidx.compose.animation.EnterTransitionImpl
private typealias ExitTransitionValue = androidx.compose.animation.ExitTransitionImpl
private typealias TransitionPair = androidx.compose.animation.ContentTransform
/**
 * Mode 14 checks for this type to pick its own rendering through describe.
 */
private typealias RenderableType = kotlin.jvm.internal.TypeReference
private typealias WorkConverters = androidx.work.impl.model.WorkTypeConverters
private typealias DataSerializer = androidx.work.Data
private typealias WorkSpecRow = androidx.work.impl.model.WorkSpec
private typealias WorkConstraints = androidx.work.Constraints

/** A saver's restore step as a plain function. */
private class SaverEntry(@JvmField val restore: (Any?) -> Any?)

/**
 * A null value short-circuits to null without reaching the Compose saver, so a missing nested
 * entry restores as null instead of failing inside restore. Any other value goes to saver.restore.
 */
private fun <T : Any> entryOf(saver: androidx.compose.runtime.saveable.Saver<T, Any>): SaverEntry =
	SaverEntry { value -> if (value == null) null else saver.restore(value) }

/**
 * The savers the restore branches call. Those whose restore step is a branch of this class point
 * back at it (1 tts, 2 url, 3 clickable, 4 paragraph, 5 span, 6 platform paragraph, 7 line break,
 * 8 text motion); the others are Compose's own savers.
 */
private object Savers {
	/**
	 * Each of these entries is a SwitchingMapper fixed to one mode, so calling its restore runs
	 * the matching branch of invoke; for example, paragraphStyleSaver.restore(list) runs branch 4
	 * on that list.
	 */
	val paragraphStyleSaver = SaverEntry(SwitchingMapper(4))
	val spanStyleSaver = SaverEntry(SwitchingMapper(5))
	val ttsMarkerSaver = SaverEntry(SwitchingMapper(1))
	val urlMarkerSaver = SaverEntry(SwitchingMapper(2))
	val linkClickableSaver = SaverEntry(SwitchingMapper(3))
	val linkStylesSaver = entryOf(androidx.compose.ui.text.TextLinkStylesSaver)
	// A link is saved as [url, styles].
	val linkUrlSaver = SaverEntry { value ->
		val list = value as List<*>
		// The url must be present, and a null there throws NullPointerException. A null styles
		// entry passes through entryOf as null, giving a link with no styles.
		LinkUrl((list[0] as String?)!!, linkStylesSaver.restore(list[1]) as LinkStyles?)
	}
	val textUnitSaver = entryOf(androidx.compose.ui.unit.TextUnit.Saver)
	val textIndentSaver = entryOf(androidx.compose.ui.text.style.TextIndent.Saver)
	// A line-height style is saved as [alignment ratio, trim].
	val lineHeightStyleSaver = SaverEntry { value ->
		val list = value as List<*>
		// Both entries are required: index 0 becomes the alignment ratio and index 1 the trim
		// flags, and a null in either throws NullPointerException.
		LineHeightStyling(androidx.compose.ui.text.style.LineHeightStyle.Alignment((list[0] as Float?)!!), androidx.compose.ui.text.style.LineHeightStyle.Trim((list[1] as Int?)!!))
	}
	val fontWeightSaver = entryOf(androidx.compose.ui.text.font.FontWeight.Saver)
	val baselineShiftSaver = entryOf(androidx.compose.ui.text.style.BaselineShift.Saver)
	val geometricTransformSaver = entryOf(androidx.compose.ui.text.style.TextGeometricTransform.Saver)
	val localesSaver = entryOf(androidx.compose.ui.text.intl.LocaleList.Saver)
	val decorationSaver = entryOf(androidx.compose.ui.text.style.TextDecoration.Saver)
	val shadowSaver = entryOf(androidx.compose.ui.graphics.Shadow.Saver)
}

/** Platform-side savers and the shared tween of the slide transition. */
private object SaverHelpers {
	/**
	 * Branch 4 reaches these three entries for its platform style, line break and text motion
	 * parts, which runs modes 6, 7 and 8 of invoke.
	 */
	val platformParagraphStyleSaver = SaverEntry(SwitchingMapper(6))
	val lineBreakSaver = SaverEntry(SwitchingMapper(7))
	val textMotionSaver = SaverEntry(SwitchingMapper(8))

	/**
	 * Builds a tween with no delay, and a null easing falls back to FastOutSlowInEasing. For
	 * example, animationSpec<Float>(300, 0, null) gives a 300 ms FastOutSlowIn tween.
	 */
	fun <T> animationSpec(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<T> =
		androidx.compose.animation.core.tween(durationMillis, 0, easing ?: androidx.compose.animation.core.FastOutSlowInEasing)
}

/** The fades that go with the slides of branch 17. */
private object Transitions {
	fun enterFor(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>) = androidx.compose.animation.fadeIn(spec)
	fun exitFor(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>) = androidx.compose.animation.fadeOut(spec)
}

/** slideInHorizontally's offset: the width mapped by [offsetX], no vertical offset. */

/** slideOutHorizontally's offset: the width mapped by [offsetX], no vertical offset. */

/** Paragraph style from the unboxed values the restore branch reads. */
private fun ParagraphStyling(textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndentValue?, platformStyle: PlatformParagraphStyling?, lineHeightStyle: LineHeightStyling?, lineBreak: Int, hyphens: Int, textMotion: TextMotionValue?): ParagraphStyling =
	ParagraphStyling(TextAlignment(textAlign), TextDirectionValue(textDirection), TextUnitValue(lineHeight), textIndent, platformStyle, lineHeightStyle, LineBreakValue(lineBreak), HyphensValue(hyphens), textMotion)

/** Span style from the unboxed colour and size values the restore branch reads. */
private fun SpanStyling(color: ULong, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: FontStyleValue?, fontSynthesis: FontSynthesisValue?, fontFamily: androidx.compose.ui.text.font.FontFamily?, featureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftValue?, transform: GeometricTransform?, locales: Locales?, background: ULong, decoration: DecorationValue?, shadow: ShadowValue?, platformStyle: androidx.compose.ui.text.PlatformSpanStyle?): SpanStyling =
	SpanStyling(ColorValue(color), TextUnitValue(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, TextUnitValue(letterSpacing), baselineShift, transform, locales, ColorValue(background), decoration, shadow, platformStyle)

/** TypeReference's asString(convertPrimitiveToWrapper) is private: its public text without the reflection note. */
private fun RenderableType.describe(convertPrimitiveToWrapper: Boolean): String =
	toString().removeSuffix(" (Kotlin reflection is not available)")

/**
 * One function object whose behaviour is picked by [mode]: restoring saved text styles,
 * reading database rows, formatting type projections and building content transitions.
 */
class SwitchingMapper(@JvmField val mode: Int) : (Any?) -> Any? {

	// Any type reference gives mode 14, the projection renderer of invoke.
	constructor(type: RenderableType) : this(14)

	// Each branch casts p to the shape its mode expects. It throws ClassCastException on another
	// shape, or NullPointerException at a !! when a required entry is null. A mode not listed,
	// such as 0 or 13, falls through to the work spec count in the else branch.
	final override operator fun invoke(p: Any?): Any? {
		return when (mode) {
			// A saved verbatim TTS annotation is only its string, and a null string throws at the
			// !!.
			1 -> {
				val s = p as String?
				TtsMarker(s!!)
			}
			// A URL annotation restores from its url string alone.
			2 -> {
				val s = p as String?
				UrlMarker(s!!)
			}
			// Saved as [tag, styles]. False or null at index 1 both mean no styles, and anything
			// else goes through the link styles saver.
			3 -> {
				val list = p as List<*>
				val tag = (list[0] as String?)!!
				val value = list[1]
				val styles = if (value == false || value == null) null else (Savers.linkStylesSaver.restore as (Any?) -> Any?)(value) as LinkStyles?
				LinkClickable(tag, styles, null)
			}
			// A saved paragraph style is a nine-entry list in constructor order. Optional parts
			// use null or false when absent, while align, direction, line height, line break and
			// hyphens are required and throw at !! when null.
			4 -> {
				val list = p as List<*>
				// Value classes are unboxed to their raw values here and rewrapped by the
				// ParagraphStyling helper above, which takes ints and a Long.
				val textAlign = (list[0] as TextAlignment?)!!.value
				val textDirection = (list[1] as TextDirectionValue?)!!.value
				val lineHeightValue = list[2]
				// A TextUnit is packed into a Long, so the restored unit is unpacked with
				// packedValue and the helper rebuilds it with TextUnitValue(lineHeight).
				val lineHeight = (if (lineHeightValue != null) Savers.textUnitSaver.restore.invoke(lineHeightValue) as TextUnitValue? else null)!!.packedValue
				val indentValue = list[3]
				val textIndent = if (indentValue == false || indentValue == null) null else (Savers.textIndentSaver.restore as (Any?) -> Any?)(indentValue) as TextIndentValue?
				val platformValue = list[4]
				val platformStyle = if (platformValue == false || platformValue == null) null else (SaverHelpers.platformParagraphStyleSaver.restore as (Any?) -> Any?)(platformValue) as PlatformParagraphStyling?
				val lineHeightStyleValue = list[5]
				val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null else (Savers.lineHeightStyleSaver.restore as (Any?) -> Any?)(lineHeightStyleValue) as LineHeightStyling?
				val lineBreakValue = list[6]
				// Runs mode 7 through lineBreakSaver to get a LineBreak, then takes its int mask.
				// A false entry maps to null before the !!, so it throws here as well.
				val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null else (SaverHelpers.lineBreakSaver.restore as (Any?) -> Any?)(lineBreakValue) as LineBreakValue?)!!.mask
				val hyphens = (list[7] as HyphensValue?)!!.value
				val motionValue = list[8]
				val textMotion = if (motionValue == false || motionValue == null) null else (SaverHelpers.textMotionSaver.restore as (Any?) -> Any?)(motionValue) as TextMotionValue?
				ParagraphStyling(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
			}
			// The saved span list holds, by index, 0 colour, 1 font size, 2 weight, 3 style, 4
			// synthesis, 6 feature settings, 7 letter spacing, 8 baseline shift, 9 transform, 10
			// locales, 11 background, 12 decoration and 13 shadow.
			5 -> {
				val list = p as List<*>
				val colorValue = list[0]
				val color: ColorValue?
				if (colorValue != null) {
					// False marks an unspecified colour; any other non-null entry must be an Int.
					if (colorValue == false) {
						color = ColorValue.Unspecified
					} else {
						// The Int is read as ARGB, so 0xFF0000FF.toInt() restores an opaque blue.
						color = androidx.compose.ui.graphics.Color(colorValue as Int)
					}
				} else {
					color = null
				}
				// A null colour entry throws here, so only false or an Int restores. The packed
				// ULong is what the SpanStyling helper takes.
				val colorPacked = color!!.value
				val fontSizeValue = list[1]
				// Font size and letter spacing are required TextUnits, unpacked to their Long form
				// the same way as line height in mode 4.
				val fontSize = (if (fontSizeValue != null) Savers.textUnitSaver.restore.invoke(fontSizeValue) as TextUnitValue? else null)!!.packedValue
				val fontWeightValue = list[2]
				val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null else (Savers.fontWeightSaver.restore as (Any?) -> Any?)(fontWeightValue) as FontWeightValue?
				val fontStyle = list[3] as FontStyleValue?
				val fontSynthesis = list[4] as FontSynthesisValue?
				val featureSettings = list[6] as String?
				val letterSpacingValue = list[7]
				val letterSpacing = (if (letterSpacingValue != null) Savers.textUnitSaver.restore.invoke(letterSpacingValue) as TextUnitValue? else null)!!.packedValue
				val baselineShiftValue = list[8]
				val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null else (Savers.baselineShiftSaver.restore as (Any?) -> Any?)(baselineShiftValue) as BaselineShiftValue?
				val transformValue = list[9]
				val transform = if (transformValue == false || transformValue == null) null else (Savers.geometricTransformSaver.restore as (Any?) -> Any?)(transformValue) as GeometricTransform?
				val localesValue = list[10]
				val locales = if (localesValue == false || localesValue == null) null else (Savers.localesSaver.restore as (Any?) -> Any?)(localesValue) as Locales?
				val backgroundValue = list[11]
				val background: ColorValue?
				if (backgroundValue != null) {
					// The background follows the same false, Int or null rule as the text colour.
					if (backgroundValue == false) {
						background = ColorValue.Unspecified
					} else {
						background = androidx.compose.ui.graphics.Color(backgroundValue as Int)
					}
				} else {
					background = null
				}
				val backgroundPacked = background!!.value
				val decorationValue = list[12]
				val decoration = if (decorationValue == false || decorationValue == null) null else (Savers.decorationSaver.restore as (Any?) -> Any?)(decorationValue) as DecorationValue?
				val shadowValue = list[13]
				val shadow = if (shadowValue == false || shadowValue == null) null else (Savers.shadowSaver.restore as (Any?) -> Any?)(shadowValue) as ShadowValue?
				SpanStyling(colorPacked, fontSize, fontWeight, fontStyle, fontSynthesis, null, featureSettings, letterSpacing, baselineShift, transform, locales, backgroundPacked, decoration, shadow, null)
			}
			// Saved as [boolean, emoji match], while the constructor takes the match first, so the
			// order is swapped here. Both entries are required.
			6 -> {
				val list = p as List<*>
				val enabled = (list[0] as Boolean?)!!
				val match = (list[1] as EmojiMatch?)!!
				PlatformParagraphStyling(match, enabled)
			}
			// The saved Int is the packed line break mask, so the mask that mode 4 takes from a
			// LineBreak rebuilds an equal LineBreak.
			7 -> {
				val i = p as Int
				LineBreakValue(i)
			}
			// Saved as [linearity, subpixel]. The linearity is unwrapped to its int and rewrapped,
			// and both entries are required.
			8 -> {
				val list = p as List<*>
				val linearity = (list[0] as LinearityValue?)!!.value
				val subpixel = (list[1] as Boolean?)!!
				TextMotionValue(LinearityValue(linearity), subpixel)
			}
			// True when the current page equals the total page count. For example, page 2 of 5
			// gives false and page 5 of 5 gives true. A null holder or null pagination makes both
			// sides null, which also gives true.
			9 -> {
				val holder = p as PageSummaryHolder?
				val current = holder?.pagination?.currentPage
				val last = holder?.pagination?.totalPages
				current == last
			}
			// Loads every searchitem row, newest timestamp first, into a list of BasicItem.
			10 -> {
				val conn = p as SQLiteConnection
				val stat = conn.prepare("SELECT * FROM searchitem ORDER BY timestamp Desc")
				try {
					// Column indices are looked up once before stepping, and a missing column
					// throws before any row is read.
					val sectionHeadCol = getColumnIndexOrThrow(stat, "sectionHead")
					val nameCol = getColumnIndexOrThrow(stat, "name")
					val timestampCol = getColumnIndexOrThrow(stat, "timestamp")
					val idCol = getColumnIndexOrThrow(stat, "id")
					val daCol = getColumnIndexOrThrow(stat, "da")
					val imCol = getColumnIndexOrThrow(stat, "im")
					val cmpTypeCol = getColumnIndexOrThrow(stat, "cmpType")
					val typeCol = getColumnIndexOrThrow(stat, "type")
					val isPrimeCol = getColumnIndexOrThrow(stat, "isPrime")
					val webUrlCol = getColumnIndexOrThrow(stat, "webUrl")
					val items = ArrayList<BasicItem>()
					// step() returns false after the last row, so an empty table yields an empty
					// list.
					while (stat.step()) {
						val item = BasicItem()
						// Each nullable text column is checked with isNull, so a SQL NULL becomes
						// a Kotlin null instead of being read as text.
						if (stat.isNull(sectionHeadCol)) {
							item.sectionHead = null
						} else {
							item.sectionHead = stat.getText(sectionHeadCol)
						}
						if (stat.isNull(nameCol)) {
							item.nm = null
						} else {
							item.nm = stat.getText(nameCol)
						}
						// The timestamp and id columns are read without a null check.
						item.timestamp = stat.getLong(timestampCol)
						item.id = stat.getText(idCol)
						if (stat.isNull(daCol)) {
							item.da = null
						} else {
							item.da = stat.getText(daCol)
						}
						if (stat.isNull(imCol)) {
							item.im = null
						} else {
							item.im = stat.getText(imCol)
						}
						if (stat.isNull(cmpTypeCol)) {
							item.cmpType = null
						} else {
							item.cmpType = stat.getText(cmpTypeCol)
						}
						if (stat.isNull(typeCol)) {
							item.sectionType = null
						} else {
							item.sectionType = stat.getText(typeCol)
						}
						if (stat.isNull(isPrimeCol)) {
							item.isPrime = null
						} else {
							item.isPrime = stat.getText(isPrimeCol)
						}
						if (stat.isNull(webUrlCol)) {
							item.wu = null
						} else {
							item.wu = stat.getText(webUrlCol)
						}
						items.add(item)
					}
					items
				} finally {
					// Runs even when a column lookup or a read throws, so the prepared statement
					// never outlives this call.
					stat.close()
				}
			}
			11 -> {
				val state = p as NetworkState<*>?
				Unit
			}
			12 -> {
				val event = p as com.et.reader.helper.SubscriptionEventsHandler.UIEvent?
				Unit
			}
			// Renders a type projection as text, and a null variance is the star projection.
			14 -> {
				val projection = p as KTypeProjection
				val variance = projection.variance
				if (variance == null) {
					"*"
				} else {
					val type = projection.type
					val renderable = type as? RenderableType
					// A TypeReference is rendered through describe; any other KType uses its
					// toString.
					val typeName = if (renderable != null) renderable.describe(true) else type.toString()
					// Prefixes the variance keyword, so an OUT projection of a type rendered as T
					// becomes "out T", while INVARIANT adds nothing.
					when (variance) {
						KVariance.INVARIANT -> typeName
						KVariance.IN -> "in " + typeName
						KVariance.OUT -> "out " + typeName
					}
				}
			}
			20 -> {
				val holder = p as PageSummaryHolder?
				Unit
			}
			// The same page comparison as mode 9, including true when the holder or its pagination
			// is null.
			21 -> {
				val holder = p as PageSummaryHolder?
				val current = holder?.pagination?.currentPage
				val last = holder?.pagination?.totalPages
				current == last
			}
			else -> {
				// Any other mode counts the work spec rows that have content URI triggers and
				// whose state is not 2, 3 or 5.
				val db = p as SQLiteConnection
				val stat = db.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
				val count = try {
					// A COUNT query yields one row. If no row came back the result would be 0, and
					// the Long count is narrowed to Int.
					if (stat.step()) {
						stat.getLong(0).toInt()
					} else {
						0
					}
				} finally {
					stat.close()
				}
				count
			}
		}
	}
}
