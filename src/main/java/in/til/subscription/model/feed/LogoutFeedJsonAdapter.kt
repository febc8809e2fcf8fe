/*
 * Converts LogoutFeed to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each one by index against options and reads its value with the shared nullable string
 * adapter. toJson writes the three keys in a fixed order. Both methods depend on options and the
 * when branches keeping the same key order.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutFeed>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(LogoutFeed)")
    }

    override fun fromJson(reader: JsonReader): LogoutFeed {
        var code: String? = null
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 code, 1 message, 2 status), or -1
            // for a key that is not listed. If a key repeats, its last value wins, because each
            // match overwrites the local variable.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown field — skip its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutFeed(
            code = code,
            message = message,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoutFeed?) {
        // A null feed is rejected here, and wrapping the adapter with nullSafe() is the way to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
