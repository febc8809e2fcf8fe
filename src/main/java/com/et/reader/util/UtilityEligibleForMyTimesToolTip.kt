package com.et.reader.util

import android.content.Context
import com.et.reader.feed.RootFeedManager
import java.text.SimpleDateFormat
import java.util.Locale

private suspend fun eligibleForMyTimesToolTip(context: Context): Boolean {
    if (!RootFeedManager.getInstance().isMyTimesToolTipEnabled) {
        return false
    }

    if (Utility.exceedMaxDismissCount("myet_tooltip_close_count")) {
        return false
    }

    val interval = RootFeedManager.getInstance().myTimesToolTipInterval().toInt()
    val dateFormat = SimpleDateFormat("ddMMyyyy", Locale.US)
    val shownDate = Utils.getUserSettingsPreferences(
        context,
        "my_times_tooltip_shown_date"
    )

    // An empty stored date means the tooltip was never shown, so it is eligible.
    return if (shownDate!!.isEmpty()) {
        true
    } else {
        val currentDate = dateFormat.format(System.currentTimeMillis())
        if (currentDate.equals(shownDate, ignoreCase = true)) {
            false
        } else {
            val difference =
                DateUtil.getDateDifferenceInDays(shownDate, "ddMMyyyy").toInt()
            // Eligible only on the exact day the interval elapses, e.g. interval 3 and shown three
            // days ago; day four does not match.
            interval == difference
        }
    }
}
