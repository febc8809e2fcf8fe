package unnamed

/**
 * Receives an ad load failure given only as a message.
 */
interface AdCallbackHandler {
    fun onFailure(message: String)
}
