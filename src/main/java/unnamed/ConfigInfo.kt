package unnamed

/**
 * The user's location as the MyTimes SDK configuration carries it; sent with analytics events,
 * the web view config and the config / profile requests. Unknown parts are empty.
 */
data class ConfigInfo(
    val city: String = "",
    val state: String = "",
    val country: String = "",
    val continent: String = ""
)
