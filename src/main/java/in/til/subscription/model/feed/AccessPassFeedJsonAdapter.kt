/*
 * Converts AccessPassFeed to and from a JSON object with Moshi. fromJson walks the object once,
 * skips unknown keys, and requires generated to be present and non-null, while code and msg may be
 * absent or null. toJson writes the keys code, msg and generated in a fixed order.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessPassFeedJsonAdapter(moshi: Moshi) : JsonAdapter<AccessPassFeed>() {

    /**
     * Indexes follow the when branches in fromJson: 0 is code, 1 is msg and 2 is generated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "generated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "generated")

    override fun fromJson(reader: JsonReader): AccessPassFeed {
        var code: kotlin.String? = null
        var msg: kotlin.String? = null
        var generated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for any name not in options; skipping both the name
                    // and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // A JSON null for generated throws at once, because the constructor needs a
                // non-null Boolean.
                2 -> generated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("generated", "generated", reader)
            }
        }
        reader.endObject()
        // If the generated key never appeared, the local stays null and missingProperty is thrown;
        // absent code or msg simply stay null.
        return AccessPassFeed(
            code = code,
            msg = msg,
            generated = generated
                ?: throw Util.missingProperty("generated", "generated", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessPassFeed?) {
        if (value == null) {
            // The adapter refuses null values, so callers that need to write a null feed must wrap
            // it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("generated")
        booleanAdapter.toJson(writer, value.generated)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(AccessPassFeed)") }
}
