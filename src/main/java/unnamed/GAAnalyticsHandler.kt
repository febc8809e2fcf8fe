package unnamed

import com.et.reader.analytics.AnalyticsTracker
import java.util.HashMap

/**
 * Sends the events of a screen. The screen path travels with every event as its "screen_path"
 * property.
 */
class GAAnalyticsHandler private constructor() {

    /**
     * Sends each event with the screen path and returns the properties that were sent with them.
     */
    fun returnAnalyticsMap(screenPath: String?, events: List<GAEvent>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (screenPath != null) {
            map["screen_path"] = screenPath
        }
        events?.forEach { event ->
            AnalyticsTracker.getInstance().trackEvent(
                event.category,
                event.action,
                event.label,
                map,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
        return map
    }

    companion object {
        @Volatile
        private var instance: GAAnalyticsHandler? = null

        @JvmStatic
        fun getInstance(): GAAnalyticsHandler {
            return instance ?: synchronized(this) {
                instance ?: GAAnalyticsHandler().also { instance = it }
            }
        }
    }
}
