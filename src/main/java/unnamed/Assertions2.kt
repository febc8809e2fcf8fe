/*
 * Static helpers gathered in one object: Bundle and Parcel access that fails on missing keys,
 * ASCII-only case conversion and comparison, packing two floats into one Long, argument and state
 * checks, survey trigger count matching, blend mode mapping and a table-driven sync frame size
 * lookup. The methods do not call each other except for small reuse (case helpers, hasKey), so
 * they can be called in any order. The only shared data are the public array and pool fields.
 * packFloatPair, packRectSize and halvePackedFloats share one layout: first float in the high 32
 * bits, second in the low 32 bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import unnamed.UiNodeOps
import unnamed.NodeUpdater as Updaters
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.materialize

import androidx.core.graphics.BlendModeCompat
import androidx.compose.runtime.IntState
import androidx.collection.LongObjectMap
import androidx.compose.ui.text.TextStyle

import android.content.Context
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem
import com.login.nativesso.fragments.BaseSSOFragment
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceCountOperator
import com.talsano.surveys.entities.survey.EventTriggerSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import java.lang.reflect.Proxy

object Assertions2 {

    /**
     * Indexed by sampleRateCode 0..2 in getSyncFrameSize, where 44100 and 32000 pick the table and
     * multiplier.
     */
    @JvmField
    val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

    @JvmField
    val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    @JvmField
    val objectPool = ObjectPool(24)

    @JvmStatic
    fun hasKey(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun isBundleEmpty(bundle: Bundle): Boolean {
        return bundle.isEmpty
    }

    @JvmField
    val LAYER_IDS = intArrayOf(1, 2, 3, 6)

    /**
     * 19 entries indexed by frameSizeCode / 2; read only when the sample rate is 44100.
     */
    @JvmField
    val FRAME_SIZES = intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)

    @JvmField
    val scratchInts = IntArray(2)

    @JvmField
    val LOWER_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

    /**
     * Same 19-entry indexing as FRAME_SIZES; multiplied by 6 for 32000 and by 4 for the other
     * rate.
     */
    @JvmField
    val BITRATES = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)

    /**
     * A setting with no occurrences matches every count; otherwise count is compared to the first
     * value, and range operators also need the second. A null first value gives false.
     */
    @JvmStatic
    fun matchesOccurrenceCount(settings: EventTriggerSettings, count: Long): Boolean {
        val occurrences = settings.occurrences ?: return true
        val first = occurrences.value.getOrNull(0) as Long?
        if (first != null) {
            val second = occurrences.value.getOrNull(1) as Long?
            when (occurrences.operator) {
                // A non-match falls through to the final return false, so the result equals count
                // == first: with value [3], count 3 gives true and count 4 gives false.
                EventTriggerOccurrenceCountOperator.IS_EQUAL -> if (count == first) return true
                EventTriggerOccurrenceCountOperator.IS_NOT_EQUAL -> return count != first
                EventTriggerOccurrenceCountOperator.IS_GREATER_THAN -> return count > first
                EventTriggerOccurrenceCountOperator.IS_GREATER_THAN_OR_EQUAL -> return count >= first
                EventTriggerOccurrenceCountOperator.IS_LESS_THAN -> return count < first
                EventTriggerOccurrenceCountOperator.IS_LESS_THAN_OR_EQUAL -> return count <= first
                // Inclusive at both ends: with [2, 5], counts 2 through 5 match. A missing second
                // value gives false.
                EventTriggerOccurrenceCountOperator.IS_BETWEEN ->
                    return second != null && first <= count && count <= second
                // Also false when the second value is missing, even if count lies outside any
                // range.
                EventTriggerOccurrenceCountOperator.IS_NOT_BETWEEN ->
                    return second != null && (first > count || count > second)
                else -> {
                    throw NoWhenBranchMatchedException()
                    return false
                }
            }
        }
        return false
    }

    /**
     * Null gives null. PLUS becomes ADD and MODULATE becomes MULTIPLY; any other constant without
     * a listed PorterDuff pair gives null.
     */
    @JvmStatic
    fun toPorterDuffMode(dt: BlendModeCompat?): PorterDuff.Mode? {
        if (dt == null) {
            return null
        } else {
            return when (dt) {
                BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
                BlendModeCompat.SRC -> PorterDuff.Mode.SRC
                BlendModeCompat.DST -> PorterDuff.Mode.DST
                BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
                BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
                BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
                BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
                BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
                BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
                BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
                BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
                BlendModeCompat.XOR -> PorterDuff.Mode.XOR
                BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
                BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
                BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
                BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
                BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
                BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
                else -> {
                    return null
                }
            }
        }
    }

    /**
     * The mask matters because toLong sign-extends: -1.0f has raw bits 0xBF800000, a negative Int,
     * which unmasked would fill the high half with ones.
     */
    @JvmStatic
    fun packFloatPair(first: Float, second: Float): Long {
        // High 32 bits hold the first value, low 32 bits the second.
        val firstBits = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
    }

    /**
     * Width goes in the high half and height in the low half, matching packFloatPair, so
     * halvePackedFloats can act on the result.
     */
    @JvmStatic
    fun packRectSize(rect: Rect): Long {
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        val widthBits = width.toRawBits().toLong()
        return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    }

    /**
     * Returns a readable name for a token class byte; any byte not listed, such as 0 or 3, yields
     * "valid token".
     */
    @JvmStatic
    fun describeJsonToken(b: Byte): String =
        when (b) {
            1.toByte() -> "quotation mark '\"'"
            2.toByte() -> "string escape sequence '\\'"
            4.toByte() -> "comma ','"
            5.toByte() -> "colon ':'"
            6.toByte() -> "start of the object '{'"
            7.toByte() -> "end of the object '}'"
            8.toByte() -> "start of the array '['"
            9.toByte() -> "end of the array ']'"
            10.toByte() -> "end of the input"
            127.toByte() -> "invalid token"
            else -> "valid token"
        }

    /**
     * Maps 0..13 to 1..14; any other input, such as 14 or -1, returns 0.
     */
    @JvmStatic
    fun toOneBasedIndex(i: Int): Int = when (i) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        else -> 0
    }

    /**
     * Allocates nothing until the first A-Z character; a string without one comes back as the same
     * instance.
     */
    @JvmStatic
    fun toLowerCaseAscii(s: String): String {
        val length = s.length
        var i = 0
        while (i < length) {
            if (isAsciiUpperCase(s[i])) {
                // Conversion resumes at i, because earlier characters were already checked as not
                // uppercase. XOR 0x20 turns 'A' (0x41) into 'a' (0x61).
                val chars = s.toCharArray()
                while (i < length) {
                    val c = chars[i]
                    if (isAsciiUpperCase(c)) {
                        chars[i] = (c.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return s
    }

    /**
     * Valid indexes are 0 to size - 1, so size 0 rejects every index.
     */
    @JvmStatic
    fun checkIndexInBounds(index: Int, size: Int) {
        if (index !in 0 until size) {
            throw IndexOutOfBoundsException()
        }
    }

    /**
     * Mirrors toLowerCaseAscii: only a-z change, and an input without them is returned unchanged.
     */
    @JvmStatic
    fun toUpperCaseAscii(s: String): String {
        val length = s.length
        var i = 0
        while (i < length) {
            val value = s[i]
            if (value in 'a'..'z') {
                val chars = s.toCharArray()
                while (i < length) {
                    val c = chars[i]
                    if (c in 'a'..'z') {
                        chars[i] = (c.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return s
    }

    @JvmStatic
    fun requireNonNullOrThrow(callback: Any?) {
        if (callback != null) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Identity and length checks come first; characters are folded only where they differ.
     */
    @JvmStatic
    fun equalsIgnoreCaseAscii(s1: CharSequence, s2: CharSequence): Boolean {
        val length = s1.length
        if (s1 === s2) return true
        if (length != s2.length) return false
        for (i in 0 until length) {
            val c1 = s1[i]
            val c2 = s2[i]
            if (c1 != c2) {
                // Letter index 0..25 of the lower-cased char; anything else is not a letter.
                val letter1 = ((c1.code or 0x20) - 97).toChar()
                if (letter1 >= '\u001a' || letter1 != ((c2.code or 0x20) - 97).toChar()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * On false, fails through ThrowHelper.throwIllegalState.
     */
    @JvmStatic
    fun ensureTrueOrFail(condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalState()
    }

    /**
     * The message is used only when value is false, passed to ThrowHelper.throwIllegalArgument.
     */
    @JvmStatic
    fun checkArgumentWithMessage(lazyMessage: String, value: Boolean) {
        if (value) {
            return
        }
        ThrowHelper.throwIllegalArgument(lazyMessage)
    }

    @JvmStatic
    fun isAsciiUpperCase(c: Char): Boolean =
        c in 'A'..'Z'

    @JvmStatic
    fun checkArgumentFlag(value: Boolean) {
        if (value) {
            return
        }
        throw IllegalArgumentException()
    }

    /**
     * With d = verticalAlignment - horizontalAlignment: if horizontalAlignment >=
     * verticalAlignment, returns 0 when k, else d. Without k: index >= horizontalAlignment gives
     * index - horizontalAlignment, else index >= d gives 0, else index. With k: index < d gives
     * index, else index < horizontalAlignment gives d, else index - horizontalAlignment. Example:
     * horizontalAlignment 2, verticalAlignment 5, k false, index 4 gives 2.
     */
    @JvmStatic
    fun coerceInRange(index: Int, horizontalAlignment: Int, verticalAlignment: Int, k: Boolean): Int {
        if (horizontalAlignment >= verticalAlignment) {
            return if (k) 0 else verticalAlignment - horizontalAlignment
        }
        if (if (!k) horizontalAlignment <= index else verticalAlignment - horizontalAlignment > index) {
            if (!k) {
                return index - horizontalAlignment
            }
        } else {
            if (if (k) horizontalAlignment > index else verticalAlignment - horizontalAlignment <= index) {
                return if (!k) 0 else verticalAlignment - horizontalAlignment
            }
            if (k) {
                return index - horizontalAlignment
            }
        }
        return index
    }

    /**
     * Reads the int flag that writeNullableParcelable writes first. Nonzero means the object
     * follows, so reads and writes must stay in the same order.
     */
    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel)
        }
        return null
    }

    /**
     * Writes 1 then the object with flags 0, or only 0 for null.
     */
    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable != null) {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
            return
        }
        parcel.writeInt(0)
    }

    /**
     * Returns -1 for out-of-range codes. frameSizeCode >= 0 is checked separately because -1 / 2
     * is 0 in Kotlin and would pass the index test. Example: rate code 1 (44100), frameSizeCode 3
     * gives index 1 and (1 + 87) * 2 = 176. Rate code 0 gives 40 * 4 = 160, and rate code 2 gives
     * 40 * 6 = 240.
     */
    @JvmStatic
    fun getSyncFrameSize(sampleRateCode: Int, frameSizeCode: Int): Int {
        val sizeIndex = frameSizeCode / 2
        if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && sizeIndex < 19) {
            val sampleRate = SAMPLE_RATES[sampleRateCode]
            if (sampleRate == 44100) {
                val frameSize = FRAME_SIZES[sizeIndex]
                return (frameSizeCode % 2 + frameSize) * 2
            }
            val bitrate = BITRATES[sizeIndex]
            if (sampleRate == 32000) {
                return bitrate * 6
            }
            return bitrate * 4
        }
        return -1
    }

    /**
     * Unpacks both halves, halves each and repacks in the same layout: (10f, 4f) becomes (5f, 2f).
     */
    @JvmStatic
    fun halvePackedFloats(packed: Long): Long {
        val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
        val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
        val firstBits = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
    }

    @JvmStatic
    fun getIntOrThrow(key: String, bundle: Bundle): Int {
        val value = bundle.getInt(key, Int.MIN_VALUE)
        // Int.MIN_VALUE may be a stored value; a second read with another default tells them apart.
        if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
            // The NullPointerException after missingKey ensures this method never returns normally
            // on a missing key.
            MissingKeyErrors.missingKey(key)
            throw NullPointerException()
        }
        return value
    }

    /**
     * From API 34 the typed overload requires Bundle elements; older versions read the list
     * untyped. A null list is handled like a missing key in getIntOrThrow.
     */
    @JvmStatic
    fun getParcelableListOrThrow(key: String, bundle: Bundle): ArrayList<*> {
        val type = Bundle::class.java
        val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            bundle.getParcelableArrayList(key, type)
        } else {
            bundle.getParcelableArrayList<Parcelable>(key)
        }
        if (list == null) {
            MissingKeyErrors.missingKey(key)
            throw NullPointerException()
        }
        return list
    }

    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? {
        return bundle.getBundle(key)
    }

    @JvmStatic
    fun getClassesToRestore(bundle: Bundle): ArrayList<String>? {
        // Returns null when the fixed key is absent or holds no string list.
        return bundle.getStringArrayList("classes_to_restore")
    }

    /**
     * Extracts the 5 bits starting at shift: value 108 (0b1101100) with shift 2 gives 0b11011 =
     * 27.
     */
    @JvmStatic
    fun bitsAt(value: Int, shift: Int): Int {
        return (value shr shift) and 0x1f
    }

    @JvmStatic
    fun hasNullValue(key: String, bundle: Bundle): Boolean {
        // True only for a key that is present with a null value; an absent key gives false because
        // hasKey is checked first.
        return hasKey(key, bundle) && bundle.get(key) == null
    }
}
