package com.et.reader.framework

import com.et.reader.application.ETApplication
import com.et.reader.manager.GoogleAnalyticsManager
import com.et.reader.util.Utils

/**
 * Reports the Top News impression ratio (item clicks per thousand page opens) for
 * TopNewsImpressionRationWorker, as TopNewsImpressionRatioService does for the job dispatcher.
 */
object TopNewsAnalytics {

    @JvmStatic
    fun trackIbeatStatus() {
        val context = ETApplication.getInstance().applicationContext
        val topNewsPageOpenCount = Utils.getIntPreferences(context, "TOP_NEWS_PAGE_OPEN_COUNT", 0)
        // No opens: nothing is sent and both counters stay, which also avoids dividing by zero.
        if (topNewsPageOpenCount > 0) {
            val topNewsItemOpenCount = (Utils.getIntPreferences(context, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0) * 1000) / topNewsPageOpenCount
            GoogleAnalyticsManager.getInstance().trackUserTiming("Impression Home", topNewsItemOpenCount.toLong(), "Top News", Utils.getNetworkType())
            // Both counters are reset so each report covers only the period since the last one.
            Utils.writeToPreferences(context, "TOP_NEWS_PAGE_OPEN_COUNT", 0)
            Utils.writeToPreferences(context, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0)
        }
    }
}
