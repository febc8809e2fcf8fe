/*
 * Standalone helpers for text layout, Compose drawing and animation, number and hex parsing, media
 * packet timestamps, remote config fetching and crash report upload. Each function takes what it
 * needs as arguments or reads global singletons directly, so no call order is needed between them.
 * The only module-level state is storedInstance, and none of these functions touch it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtils2LibraryKinds")
/*
 * AppUtils2LibraryKinds: members of AppUtils2 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from AppUtils2; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.UiNodeOps
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.et.reader.util.Utils
import android.security.net.config.ConfigSource
import com.google.android.gms.common.util.MapUtils
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.Typeface
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.google.android.gms.internal.ads.zzfri
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Binary search for offset + 1; a miss yields the insertion point.
fun findIndexForOffset(charOffsetsArray: LineOffsets, charOffset: Int): Int {
    // Searches for charOffset + 1 within the first lines.size start offsets, so startOffsets must
    // be sorted and at least that long. On a miss, -(low + 1) is inverted, which yields low
    // itself. Example: starts [0, 5, 9] with charOffset 4 finds 5 at index 1; charOffset 6 looks
    // for 7 and returns 2.
    val firstCharPositions = charOffsetsArray.startOffsets
    val charOffsetInt = charOffset + 1
    val length = charOffsetsArray.lines.size
    var lowIndex = 0
    var highIndex = length - 1

    while (lowIndex <= highIndex) {
        val midIndex = (lowIndex + highIndex) ushr 1
        val midOffset = firstCharPositions[midIndex]
        if (midOffset < charOffsetInt) {
            lowIndex = midIndex + 1
        } else if (midOffset > charOffsetInt) {
            highIndex = midIndex - 1
        } else {
            return midIndex
        }
    }
    val notFound = -(lowIndex + 1)
    return notFound.inv()
}

fun applyShadow(style: Modifier, elevation: Float, shape: OutlineShape, flags: Int): Modifier {
    // Clipping needs both bit 4 of flags and a positive elevation. So an elevation of zero or less
    // returns style unchanged even with bit 4 set. The same default shadow color is passed for
    // both colors.
    val clip: Boolean = (flags and 4) != 0 && elevation.compareTo(0.0f) > 0
    val shadowColor: Long = ShadowDefaults.shadowColor
    return if (elevation.compareTo(0.0f) <= 0 && !clip) {
        style
    } else {
        style.then(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
    }
}

/**
 * Synthesizes only what the loaded face lacks. Bit 1 of fontSynthesis allows faking bold when the
 * target weight reaches the synthesis threshold while the face is below it. Bit 2 allows changing
 * the style when it differs. Anything that is not a Typeface, or needs nothing synthesized, is
 * returned as is.
 */
fun applyTypefaceStyle(
    fontSynthesis: Int,
    typefaceObj: Any,
    yf1: FontSpec,
    targetWeight: FontWeightSpec,
    targetStyle: Int
): Any {
    if (typefaceObj !is Typeface) {
        return typefaceObj
    }
    val threshold = FontWeightSpec.synthesisThreshold
    val synthWeight: Boolean
    synthWeight = (fontSynthesis and 0x1) != 0 &&
        yf1.weight != targetWeight &&
        targetWeight.compareTo(threshold) >= 0 &&
        yf1.weight.weight < threshold.weight
    val synthStyle: Boolean
    synthStyle = (fontSynthesis and 0x2) != 0 &&
        targetStyle != yf1.style
    if (!synthWeight && !synthStyle) {
        return typefaceObj
    }
    // Before Android P, Typeface.create takes only a style: 1 is BOLD, 2 ITALIC and 3 BOLD_ITALIC.
    // A request to make an italic face upright, with no bold, yields 0 (NORMAL).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val synthItalic = synthStyle && targetStyle == 1
        val synthetic: Int = if (synthItalic && synthWeight) {
            3
        } else if (synthWeight) {
            1
        } else if (synthItalic) {
            2
        } else {
            0
        }
        return Typeface.create(typefaceObj as Typeface, synthetic)
    }
    // From P on, the exact target weight is used. Italic follows the target style when style is
    // synthesized, and the face's own style otherwise.
    val weight: Int = if (synthWeight) targetWeight.weight else yf1.weight.weight
    val italic: Boolean = if (synthStyle) {
        targetStyle == 1
    } else {
        yf1.style == 1
    }
    return NotificationCompatUtils.createTypeface(typefaceObj as Typeface, weight, italic)
}

/**
 * An IntArrayView2 is copied straight from its backing array between start and end. Any other
 * collection is converted element by element through Number.toInt. A Long or Double is truncated,
 * and a null or non-number element fails the cast.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    return if (collection is IntArrayView2) {
        Arrays.copyOfRange(
            collection.array,
            collection.start,
            collection.end
        )
    } else {
        val array = collection.toTypedArray()
        IntArray(array.size) { idx ->
            (array[idx] as Number).toInt()
        }
    }
}

// Accumulates negatively so that Long.MIN_VALUE can be parsed without overflow.
fun parseIntOrNull(string: String): Int? {
    // Accepts an optional leading '-' followed by ASCII digits only. An empty string, a lone '-',
    // a '+' sign or any other char gives null, and so does text outside the Int range. Example:
    // "-123" accumulates -1, -12, -123; "2147483648" parses as a Long but fails the final Int
    // check.
    var result: Long? = null
    parse@ do {
        if (string.isEmpty()) {
            break@parse
        }
        val isNegative = string[0] == '-'
        var index = if (isNegative) 1 else 0
        if (index == string.length) {
            break@parse
        }
        val firstChar = string[index]
        index++
        val firstDigit: Int = if (firstChar < '\u0080') CharDigits.values[firstChar.code].toInt() else -1
        if (firstDigit < 0 || firstDigit >= 10) {
            break@parse
        }
        var accumulated = -firstDigit.toLong()
        while (true) {
            if (index >= string.length) {
                if (isNegative) {
                    result = accumulated
                } else if (accumulated != Long.MIN_VALUE) {
                    result = -accumulated
                }
                break@parse
            }
            val nextChar = string[index]
            index++
            val digitValue: Int = if (nextChar < '\u0080') CharDigits.values[nextChar.code].toInt() else -1
            // Below Long.MIN_VALUE / 10, one more digit would overflow. The check after the
            // multiply catches overflow from the last digit, which this bound lets through.
            if (digitValue < 0 || digitValue >= 10 || accumulated < -922337203685477580L) {
                break@parse
            }
            val scaled = accumulated * 10L
            val digitLong = digitValue.toLong()
            if (scaled < Long.MIN_VALUE + digitLong) {
                break@parse
            }
            accumulated = scaled - digitLong
        }
    } while (false)
    val parsed = result
    return if (parsed != null && parsed == parsed.toInt().toLong()) {
        parsed.toInt()
    } else {
        null
    }
}

fun fetchConfigWithTimeout(
    context: Context,
    appId: Int,
    appIdKey: String,
    jsonKey: String,
    callback: ConfigSource
): zzfri {
    // Blocks the calling thread for up to 50 seconds, waiting for the fetcher's first response. An
    // interrupt is logged as event 2009 and treated as no result. Event 3004 is logged either way
    // once the wait ends.
    val instance = ConfigFetcher(context, appId, appIdKey, jsonKey, callback)
    var configResult: zzfri?
    try {
        configResult = instance.responses.poll(50000L, TimeUnit.MILLISECONDS) as zzfri?
    } catch (e: InterruptedException) {
        instance.logEvent(2009, instance.startTime, e)
        configResult = null
    }
    instance.logEvent(3004, instance.startTime, null)

    // ConfigSource.status becomes 3 when the result's c equals 7, and 2 for any other result. A
    // timeout or interrupt leaves it unchanged and returns a new empty zzfri.
    if (configResult != null) {
        if (configResult.c == 7) {
            ConfigSource.status = 3
        } else {
            ConfigSource.status = 2
        }
    }

    return configResult ?: zzfri()
}

// Reads the 33-bit clock reference from a packet's adaptation field; -9223372036854775807 when absent.
fun readPacketTimestamp(source: PacketBuffer, syncTimestamp: Int, discontinuitySequence: Int): Long {
    // Reads the 4-byte packet header at syncTimestamp. It then requires a clear transport error
    // bit, a 13-bit PID equal to discontinuitySequence, an adaptation field, an adaptation field
    // length of at least 7 and the PCR flag 0x10. The order of the && tests matters, because each
    // readUnsignedByte advances the position.
    source.setPosition(syncTimestamp)
    if (source.bytesLeft() >= 5) {
        val header = source.readInt()
        if ((0x800000 and header) == 0 &&
            ((header shr 8) and 0x1fff) == discontinuitySequence &&
            (header and 0x20) != 0 &&
            source.readUnsignedByte() >= 7 &&
            source.bytesLeft() >= 7 &&
            (source.readUnsignedByte() and 0x10) == 16
        ) {
            val buffer = ByteArray(6)
            source.readBytes(0, buffer, 6)
            // Six bytes are read but the base takes 8 + 8 + 8 + 8 + 1 bits from the first five;
            // the rest of buffer[4] and all of buffer[5] are ignored.
            return ((buffer[0].toLong() and 255L) shl 25) or
                   ((buffer[1].toLong() and 255L) shl 17) or
                   ((buffer[2].toLong() and 255L) shl 9) or
                   ((buffer[3].toLong() and 255L) shl 1) or
                   ((buffer[4].toLong() and 255L) shr 7)
        }
    }
    return -9223372036854775807L
}

fun hexToBytes(hex: String): ByteArray? {
    // Two hex digits make one byte, high nibble first, in either case: "4a" gives 0x4A. An odd
    // length is passed to ErrorHelper.throwArgument. A char that is not a hex digit gets -1 from
    // Character.digit and is not rejected.
    val length = hex.length
    if (length % 2 != 0) {
        ErrorHelper.throwArgument("String must be of even-length")
        return null
    }
    val bytes = ByteArray(length / 2)
    var i = 0
    while (i < length) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        i += 2
    }
    return bytes
}

/**
 * Decodes exactly as hexToBytes does, with the same odd-length handling.
 */
fun hexToBytesAlt(hex: String): ByteArray? {
    val length = hex.length
    if (length % 2 != 0) {
        ErrorHelper.throwArgument("String must be of even-length")
        return null
    }
    val bytes = ByteArray(length / 2)
    var i = 0
    while (i < length) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        i += 2
    }
    return bytes
}

fun rememberInfiniteAnimation(
    composition: AnimationComposition,
    playing: Boolean,
    iterations: Int,
    composer: Composer,
    changed: Int
): ScrollFlingState? {
    // Each startReplaceableGroup is matched by an endReplaceableGroup, and remembered values are
    // read in the same order on every composition, which the slot table relies on. The outer group
    // opened here is closed by the last endReplaceableGroup before the return.
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(683659508)
    // A set bit 2 in changed forces playing to true.
    val actualPlaying = if ((changed and 2) != 0) true else playing
    val iterationMode = IterationMode.Immediately
    // Iterations must be positive and the fixed speed 1.0 finite. Otherwise the throw helpers are
    // called, and null is returned only if they return.
    if (iterations > 0) {
        if (!1.0f.isInfinite() && !1.0f.isNaN()) {
            composerImpl.startReplaceableGroup(2024497114)
            composerImpl.startReplaceableGroup(-492369756)
            // The ScrollFlingState is created on the first composition only, and the same instance
            // is returned on every later one.
            var observedState = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (observedState === empty) {
                observedState = ScrollFlingState()
                composerImpl.updateRememberedValue(observedState)
            }
            composerImpl.endReplaceableGroup()
            val retrievedScrollState = observedState as ScrollFlingState
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(-492369756)
            // The MutableState takes actualPlaying only when it is first remembered; later changes
            // to playing reach the loop through the effect keys.
            var lastToken = composerImpl.rememberedValue()
            if (lastToken === empty) {
                lastToken = androidx.compose.runtime.mutableStateOf(actualPlaying)
                composerImpl.updateRememberedValue(lastToken)
            }
            composerImpl.endReplaceableGroup()
            val effectiveToken = lastToken as MutableState<Boolean>

            composerImpl.startReplaceableGroup(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composerImpl.consume(AndroidLocals.context) as Context
            val matrix: Matrix? = SharedMatrices.matrix
            // Speed follows the system animator duration scale: a scale of 0.5 gives 2.0, and a
            // missing setting gives 1.0.
            val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composerImpl.endReplaceableGroup()
            keys[1] = actualPlaying
            keys[2] = null
            keys[3] = speed
            keys[4] = iterations

            val animationLoop = AnimationLoop(
                actualPlaying,
                true,
                retrievedScrollState,
                composition,
                iterations,
                false,
                speed,
                effectiveToken,
                null
            )
            val effectContext = composerImpl.applyCoroutineContext
            val keyArgs = Arrays.copyOf(keys, 5)

            // The effect is replaced when any of the five keys changed or nothing is remembered
            // yet. The keys are composition, playing, null, speed and iterations. Every key goes
            // through changed() without short-circuiting, since each call uses its own slot.
            var changedForEffect = false
            for (key in keyArgs) {
                changedForEffect = changedForEffect or composerImpl.changed(key)
            }
            val remembered = composerImpl.rememberedValue()
            if (changedForEffect || remembered === empty) {
                composerImpl.updateRememberedValue(EffectRunner(effectContext, animationLoop))
            }
            composerImpl.endReplaceableGroup()
            return retrievedScrollState
        }
        ResultFactory.throwIllegalArgumentFloat("Speed must be a finite number. It is ", 1.0f, ".")
        return null
    }
    ThrowSupport.throwIllegalArgument(
        StringConcat.concatIntStrings(iterations, "Iterations must be a positive number (", ").")
    )
    return null
}

// Pinned items outside the given intervals, followed by every index of the merged interval range.
fun findMatchingIndices(h: ItemProvider, q1: PinnedItems, ln: CallbackAdapter2): List<*>? {
    // Returns an empty list when there are neither intervals nor pinned items. Otherwise the range
    // runs from the smallest interval start to the largest end, clamped to the last item, so gaps
    // between intervals are filled in. Example: intervals 3..5 and 8..10 with 9 items give 3..8.
    // Pinned items at 1 and 4 add only 1, giving [1, 3, 4, 5, 6, 7, 8].
    val intervals = ln.intervals as ItemVector
    if (intervals.size != 0 || !q1.items.isEmpty()) {
        val relevantRanges = ArrayList<Int>()
        val range: IntRange
        if (intervals.size != 0) {
            val minCount = intervals.size
            if (minCount == 0) {
                ErrorHelper.throwEmpty("MutableVector is empty.")
                return null
            }
            val minContent = intervals.content
            var minIndexOfValues = (minContent[0] as IndexInterval).start
            if (minCount > 0) {
                var index = 0
                do {
                    val start = (minContent[index] as IndexInterval).start
                    if (start < minIndexOfValues) {
                        minIndexOfValues = start
                    }
                } while (++index < minCount)
            }
            // A negative smallest start is passed to ErrorHelper.throwArgument.
            if (minIndexOfValues < 0) {
                ErrorHelper.throwArgument("negative minIndex")
                return null
            }
            val maxCount = intervals.size
            if (maxCount == 0) {
                ErrorHelper.throwEmpty("MutableVector is empty.")
                return null
            }
            val maxContent = intervals.content
            var maxIndexOfValues = (maxContent[0] as IndexInterval).end
            if (maxCount > 0) {
                var index = 0
                do {
                    val end = (maxContent[index] as IndexInterval).end
                    if (end > maxIndexOfValues) {
                        maxIndexOfValues = end
                    }
                } while (++index < maxCount)
            }
            val upper = Math.min(maxIndexOfValues, h.itemCount() - 1)
            range = IntRange(minIndexOfValues, upper)
        } else {
            range = IntRange.EMPTY
        }
        val size = q1.items.size
        for (i in 0 until size) {
            val indexEntry = q1.get(i) as PinnedItem
            // Each pinned item's current index is looked up by its key, starting from its stored
            // index, so an item that moved is found at its new place. An index outside 0 until
            // itemCount is dropped.
            val matchedIndex = IndexLookup.findIndexByKey(indexEntry.indexState.value(), h, indexEntry.key)
            val rangeMin = range.first
            if ((matchedIndex > range.last || rangeMin > matchedIndex) && matchedIndex >= 0 && matchedIndex < h.itemCount()) {
                relevantRanges.add(matchedIndex)
            }
        }
        for (index in range.first..range.last) {
            relevantRanges.add(index)
        }
        return relevantRanges
    }
    return emptyList<Nothing>()
}

fun createTokenRecord(
    token: TokenValue,
    poolIndex: Int
): AdapterProvider {
    // Pairs token with its poolIndex in a new record.
    val record = AdapterProvider(13, '\u0000')
    record.token = token
    record.poolIndex = poolIndex
    return record
}

fun createEmptyTokenRecord(): AdapterProvider {
    // An empty record has no token set and marks its poolIndex as -1.
    val record = AdapterProvider(13, '\u0000')
    record.poolIndex = -1
    return record
}

fun zipMergeMaps(j: ClassDescriptor2, j1: ClassDescriptor2): MapWrapper {
    j.typeParameters().size
    j1.typeParameters().size
    // Keys come from j's type parameters and values from j1's, matched by position. zip stops at
    // the shorter list, so extra parameters on either side are left out. Each value is a
    // TypeProjection2 of kind 1 over the parameter's default type.
    val leftEntries = j.typeParameters().map { it.typeConstructor() }
    val rightEntries = j1.typeParameters().map { TypeProjection2(1, it.defaultType()) }
    val mergedMap = MapUtils.toMap(leftEntries.zip(rightEntries))
    return MapWrapper(mergedMap, 1)
}

fun sendPendingErrorReports() {
    val appContext = AppContextProvider.instance
    // Nothing is read or sent when CrashFeatureFlags is off or DeviceFlags reports a restricted
    // device.
    if (!CrashFeatureFlags.isEnabled() || DeviceFlags.isRestricted()) {
        return
    }

    val errorDir: File? = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir()
    // A missing report directory means there are no files to read.
    val filteredFiles: Array<File> = if (errorDir == null) {
        arrayOf()
    } else {
        errorDir.listFiles(ErrorFileFilter(1))
    }

    val reports = ArrayList<ErrorReport>()
    for (singleFile in filteredFiles) {
        val report = ErrorReport()
        val name = singleFile.name
        report.fileName = name
        val jsonData: JSONObject? = com.facebook.internal.instrument.InstrumentUtility.readFile(name, true)
        if (jsonData != null) {
            report.timestamp = jsonData.optLong("timestamp", 0L)
            report.errorMessage = jsonData.optString("error_message", null)
        }
        // A report is kept only when both error message and timestamp are set. optString returns
        // the null fallback when error_message is absent.
        if (report.errorMessage != null && report.timestamp != null) {
            reports.add(report)
        }
    }

    // Reports are sorted with the CrashReporter(13) comparator, and at most the first 1000 go into
    // the JSON array. The callback still receives the full list.
    ListSorter.sortWith(CrashReporter(13), reports)

    val keptReports = JSONArray()
    var i = 0
    while (i < reports.size && i < 1000) {
        keptReports.put(reports[i])
        i++
    }

    com.facebook.internal.instrument.InstrumentUtility.sendReports("error_reports", keptReports, CallbackTask(reports, 2))
}

/**
 * Top-level holder that stays null until a caller assigns it.
 */
var storedInstance: StoredInstance? = null
