/*
 * SwitchingMapperLibraryKinds: the kinds 0, 13, 15, 16, 17, 18, 19, 22, 23 of SwitchingMapper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchingMapper; not built (build/library-kinds.txt, README).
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
private fun <T> AnnotationRange(start: Int, end: Int, item: T, tag: String) = androidx.compose.ui.text.AnnotatedString.Range(item, start, end, tag)

/** String annotations are kept as plain string ranges. */
private fun StringMarker(value: String): String = value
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
/**
 * Animation types used by mode 17 to build a content transform. EnterTransitionImpl and
 * ExitTransitionImpl are built straight from a TransitionData, so the slide and the fade can be
 * set up separately and then joined with plus.
 */
private typealias ExitTransitionValue = androidx.compose.animation.ExitTransitionImpl
private typealias TransitionPair = androidx.compose.animation.ContentTransform
/**
 * Mode 14 and the secondary constructor use TypeReference. Modes 23 and the final branch use the
 * WorkManager row types to rebuild WorkSpec objects from workspec rows.
 */
private typealias RenderableType = kotlin.jvm.internal.TypeReference
private typealias WorkConverters = androidx.work.impl.model.WorkTypeConverters
private typealias DataSerializer = androidx.work.Data
private typealias WorkSpecRow = androidx.work.impl.model.WorkSpec
private typealias WorkConstraints = androidx.work.Constraints

/** A saver's restore step as a plain function. */
private class SaverEntry(@JvmField val restore: (Any?) -> Any?)

/**
 * Wraps a Compose saver so that a null saved value restores to null and never reaches the saver's
 * own restore, which expects a value. For example, a missing styles entry in a saved link becomes
 * null styles.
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
	 * Each entry's restore function is a new SwitchingMapperLibraryKinds with the listed mode.
	 * Nothing is built until Savers is first used, which happens only when mode 0 restores an
	 * annotation.
	 */
	val paragraphStyleSaver = SaverEntry(SwitchingMapperLibraryKinds(4))
	val spanStyleSaver = SaverEntry(SwitchingMapperLibraryKinds(5))
	val ttsMarkerSaver = SaverEntry(SwitchingMapperLibraryKinds(1))
	val urlMarkerSaver = SaverEntry(SwitchingMapperLibraryKinds(2))
	val linkClickableSaver = SaverEntry(SwitchingMapperLibraryKinds(3))
	val linkStylesSaver = entryOf(androidx.compose.ui.text.TextLinkStylesSaver)
	// A link is saved as [url, styles].
	val linkUrlSaver = SaverEntry { value ->
		val list = value as List<*>
		// Both elements are read by index, so a saved link needs at least two entries. A null url
		// fails at the !!, while null styles are allowed. For example, ["a", null] gives
		// LinkUrl("a", null).
		LinkUrl((list[0] as String?)!!, linkStylesSaver.restore(list[1]) as LinkStyles?)
	}
	val textUnitSaver = entryOf(androidx.compose.ui.unit.TextUnit.Saver)
	val textIndentSaver = entryOf(androidx.compose.ui.text.style.TextIndent.Saver)
	// A line-height style is saved as [alignment ratio, trim].
	val lineHeightStyleSaver = SaverEntry { value ->
		val list = value as List<*>
		// Both entries must be present and non-null. The float becomes the Alignment and the int
		// becomes the Trim. For example, [0.5, 3] gives LineHeightStyle(Alignment(0.5f), Trim(3)).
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
	 * These work like the entries in Savers: each restore is a mode instance of this class,
	 * created the first time SaverHelpers is used.
	 */
	val platformParagraphStyleSaver = SaverEntry(SwitchingMapperLibraryKinds(6))
	val lineBreakSaver = SaverEntry(SwitchingMapperLibraryKinds(7))
	val textMotionSaver = SaverEntry(SwitchingMapperLibraryKinds(8))

	/**
	 * Returns a tween with no start delay. A null easing falls back to FastOutSlowInEasing, so
	 * every 400 ms spec in mode 17 uses that curve.
	 */
	fun <T> animationSpec(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<T> =
		androidx.compose.animation.core.tween(durationMillis, 0, easing ?: androidx.compose.animation.core.FastOutSlowInEasing)
}

/** The fades that go with the slides of branch 17. */
private object Transitions {
	/**
	 * Takes the same kind of finite spec as the slides, so the fade and the slide run for the same
	 * time.
	 */
	fun enterFor(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>) = androidx.compose.animation.fadeIn(spec)
	fun exitFor(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>) = androidx.compose.animation.fadeOut(spec)
}

/** slideInHorizontally's offset: the width mapped by [offsetX], no vertical offset. */
private fun WrappedFunction(offsetX: (Any?) -> Any?, mask: Int): (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntOffset =
	{ size -> androidx.compose.ui.unit.IntOffset(offsetX(size.width) as Int, 0) }

/** slideOutHorizontally's offset: the width mapped by [offsetX], no vertical offset. */
private fun AdaptedFunction(offsetX: (Any?) -> Any?, mask: Int): (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntOffset =
	{ size -> androidx.compose.ui.unit.IntOffset(offsetX(size.width) as Int, 0) }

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
class SwitchingMapperLibraryKinds(@JvmField val mode: Int) : (Any?) -> Any? {

	// Any TypeReference gives mode 14, the projection formatter. The reference itself is not
	// stored; each projection to format comes in through invoke.
	constructor(type: RenderableType) : this(14)

	// Dispatches on mode. Each branch casts p to the type it expects, so an input of the wrong
	// type throws ClassCastException. Any mode without its own branch runs the trigger count query
	// at the end.
	final override operator fun invoke(p: Any?): Any? {
		return when (mode) {
			0 -> {
				// A saved annotation is a five-element list: kind, saved item, start, end, tag.
				// For example, [kind with ordinal 1, savedSpan, 0, 5, "t"] restores a span style
				// over characters 0 to 5 with tag "t".
				val list = p as List<*>
				// The !! casts make a null kind, start, end or tag throw NullPointerException
				// before any item is restored.
				val kind = (list[0] as AnnotationKind?)!!
				val start = (list[2] as Int?)!!
				val end = (list[3] as Int?)!!
				val tag = (list[4] as String?)!!
				val result: Any?
				when (kind.ordinal) {
					0 -> {
						val value = list[1]
						// false and null both read as "no saved item", but the !! below then
						// throws. So ordinals 0 to 5 always need a saved item, restored through
						// the matching saver entry.
						val style = if (value == false || value == null) null else (Savers.paragraphStyleSaver.restore as (Any?) -> Any?)(value) as ParagraphStyling?
						result = AnnotationRange(start, end, style!!, tag)
					}
					1 -> {
						val value = list[1]
						val style = if (value == false || value == null) null else (Savers.spanStyleSaver.restore as (Any?) -> Any?)(value) as SpanStyling?
						result = AnnotationRange(start, end, style!!, tag)
					}
					2 -> {
						val value = list[1]
						val marker = if (value == false || value == null) null else (Savers.ttsMarkerSaver.restore as (Any?) -> Any?)(value) as TtsMarker?
						result = AnnotationRange(start, end, marker!!, tag)
					}
					3 -> {
						val value = list[1]
						val marker = if (value == false || value == null) null else (Savers.urlMarkerSaver.restore as (Any?) -> Any?)(value) as UrlMarker?
						result = AnnotationRange(start, end, marker!!, tag)
					}
					4 -> {
						val value = list[1]
						val link = if (value == false || value == null) null else (Savers.linkUrlSaver.restore as (Any?) -> Any?)(value) as LinkUrl?
						result = AnnotationRange(start, end, link!!, tag)
					}
					5 -> {
						val value = list[1]
						val link = if (value == false || value == null) null else (Savers.linkClickableSaver.restore as (Any?) -> Any?)(value) as LinkClickable?
						result = AnnotationRange(start, end, link!!, tag)
					}
					6 -> {
						// Ordinal 6 stores the plain string itself instead of a saved form, so no
						// saver is called. A null string throws at the !!.
						val s = (list[1] as String?)!!
						val marker = StringMarker(s)
						result = AnnotationRange(start, end, marker, tag)
					}
					else -> {
						// Ordinals above 6 go to Failures.noWhenBranchMatched. If that call
						// returns, the annotation restores as null.
						Failures.noWhenBranchMatched()
						result = null
					}
				}
				result
			}
			// Identity for strings. A non-String input throws ClassCastException, and null throws
			// because the cast is to a non-null String.
			13 -> p as String
			14 -> {
				val projection = p as KTypeProjection
				val variance = projection.variance
				val type = projection.type
				// A star projection has both variance and type null and prints as "*". If either
				// one alone is null, the result is also "*".
				if (variance == null || type == null) {
					"*"
				} else {
					// TypeReference types print their own text without the reflection suffix. Any
					// other KType falls back to its toString.
					val typeString = (type as? RenderableType)?.describe(true) ?: type.toString()
					// The variance becomes a prefix. For example, type text T prints as "T" for
					// INVARIANT, "in T" for IN and "out T" for OUT.
					when (variance) {
						KVariance.INVARIANT -> typeString
						KVariance.IN -> "in $typeString"
						KVariance.OUT -> "out $typeString"
					}
				}
			}
			15 -> {
				// Void has no instances, so only null passes this cast. Any other value throws,
				// and null gives Unit.
				val ignored = p as Void?
				Unit
			}
			16 -> {
				val ignored = p as Void?
				Unit
			}
			17 -> {
				// The cast only checks the receiver's type. The scope is not used when building
				// the transform.
				p as TransitionScope
				// slides in from the full width while fading in, slides out to the opposite side while fading out
				val enterSpec = SaverHelpers.animationSpec<androidx.compose.ui.unit.IntOffset>(400, 6, null)
				// Mode 18 maps the width to itself, so new content starts one full width to the
				// right. For example, content 360 px wide starts at x = 360 and moves to 0.
				val enterOffset = SwitchingMapperLibraryKinds(18)
				val enterSlide = SlideSpec(WrappedFunction(enterOffset, 28), enterSpec)
				// Only the slide slot of the transition data is filled. The fade comes from plus,
				// which merges the fadeIn data into this transition.
				val enterData = TransitionSpecData(null, enterSlide, null, null)
				val enter = EnterTransitionValue(enterData).plus(Transitions.enterFor(SaverHelpers.animationSpec(400, 6, null)))
				val exitSpec = SaverHelpers.animationSpec<androidx.compose.ui.unit.IntOffset>(400, 6, null)
				// Mode 19 negates the width, so for the same 360 px content the old page ends at x
				// = -360, leaving toward the left.
				val exitOffset = SwitchingMapperLibraryKinds(19)
				val exitSlide = SlideSpec(AdaptedFunction(exitOffset, 23), exitSpec)
				val exitData = TransitionSpecData(null, exitSlide, null, null)
				val exit = ExitTransitionValue(exitData).plus(Transitions.exitFor(SaverHelpers.animationSpec(400, 6, null)))
				// Pairs the enter and exit transitions. The transform's other settings keep their
				// ContentTransform defaults.
				TransitionPair(enter, exit)
			}
			18 -> p as Int
			// A null or non-Int input throws before it is negated. For example, a width of 360
			// gives -360.
			19 -> -(p as Int)
			22 -> {
				// Collects the non-null scrip ids in list order, keeping duplicates. For example,
				// entries with ids "1", null and "1" give ["1", "1"].
				val entries = p as List<*>
				val ids = ArrayList<String>()
				for (entry in entries) {
					// Every element must be a WatchlistScrip. A null element or another type
					// throws ClassCastException, and ids from earlier entries are then not stored.
					val scripId = (entry as WatchlistScrip).scripId
					if (scripId != null) {
						ids.add(scripId)
					}
				}
				// Replaces the field with the new list instead of changing the list it held
				// before. An empty input stores an empty list.
				WatchlistState.scripIds = ids
				Unit
			}
			23 -> {
				val db = p as SQLiteConnection
				// Selects only rows with state 0 and schedule_requested_at not equal to -1. Each
				// matching row becomes one WorkSpec.
				val stat = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
				// The finally closes the statement on every path, including when a column lookup
				// or a row conversion throws.
				try {
					// All column indexes are looked up once, before stepping. A missing column
					// throws here, before any row is read, and the loop then reads each value by
					// its index.
					val idCol = getColumnIndexOrThrow(stat, "id")
					val stateCol = getColumnIndexOrThrow(stat, "state")
					val workerClassNameCol = getColumnIndexOrThrow(stat, "worker_class_name")
					val inputMergerClassNameCol = getColumnIndexOrThrow(stat, "input_merger_class_name")
					val inputCol = getColumnIndexOrThrow(stat, "input")
					val outputCol = getColumnIndexOrThrow(stat, "output")
					val initialDelayCol = getColumnIndexOrThrow(stat, "initial_delay")
					val intervalDurationCol = getColumnIndexOrThrow(stat, "interval_duration")
					val flexDurationCol = getColumnIndexOrThrow(stat, "flex_duration")
					val runAttemptCountCol = getColumnIndexOrThrow(stat, "run_attempt_count")
					val backoffPolicyCol = getColumnIndexOrThrow(stat, "backoff_policy")
					val backoffDelayDurationCol = getColumnIndexOrThrow(stat, "backoff_delay_duration")
					val lastEnqueueTimeCol = getColumnIndexOrThrow(stat, "last_enqueue_time")
					val minimumRetentionDurationCol = getColumnIndexOrThrow(stat, "minimum_retention_duration")
					val scheduleRequestedAtCol = getColumnIndexOrThrow(stat, "schedule_requested_at")
					val runInForegroundCol = getColumnIndexOrThrow(stat, "run_in_foreground")
					val outOfQuotaPolicyCol = getColumnIndexOrThrow(stat, "out_of_quota_policy")
					val periodCountCol = getColumnIndexOrThrow(stat, "period_count")
					val generationCol = getColumnIndexOrThrow(stat, "generation")
					val nextScheduleTimeOverrideCol = getColumnIndexOrThrow(stat, "next_schedule_time_override")
					val nextScheduleTimeOverrideGenerationCol = getColumnIndexOrThrow(stat, "next_schedule_time_override_generation")
					val stopReasonCol = getColumnIndexOrThrow(stat, "stop_reason")
					val traceTagCol = getColumnIndexOrThrow(stat, "trace_tag")
					val backoffOnSystemInterruptionsCol = getColumnIndexOrThrow(stat, "backoff_on_system_interruptions")
					val requiredNetworkTypeCol = getColumnIndexOrThrow(stat, "required_network_type")
					val requiredNetworkRequestCol = getColumnIndexOrThrow(stat, "required_network_request")
					val requiresChargingCol = getColumnIndexOrThrow(stat, "requires_charging")
					val requiresDeviceIdleCol = getColumnIndexOrThrow(stat, "requires_device_idle")
					val requiresBatteryNotLowCol = getColumnIndexOrThrow(stat, "requires_battery_not_low")
					val requiresStorageNotLowCol = getColumnIndexOrThrow(stat, "requires_storage_not_low")
					val triggerContentUpdateDelayCol = getColumnIndexOrThrow(stat, "trigger_content_update_delay")
					val triggerMaxContentDelayCol = getColumnIndexOrThrow(stat, "trigger_max_content_delay")
					val contentUriTriggersCol = getColumnIndexOrThrow(stat, "content_uri_triggers")
					val specs = ArrayList<WorkSpecRow>()
					while (stat.step()) {
						val id: String = stat.getText(idCol)
						val state = stat.getLong(stateCol).toInt()
						// The stored integers go back to their enum values through
						// WorkTypeConverters. The back-off policy, out-of-quota policy and network
						// type below follow the same pattern.
						val enumValue = WorkConverters.intToState(state)
						val workerClassName: String = stat.getText(workerClassNameCol)
						val inputMergerClassName: String = stat.getText(inputMergerClassNameCol)
						val inputBytes = stat.getBlob(inputCol)
						// Input and output are stored as blobs and decoded with
						// Data.fromByteArray.
						val input = DataSerializer.fromByteArray(inputBytes)
						val outputBytes = stat.getBlob(outputCol)
						val output = DataSerializer.fromByteArray(outputBytes)
						val initialDelay = stat.getLong(initialDelayCol)
						val intervalDuration = stat.getLong(intervalDurationCol)
						val flexDuration = stat.getLong(flexDurationCol)
						val runAttemptCount = stat.getLong(runAttemptCountCol).toInt()
						val backoffPolicyInt = stat.getLong(backoffPolicyCol).toInt()
						val backoffPolicy = WorkConverters.intToBackoffPolicy(backoffPolicyInt)
						val backoffDelayDuration = stat.getLong(backoffDelayDurationCol)
						val lastEnqueueTime = stat.getLong(lastEnqueueTimeCol)
						val minimumRetentionDuration = stat.getLong(minimumRetentionDurationCol)
						val scheduleRequestedAt = stat.getLong(scheduleRequestedAtCol)
						val runInForegroundInt = stat.getLong(runInForegroundCol).toInt()
						// Flag columns hold integers, and any nonzero value counts as true. For
						// example, 2 gives true and 0 gives false.
						val runInForeground = runInForegroundInt != 0
						val outOfQuotaPolicyInt = stat.getLong(outOfQuotaPolicyCol).toInt()
						val outOfQuotaPolicy = WorkConverters.intToOutOfQuotaPolicy(outOfQuotaPolicyInt)
						val periodCount = stat.getLong(periodCountCol).toInt()
						val generation = stat.getLong(generationCol).toInt()
						val nextScheduleTimeOverride = stat.getLong(nextScheduleTimeOverrideCol)
						val nextScheduleTimeOverrideGeneration = stat.getLong(nextScheduleTimeOverrideGenerationCol).toInt()
						val stopReason = stat.getLong(stopReasonCol).toInt()
						// trace_tag may be null, so isNull is checked before getText reads the
						// column.
						val traceTag: String?
						if (stat.isNull(traceTagCol)) {
							traceTag = null
						} else {
							traceTag = stat.getText(traceTagCol)
						}
						val backoffOnSystemInterruptionsInt: Int?
						if (stat.isNull(backoffOnSystemInterruptionsCol)) {
							backoffOnSystemInterruptionsInt = null
						} else {
							backoffOnSystemInterruptionsInt = stat.getLong(backoffOnSystemInterruptionsCol).toInt()
						}
						// Three outcomes: null when the column is null, otherwise true for any
						// nonzero value. For example, 0 gives false.
						val backoffOnSystemInterruptions: Boolean? = if (backoffOnSystemInterruptionsInt != null) backoffOnSystemInterruptionsInt != 0 else null
						val requiredNetworkTypeInt = stat.getLong(requiredNetworkTypeCol).toInt()
						val requiredNetworkType = WorkConverters.intToNetworkType(requiredNetworkTypeInt)
						val requiredNetworkRequestBytes = stat.getBlob(requiredNetworkRequestCol)
						// work-runtime 2.9.1 has no network-request converter or Constraints field; the bytes are read and unused.
						val requiredNetworkRequest = requiredNetworkRequestBytes
						val requiresChargingInt = stat.getLong(requiresChargingCol).toInt()
						val requiresCharging = requiresChargingInt != 0
						val requiresDeviceIdleInt = stat.getLong(requiresDeviceIdleCol).toInt()
						val requiresDeviceIdle = requiresDeviceIdleInt != 0
						val requiresBatteryNotLowInt = stat.getLong(requiresBatteryNotLowCol).toInt()
						val requiresBatteryNotLow = requiresBatteryNotLowInt != 0
						val requiresStorageNotLowInt = stat.getLong(requiresStorageNotLowCol).toInt()
						val requiresStorageNotLow = requiresStorageNotLowInt != 0
						val triggerContentUpdateDelay = stat.getLong(triggerContentUpdateDelayCol)
						val triggerMaxContentDelay = stat.getLong(triggerMaxContentDelayCol)
						val contentUriTriggersBytes = stat.getBlob(contentUriTriggersCol)
						// The stored blob is decoded into the set of content URI triggers that the
						// constraints carry.
						val contentUriTriggers = WorkConverters.byteArrayToSetOfTriggers(contentUriTriggersBytes)
						// The Constraints arguments are positional: network type, four flags, the
						// two trigger delays, then the triggers. Reordering the locals would
						// silently swap values of the same type.
						val constraints = WorkConstraints(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers)
						// The WorkSpec arguments are positional as well. Several neighbours share
						// the type Long or Int, so the order must match the constructor's
						// parameter order exactly.
						val spec = WorkSpecRow(id, enumValue, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason)
						specs.add(spec)
					}
					// Rows come out in the order the query returns them. A query with no matching
					// rows gives an empty list.
					specs
				} finally {
					stat.close()
				}
			}
			else -> {
				val db = p as SQLiteConnection
				// Counts rows whose content_uri_triggers blob is non-empty and whose state is not
				// 2, 3 or 5.
				val stat = db.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
				val count = try {
					// COUNT(*) returns one row. If step still reports no row, the result is 0. The
					// Long count is narrowed with toInt.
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
