/*
 * Maps LabelInfo to and from a single-key JSON object with Moshi, matching "nudgeText" by options
 * index 0 and skipping every other key.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class LabelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelInfo>() {
    private val options: Options = Options.of("nudgeText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nudgeText")

    /**
     * An object without "nudgeText", such as {}, yields LabelInfo(nudgeText = null); input that is
     * not an object throws in beginObject.
     */
    override fun fromJson(reader: JsonReader): LabelInfo? {
        var nudgeText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nudgeText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and its value keeps unknown keys from stopping the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LabelInfo(
            nudgeText = nudgeText
        )
    }

    override fun toJson(writer: JsonWriter, value: LabelInfo?) {
        // A null LabelInfo throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // nudgeText is named even when null; with serializeNulls off the writer omits the pair.
        writer.name("nudgeText")
        nullableStringAdapter.toJson(writer, value.nudgeText)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.getString(31, "GeneratedJsonAdapter(LabelInfo)")
}
