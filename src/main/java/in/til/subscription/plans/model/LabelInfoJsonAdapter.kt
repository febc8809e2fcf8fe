package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter as eq6
import com.squareup.moshi.JsonReader.Options as hp6
import com.squareup.moshi.Moshi as ib8
import com.squareup.moshi.JsonReader as jp6
import com.squareup.moshi.JsonAdapter as kn6

class LabelInfoJsonAdapter(
    moshi: ib8
) : kn6<LabelInfo>() {
    /**
     * There is one name, so the only field branch in fromJson is 0.
     */
    private val options: hp6 = hp6.of("nudgeText")

    private val nullableStringAdapter: kn6<String?> = moshi.adapter(String::class.java,
        emptySet(), "nudgeText")

    /**
     * A repeated nudgeText keeps its last value. An instance is always returned, even for an empty
     * object.
     */
    override fun fromJson(reader: jp6): LabelInfo? {
        var nudgeText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nudgeText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // No field is assigned in this branch.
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

    /**
     * A null value throws. Otherwise nudgeText is always written, even when it is null.
     */
    override fun toJson(writer: eq6, value: LabelInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nudgeText")
        nullableStringAdapter.toJson(writer, value.nudgeText)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.getString(31, "GeneratedJsonAdapter(LabelInfo)")
}
