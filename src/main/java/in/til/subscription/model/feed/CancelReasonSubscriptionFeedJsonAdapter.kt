/*
 * Converts CancelReasonSubscriptionFeed to and from JSON with Moshi, handling the keys code,
 * status, errorCode and message. fromJson builds the object with its no-argument constructor and
 * then assigns each field whose key appeared. toJson writes those same four keys in a fixed order.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelReasonSubscriptionFeedJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReasonSubscriptionFeed>() {

    /**
     * Indexes follow the when branches: 0 is code, 1 is status, 2 is errorCode and 3 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "errorCode",
            "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CancelReasonSubscriptionFeed {
        var code: kotlin.String? = null
        var status: kotlin.String? = null
        var errorCode: kotlin.String? = null
        var message: kotlin.String? = null
        // These flags record which keys appeared, so a null that is present gets assigned, while
        // an absent key leaves the property untouched.
        var codeSet = false
        var statusSet = false
        var errorCodeSet = false
        var messageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options return -1, and the name and its value are skipped
                    // together to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        // The object is built first because these four are mutable inherited members, not
        // constructor parameters.
        return CancelReasonSubscriptionFeed().also {
            if (codeSet) it.code = code
            if (statusSet) it.status = status
            if (errorCodeSet) it.errorCode = errorCode
            if (messageSet) it.message = message
        }
    }

    override fun toJson(writer: JsonWriter, value: CancelReasonSubscriptionFeed?) {
        // A null value throws; callers that want null output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(CancelReasonSubscriptionFeed)") }
}
