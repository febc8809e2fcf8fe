package unnamed

/**
 * A fetch still in flight: posted before the request starts so observers can show their
 * progress state until an [ApiSuccess] or [ApiError] replaces it.
 */
class LoadingState : ApiResult<Nothing>()
