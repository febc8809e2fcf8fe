package unnamed

/**
 * One SDK log record. ValueHolder4.logEvent posts it as JSON when severity is 1 (FATAL); severity
 * runs 1 FATAL, 2 ERROR, 3 INFO, 4 WARN, 5 DEBUG.
 */
class LogEvent(
    val sdkVersion: String?,
    val eventType: String?,
    val eventTimestamp: Long,
    val severity: Int,
    val appId: String?,
    val osName: String?,
    val osVersion: String?,
    val deviceManufacturer: String?,
    val deviceModel: String?,
    val message: String?,
    val exceptionDetails: String?
)
