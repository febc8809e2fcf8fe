package com.et.reader.util

import android.content.Context
import com.et.reader.analytics.ClickStreamConstants
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.feed.RootFeedManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.et.reader.ETApp
import com.et.reader.application.ETApplication
import java.util.Calendar

object Utility {

	suspend fun isEPaperInCurrentTimeSlot(): Boolean = withContext(Dispatchers.IO) {
		try {
			val webViewActiveTimeSlot = RootFeedManager.getInstance().printEditionWidgetFeed()
			val startTimeCurrentTimeSlot = webViewActiveTimeSlot?.toolTipStartTime
			val endTimeCurrentTimeSlot = webViewActiveTimeSlot?.toolTipEndTime

			val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
			val formattedDate = sdf.format(Date())
			// "HH:mm" becomes a plain number, e.g. 09:30 turns into 930 and is checked against
			// bounds like 900..1800.
			val currentTimeToValidate = formattedDate.replace(":", "").toInt()
			// Missing bounds count as 0. A start after the end, as in 2200..0600, gives an empty
			// range that never matches.
			val startTimeToValidateFrom = startTimeCurrentTimeSlot?.toInt() ?: 0
			val endTimeToValidateFrom = endTimeCurrentTimeSlot?.toInt() ?: 0
			currentTimeToValidate in startTimeToValidateFrom..endTimeToValidateFrom
		}catch ( _: Exception) {
			false
		}

	}

	suspend fun isEPaperToolTipDisplayedToday(context: Context): Boolean = withContext(Dispatchers.IO) {
		// Only the day of month is compared, so a stored "05" matches the 5th of any month.
		val sdf = SimpleDateFormat("dd", Locale.US)
		val dateStr = sdf.format(System.currentTimeMillis())

		val cachedDate = Utils.getStringPreferences(context, "print_tooltip_shown_date")
		dateStr.equals(cachedDate, ignoreCase = true)
	}

	/**
	 * The click-stream properties of a page or widget event: the given properties (when any),
	 * then level_1, the page template and the widget the event comes from, the monetizable flag
	 * and the common properties.
	 */
	@JvmStatic
	@JvmOverloads
	fun createMapForClickStream(
		level1: String?,
		pageTemplate: String?,
		lastWidgetType: String?,
		isMonetizable: Boolean = false,
		properties: Map<String, String>? = null
	): HashMap<String, String> {
		val map = HashMap<String, String>()
		properties?.let { map.putAll(it) }
		map[ClickStreamConstants.level1] = level1 ?: ""
		map[ClickStreamConstants.pageTemplate] = pageTemplate ?: ""
		map[ClickStreamConstants.PROPERTY_LAST_WIDGET_TYPE] = lastWidgetType ?: ""
		ClickStreamCustomDimension.setCdpMonetization(map, isMonetizable)
		ClickStreamCustomDimension.setCommonProperties(map)
		return map
	}

	@JvmStatic
	fun createMapForClickStream(
		level1: String?,
		pageTemplate: String?,
		lastWidgetType: String?,
		properties: Map<String, String>?
	): HashMap<String, String> = createMapForClickStream(level1, pageTemplate, lastWidgetType, false, properties)

	/**
	 * Eligible only when gift subscription is enabled, dismissals are within the cap, and the banner
	 * was not shown this calendar month.
	 */
	suspend fun eligibleForGiftSubscriptionFooter():Boolean {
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

	suspend fun eligibleForMyTimesToolTip(context: Context): Boolean {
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

	suspend fun eligibleForQuickReadToolTip(): Boolean {
	    if(Utility.exceedMaxDismissCount("quickread_tooltip_close_count")) {
	        return false
	    }
	    // Shown once; after the shown flag is stored as true this stays false.
	    return Utils.isQuickReadToolTipEnable() && !Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().applicationContext, "isQuickReadToolTipShown", false)
	}

	suspend fun eligibleForReferralFooter():Boolean {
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

	suspend fun eligibleForTimesPrimeBanner(isTimesPrimeEligible: Boolean): Boolean{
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

	suspend fun exceedMaxDismissCount(key:String):Boolean{
	    val maxDismissCount = RootFeedManager.getInstance().bottomNudgeMaxDismissCount
	    val count =  Utils.getIntPreferences(
	        ETApplication.getInstance().applicationContext,
	        key,
	        0
	    )
	    // A count equal to the max still passes; with max 3, blocking starts at count 4. Missing keys
	    // read as 0.
	    return count > maxDismissCount
	}

	/**
	 * False until acceptance has been stored; a missing preference reads as false.
	 */
	suspend fun isCCPAEnabled():Boolean{
	    return Utils.getBooleanFromUserSettingsPreferences(
	        ETApplication.getInstance().applicationContext,
	        "PREF_CCPA_TERMS_ACCEPTANCE",
	        false
	    )
	}
}
