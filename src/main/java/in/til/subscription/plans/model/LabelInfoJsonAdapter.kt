package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6

class LabelInfoJsonAdapter(
    moshi: ib8
) : kn6<LabelInfo>() {
    /**
     * There is one name, so the only field branch in fromJson is 0.
     */
    private val options: hp6 = hp6.a("nudgeText")

    private val nullableStringAdapter: kn6<String?> = moshi.b(String::class.java,
        emptySet(), "nudgeText")

    /**
     * A repeated nudgeText keeps its last value. An instance is always returned, even for an empty
     * object.
     */
    override fun fromJson(reader: jp6): LabelInfo? {
        var nudgeText: String? = null
        reader.c()
        while (reader.v()) {
            when (reader.t0(options)) {
                0 -> nudgeText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // No field is assigned in this branch.
                    reader.B0()
                    reader.C0()
                }
            }
        }
        reader.k()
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
        writer.c()
        writer.E("nudgeText")
        nullableStringAdapter.toJson(writer, value.nudgeText)
        writer.t()
    }

    override fun toString(): String = FeedStrings.getString(31, "GeneratedJsonAdapter(LabelInfo)")
}
