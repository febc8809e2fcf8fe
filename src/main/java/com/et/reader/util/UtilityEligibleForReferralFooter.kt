package com.et.reader.util

import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager

private suspend fun eligibleForReferralFooter():Boolean {
    if (Utility.exceedMaxDismissCount("referral_footer_close_count")) {
        return false
    }
    val context = ETApplication.getInstance().applicationContext
    // Same key as the dismiss-cap check above, so the close count is bounded by both limits.
    val bannerCloseCount = Utils.getIntPreferences(
        context,
        "referral_footer_close_count",
        0
    )
    val shownCount = Utils.getIntPreferences(
        context,
        "referral_footer_view_count",
        0
    )
    val currentFormattedDate =
        Utility.getFormattedDate("ddMMyyyy", System.currentTimeMillis())
    val remoteCount = RootFeedManager.getInstance().homeReferralCloseCount
    val remoteShownCount = RootFeedManager.getInstance().homeReferralShownCount
    // A stored date equal to today's ddMMyyyy string blocks the footer for the rest of the day.
    var showBottomBar =
        Utils.getStringPreferences(context, "referral_footer_shown_date", "").isNotEmpty()
    if (showBottomBar) {
        val lastShownDate =
            Utils.getStringPreferences(context, "referral_footer_shown_date", "")
        showBottomBar = lastShownDate.equals(currentFormattedDate, ignoreCase = true)
    }

    // Local counts must stay strictly below the remote limits, e.g. a limit of 3 allows counts 0
    // to 2.
    return !showBottomBar && RootFeedManager.getInstance().isHomeReferralFooterEnable &&
            shownCount <  remoteShownCount && bannerCloseCount < remoteCount
}
