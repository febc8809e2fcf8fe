package unnamed

/**
 * State of one request as the screens observe it: loading, a success carrying the parsed
 * response, or an error carrying the failure message (null when there is none).
 */
sealed class UiResult

/**
 * The request is still running.
 */
object UiLoading : UiResult()

/**
 * The request finished; data is the response, which observers cast to the type they asked for.
 */
class ResultSuccess(@JvmField val data: Any?) : UiResult()

/**
 * The request failed or could not be made.
 */
class ResultError(@JvmField val error: String?) : UiResult()
