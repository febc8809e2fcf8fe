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
}
