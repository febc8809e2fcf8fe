package unnamed

/**
 * A request that could not be sent or completed: [url] is the request's address and the message
 * the underlying failure's text.
 */
class RequestError(@JvmField val url: String, message: String) : Exception(message)
