package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter as eq6
import com.squareup.moshi.JsonReader.Options as hp6
import com.squareup.moshi.Moshi as ib8
import com.squareup.moshi.JsonReader as jp6
import com.squareup.moshi.JsonAdapter as kn6
import com.squareup.moshi.Types as yv

class GPlayPriceBreakDownJsonAdapter(
    moshi: ib8
) : kn6<GPlayPriceBreakDown>() {
    /**
     * Index 0 is header and index 1 is content, matching the branches in fromJson. Keep the two in
     * step when adding names.
     */
    private val options: hp6 = hp6.of("header", "content")

    private val nullableStringAdapter: kn6<String?> = moshi.adapter(String::class.java,
        emptySet(), "header")

    /**
     * This list adapter is separate from the string adapter because content holds a list of
     * strings.
     */
    private val nullableListOfStringAdapter: kn6<List<String>?> =
        moshi.adapter(yv.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "message")

    /**
     * A repeated key keeps its last value. An absent key leaves its field null, and an instance is
     * always returned.
     */
    override fun fromJson(reader: jp6): GPlayPriceBreakDown? {
        var header: String? = null
        var message: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // No field is assigned in this branch.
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

    /**
     * A null value throws. Both keys are always written, header first and then content, even when
     * their values are null.
     */
    override fun toJson(writer: eq6, value: GPlayPriceBreakDown?) {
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
