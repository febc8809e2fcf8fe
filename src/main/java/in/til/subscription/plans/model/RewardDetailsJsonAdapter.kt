/*
 * Reads and writes RewardDetails as a JSON object, with one nullable string adapter for the three
 * text fields and one nullable Int adapter for rewardValue. fromJson maps each key through the
 * option table into a local, skips unknown keys and builds the object after the closing brace. No
 * field is required, so missing or null values stay null. toJson writes all four keys in a fixed
 * order and rejects a null instance.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDetails>() {
    private val options: Options = Options.of("rewardCategory", "rewardKey", "rewardType", "rewardValue")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rewardCategory")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; for a number
     * like 2.5 the reader fails rather than truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardValue")
    override fun fromJson(reader: JsonReader): RewardDetails {
        reader.beginObject()
        var rewardCategory: String? = null
        var rewardKey: String? = null
        var rewardType: String? = null
        var rewardValue: Int? = null
        while (reader.hasNext()) {
            // Index 3 is rewardValue only because it is fourth in options.
            when (reader.selectName(options)) {
                0 -> rewardCategory = nullableStringAdapter.fromJson(reader)
                1 -> rewardKey = nullableStringAdapter.fromJson(reader)
                2 -> rewardType = nullableStringAdapter.fromJson(reader)
                3 -> rewardValue = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardDetails(
            rewardCategory = rewardCategory,
            rewardKey = rewardKey,
            rewardType = rewardType,
            rewardValue = rewardValue
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardDetails?) {
        if (value != null) {
            writer.beginObject()
            writer.name("rewardCategory")
            nullableStringAdapter.toJson(writer, value.rewardCategory)
            writer.name("rewardKey")
            nullableStringAdapter.toJson(writer, value.rewardKey)
            writer.name("rewardType")
            nullableStringAdapter.toJson(writer, value.rewardType)
            writer.name("rewardValue")
            nullableIntAdapter.toJson(writer, value.rewardValue)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = FeedStrings.adapterName(35, "GeneratedJsonAdapter(RewardDetails)")
}
