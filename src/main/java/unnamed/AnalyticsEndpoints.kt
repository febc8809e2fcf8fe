package unnamed

/**
 * Endpoints and keys of the ad-event reporter behind ValueHolder4.sendJson (events) and
 * ValueHolder4.logEvent (fatal SDK log records). Nothing is set by default: until the reporter is
 * configured the posts go nowhere (UiHelpers.sendAdEvent also stops first while AppConfig has no
 * keys).
 */
object AnalyticsEndpoints {
    /** Where sendJson posts ad events. */
    @JvmField
    var url: String? = null

    /** The x-api-key header sent with ad events. */
    @JvmField
    var apiKey: String? = null

    /** Where logEvent posts fatal SDK log records. */
    @JvmField
    var logUrl: String? = null

    /** The x-api-key header sent with log records. */
    @JvmField
    var logApiKey: String? = null

    /** Extra text appended to each log record's otherDetails, if not blank. */
    @JvmField
    var extraDetails: String? = null
}
