/*
 * Converts GPlayPriceBreakDown to and from JSON with Moshi, sending the header through a String
 * adapter and the "content" array through a List<String> adapter, keyed by options indices in both
 * directions.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

class GPlayPriceBreakDownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GPlayPriceBreakDown>() {
    /**
     * Index 1 is the JSON key "content", which fills message; keep this order aligned with the
     * when branches.
     */
    private val options: Options = Options.of("header", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "header")

    /**
     * The parameterized List<String> type lets Moshi decode a JSON array of strings into the list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "message")

    /**
     * Missing keys leave nulls, e.g. {"header":"x"} yields message = null; a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): GPlayPriceBreakDown? {
        var header: String? = null
        var message: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GPlayPriceBreakDown(
            header = header,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: GPlayPriceBreakDown?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("content")
        nullableListOfStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.getString(41, "GeneratedJsonAdapter(GPlayPriceBreakDown)")
}
