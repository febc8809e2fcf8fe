/*
 * Decides whether to show the prime benefits banner. Location, a stored close flag, a per-day
 * marker and the WhatsApp opt-in each return false early. Only after those pass is the last close
 * time read: the banner is allowed when no close is stored or when a later Monday-based week has
 * begun.
 */
package unnamed

import com.et.reader.util.Utility

import com.et.reader.application.ETApplication
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun shouldShowBenefitsBanner(isWhatsAppOpted: Boolean): Boolean {
    if(!Utility.isINLocation()) return false

    // Check the banner close count
    val isClosed = Utility.getBooleanConfig("prime_benefits_banner_close_count")
    if(isClosed) return false

    // Check for same date
    val dateFormat = SimpleDateFormat("dd", Locale.US)
    val currentDate = dateFormat.format(System.currentTimeMillis())
    // Only the two-digit day of month is compared, ignoring case, with the stored value.
    val isSameDate = currentDate.equals(AppUtilities.getUserString(ETApplication.getInstance().applicationContext, "benefits_banner_shown_date"), true)
    if(isSameDate) return false

    // WhatsApp Opted Status
    if(!isWhatsAppOpted) return false

    val KEY_BENEFITS_BANNER_CLOSED = "key_benefits_banner_last_closed"
    val lastClosedTime = AppUtilities.getUserLong(ETApplication.getInstance().applicationContext, KEY_BENEFITS_BANNER_CLOSED, 0)

    // A stored 0, which is also the default when no value exists, means the banner was never
    // closed.
    if (lastClosedTime == 0L) return true // First time

    val lastClosedCalendar = java.util.Calendar.getInstance().apply { timeInMillis = lastClosedTime }
    val currentCalendar = java.util.Calendar.getInstance()
    lastClosedCalendar.firstDayOfWeek = java.util.Calendar.MONDAY
    currentCalendar.firstDayOfWeek = java.util.Calendar.MONDAY

    val LAST_CLOSED_WEEK = lastClosedCalendar.get(java.util.Calendar.WEEK_OF_YEAR)
    val LAST_CLOSED_YEAR = lastClosedCalendar.get(java.util.Calendar.YEAR)
    val CURRENT_WEEK = currentCalendar.get(java.util.Calendar.WEEK_OF_YEAR)
    val CURRENT_YEAR = currentCalendar.get(java.util.Calendar.YEAR)
    String.format("Last closed: Week %d Year %d, Current: Week %d Year %d", LAST_CLOSED_WEEK, LAST_CLOSED_YEAR, CURRENT_WEEK, CURRENT_YEAR)
    // True when the current year is earlier, or the year is the same and the week is equal or
    // earlier. For example, in the same year, closed in week 10 and now week 11 gives false, so
    // the banner shows.
    val isInSameWeekAndYear = CURRENT_YEAR <= LAST_CLOSED_YEAR && (CURRENT_YEAR != LAST_CLOSED_YEAR || CURRENT_WEEK <= LAST_CLOSED_WEEK)
    return !isInSameWeekAndYear
}
