/*
 * Top-level helpers for reading text streams, clamping and bit-packing numbers, shortening UUIDs
 * to Base64, MD5 hashing, scanning XML pull parsers and lenient string formatting. The IAP helpers
 * form one group: classifyIapKey picks a code for a key, putIapParameter and addIapParameter use
 * that code (through InternalHelpers.ordinal) to store a value in a Bundle, an IapParams or both,
 * and getIapParameter reads it back, preferring IapParams. formatTemplate renders every argument
 * through lenientToString, so a throwing toString never stops formatting. The top-level mutable
 * fields are plain process-wide state with no locking of their own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtils2")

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
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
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

/**
 * Volatile makes a write from one thread visible to readers on other threads without taking a
 * lock.
 */
@Volatile
var volatileFlag: Boolean = false

var reflectionMethod: Method? = null

var staticFlag: Boolean = false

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
    // InputStreamReader without a charset decodes with the platform default; readLine drops "\n"
    // or "\r\n" and a "\n" is re-added, so non-empty output always ends with "\n".
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    val sb2 = StringBuilder()
    while (true) {
        val readLine = bufferedReader.readLine() ?: break
        sb2.append(readLine)
        sb2.append('\n')
    }
    return sb2.toString()
}

fun clampToInt(value: Long): Int {
    // Saturates instead of wrapping, e.g. 3_000_000_000L gives Int.MAX_VALUE where toInt() would
    // give a negative number.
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

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun pixelsToDpRounded(dp: Double, metrics: DisplayMetrics): Long {
    // Divides by density and rounds half up, e.g. 45.0 at density 2.0 is 22.5, which gives 23.
    return Math.round(dp / metrics.density)
}

fun pixelsToDpRoundedAlt(px: Double, metrics: DisplayMetrics): Long {
    return Math.round(px / metrics.density)
}

fun uuidToBase64(uuidString: String?): String? {
    // Only the canonical 8-4-4-4-12 hex form is converted; null or any other text is returned
    // unchanged.
    return if (uuidString?.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$".toRegex()) == true) {
        val uuid = UUID.fromString(uuidString)
        val buffer = ByteBuffer.wrap(ByteArray(16))
        buffer.putLong(uuid.mostSignificantBits)
        buffer.putLong(uuid.leastSignificantBits)
        // The 16 big-endian bytes encode to 22 URL-safe characters with no padding or line breaks.
        Base64.encodeToString(buffer.array(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } else {
        uuidString
    }
}

fun isNullOrEmpty(input: String?): Boolean {
    return input == null || input.isEmpty()
}

// Float bits in the high 32 bits, flags in the low bits.
fun packFloatAndFlags(
    floatValue: Float,
    firstFlag: Boolean,
    secondFlag: Boolean
): Long {
    val flags = (if (firstFlag) 0x1L else 0L) or (if (secondFlag) 0x2L else 0L)
    // The mask -0x100000000L keeps only the high word, e.g. 1.0f with both flags gives
    // 0x3F80000000000003.
    return (flags and 0xFFFFFFFFL) or ((floatValue.toRawBits().toLong() shl 32) and -0x100000000L)
}

fun minScaleFactor(scaleFactorXY: Long, previousScaleFactorXY: Long): Float {
    // Both longs hold an X float in the high 32 bits and a Y float in the low 32. The result is
    // the smaller previous/current ratio, e.g. previous (2,3) over current (1,2) gives min(2.0,
    // 1.5) = 1.5. A zero current component yields Infinity or NaN.
    val fromX = Float.fromBits((previousScaleFactorXY shr 32).toInt()) / Float.fromBits((scaleFactorXY shr 32).toInt())
    val fromY = Float.fromBits((previousScaleFactorXY and 0xFFFFFFFFL).toInt()) /
        Float.fromBits((scaleFactorXY and 0xFFFFFFFFL).toInt())
    return minOf(fromX, fromY)
}

fun putIapParameter(str: String, value: String, bundle: Bundle, u: IapParams) {
    // Code 0 writes to the Bundle only, 1 to IapParams only, 2 to both, and any other code stores
    // nothing; both containers are changed in place.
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
 * Like putIapParameter, but each container is created only when a value is written to it. Both are
 * returned, possibly still null, so the caller keeps any new instance.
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

fun asIntList(vararg varargTemp: Int): List<*> {
    if (varargTemp.isEmpty()) {
        // The shared immutable empty list, so callers must not add to it.
        return Collections.EMPTY_LIST
    } else {
        // Wraps the whole array as IntArrayView2 over indices 0 until size.
        return IntArrayView2(varargTemp, 0, varargTemp.size)
    }
}

fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    // toInt keeps only the low 32 bits, so the round-trip check fails on loss, e.g. 4294967296L
    // becomes 0.
    AppUtils4.checkArgumentLong("Out of range: %s", value, result.toLong() == value)
    return result
}

fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
    // Big-endian: b1 needs no mask because its sign bits shift out, but the lower bytes are masked
    // so sign extension cannot set high bits, e.g. 01 02 03 FF gives 0x010203FF.
    return (b1.toInt() shl 24) or ((b2.toInt() and 0xFF) shl 16) or ((b3.toInt() and 0xFF) shl 8) or (b4.toInt() and 0xFF)
}

fun getAttributeByName(parser: XmlPullParser, name: String): String? {
    // Returns the first exact, case-sensitive name match, or null.
    for (i in 0 until parser.attributeCount) {
        if (parser.getAttributeName(i) == name) {
            return parser.getAttributeValue(i)
        }
    }
    return null
}

fun getInstance(): NetworkMonitor? {
    if (NetworkMonitor.sharedInstance == null) {
        // The null check is repeated under the class lock so that two threads that both saw null
        // create only one NetworkMonitor.
        synchronized(NetworkMonitor::class.java) {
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
        // Kotlin's toByteArray encodes UTF-8. %02x prints each byte unsigned and zero-padded,
        // giving 32 lowercase hex characters, or "" if MD5 is unavailable.
        val md5Bytes = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        val stringBuilder = StringBuilder()
        for (md5Byte in md5Bytes) {
            stringBuilder.append(String.format("%02x", md5Byte))
        }
        stringBuilder.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

fun logViewResourceName(view: View) {
    try {
        // The lookup throws for an id with no resource entry, such as View.NO_ID, and the
        // exception is swallowed.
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
            // A value found in IapParams wins over one in the Bundle. The Bundle's CharSequence is
            // returned only when IapParams has none, and null if neither has the key.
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
    if (value == null) {
        return charSequence
    }
    return value
}

fun classifyIapKey(str: String): Int {
    val keys = IapParams.parameterKeys
    val iAPParameters: IapParameterKind = IapParameterKind.IAPParameters
    val pair = keys[iAPParameters] as Pair<*, *>?
    val firstSet = pair?.first as Set<*>?
    val pair1 = keys[iAPParameters] as Pair<*, *>?
    val secondSet = pair1?.second as Set<*>?

    if (firstSet != null && firstSet.contains(str)) {
        // The first set is checked first, so a key in both sets gets 2; a key in neither, or a
        // missing pair, gets 1.
        return 2
    }

    if (secondSet != null && secondSet.contains(str)) {
        return 3
    }

    return 1
}

fun indexOfInRange(intValue: Int, startIndex: Int, endIndex: Int, input: IntArray): Int {
    // Scans the half-open range [startIndex, endIndex) and returns -1 when nothing matches or the
    // range is empty.
    for (index in startIndex until endIndex) {
        if (input[index] == intValue) {
            return index
        }
    }
    return -1
}

@Throws(XmlPullParserException::class)
fun isEndTagNamed(parser: XmlPullParser, s: String): Boolean {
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
    return try {
        o.toString()
    } catch (e: Exception) {
        // Built from the class name and identity hash so that no overridden method of o runs
        // again, e.g. "<com.Foo@1b2c threw java.lang.RuntimeException>".
        val description = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
        InternalHelpers.concatToBuilder("<", description, " threw ").append(e.javaClass.name).append(">").toString()
    }
}

fun formatTemplate(template: String, vararg args: Any?): String {
    val templateLength = template.length
    // Reserves about 16 characters per argument beyond the template.
    val estimatedCapacity = args.size * 16 + templateLength
    val sb2 = StringBuilder(estimatedCapacity)

    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // Each "%s" takes the next argument, e.g. ("a %s b", 1, 2) gives "a 1 b [2]". If there are
        // fewer arguments than placeholders, the extra "%s" stay literal, e.g. ("%s %s", 1) gives
        // "1 %s".
        val placeholderIndex = template.indexOf("%s", templateStart)
        if (placeholderIndex == -1) {
            break
        }
        sb2.append(template, templateStart, placeholderIndex)
        sb2.append(lenientToString(args[i]))
        templateStart = placeholderIndex + "%s".length
        i++
    }
    // Copies the template text after the last placeholder used, including any unused "%s".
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
