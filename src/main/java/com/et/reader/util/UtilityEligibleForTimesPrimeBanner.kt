package com.et.reader.util

import com.et.reader.application.ETApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private suspend fun eligibleForTimesPrimeBanner(isTimesPrimeEligible: Boolean): Boolean{
    if (!Utility.isINLocation()) {
        return false
    }
    if(Utility.exceedMaxDismissCount("prime_benefits_banner_close_count")) {
        return false
    }
    // Only the day of month is compared, so a banner shown on the 5th also blocks the 5th of any
    // later month.
    val dateFormat = SimpleDateFormat("dd", Locale.US)
    val currentDate = dateFormat.format(System.currentTimeMillis())
    val oldDate = Utils.getUserSettingsPreferences(
        ETApplication.getInstance().applicationContext,
        "benefits_banner_shown_date"
    )


    return if (isTimesPrimeEligible && !currentDate.equals(oldDate, ignoreCase = true)) {
        val lastClosedTimestamp = Utils.getlongFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "key_benefits_banner_last_closed",
            0L
        )

        //not yet closed
        if (lastClosedTimestamp == 0L) {
            return true
        }

        val lastClosedCal = Calendar.getInstance()
        lastClosedCal.timeInMillis = lastClosedTimestamp

        val nowCal = Calendar.getInstance()
        // Both calendars start weeks on Monday so their week numbers are comparable.
        lastClosedCal.firstDayOfWeek = Calendar.MONDAY
        nowCal.firstDayOfWeek = Calendar.MONDAY

        val lastCloseWeek = lastClosedCal.get(Calendar.WEEK_OF_YEAR)

        val lastCloseYear = lastClosedCal.get(Calendar.YEAR)
        val currentWeek = nowCal.get(Calendar.WEEK_OF_YEAR)

        val currentYear = nowCal.get(Calendar.YEAR)


        String.format(
            "Last closed: Week %d Year %d, Current: Week %d Year %d",
            lastCloseWeek, lastCloseYear, currentWeek, currentYear
        )

        // A later year always qualifies, e.g. closed in week 50 and now week 2 of the next year.
        val result = (currentYear > lastCloseYear) ||
                (currentYear == lastCloseYear && currentWeek > lastCloseWeek)

        StringBuilder().append("Banner eligibility result: ").append(result)
            .append(if (result) " - Showing banner for new week/year" else " - Same week as last close, not showing")
        result

    } else {
        false
    }
}
