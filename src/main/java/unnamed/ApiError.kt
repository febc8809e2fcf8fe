package unnamed

/**
 * A failed fetch. [message] is the text to show or log (null when the failure had none), and
 * [code] the HTTP-style status when the caller knows one, otherwise 0.
 */
class ApiError @JvmOverloads constructor(val message: String?, val code: Int = 0) : ApiResult<Nothing>()
