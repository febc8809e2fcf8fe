/*
 * Holds error-response fields and parses one from text, substituting a fixed bad-request body when
 * the text doesn't begin with a brace.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonClass
import `in`.til.subscription.model.network.MoshiParser

@JsonClass(generateAdapter = true)
class ErrorFeed constructor(
    var code: String? = null,
    var errorCode: String? = null,
    var status: String? = null,
    var statusCode: Int = 0,
    var message: String? = null
) {
    companion object {
        fun parse(data: String): ErrorFeed {
            // Only the first character is checked, so leading whitespace also triggers the
            // fallback.
            val newData = if (data.startsWith("{"))
                data
            else "{\"code\":400,\"status\":\"BAD_REQUEST\",\"message\":\"Oops! Something went wrong. Please try again?\",\"statusCode\":400}"

            return MoshiParser.fromJson(newData, ErrorFeed::class.java)
        }
    }
}
