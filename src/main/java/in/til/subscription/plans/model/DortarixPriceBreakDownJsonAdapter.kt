/*
 * Converts DortarixPriceBreakDown to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against options by index, fills a local per field and then builds
 * the data class. toJson writes all eight fields in a fixed order. Both directions share one
 * String adapter, so the key strings in options, the when branches and toJson must stay in step.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class DortarixPriceBreakDownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DortarixPriceBreakDown>() {
    /**
     * Position in this list is the index selectName returns, e.g. "infoText" gives 6 and is
     * handled by branch 6; reordering here without changing the when shifts values into the wrong
     * fields.
     */
    private val options: Options = Options.of("header",
        "planDetailsText", "specialDiscountText", "remainingAmountText", "payableAmountText",
        "subscriptionDetailsText", "infoText", "adjustedAmountText")

    /**
     * One String adapter serves all eight fields; "header" only labels the lookup in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "header")

    /**
     * Keys missing from the input leave their field null, and a repeated key keeps its last value.
     * Input that is not an object makes beginObject throw, so this either returns an instance or
     * throws, never null.
     */
    override fun fromJson(reader: JsonReader): DortarixPriceBreakDown? {
        var header: String? = null
        var planDetailsText: String? = null
        var specialDiscountText: String? = null
        var remainingAmountText: String? = null
        var payableAmountText: String? = null
        var subscriptionDetailsText: String? = null
        var infoText: String? = null
        var adjustedAmountText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> planDetailsText = nullableStringAdapter.fromJson(reader)
                2 -> specialDiscountText = nullableStringAdapter.fromJson(reader)
                3 -> remainingAmountText = nullableStringAdapter.fromJson(reader)
                4 -> payableAmountText = nullableStringAdapter.fromJson(reader)
                5 -> subscriptionDetailsText = nullableStringAdapter.fromJson(reader)
                6 -> infoText = nullableStringAdapter.fromJson(reader)
                7 -> adjustedAmountText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1; skipping both the name and the value keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DortarixPriceBreakDown(
            header = header,
            planDetailsText = planDetailsText,
            specialDiscountText = specialDiscountText,
            remainingAmountText = remainingAmountText,
            payableAmountText = payableAmountText,
            subscriptionDetailsText = subscriptionDetailsText,
            infoText = infoText,
            adjustedAmountText = adjustedAmountText
        )
    }

    override fun toJson(writer: JsonWriter, value: DortarixPriceBreakDown?) {
        // Null input is rejected rather than written as JSON null; callers needing that must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still named here; with serializeNulls off, JsonWriter drops such a name
        // together with its null.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("planDetailsText")
        nullableStringAdapter.toJson(writer, value.planDetailsText)
        writer.name("specialDiscountText")
        nullableStringAdapter.toJson(writer, value.specialDiscountText)
        writer.name("remainingAmountText")
        nullableStringAdapter.toJson(writer, value.remainingAmountText)
        writer.name("payableAmountText")
        nullableStringAdapter.toJson(writer, value.payableAmountText)
        writer.name("subscriptionDetailsText")
        nullableStringAdapter.toJson(writer, value.subscriptionDetailsText)
        writer.name("infoText")
        nullableStringAdapter.toJson(writer, value.infoText)
        writer.name("adjustedAmountText")
        nullableStringAdapter.toJson(writer, value.adjustedAmountText)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.getString(42, "GeneratedJsonAdapter(DortarixPriceBreakDown)")
}
