package unnamed

/**
 * Outcome of one network fetch as the repositories hand it to view models and views: an
 * [ApiSuccess] carrying the parsed payload, or an [ApiError] carrying the failure message.
 */
sealed class ApiResult<out T>
