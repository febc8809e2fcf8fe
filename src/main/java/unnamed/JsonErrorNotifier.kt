/*
 * Reports a JSONException to the owner's callback as an ErrorResponse built with ErrorCode2(4).
 * Kind 0 passes the exception message through unchanged, while any other kind replaces a null or
 * empty message with "Unknown error".
 */
package unnamed

import org.json.JSONException

class JsonErrorNotifier(
    private val owner: CallbackHolder,
    private val error: JSONException,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.callback.onError(ErrorResponse(ErrorCode2(4), error.message))
            }
            else -> {
                val errorMessage = error.message
                // An empty message counts the same as null, so the callback never receives a blank
                // string on this path.
                val errorResponse = if (errorMessage != null && errorMessage.length > 0) {
                    ErrorResponse(ErrorCode2(4), errorMessage)
                } else {
                    ErrorResponse(ErrorCode2(4), "Unknown error")
                }
                owner.callback.onError(errorResponse)
            }
        }
    }
}
