package unnamed

/**
 * State of one request as the screens observe it: loading, a success carrying the parsed
 * response, or an error carrying the failure message (null when there is none).
 * Every state also answers data, message, isLoading and isInternetAvailable, so an observer can
 * read them without first checking the subclass.
 */
sealed class UiResult(
    val data: Any? = null,
    val message: String? = null,
    val isLoading: Boolean = false,
    val isInternetAvailable: Boolean = true
)

/**
 * The request is still running.
 */
object UiLoading : UiResult(isLoading = true)

/**
 * The request finished; data is the response, which observers cast to the type they asked for.
 */
class ResultSuccess(data: Any?) : UiResult(data = data)

/**
 * The request failed or could not be made.
 */
class ResultError(@JvmField val error: String?) : UiResult(message = error)

/**
 * The request is still running (a new instance per request).
 */
class ResultLoading : UiResult(isLoading = true)

/**
 * The request was not made because there is no network connection.
 */
class ResultNoInternet : UiResult(isInternetAvailable = false)
