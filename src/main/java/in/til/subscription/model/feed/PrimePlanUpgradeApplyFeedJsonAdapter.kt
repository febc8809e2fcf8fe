/*
 * Converts PrimePlanUpgradeApplyFeed to and from JSON. fromJson walks the object once and matches
 * each key against a fixed list of names. It keeps the three required strings in locals and builds
 * the feed only after the object ends, then copies over any inherited BaseFeed fields whose keys
 * appeared. toJson writes all seven keys in a fixed order, and both directions share the two
 * String adapters built in the constructor.
 */
package `in`.til.subscription.model.feed

import unnamed.ErrorReporter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class PrimePlanUpgradeApplyFeedJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrimePlanUpgradeApplyFeed>() {

    /**
     * selectName returns a key's position in this list or -1, so this order must match the when
     * branches in fromJson; indexes 3 to 6 are the inherited BaseFeed fields.
     */
    private val options: Options =
        Options.of(
            "planChangePaymentUrl",
            "transCode",
            "planCode",
            "code",
            "status",
            "errorCode",
            "message"
        )

    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val stringClz = String::class.java
        val emptySet = emptySet<Annotation>()

        stringAdapter = moshi.adapter(stringClz, emptySet, "planChangePaymentUrl")
        // Both adapters come from the String type; only their callers differ, since a null from
        // stringAdapter is rejected while a null from nullableStringAdapter is stored.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "code")
    }

    override fun fromJson(reader: JsonReader): PrimePlanUpgradeApplyFeed {
        reader.beginObject()

        var planChangePaymentUrl: String? = null
        var transCode: String? = null
        var planCode: String? = null

        // Each has-flag records that its key appeared, so an explicit null still overwrites the
        // BaseFeed value while an absent key leaves it untouched. For {"status": null} status
        // becomes null; for {} it is not set.
        var hasCode = 0
        var code: String? = null
        var hasStatus = 0
        var status: String? = null
        var hasErrorCode = 0
        var errorCode: String? = null
        var hasMessage = 0
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding JSON null fails here at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> planChangePaymentUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "planChangePaymentUrl",
                        "planChangePaymentUrl",
                        reader
                    )
                1 -> transCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transCode", "transCode", reader)
                2 -> planCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planCode", "planCode", reader)
                3 -> code = nullableStringAdapter.fromJson(reader).also { hasCode = 1 }
                4 -> status = nullableStringAdapter.fromJson(reader).also { hasStatus = 1 }
                5 -> errorCode = nullableStringAdapter.fromJson(reader).also { hasErrorCode = 1 }
                6 -> message = nullableStringAdapter.fromJson(reader).also { hasMessage = 1 }
                -1 -> {
                    // Keys not in the options list are skipped along with their value, so unknown
                    // fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required key that never appeared is reported by missingProperty only here, after
        // endObject, because absence is certain only once every key has been seen.
        val instance = PrimePlanUpgradeApplyFeed(
            planChangePaymentUrl
                ?: throw Util.missingProperty("planChangePaymentUrl", "planChangePaymentUrl", reader),
            transCode
                ?: throw Util.missingProperty("transCode", "transCode", reader),
            planCode
                ?: throw Util.missingProperty("planCode", "planCode", reader)
        )

        if (hasCode != 0)
            instance.code = code

        if (hasStatus != 0)
            instance.status = status

        if (hasErrorCode != 0)
            instance.errorCode = errorCode

        if (hasMessage != 0)
            instance.message = message

        return instance
    }

    override fun toJson(writer: JsonWriter, value: PrimePlanUpgradeApplyFeed?) {
        // All seven keys are always written, the BaseFeed ones through the nullable adapter so
        // their nulls are accepted; a null feed throws instead of producing JSON null.
        value?.let {
            writer.beginObject()
            writer.name("planChangePaymentUrl")
            stringAdapter.toJson(writer, it.planChangePaymentUrl)
            writer.name("transCode")
            stringAdapter.toJson(writer, it.transCode)
            writer.name("planCode")
            stringAdapter.toJson(writer, it.planCode)
            writer.name("code")
            nullableStringAdapter.toJson(writer, it.code)
            writer.name("status")
            nullableStringAdapter.toJson(writer, it.status)
            writer.name("errorCode")
            nullableStringAdapter.toJson(writer, it.errorCode)
            writer.name("message")
            nullableStringAdapter.toJson(writer, it.message)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return FeedStrings.build(47, "GeneratedJsonAdapter(PrimePlanUpgradeApplyFeed)")
    }
}
