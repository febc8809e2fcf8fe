package unnamed

import android.net.Uri
import android.os.Handler
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The manifest-loading state of a DASH media source, as the manifest load callbacks in
 * CallbackAdapter2 read and update it (the library keeps these fields private). Field names follow
 * the callback's use: q dispatches load events, H is the current manifest, m the error policy.
 */
abstract class DashSourceState {
    @JvmField
    var q: MediaSourceEventListener.EventDispatcher = MediaSourceEventListener.EventDispatcher()

    /** The current manifest. */
    @JvmField
    var H: DashManifest? = null

    abstract val m: LoadErrorHandlingPolicy

    /** Posts the manifest refresh runnable v. */
    abstract val D: Handler

    abstract val v: Runnable

    /** The fatal manifest error, if any. */
    @JvmField
    var C: IOException? = null

    /** Whether the manifest load is still dynamic. */
    @JvmField
    var I: Boolean = false

    /** Load start and end times of the last manifest. */
    @JvmField
    var J: Long = 0L

    @JvmField
    var K: Long = 0L

    /** Offset of the server time from K, or the unset sentinel. */
    @JvmField
    var L: Long = -9223372036854775807L

    @JvmField
    var M: Int = 0

    /** Expired manifest publish time, or the unset sentinel. */
    @JvmField
    var N: Long = -9223372036854775807L

    /** Periods dropped from the front so far. */
    @JvmField
    var O: Int = 0

    /** Guards F. */
    @JvmField
    val t: Any = Any()

    /** The manifest uri. */
    @JvmField
    var F: Uri? = null

    /** A manifest load was canceled. */
    abstract fun w(loadable: ParsingLoadable<*>, loadDurationMs: Long)

    /** Reports a time-sync error. */
    abstract fun x(error: IOException)

    /** Resolves the server time without a timing element. */
    abstract fun v()

    /** Loads the server time from the timing element's uri with the given parser. */
    abstract fun z(timing: UtcTimingElement, parser: ParsingLoadable.Parser<Long>)

    /** Applies the manifest, optionally scheduling a refresh. */
    abstract fun y(scheduleRefresh: Boolean)

    /** Parses an xs:dateTime body (the first line of the response). */
    class XsDateTimeParser : ParsingLoadable.Parser<Long> {
        @Throws(IOException::class)
        override fun parse(uri: Uri, inputStream: InputStream): Long {
            val firstLine = BufferedReader(InputStreamReader(inputStream)).readLine()
            return Util.parseXsDateTime(firstLine)
        }
    }

    /** Parses an ISO 8601 time stamp with a Z or +hh:mm / -hh:mm zone. */
    class Iso8601Parser : ParsingLoadable.Parser<Long> {
        @Throws(IOException::class)
        override fun parse(uri: Uri, inputStream: InputStream): Long {
            val firstLine = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine()
            try {
                val matcher = TIMESTAMP_WITH_TIMEZONE_PATTERN.matcher(firstLine)
                if (!matcher.matches()) {
                    throw ParserException.createForMalformedManifest("Couldn't parse timestamp: $firstLine", null)
                }
                val timestampWithoutTimezone = matcher.group(1)
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                var timestampMs = format.parse(timestampWithoutTimezone)!!.time
                val timezone = matcher.group(2)
                if ("Z" != timezone) {
                    val sign = if ("+" == matcher.group(4)) 1L else -1L
                    val hours = matcher.group(5)!!.toLong()
                    val minutesString = matcher.group(7)
                    val minutes = if (minutesString.isNullOrEmpty()) 0L else minutesString.toLong()
                    val timestampOffsetMs = sign * ((hours * 60 + minutes) * 60 * 1000)
                    timestampMs -= timestampOffsetMs
                }
                return timestampMs
            } catch (e: ParseException) {
                throw ParserException.createForMalformedManifest(null, e)
            }
        }

        companion object {
            private val TIMESTAMP_WITH_TIMEZONE_PATTERN: Pattern =
                Pattern.compile("(.+?)(Z|((\\+|-|−)(\\d\\d)(:?(\\d\\d))?))")
        }
    }
}
