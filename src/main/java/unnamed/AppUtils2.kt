@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtils2")

package unnamed

import androidx.compose.runtime.MutableState as MutableState2

import unnamed.UiNodeOps as NodeOps
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer as ComposerImpl2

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

@JvmField
var userManager: UserManager? = null

/** Set once the device user is known to be unlocked (read and set by ResultData under the AppUtils2 class lock). */
@JvmField
var ready: Boolean = false

@Volatile
var volatileFlag: Boolean = false

var reflectionMethod: Method? = null

var staticFlag: Boolean = false

var storedInstance: StoredInstance? = null

val easingNames = arrayOf("standard", "accelerate", "decelerate", "linear")

val lock: Any = Any()

val hexDigits: CharArray = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

val hexDigitsLower: CharArray = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

@Throws(IOException::class)
fun readStream(inputStream: InputStream?): String {
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    val sb2 = StringBuilder()
    while (true) {
        // Every line, including the last, gets a '\n'. "\r\n" endings become "\n", and an empty
        // stream gives "".
        val readLine = bufferedReader.readLine() ?: break
        sb2.append(readLine)
        sb2.append('\n')
    }
    return sb2.toString()
}

fun clampToInt(value: Long): Int {
    return if (value > 2147483647L) {
        Int.MAX_VALUE
    } else {
        if (value < -2147483648L) {
            Int.MIN_VALUE
        } else {
            value.toInt()
        }
    }
}

// Binary search for offset + 1; a miss yields the insertion point.
fun findIndexForOffset(charOffsetsArray: LineOffsets, charOffset: Int): Int {
    val firstCharPositions = charOffsetsArray.startOffsets
    val charOffsetInt = charOffset + 1
    // The search covers lines.size entries of startOffsets. Because -(low + 1).inv() equals low, a
    // miss returns the insertion point as a non-negative index, the same kind of value as a hit.
    // Example: starts [0, 5, 10] and offset 6 give target 7, which misses and returns 2; offset 4
    // gives target 5, which hits and returns 1.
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

fun applyShadow(style: Modifier2, elevation: Float, shape: OutlineShape, flags: Int): Modifier2 {
    val clip: Boolean = (flags and 4) != 0 && elevation.compareTo(0.0f) > 0
    val shadowColor: Long = ShadowDefaults.shadowColor
    return if (elevation.compareTo(0.0f) <= 0 && !clip) {
        style
    } else {
        style.then(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
    }
}

fun applyTypefaceStyle(
    fontSynthesis: Int,
    typefaceObj: Any,
    yf1: FontSpec,
    targetWeight: FontWeightSpec,
    targetStyle: Int
): Any {
    // Non-Typeface objects are returned untouched.
    if (typefaceObj !is Typeface) {
        return typefaceObj
    }
    val threshold = FontWeightSpec.synthesisThreshold
    val synthWeight: Boolean
    // Weight is synthesized only when it crosses the threshold upward: the source weight must be
    // below it and the target at or above it. A lighter target never triggers synthesis.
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
    // Before API 28 only the Typeface style constants exist: 0 normal, 1 bold, 2 italic, 3 bold
    // italic. Any synthetic weight is therefore approximated as bold.
    if (Build.VERSION.SDK_INT < 28) {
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
    // From API 28 the exact target weight is applied. A setting that is not being synthesized
    // keeps the source font's value.
    val weight: Int = if (synthWeight) targetWeight.weight else yf1.weight.weight
    val italic: Boolean = if (synthStyle) {
        targetStyle == 1
    } else {
        yf1.style == 1
    }
    return NotificationCompatUtils.createTypeface(typefaceObj as Typeface, weight, italic)
}

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun toIntArray(collection: Collection<*>): IntArray {
    return if (collection is IntArrayView2) {
        Arrays.copyOfRange(
            collection.array,
            collection.start,
            collection.end
        )
    } else {
        // Every element must be a Number. IntArrayView2 copies only its start until end window.
        val array = collection.toTypedArray()
        IntArray(array.size) { idx ->
            (array[idx] as Number).toInt()
        }
    }
}

// Accumulates negatively so that Long.MIN_VALUE can be parsed without overflow.
fun parseIntOrNull(string: String): Int? {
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
                // A positive result is the negated accumulator. Long.MIN_VALUE has no positive
                // counterpart, so it yields no result.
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
            // -922337203685477580 is Long.MIN_VALUE / 10, so past this check the multiply by 10
            // cannot overflow. The next check stops the subtraction of the digit from overflowing.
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
    // Values that fit a Long but not an Int give null. For example, "-2147483648" parses, but
    // "2147483648" returns null.
    return if (parsed != null && parsed == parsed.toInt().toLong()) {
        parsed.toInt()
    } else {
        null
    }
}

/**
 * Example: 30.0 at density 2.0 gives 15; halves round up.
 */
fun pixelsToDpRounded(dp: Double, metrics: DisplayMetrics): Long {
    return Math.round(dp / metrics.density)
}

fun fetchConfigWithTimeout(
    context: Context,
    appId: Int,
    appIdKey: String,
    jsonKey: String,
    callback: ConfigSource
): zzfri {
    val instance = ConfigFetcher(context, appId, appIdKey, jsonKey, callback)
    var configResult: zzfri?
    try {
        // This waits up to 50 seconds. An interrupt is logged as 2009 and then handled exactly
        // like a timeout.
        configResult = instance.responses.poll(50000L, TimeUnit.MILLISECONDS) as zzfri?
    } catch (e: InterruptedException) {
        instance.logEvent(2009, instance.startTime, e)
        configResult = null
    }
    instance.logEvent(3004, instance.startTime, null)

    // On a timeout or interrupt, status is left unchanged.
    if (configResult != null) {
        if (configResult.c == 7) {
            ConfigSource.status = 3
        } else {
            ConfigSource.status = 2
        }
    }

    // This never returns null; an empty zzfri stands in when nothing arrived.
    return configResult ?: zzfri()
}

fun pixelsToDpRoundedAlt(px: Double, metrics: DisplayMetrics): Long {
    return Math.round(px / metrics.density)
}

// Reads the 33-bit clock reference from a packet's adaptation field; -9223372036854775807 when absent.
fun readPacketTimestamp(source: PacketBuffer, syncTimestamp: Int, discontinuitySequence: Int): Long {
    source.setPosition(syncTimestamp)
    if (source.bytesLeft() >= 5) {
        val header = source.readInt()
        // The header must have bit 0x800000 clear, its 13-bit field at bits 8..20 equal to
        // discontinuitySequence, and bit 0x20 set. The next byte must be at least 7 and the
        // following flag byte must have 0x10 set. The earlier check of 7 bytes left covers that
        // flag byte plus the six bytes read below.
        if ((0x800000 and header) == 0 &&
            ((header shr 8) and 0x1fff) == discontinuitySequence &&
            (header and 0x20) != 0 &&
            source.readUnsignedByte() >= 7 &&
            source.bytesLeft() >= 7 &&
            (source.readUnsignedByte() and 0x10) == 16
        ) {
            val buffer = ByteArray(6)
            source.readBytes(0, buffer, 6)
            // Bytes 0..3 contribute 32 bits and the top bit of byte 4 adds one more, giving a
            // 33-bit value. The sixth byte is read but takes no part in the result.
            return ((buffer[0].toLong() and 255L) shl 25) or
                   ((buffer[1].toLong() and 255L) shl 17) or
                   ((buffer[2].toLong() and 255L) shl 9) or
                   ((buffer[3].toLong() and 255L) shl 1) or
                   ((buffer[4].toLong() and 255L) shr 7)
        }
    }
    return -9223372036854775807L
}

fun uuidToBase64(uuidString: String?): String? {
    return if (uuidString?.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$".toRegex()) == true) {
        // The regex guarantees the 8-4-4-4-12 form, so fromString cannot reject it.
        val uuid = UUID.fromString(uuidString)
        val buffer = ByteBuffer.wrap(ByteArray(16))
        buffer.putLong(uuid.mostSignificantBits)
        buffer.putLong(uuid.leastSignificantBits)
        // The 16 bytes encode to 22 URL-safe characters with no padding. Null and non-matching
        // input are returned unchanged.
        Base64.encodeToString(buffer.array(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } else {
        uuidString
    }
}

fun hexToBytes(hex: String): ByteArray? {
    val length = hex.length
    if (length % 2 != 0) {
        // Odd lengths go to throwArgument, and the null below is reached only if that call
        // returns. Example: "0aff" gives [0x0a, -1].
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

fun isNullOrEmpty(input: String?): Boolean {
    return input == null || input.isEmpty()
}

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

// Float bits in the high 32 bits, flags in the low bits.
fun packFloatAndFlags(
    floatValue: Float,
    firstFlag: Boolean,
    secondFlag: Boolean
): Long {
    val flags = (if (firstFlag) 0x1L else 0L) or (if (secondFlag) 0x2L else 0L)
    // Example: 1.0f with both flags set packs to 0x3F80000000000003.
    return (flags and 0xFFFFFFFFL) or ((floatValue.toRawBits().toLong() shl 32) and -0x100000000L)
}

fun ActivatedBenefitsContent(
    benefitsConfig: ComplementaryBenefitsConfig,
    partialSubtitle: String,
    onReadMoreClick: () -> Unit,
    composer: Composer2,
    changed: Int
) {
    val composer2 = composer as ComposerImpl2
    composer2.startRestartGroup(-149484539)
    val flags = changed or
        (if (composer2.changedInstance(benefitsConfig)) 4 else 2) or
        (if (composer2.changed(partialSubtitle)) 32 else 16) or
        (if (composer2.changedInstance(onReadMoreClick)) 256 else 128)

    // The masks 0x93 and 146 test the change bits of the three parameters (4/2, 32/16, 256/128).
    // When all three read as unchanged, the body is skipped.
    if (((flags and 0x93) != 146 || !composer2.skipping)) {
        val rootModifier = ModifierCompanion.instance
        val columnModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
            ComposeHelpers.colorResource(composer2, R.color.color_ffffff_333333),
            BasicShapes.rectangle
        )

        val vxAlign = BoxLayouts.boxPolicy(Alignments2.boxAlignment, false)
        val j = composer2.compoundKeyHash
        val compLocal = composer2.currentCompositionLocalMap
        val parentView1 = composer2.materialize(columnModifier)
        val composeUiUi = NodeOps.nodeFactory
        composer2.startReusableNode()

        if (composer2.inserting) {
            composer2.createNode(composeUiUi)
        } else {
            composer2.useNode()
        }

        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(composer2, vxAlign, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        NodeUpdater.set(composer2, compLocal, setLocals)

        val setKeyHash = NodeOps.setKeyHash
        if (composer2.inserting || composer2.rememberedValue() != j) {
            CompositeKeyUpdater.update(j, composer2, j, setKeyHash)
        }

        val setModifier = NodeOps.setModifier
        NodeUpdater.set(composer2, parentView1, setModifier)

        val columnElevation = androidx.compose.foundation.layout.b.i(
            androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
            30.0f
        )
        val columnAlignment = Alignments2.columnAlignment
        val vxAlignCenter = ColumnLayouts.columnPolicy(ComposeHelpers.verticalArrangement, columnAlignment, composer2, 48)
        val jMeasuren = composer2.compoundKeyHash
        val compLocalMeasuren = composer2.currentCompositionLocalMap
        val parentViewMeasuren = composer2.materialize(columnElevation)
        composer2.startReusableNode()

        if (composer2.inserting) {
            composer2.createNode(composeUiUi)
        } else {
            composer2.useNode()
        }

        NodeUpdater.set(composer2, vxAlignCenter, setMeasurePolicy)
        NodeUpdater.set(composer2, compLocalMeasuren, setLocals)

        if (composer2.inserting || composer2.rememberedValue() != jMeasuren) {
            CompositeKeyUpdater.update(jMeasuren, composer2, jMeasuren, setKeyHash)
        }

        NodeUpdater.set(composer2, parentViewMeasuren, setModifier)

        val activatedPartial: String? = benefitsConfig.activatedPartial
        // An empty activatedPartial is treated the same as null.
        val displayText: String = if (activatedPartial != null && activatedPartial.length != 0) {
            benefitsConfig.activatedPartial
        } else {
            "You're almost done!"
        }

        val titleStyle = TextUnits.sp(24)
        val titleFont = ComposeUi.defaultFontFamily(composer2)
        val titleWeight = FontWeightSpec.titleWeight
        val subOverlay = ComposeHelpers.colorResource(composer2, R.color.color_000000_e4e4e4)

        Texts.text(
            displayText,
            androidx.compose.foundation.layout.b.i(
                androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
                20.0f
            ),
            subOverlay,
            titleStyle,
            titleWeight,
            titleFont,
            0L,
            null,
            androidx.compose.ui.text.style.TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer2,
            199728,
            0,
            130448
        )

        Spacers.spacer(composer2, androidx.compose.foundation.layout.c.d(rootModifier, 20.0f))

        val listCount = benefitsConfig.benefitsList?.size ?: 0
        val strList = benefitsConfig.benefitsList
        // The null and non-null branches use different group keys, so switching between them
        // replaces the group instead of reusing it.
        if (strList == null) {
            composer2.startReplaceGroup(-943833802)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(-943833801)
            strList.forEachIndexed { index, benefitItem: BenefitListItem ->
                val preferences: SharedPreferences? = Utils.getmSettings()
                // The subtitle is replaced only for items that were not auto-activated, and only
                // when partialSubtitle has text.
                if (!Utils.getBoolean(benefitItem.autoActivated) && partialSubtitle.length > 0) {
                    benefitItem.subtitle = partialSubtitle
                }
                benefitItem.showBenefitStatusAnimation = true
                // This writes back into the config's own items. After the first composition every
                // item reads as not auto-activated, so later recompositions also overwrite the
                // subtitle whenever partialSubtitle is non-empty.
                benefitItem.autoActivated = "false"
                // Only the last row is flagged, which is found by comparing with the list size
                // read above.
                BenefitRows.benefitRow(benefitItem, index == listCount - 1, true, composer2, 384, 0)
            }
            composer2.endReplaceGroup()
        }

        Spacers.spacer(composer2, androidx.compose.foundation.layout.c.d(rootModifier, 25.0f))

        // (flags shr 6) and 0xe moves the change bits of onReadMoreClick (bits 7..9) into the slot
        // for the button's first parameter (bits 1..3).
        ComposeUi.actionButton(
            onReadMoreClick,
            "Continue Reading",
            false,
            composer2,
            ((flags shr 6) and 0xe) or 0x30,
            4
        )
        // The two endGroup calls close the column node, then the outer box node, in the reverse of
        // the order they were opened.
        composer2.endNode()
        composer2.endNode()
    } else {
        composer2.skipToGroupEnd()
    }

    val scopeUpdate = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart block captures the same arguments, so a restart recomposes with them.
        scopeUpdate.block = ComposableRestarter(
            benefitsConfig,
            partialSubtitle,
            onReadMoreClick,
            changed,
            1
        )
    }
}

/**
 * Both arguments hold two floats, X in the high 32 bits and Y in the low 32 bits. Each axis gives
 * previous / current, and the smaller ratio wins. Example: current (2, 4) and previous (1, 1) give
 * 0.5 and 0.25, so the result is 0.25. A zero current value makes that axis infinite or NaN.
 */
fun minScaleFactor(scaleFactorXY: Long, previousScaleFactorXY: Long): Float {
    val fromX = Float.fromBits((previousScaleFactorXY shr 32).toInt()) / Float.fromBits((scaleFactorXY shr 32).toInt())
    val fromY = Float.fromBits((previousScaleFactorXY and 0xFFFFFFFFL).toInt()) /
        Float.fromBits((scaleFactorXY and 0xFFFFFFFFL).toInt())
    return minOf(fromX, fromY)
}

/**
 * Ordinal 0 goes to the bundle only, 1 to IapParams only, and 2 to both. Any other ordinal is
 * dropped.
 */
fun putIapParameter(str: String, value: String, bundle: Bundle, u: IapParams) {
    val inclusionFlag = InternalHelpers.ordinal(classifyIapKey(str))
    if (inclusionFlag != 0) {
        val kind = IapParameterKind.IAPParameters
        if (inclusionFlag != 1) {
            if (inclusionFlag != 2) {
                return
            }
            u.put(kind, str, value)
            bundle.putCharSequence(str, value)
            return
        }
        u.put(kind, str, value)
        return
    }
    bundle.putCharSequence(str, value)
}

/**
 * This routes like putIapParameter, but creates a container only when the key is actually stored
 * in it. A container that is not needed stays as passed, possibly null.
 */
fun addIapParameter(str: String, v: String?, b: Bundle?, u: IapParams?): Pair<Bundle?, IapParams?> {
    var bundle = b
    var iapParams = u
    val classification = InternalHelpers.ordinal(classifyIapKey(str))
    if (classification != 0) {
        val kind = IapParameterKind.IAPParameters
        if (classification != 1) {
            if (classification == 2) {
                if (iapParams == null) {
                    iapParams = IapParams()
                }
                if (bundle == null) {
                    bundle = Bundle()
                }
                iapParams.put(kind, str, v)
                bundle.putCharSequence(str, v)
            }
        } else {
            if (iapParams == null) {
                iapParams = IapParams()
            }
            iapParams.put(kind, str, v)
        }
    } else {
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putCharSequence(str, v)
    }

    return Pair(bundle, iapParams)
}

fun rememberInfiniteAnimation(
    composition: AnimationComposition,
    playing: Boolean,
    iterations: Int,
    composer: Composer2,
    changed: Int
): ScrollFlingState? {
    val composerImpl = composer as ComposerImpl2
    composerImpl.startReplaceableGroup(683659508)
    // When bit 0x2 of changed is set, the playing argument is ignored and playing is taken as
    // true.
    val actualPlaying = if ((changed and 2) != 0) true else playing
    val iterationMode = IterationMode.Immediately
    if (iterations > 0) {
        if (!1.0f.isInfinite() && !1.0f.isNaN()) {
            composerImpl.startReplaceableGroup(2024497114)
            composerImpl.startReplaceableGroup(-492369756)
            var observedState = composerImpl.rememberedValue()
            val empty = Composer2.Empty
            if (observedState === empty) {
                observedState = ScrollFlingState()
                composerImpl.updateRememberedValue(observedState)
            }
            composerImpl.endReplaceableGroup()
            val retrievedScrollState = observedState as ScrollFlingState
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(-492369756)
            var lastToken = composerImpl.rememberedValue()
            if (lastToken === empty) {
                lastToken = androidx.compose.runtime.mutableStateOf(actualPlaying)
                composerImpl.updateRememberedValue(lastToken)
            }
            composerImpl.endReplaceableGroup()
            val effectiveToken = lastToken as MutableState2<Boolean>

            composerImpl.startReplaceableGroup(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composerImpl.consume(AndroidLocals.context) as Context
            val matrix: Matrix? = SharedMatrices.matrix
            // Speed is the inverse of the system animator duration scale, which defaults to 1.0
            // when unset. A scale of 2.0 gives speed 0.5, and a scale of 0 gives an infinite
            // speed.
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

            var changedForEffect = false
            // The loop uses a non-short-circuit `or`, so changed() is called for every key on
            // every pass. Each key's slot is therefore updated even after an earlier key has
            // already reported a change.
            for (key in keyArgs) {
                changedForEffect = changedForEffect or composerImpl.changed(key)
            }
            val remembered = composerImpl.rememberedValue()
            // The effect is replaced whenever composition, playing, speed or iterations change, or
            // on first composition.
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

/**
 * The empty case returns the shared immutable Collections.EMPTY_LIST.
 */
fun asIntList(vararg varargTemp: Int): List<*> {
    if (varargTemp.isEmpty()) {
        return Collections.EMPTY_LIST
    } else {
        return IntArrayView2(varargTemp, 0, varargTemp.size)
    }
}

// Pinned items outside the given intervals, followed by every index of the merged interval range.
fun findMatchingIndices(h: ItemProvider, q1: PinnedItems, ln: CallbackAdapter2): List<*>? {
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
            // The range runs from the lowest interval start to the highest interval end, capped at
            // itemCount - 1, so gaps between intervals are included. Example: intervals 2..4 and
            // 8..9 with itemCount 7 give 2..6.
            val upper = Math.min(maxIndexOfValues, h.itemCount() - 1)
            range = IntRange(minIndexOfValues, upper)
        } else {
            range = IntRange.EMPTY
        }
        val size = q1.items.size
        for (i in 0 until size) {
            val indexEntry = q1.get(i) as PinnedItem
            val matchedIndex = IndexLookup.findIndexByKey(indexEntry.indexState.value(), h, indexEntry.key)
            val rangeMin = range.first
            // Pinned indices inside the range are skipped so they are not listed twice. Indices
            // outside 0 until itemCount are dropped. Pinned entries come first, so the result is
            // not sorted. For example, pinned 0 with range 2..6 gives [0, 2, 3, 4, 5, 6].
            if ((matchedIndex > range.last || rangeMin > matchedIndex) && matchedIndex >= 0 && matchedIndex < h.itemCount()) {
                relevantRanges.add(matchedIndex)
            }
        }
        // IntRange.EMPTY, or an upper bound below the start, adds nothing here.
        for (index in range.first..range.last) {
            relevantRanges.add(index)
        }
        return relevantRanges
    }
    return emptyList<Nothing>()
}

/**
 * Values outside the Int range make checkArgumentLong fail with the value in its message.
 */
fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    AppUtils4.checkArgumentLong("Out of range: %s", value, result.toLong() == value)
    return result
}

fun createTokenRecord(
    token: TokenValue,
    poolIndex: Int
): AdapterProvider {
    val record = AdapterProvider(13, '\u0000')
    record.token = token
    record.poolIndex = poolIndex
    return record
}

fun createEmptyTokenRecord(): AdapterProvider {
    val record = AdapterProvider(13, '\u0000')
    record.poolIndex = -1
    return record
}

fun zipMergeMaps(j: ClassDescriptor2, j1: ClassDescriptor2): MapWrapper {
    j.typeParameters().size
    j1.typeParameters().size
    val leftEntries = j.typeParameters().map { it.typeConstructor() }
    val rightEntries = j1.typeParameters().map { TypeProjection2(1, it.defaultType()) }
    // zip stops at the shorter list. If keys repeat, the later pair wins.
    val mergedMap = MapUtils.toMap(leftEntries.zip(rightEntries))
    return MapWrapper(mergedMap, 1)
}

fun sendPendingErrorReports() {
    val appContext = AppContextProvider.instance
    // Nothing is read or sent when the feature is off or the device is restricted.
    if (!CrashFeatureFlags.isEnabled() || DeviceFlags.isRestricted()) {
        return
    }

    val errorDir: File? = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir()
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
            // optLong falls back to 0, so a file with readable JSON always has a timestamp. Only a
            // missing error_message or unreadable JSON excludes it.
            report.timestamp = jsonData.optLong("timestamp", 0L)
            report.errorMessage = jsonData.optString("error_message", null)
        }
        if (report.errorMessage != null && report.timestamp != null) {
            reports.add(report)
        }
    }

    // The reports are sorted before truncation, so the comparator decides which 1000 are sent. The
    // callback still receives the full list.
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
 * This reads big-endian. b1 needs no mask because shifting by 24 discards its sign extension.
 * Example: 0x12, 0x34, 0x56, 0x78 gives 0x12345678.
 */
fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
    return (b1.toInt() shl 24) or ((b2.toInt() and 0xFF) shl 16) or ((b3.toInt() and 0xFF) shl 8) or (b4.toInt() and 0xFF)
}

/**
 * Only the first attribute with this name is returned; namespaces are ignored.
 */
fun getAttributeByName(parser: XmlPullParser, name: String): String? {
    for (i in 0 until parser.attributeCount) {
        if (parser.getAttributeName(i) == name) {
            return parser.getAttributeValue(i)
        }
    }
    return null
}

fun getInstance(): NetworkMonitor? {
    if (NetworkMonitor.sharedInstance == null) {
        synchronized(NetworkMonitor::class.java) {
            // The second check, taken under the class lock, stops two racing threads from each
            // constructing an instance.
            if (NetworkMonitor.sharedInstance == null) {
                NetworkMonitor.sharedInstance = NetworkMonitor(0)
            }
        }
    }
    return NetworkMonitor.sharedInstance
}

fun getDecimalFormatSymbols(locale: Locale): DecimalFormatSymbols {
    return DecimalFormatSymbols.getInstance(locale)
}

fun md5Hex(str: String): String {
    return try {
        // toByteArray encodes the string as UTF-8.
        val md5Bytes = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        val stringBuilder = StringBuilder()
        for (md5Byte in md5Bytes) {
            // Each byte becomes exactly two lowercase hex digits, so the digest is always 32
            // characters. If MD5 is unavailable, the result is "".
            stringBuilder.append(String.format("%02x", md5Byte))
        }
        stringBuilder.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

fun logViewResourceName(view: View) {
    // getResourceEntryName throws for ids with no resource entry. Such exceptions are swallowed,
    // so this never throws.
    try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (ignored: Exception) {
    }
}

fun getIapParameter(str: String, source: Bundle?, u: IapParams?): Any? {
    var charSequence: CharSequence? = null
    val value: Any?
    if (u != null) {
        val values = u.values
        val kind = IapParameterKind.IAPParameters
        if (values.containsKey(kind)) {
            val map = values[kind] as Map<*, *>?
            value = map?.get(str)
        } else {
            value = null
        }
    } else {
        value = null
    }
    if (source != null) {
        charSequence = source.getCharSequence(str)
    }
    // A value in IapParams takes precedence. The bundle is consulted only when IapParams has none.
    if (value == null) {
        return charSequence
    }
    return value
}

/**
 * The first set is checked first, so a key in both sets classifies as 2. Keys in neither set
 * classify as 1.
 */
fun classifyIapKey(str: String): Int {
    val keys = IapParams.parameterKeys
    val iAPParameters: IapParameterKind = IapParameterKind.IAPParameters
    val pair = keys[iAPParameters] as Pair<*, *>?
    val firstSet = pair?.first as Set<*>?
    val pair1 = keys[iAPParameters] as Pair<*, *>?
    val secondSet = pair1?.second as Set<*>?

    if (firstSet != null && firstSet.contains(str)) {
        return 2
    }

    if (secondSet != null && secondSet.contains(str)) {
        return 3
    }

    return 1
}

/**
 * endIndex is exclusive, and -1 means not found.
 */
fun indexOfInRange(intValue: Int, startIndex: Int, endIndex: Int, input: IntArray): Int {
    for (index in startIndex until endIndex) {
        if (input[index] == intValue) {
            return index
        }
    }
    return -1
}

@Throws(XmlPullParserException::class)
fun isEndTagNamed(parser: XmlPullParser, s: String): Boolean {
    // 3 is XmlPullParser.END_TAG; isStartTagNamed below uses 2, START_TAG.
    return 3 == parser.getEventType() && parser.name == s
}

@Throws(XmlPullParserException::class)
fun isStartTagNamed(parser: XmlPullParser, str: String): Boolean {
    return 2 == parser.eventType && (parser.name == str)
}

fun lenientToString(o: Any?): String {
    if (o == null) {
        return "null"
    }
    // A throwing toString is logged and replaced by "<Class@hash threw ExceptionClass>", so
    // formatting never fails because of an argument.
    return try {
        o.toString()
    } catch (e: Exception) {
        val description = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
        InternalHelpers.concatToBuilder("<", description, " threw ").append(e.javaClass.name).append(">").toString()
    }
}

fun formatTemplate(template: String, vararg args: Any?): String {
    val templateLength = template.length
    val estimatedCapacity = args.size * 16 + templateLength
    val sb2 = StringBuilder(estimatedCapacity)

    var templateStart = 0
    var i = 0
    while (i < args.size) {
        val placeholderIndex = template.indexOf("%s", templateStart)
        if (placeholderIndex == -1) {
            break
        }
        sb2.append(template, templateStart, placeholderIndex)
        sb2.append(lenientToString(args[i]))
        // Example: ("a %s b", 1, 2) gives "a 1 b [2]".
        templateStart = placeholderIndex + "%s".length
        i++
    }
    // Any placeholders left without an argument stay as literal "%s". For example, ("%s %s", 1)
    // gives "1 %s".
    sb2.append(template, templateStart, template.length)

    // Arguments without a placeholder are appended in brackets.
    if (i < args.size) {
        sb2.append(" [")
        sb2.append(lenientToString(args[i]))
        i++
        while (i < args.size) {
            sb2.append(", ")
            sb2.append(lenientToString(args[i]))
            i++
        }
        sb2.append(']')
    }

    return sb2.toString()
}
