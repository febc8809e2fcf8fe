/*
 * Reads and writes UnlockBankOfferDetails as a JSON object for Moshi. Keys are matched by index
 * through a prebuilt options table. Each value is handed to a nullable Boolean or String adapter,
 * taken from the Moshi instance once at construction. Unknown keys are skipped and missing keys
 * stay null, while writing always emits all three keys, including null values.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockBankOfferDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockBankOfferDetails>() {
    /**
     * The order here fixes the indices that selectName returns in fromJson: 0 for enabled, 1 for
     * unlockText and 2 for unlockSuccessText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("enabled", "unlockText", "unlockSuccessText"))
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unlockText")

    override fun fromJson(reader: JsonReader): UnlockBankOfferDetails? {
        reader.beginObject()
        var enabled: Boolean? = null
        var unlockText: String? = null
        var unlockSuccessText: String? = null

        while (reader.hasNext()) {
            // A key not in options yields -1, so both its name and its value are skipped and
            // parsing continues. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> unlockText = nullableStringAdapter.fromJson(reader)
                2 -> unlockSuccessText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockBankOfferDetails(enabled, unlockText, unlockSuccessText)
    }

    override fun toJson(writer: JsonWriter, value: UnlockBankOfferDetails?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value!!.enabled)
        writer.name("unlockText")
        nullableStringAdapter.toJson(writer, value!!.unlockText)
        writer.name("unlockSuccessText")
        nullableStringAdapter.toJson(writer, value!!.unlockSuccessText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnlockBankOfferDetails)"
    }
}
