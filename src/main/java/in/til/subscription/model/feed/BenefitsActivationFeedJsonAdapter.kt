/*
 * Converts BenefitsActivationFeed to and from JSON with Moshi. fromJson reads the five constructor
 * fields and the four inherited BaseFeed fields in one pass, recording in a bitmask which
 * constructor fields appeared. If all five appeared, it calls the plain constructor; otherwise it
 * calls the Kotlin synthetic defaults constructor through reflection, so the absent fields get
 * their declared defaults. The BaseFeed fields are assigned afterwards, and only when their key
 * was present.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsActivationFeedJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsActivationFeed>() {

    @Volatile
    private var constructorRef: Constructor<BenefitsActivationFeed>? = null

    /**
     * Positions 0 to 4 are constructor parameters tied to mask bits 1, 2, 4, 8 and 0x10; positions
     * 5 to 8 are inherited BaseFeed properties, set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCode",
        "benefitActivated",
        "partnerTxnId",
        "emailId",
        "mobile",
        "code",
        "status",
        "errorCode",
        "message"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "benefitActivated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "partnerTxnId")

    override fun fromJson(reader: JsonReader): BenefitsActivationFeed {
        var statusCode: kotlin.Int? = null
        var benefitActivated: kotlin.Boolean? = null
        var partnerTxnId: kotlin.String? = null
        var emailId: kotlin.String? = null
        var mobile: kotlin.String? = null
        var code: kotlin.String? = null
        var status: kotlin.String? = null
        var errorCode: kotlin.String? = null
        var message: kotlin.String? = null
        // These flags tell a key that is present with a null value apart from a key that is
        // absent, so an absent BaseFeed field is never overwritten.
        var codeSet = false
        var statusSet = false
        var errorCodeSet = false
        var messageSet = false
        // Bit n is cleared once constructor parameter n has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null
                    // replaces the declared default instead of falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    benefitActivated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    partnerTxnId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    emailId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                7 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                8 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        val result: BenefitsActivationFeed
        // mask0 starts at -1 with every bit set; clearing the low five bits gives -32. If mobile
        // is absent, for example, bit 4 stays set, mask0 is -16, and the reflective path runs.
        if (mask0 == -32) {
            result = BenefitsActivationFeed(
                statusCode = statusCode,
                benefitActivated = benefitActivated,
                partnerTxnId = partnerTxnId,
                emailId = emailId,
                mobile = mobile
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them in.
            val localConstructor: Constructor<BenefitsActivationFeed> = this.constructorRef
                ?: BenefitsActivationFeed::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For each set bit in mask0, the defaults constructor ignores the passed argument and
            // uses the declared default, so an absent benefitActivated becomes false. The trailing
            // null fills the marker parameter.
            result = localConstructor.newInstance(
                statusCode,
                benefitActivated,
                partnerTxnId,
                emailId,
                mobile,
                mask0,
                null
            )
        }
        // BaseFeed properties are not constructor parameters, so they are assigned on the built
        // object; when a key was absent, its property keeps whatever the object already held.
        if (codeSet) result.code = code
        if (statusSet) result.status = status
        if (errorCodeSet) result.errorCode = errorCode
        if (messageSet) result.message = message
        return result
    }

    override fun toJson(writer: JsonWriter, value: BenefitsActivationFeed?) {
        if (value == null) {
            // Null values are refused; wrap the adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The constructor fields are written first and the BaseFeed fields after them, in the same
        // order as options.
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("benefitActivated")
        nullableBooleanAdapter.toJson(writer, value.benefitActivated)
        writer.name("partnerTxnId")
        nullableStringAdapter.toJson(writer, value.partnerTxnId)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value.emailId)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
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

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(BenefitsActivationFeed)") }
}
