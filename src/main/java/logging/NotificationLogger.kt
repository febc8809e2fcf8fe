package logging

import com.seldelix.log.SeldeLixLog

/**
 * Debug log of the SDK's notification and in-app campaign flows; written through SeldeLixLog, so
 * it is silent unless SDK logging is enabled.
 */
object NotificationLogger {

    @JvmStatic
    fun log(tag: String, log: String) {
        SeldeLixLog.d(tag, log)
    }
}
