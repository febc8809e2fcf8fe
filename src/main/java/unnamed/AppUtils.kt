/*
 * Gathers static helpers used across the app: preference reads and writes that forward to
 * com.et.reader.util.Utils, date parsing and formatting with SimpleDateFormat, hex encoding and
 * decoding, argument, state and thread checks that raise errors through ThrowHelper,
 * ArgumentErrors and ErrorHelper, and readers that pull a ktor HttpResponse body as a channel or
 * as text. Every member sits on one object with @JvmStatic or @JvmField, so Java callers reach
 * them as plain statics. The only shared state is prefs and the two digit tables, all fixed when
 * the object is first initialised. Most date helpers catch failures and return a fallback (null,
 * 0, the input or an empty string) instead of throwing.
 */
package unnamed

import unnamed.FbViewObserverBridge as LayoutObserver

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.et.reader.base.Indices
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeSet
import kotlin.reflect.typeOf
import io.ktor.utils.io.core.Input
import org.json.JSONObject

object AppUtils {

    /** Debug log under a tag; forwards to Utils.log, which writes nothing in this build. */
    @JvmStatic
    fun log(tag: String?, message: String?) {
        com.et.reader.util.Utils.log(tag, message)
    }

    /** Whether the sponsored-content (Taboola) units are switched off by remote config. */
    @JvmStatic
    fun isTaboolaDisabled(): Boolean = com.et.reader.util.RemoteConfigHelper.getBooleanValue(com.et.reader.util.RemoteConfigHelper.Keys.DISABLE_TABOOLA)

    /** Whether text is non-null and non-empty. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    /** The drawable for resId, vector drawables included (AppCompat resolution); null if absent. */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)

    /** value unless it is null or empty, else fallback (which may itself be null). */
    @JvmStatic
    fun nonEmptyOrDefault(value: String?, fallback: String?): String? =
        if (value.isNullOrEmpty()) fallback else value

    /**
     * The home settings preferences (Utils.getmSettings()), taken once when AppUtils is first
     * used; null if the application is not up yet at that moment.
     */
    @JvmField
    val prefs: android.content.SharedPreferences? =
        runCatching { com.et.reader.util.Utils.getmSettings() }.getOrNull()

    /**
     * Digit table that encodeHexWithBuilder indexes with each nibble value, 0 to 15.
     */
    @JvmField
    val HEX_DIGITS_UPPER: CharArray = charArrayOf()

    /**
     * Digit table that encodeHex indexes with each nibble value, 0 to 15.
     */
    @JvmField
    val HEX_DIGITS_LOWER: CharArray = charArrayOf()
    /**
     * Drops every entry whose value is null and types the rest as non-null; toMap keeps the
     * input's iteration order, so {a=1, b=null, c=3} gives {a=1, c=3}.
     */
    @JvmStatic
    fun nonNullPairs(map: Map<String, String?>): Map<String, String> = map.entries
        .mapNotNull { (key, value) -> value?.let { key to value } }
        .toMap()
    /**
     * Today's date in the default time zone and locale as day, month and four-digit year joined by
     * hyphens; null only if formatting throws.
     */
    @JvmStatic
    fun getTodayDate(): String? {
        return try {
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            // date.time is a Long, which DateFormat.format(Object) accepts as epoch milliseconds
            // just as it would a Date.
            simpleDateFormat.format(date.time)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whole days from the parsed date to now, truncated by integer division: 36 hours ago gives 1,
     * and a future date gives zero or a negative count. Null, empty or unparsable input makes
     * parseDate return null, the !! then throws, and the catch turns that into 0.
     */
    @JvmStatic
    fun daysSince(dateString: String?, format: String): Long {
        return try {
            val today = System.currentTimeMillis()
            val date = parseDate(dateString, format)
            val inputDate = date!!.time
            val diffMillis = today - inputDate
            // 1000 * 60 * 60 * 24 = 86,400,000 ms per day, which fits in Int; the Long numerator
            // makes the division Long.
            diffMillis / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Resolves resId through the process-wide AppCompatDrawableManager instance rather than
     * AppCompatResources as getDrawable does.
     */
    @JvmStatic
    fun drawable(context: Context, resId: Int): Drawable? {
        return androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, resId)
    }

    /**
     * True when either the nse or the bse value of indices is non-null and non-empty; false only
     * when both are null or empty.
     */
    @JvmStatic
    fun hasEntries(indices: Indices): Boolean =
        indices.nse.isNullOrEmpty().not() || indices.bse.isNullOrEmpty().not()

    /**
     * Same rule as nonEmptyOrDefault: null or "" selects default.
     */
    @JvmStatic
    fun toValue(value: String?, default: String?): String? = if (value.isNullOrEmpty()) default else value

    /**
     * The Facebook suggested-events ViewObserver's startTrackingActivity (observer per activity
     * hash, global-layout listener on the root view, crash-shielded), which this inlined; its
     * observer map and tracking flag are private, so the public entry point is called.
     */
    @JvmStatic
    fun registerActivityForLayoutChanges(activity: Activity) {
        LayoutObserver.startTrackingActivity(activity)
    }

    /** ViewObserver.stopTrackingActivity: drops the activity's observer and its layout listener. */
    @JvmStatic
    fun unregisterActivityFromTracking(activity: Activity) {
        LayoutObserver.stopTrackingActivity(activity)
    }

    /**
     * Parses each pair of characters as one base-16 byte, either case accepted, so "0aff" gives
     * [10, -1]: parseInt yields 255 and toByte wraps it to -1. A pair that is not hex makes
     * parseInt throw NumberFormatException. An odd length goes to
     * ThrowHelper.throwIllegalArgument; the null return after it is reached only if that call
     * returns.
     */
    @JvmStatic
    fun decodeHex(input: String): ByteArray? {
        val len = input.length
        if (len % 2 == 0) {
            val out = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                val next = i + 2
                out[i / 2] = Integer.parseInt(input.substring(i, next), 16).toByte()
                i = next
            }
            return out
        }
        ThrowHelper.throwIllegalArgument("Hex string has odd number of characters")
        return null
    }

    /**
     * Non-null returns at once; null hands message to ThrowHelper.throwIllegalArgument.
     */
    @JvmStatic
    fun requireNotNull(arg: Any?, message: String?) {
        if (arg != null) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    /**
     * Asks the call for its body as a ByteReadChannel, describing the target with a TypeInfo.
     * typeOf is wrapped so that any Throwable leaves the Kotlin type null while the KClass and
     * Java class still name the target. The cast throws if the body comes back null.
     */
    @JvmStatic
    suspend fun readBodyChannel(response: HttpResponse): ByteReadChannel {
        val kotlinType = try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
        return response.call.bodyNullable(TypeInfo(ByteReadChannel::class, ByteReadChannel::class.java, kotlinType)) as ByteReadChannel
    }

    /**
     * The charset parameter of the response Content-Type wins; fallbackCharset is used only when
     * there is no Content-Type or it has no charset, so text/html; charset=UTF-16 decodes as
     * UTF-16 whatever is passed. The body is read as an Input with the same TypeInfo fallback as
     * readBodyChannel, and decode is allowed up to Int.MAX_VALUE characters.
     */
    @JvmStatic
    suspend fun readBodyText(response: HttpResponse, fallbackCharset: Charset): String {
        val contentType = response.contentType()
        val responseCharset = contentType?.charset()
        val decoder = (responseCharset ?: fallbackCharset).newDecoder()
        val kotlinType = try {
            typeOf<Input>()
        } catch (e: Throwable) {
            null
        }
        val source = response.call.bodyNullable(TypeInfo(Input::class, Input::class.java, kotlinType)) as Input
        return decoder.decode(source, Int.MAX_VALUE)
    }

    /**
     * Two chars per byte, high nibble first. (b and 0xff) ushr 4 strips sign extension before
     * shifting, so byte -1 (int -1) gives index 15 instead of a negative; b and 0xf gives the low
     * nibble. The result is twice the input length, and an empty array gives "".
     */
    @JvmStatic
    fun encodeHex(bytes: ByteArray): String {
        val length = bytes.size
        val chars = CharArray(length + length)
        var pos = 0
        for (i in bytes.indices) {
            val b = bytes[i].toInt()
            val digits = HEX_DIGITS_LOWER
            chars[pos] = digits[(b and 0xff) ushr 4]
            chars[pos + 1] = digits[b and 0xf]
            pos += 2
        }
        return String(chars)
    }

    /**
     * Same nibble split as encodeHex, masking with 0xf0 before the shift and reading from
     * HEX_DIGITS_UPPER; byte 0x3c gives indices 3 then 12.
     */
    @JvmStatic
    fun encodeHexWithBuilder(bytes: ByteArray): String {
        val length = bytes.size
        val builder = StringBuilder(length + length)
        for (i in 0 until length) {
            val high = (bytes[i].toInt() and 0xf0) ushr 4
            val digits = HEX_DIGITS_UPPER
            builder.append(digits[high])
            builder.append(digits[bytes[i].toInt() and 0xf])
        }
        return builder.toString()
    }

    /**
     * Message first, condition second, as in checkStateWithMessage; false hands message to
     * ThrowHelper.throwIllegalArgument.
     */
    @JvmStatic
    fun checkArgumentWithMessage(message: String?, condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    /**
     * False calls ArgumentErrors.fail, which takes no message.
     */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (condition) {
            return
        }
        ArgumentErrors.fail()
    }

    /**
     * Compares Looper identity: passes only when the caller's Looper is the one the handler posts
     * to. A thread with no Looper is named "null current looper" in the message. The capacity is a
     * size hint: both names plus 35 for "Must be called on " (18) and " thread, but got " (17),
     * plus 1 for the final period.
     */
    @JvmStatic
    fun checkHandlerThread(handler: Handler) {
        val looper = Looper.myLooper()
        if (looper !== handler.looper) {
            val currentThreadName = if (looper != null) {
                looper.thread.name
            } else {
                "null current looper"
            }
            val handlerThreadName = handler.looper.thread.name
            val length = handlerThreadName.toString().length
            val capacity = currentThreadName.toString().length + (length + 35)
            val builder = StringBuilder(capacity + 1)
            builder.append("Must be called on ").append(handlerThreadName).append(" thread, but got ").append(currentThreadName)
            throw IllegalStateException(builder.append(".").toString())
        }
    }

    /**
     * A background thread, including one with no Looper (myLooper null), differs from the main
     * Looper and goes to throwIllegalStateMessage.
     */
    @JvmStatic
    fun checkOnMainThread(message: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are rejected.
     */
    @JvmStatic
    fun checkNotEmpty(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ThrowHelper.throwIllegalArgument("Given String is empty or null")
    }

    @JvmStatic
    fun checkNotEmptyWithMessage(value: String?, message: String?) {
        if (!TextUtils.isEmpty(value)) {
            return
        }
        ThrowHelper.throwIllegalArgument(message)
    }

    /**
     * The inverse of checkOnMainThread: any thread whose Looper is not the main one passes,
     * including threads with no Looper.
     */
    @JvmStatic
    fun checkNotOnMainThread(message: String?) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    /**
     * Null goes to ErrorHelper.nullPointer with fixed text, not to ThrowHelper as requireNotNull
     * does.
     */
    @JvmStatic
    fun checkNotNullReference(value: Any?) {
        if (value != null) {
            return
        }
        ErrorHelper.nullPointer("null reference")
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, message: String?) {
        if (value != null) {
            return
        }
        ErrorHelper.nullPointer(message)
    }

    @JvmStatic
    fun checkStateWithMessage(message: String?, condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalStateMessage(message)
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (condition) {
            return
        }
        ThrowHelper.throwIllegalState()
    }

    /**
     * Re-emits value in outputFormat, e.g. inputFormat yyyy-MM-dd with outputFormat dd/MM/yyyy
     * turns a year-first date day-first. Unparsable input comes back unchanged and null or empty
     * gives "". Only ParseException is caught, so an invalid pattern still throws from the
     * SimpleDateFormat constructor.
     */
    @JvmStatic
    fun reformatDate(value: String?, inputFormat: String, outputFormat: String): String {
        if (!value.isNullOrEmpty()) {
            return try {
                val date = SimpleDateFormat(inputFormat).parse(value)
                SimpleDateFormat(outputFormat).format(date)
            } catch (e: ParseException) {
                value
            }
        }
        return ""
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into day, short month name and year in the default
     * locale. A parse failure sets time to 0, which means no date and gives ""; a value that
     * parses to exactly epoch millisecond 0 gives "" as well.
     */
    @JvmStatic
    fun formatDisplayDate(value: String?): String {
        if (!TextUtils.isEmpty(value)) {
            val builder = StringBuilder()
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            var date: Date? = null
            val time = try {
                val parsed: Date = format.parse(value)
                date = parsed
                parsed.time
            } catch (e: ParseException) {
                0L
            }
            if (time != 0L) {
                return builder.append(SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date)).toString()
            }
        }
        return ""
    }

    /**
     * Epoch millis of midnight starting a dd-MM-yyyy day in the default time zone; null input
     * makes parse throw, and that or any malformed text is swallowed and gives 0. formatDay writes
     * the same pattern back.
     */
    @JvmStatic
    fun parseDayMillis(value: String?): Long {
        try {
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(value)
            if (date != null) {
                return date.time
            }
        } catch (e: Exception) {
        }
        return 0L
    }

    /**
     * value must be a decimal count of epoch milliseconds; Long.valueOf rejects anything else with
     * NumberFormatException, which the catch turns into "", as it does an invalid pattern.
     */
    @JvmStatic
    fun formatMillis(value: String?, pattern: String): String {
        try {
            if (!TextUtils.isEmpty(value)) {
                val millis = java.lang.Long.valueOf(value)
                val format: DateFormat = SimpleDateFormat(pattern)
                return format.format(Date(millis))
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Uses the default time zone, so one instant can fall on different days on devices in
     * different zones.
     */
    @JvmStatic
    fun formatDay(millis: Long): String {
        return try {
            val date = Date(millis)
            SimpleDateFormat("dd-MM-yyyy").format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Null or empty input returns null without printing; a ParseException is printed and also
     * gives null. SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
     * roll over into the next year instead of failing.
     */
    @JvmStatic
    fun parseDate(dateString: String?, format: String): Date? {
        if (!TextUtils.isEmpty(dateString)) {
            val dateFormat: DateFormat = SimpleDateFormat(format)
            return try {
                dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    // Home-settings preference helpers (the file com.et.reader.util.Utils reads and writes), in
    // the argument orders their callers use: long getters/setters take the value before the key.
    @JvmStatic
    fun getIntPreference(context: Context?, key: String?, defaultValue: Int): Int =
        com.et.reader.util.Utils.getIntPreferences(context, key, defaultValue)

    /**
     * Alias of getIntPreference with the same argument order.
     */
    @JvmStatic
    fun getIntPref(context: Context?, key: String?, defaultValue: Int): Int =
        getIntPreference(context, key, defaultValue)

    @JvmStatic
    fun setIntPreference(context: Context?, key: String?, value: Int) {
        com.et.reader.util.Utils.addIntToSharedPref(context, key, value)
    }

    /**
     * Aliases of setIntPreference, both writing through Utils.addIntToSharedPref.
     */
    @JvmStatic
    fun putIntPref(context: Context?, key: String?, value: Int) = setIntPreference(context, key, value)

    @JvmStatic
    fun setHomeIntPref(context: Context?, key: String?, value: Int) = setIntPreference(context, key, value)

    @JvmStatic
    fun getBooleanPreference(context: Context?, key: String?, defaultValue: Boolean): Boolean =
        com.et.reader.util.Utils.getBooleanDataFromSharedPref(context, key, defaultValue)

    @JvmStatic
    @JvmOverloads
    fun getBooleanPref(context: Context?, key: String?, defaultValue: Boolean = false): Boolean =
        getBooleanPreference(context, key, defaultValue)

    @JvmStatic
    fun saveBooleanPreference(context: Context?, key: String?, value: Boolean) {
        com.et.reader.util.Utils.writeToPreferences(context, key, value)
    }

    @JvmStatic
    fun putBooleanPref(context: Context?, key: String?, value: Boolean) = saveBooleanPreference(context, key, value)

    /**
     * Takes the default before the key but passes them to Utils.getlongPreferences key first, so
     * callers keep their own order.
     */
    @JvmStatic
    fun getLongPreference(context: Context?, defaultValue: Long, key: String?): Long =
        com.et.reader.util.Utils.getlongPreferences(context, key, defaultValue)

    @JvmStatic
    fun getLongPref(context: Context?, defaultValue: Long, key: String?): Long =
        getLongPreference(context, defaultValue, key)

    /**
     * Value before key here; Utils.writeLongToPreferences receives key then value.
     */
    @JvmStatic
    fun saveLongPreference(context: Context?, value: Long, key: String?) {
        com.et.reader.util.Utils.writeLongToPreferences(context, key, value)
    }

    @JvmStatic
    fun setHomeLongPref(context: Context?, value: Long, key: String?) = saveLongPreference(context, value, key)

    /**
     * No default is passed; the result is whatever Utils.getStringPreferences returns for a
     * missing key.
     */
    @JvmStatic
    fun getStringPreference(context: Context?, key: String?): String? =
        com.et.reader.util.Utils.getStringPreferences(context, key)

    /**
     * Uses the same Utils.writeToPreferences name as saveBooleanPreference; the String argument
     * selects that overload.
     */
    @JvmStatic
    fun setStringPref(context: Context?, key: String?, value: String?) {
        com.et.reader.util.Utils.writeToPreferences(context, key, value)
    }
}
