package com.et.reader.util

import com.et.reader.ETApp
import com.et.reader.application.ETApplication

/**
 * Eligible only when gift subscription is enabled, dismissals are within the cap, and the banner
 * was not shown this calendar month.
 */
private suspend fun eligibleForGiftSubscriptionFooter():Boolean {
    if(!ETApp.isGiftSubscriptionEligible()){
        return false
    }
    if(Utility.exceedMaxDismissCount("gift_banner_close_count")) {
        return false
    }

    val lastShownTimestamp = Utils.getlongFromUserSettingsPreferences(
        ETApplication.getInstance().applicationContext,
        "gift_subscription_banner_shown_date", 0L
    )

    // If banner was never shown, or it wasn't shown in this calendar month -> show banner
    return lastShownTimestamp == 0L ||
            !DateUtil.areDatesInSameMonth(lastShownTimestamp, System.currentTimeMillis())
}
