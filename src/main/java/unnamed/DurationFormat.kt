package unnamed

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Job log durations as hh:mm:ss, with the whole days added in brackets when there are any, for
 * example 90061000 ms gives "01:01:01 (+1 day)".
 */
object DurationFormat {
    @JvmStatic
    fun format(timeMs: Long): String {
        var text = String.format(
            Locale.US, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeMs) % 24,
            TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60,
            TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60
        )
        val days = TimeUnit.MILLISECONDS.toDays(timeMs)
        if (days == 1L) {
            text += " (+1 day)"
        } else if (days > 1L) {
            text += " (+$days days)"
        }
        return text
    }
}
