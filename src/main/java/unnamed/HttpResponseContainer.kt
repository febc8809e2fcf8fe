package unnamed

/**
 * Pairs a response with the type token it was expected as.
 */
data class HttpResponseContainer<T: Any> (
    val expectedType: TypeToken2,
    val response: T,
)
