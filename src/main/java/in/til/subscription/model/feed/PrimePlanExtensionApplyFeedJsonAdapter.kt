/*
 * Converts PrimePlanExtensionApplyFeed to and from JSON with Moshi. fromJson reads nextPaymentDate
 * with a non-null string adapter and the four BaseFeed strings with a nullable one. It then builds
 * the feed from nextPaymentDate and assigns each BaseFeed field only if its key appeared. A
 * missing or null nextPaymentDate stops parsing with an exception, so every returned feed has a
 * date. toJson writes all five keys in the order of options.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimePlanExtensionApplyFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimePlanExtensionApplyFeed>() {

    /**
     * The index order here must match the when branches in fromJson: 0 nextPaymentDate, 1 code, 2
     * status, 3 errorCode, 4 message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nextPaymentDate",
        "code",
        "status",
        "errorCode",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nextPaymentDate"
    )
    // Also used for the string fields inherited from BaseFeed.
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(PrimePlanExtensionApplyFeed)")
    }

    override fun fromJson(reader: JsonReader): PrimePlanExtensionApplyFeed {
        // This is nullable only so that a missing key can be detected after the loop.
        var nextPaymentDate: String? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null

        // Track which base-field keys were present so only those are applied.
        var codeSet = false
        var statusSet = false
        var errorCodeSet = false
        var messageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"nextPaymentDate":null}, throws here at once and names
                // the key.
                0 -> nextPaymentDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nextPaymentDate",
                        "nextPaymentDate",
                        reader
                    )
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                3 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                -1 -> {
                    // Unknown field — skip its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached when the key never appeared, as in {"status":"ok"}. The constructor
        // needs a non-null String, so parsing cannot go on without one.
        if (nextPaymentDate == null) {
            throw Util.missingProperty("nextPaymentDate", "nextPaymentDate", reader)
        }

        // Construct the feed, then apply the base-class fields that were present.
        val instance = PrimePlanExtensionApplyFeed(nextPaymentDate = nextPaymentDate)
        // Absent base keys keep BaseFeed's own values, and a key sent as null sets its field to
        // null.
        if (codeSet) instance.code = code
        if (statusSet) instance.status = status
        if (errorCodeSet) instance.errorCode = errorCode
        if (messageSet) instance.message = message
        return instance
    }

    override fun toJson(writer: JsonWriter, value: PrimePlanExtensionApplyFeed?) {
        // A null feed is rejected here; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPaymentDate")
        // value.nextPaymentDate is non-null, so stringAdapter never receives null here.
        stringAdapter.toJson(writer, value.nextPaymentDate)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
