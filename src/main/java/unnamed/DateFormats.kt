package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar-day strings for the event trigger's date ranges. Days are written as "yyyy-MM-dd"
 * in UTC, so two normalized days compare correctly as plain strings.
 */
object DateFormats {
    private const val DAY_PATTERN = "yyyy-MM-dd"

    private fun dayFormat(): SimpleDateFormat =
        SimpleDateFormat(DAY_PATTERN, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }

    /**
     * The day of the given moment.
     */
    @JvmStatic
    fun format(date: Date): String = dayFormat().format(date)

    /**
     * The day a date or date-time string starts with ("2024-03-05" or "2024-03-05T10:00:00Z"
     * both give "2024-03-05"); null when it does not start with a valid day.
     */
    @JvmStatic
    fun normalize(value: String?): String? {
        if (value == null || value.length < DAY_PATTERN.length) {
            return null
        }
        val day = value.substring(0, DAY_PATTERN.length)
        return try {
            format(dayFormat().parse(day) ?: return null)
        } catch (e: ParseException) {
            null
        }
    }
}
