package unnamed

/**
 * A fetch that returned a payload. [data] may be null when the call worked but the feed was empty.
 */
class ApiSuccess<out T>(val data: T) : ApiResult<T>()
