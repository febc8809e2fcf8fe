package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.yv

class GPlayPriceBreakDownJsonAdapter(
    moshi: ib8
) : kn6<GPlayPriceBreakDown>() {
    /**
     * Index 0 is header and index 1 is content, matching the branches in fromJson. Keep the two in
     * step when adding names.
     */
    private val options: hp6 = hp6.a("header", "content")

    private val nullableStringAdapter: kn6<String?> = moshi.b(String::class.java,
        emptySet(), "header")

    /**
     * This list adapter is separate from the string adapter because content holds a list of
     * strings.
     */
    private val nullableListOfStringAdapter: kn6<List<String>?> =
        moshi.b(yv.v(List::class.java, String::class.java), emptySet(),
        "message")

    /**
     * A repeated key keeps its last value. An absent key leaves its field null, and an instance is
     * always returned.
     */
    override fun fromJson(reader: jp6): GPlayPriceBreakDown? {
        var header: String? = null
        var message: List<String>? = null
        reader.c()
        while (reader.v()) {
            when (reader.t0(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // No field is assigned in this branch.
                    reader.B0()
                    reader.C0()
                }
            }
        }
        reader.k()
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
        writer.c()
        writer.E("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.E("content")
        nullableListOfStringAdapter.toJson(writer, value.message)
        writer.t()
    }

    override fun toString(): String = FeedStrings.getString(41, "GeneratedJsonAdapter(GPlayPriceBreakDown)")
}
