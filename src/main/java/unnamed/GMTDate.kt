/*
 * Serializable GMT date split into calendar fields plus a timestamp; ordering compares only the
 * timestamp, so the other fields never affect compareTo.
 */
package unnamed

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import kotlinx.serialization.Serializable

@Serializable
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    companion object {
        private val DEFAULT = io.ktor.util.date.GMTDate(0L)
    }
}
