/*
 * Reads and writes DropOffNudgeDetail as a JSON object via Moshi. fromJson maps each key to an
 * index through options and stores the value in a matching local, and toJson emits the six keys in
 * the same order; both share one String adapter.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class DropOffNudgeDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DropOffNudgeDetail>() {
    /**
     * Index order here must match the when branches: "imgUrlDark" is index 5 and lands in
     * imgUrlDark.
     */
    private val options: Options = Options.of("backCTA",
        "continueCTA", "discountText", "headerText", "imgUrl", "imgUrlDark")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backCTA")

    /**
     * Absent keys stay null and a duplicated key keeps its last value; input that is not a JSON
     * object throws in beginObject.
     */
    override fun fromJson(reader: JsonReader): DropOffNudgeDetail? {
        var backCTA: String? = null
        var continueCTA: String? = null
        var discountText: String? = null
        var headerText: String? = null
        var imgUrl: String? = null
        var imgUrlDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backCTA = nullableStringAdapter.fromJson(reader)
                1 -> continueCTA = nullableStringAdapter.fromJson(reader)
                2 -> discountText = nullableStringAdapter.fromJson(reader)
                3 -> headerText = nullableStringAdapter.fromJson(reader)
                4 -> imgUrl = nullableStringAdapter.fromJson(reader)
                5 -> imgUrlDark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for unknown keys, whose name and value are both skipped
                    // so the loop reaches the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DropOffNudgeDetail(
            backCTA = backCTA,
            continueCTA = continueCTA,
            discountText = discountText,
            headerText = headerText,
            imgUrl = imgUrl,
            imgUrlDark = imgUrlDark
        )
    }

    override fun toJson(writer: JsonWriter, value: DropOffNudgeDetail?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is named even when null; whether a null pair appears in the output depends
        // on the writer's serializeNulls flag.
        writer.beginObject()
        writer.name("backCTA")
        nullableStringAdapter.toJson(writer, value.backCTA)
        writer.name("continueCTA")
        nullableStringAdapter.toJson(writer, value.continueCTA)
        writer.name("discountText")
        nullableStringAdapter.toJson(writer, value.discountText)
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value.headerText)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("imgUrlDark")
        nullableStringAdapter.toJson(writer, value.imgUrlDark)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.getString(40, "GeneratedJsonAdapter(DropOffNudgeDetail)")
}
