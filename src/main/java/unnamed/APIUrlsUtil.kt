package unnamed

/** Base url of the app's API calls, as configured in BaseUrlConfig. */
object APIUrlsUtil {

    /** The same base url either way; [secure] is kept for the callers' form. */
    @JvmStatic
    fun getBaseApiUrl(secure: Boolean): String = BaseUrlConfig.baseUrl ?: ""
}
