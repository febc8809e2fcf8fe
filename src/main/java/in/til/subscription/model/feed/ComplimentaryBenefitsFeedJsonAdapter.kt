/*
 * Converts ComplimentaryBenefitsFeed to and from JSON through Moshi. fromJson reads each key into
 * a local and records in a bit mask which optional constructor arguments were present. If every
 * optional argument was seen, it calls the constructor directly; otherwise it uses the reflective
 * default-argument constructor cached in constructorRef. The keys code, status, errorCode and
 * message are not constructor arguments, so they are assigned to the built object afterwards, and
 * only when they appeared. toJson writes all thirteen keys in a fixed order.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ComplimentaryBenefitsFeedJsonAdapter(moshi: Moshi) : JsonAdapter<ComplimentaryBenefitsFeed>() {

    /**
     * The index of each name is what selectName returns below, so this order must match the when
     * branches; reordering one without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "allocated",
            "eligible",
            "merchantCode",
            "offerStartDate",
            "planOfferType",
            "productCode",
            "redeemed",
            "renderOnBoardingRedemption",
            "transactionInitId",
            "code",
            "status",
            "errorCode",
            "message"
    )

    /**
     * The string argument is the field name Moshi uses in error messages; the one adapter serves
     * allocated, eligible and redeemed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "allocated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "merchantCode")

    /**
     * javaObjectType asks for the boxed Boolean, so renderOnBoardingRedemption may be null, unlike
     * the three primitive booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "renderOnBoardingRedemption")

    @Volatile
    private var constructorRef: Constructor<ComplimentaryBenefitsFeed>? = null

    override fun fromJson(reader: JsonReader): ComplimentaryBenefitsFeed {
        var allocated: Boolean? = null
        var eligible: Boolean? = null
        var merchantCode: String? = null
        var offerStartDate: String? = null
        var planOfferType: String? = null
        var productCode: String? = null
        var redeemed: Boolean? = null
        var renderOnBoardingRedemption: Boolean? = null
        var transactionInitId: String? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Starts with every bit set. Each optional argument clears its own bit (merchantCode bit 2
        // up to transactionInitId bit 8) when its key is read, even if the value is null, so a bit
        // still set means "use the constructor default". Bits 0, 1 and 6 are never cleared.
        var mask0 = -1
        // These flags record that a key appeared at all, so an explicit null still overwrites the
        // property while an absent key leaves it as constructed.
        var code_set = false
        var status_set = false
        var errorCode_set = false
        var message_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; that key and its whole value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required boolean: a JSON null here raises an error instead of leaving the
                // local null.
                0 -> allocated = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("allocated", "allocated", reader)
                1 -> eligible = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("eligible", "eligible", reader)
                2 -> {
                    merchantCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    offerStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    planOfferType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> redeemed = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("redeemed", "redeemed", reader)
                7 -> {
                    renderOnBoardingRedemption = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    transactionInitId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    status_set = true
                }
                11 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCode_set = true
                }
                12 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE43 is -1 with bits 2–5, 7 and 8 cleared, meaning all six optional keys were
        // read. Example: a body with only allocated, eligible, redeemed and merchantCode leaves
        // mask0 at 0xFFFFFFFB, so the reflective branch runs and bits 3, 4, 5, 7 and 8 make those
        // arguments take their defaults.
        val result = if (mask0 == 0xFFFFFE43.toInt()) {
            // All constructor arguments via mask
            ComplimentaryBenefitsFeed(
                    allocated = allocated ?: throw com.squareup.moshi.internal.Util.missingProperty("allocated", "allocated", reader),
                    eligible = eligible ?: throw com.squareup.moshi.internal.Util.missingProperty("eligible", "eligible", reader),
                    merchantCode = merchantCode,
                    offerStartDate = offerStartDate,
                    planOfferType = planOfferType,
                    productCode = productCode,
                    redeemed = redeemed ?: throw com.squareup.moshi.internal.Util.missingProperty("redeemed", "redeemed", reader),
                    renderOnBoardingRedemption = renderOnBoardingRedemption,
                    transactionInitId = transactionInitId
            )
        } else {
            // Reflective constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                    ?: ComplimentaryBenefitsFeed::class.java.getDeclaredConstructor(
                            Boolean::class.java,
                            Boolean::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Required keys are checked before the reflective call, so a missing allocated,
            // eligible or redeemed key is reported by name instead of reaching newInstance as
            // null.
            if (allocated == null) {
                throw com.squareup.moshi.internal.Util.missingProperty("allocated", "allocated", reader)
            }
            if (eligible == null) {
                throw com.squareup.moshi.internal.Util.missingProperty("eligible", "eligible", reader)
            }
            if (redeemed == null) {
                throw com.squareup.moshi.internal.Util.missingProperty("redeemed", "redeemed", reader)
            }

            // Arguments follow the parameter order given to getDeclaredConstructor: the nine
            // fields, then mask0, then null for the marker.
            @Suppress("CAST_NEVER_SUCCEEDS") localConstructorRef.newInstance(allocated,
                    eligible,
                    merchantCode,
                    offerStartDate,
                    planOfferType,
                    productCode,
                    redeemed,
                    renderOnBoardingRedemption,
                    transactionInitId,
                    mask0,
                    null
            )
        }
        // This runs after either branch, and skipping it for an absent key keeps the value the
        // object was built with.
        if (code_set) {
            result.code = code
        }
        if (status_set) {
            result.status = status
        }
        if (errorCode_set) {
            result.errorCode = errorCode
        }
        if (message_set) {
            result.message = message
        }
        return result
    }

    /**
     * A null value is rejected; wrapping the adapter with nullSafe() handles null before this
     * method is reached.
     */
    override fun toJson(writer: JsonWriter, value: ComplimentaryBenefitsFeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allocated")
        booleanAdapter.toJson(writer, value.allocated)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value.eligible)
        writer.name("merchantCode")
        nullableStringAdapter.toJson(writer, value.merchantCode)
        writer.name("offerStartDate")
        nullableStringAdapter.toJson(writer, value.offerStartDate)
        writer.name("planOfferType")
        nullableStringAdapter.toJson(writer, value.planOfferType)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value.productCode)
        writer.name("redeemed")
        booleanAdapter.toJson(writer, value.redeemed)
        writer.name("renderOnBoardingRedemption")
        nullableBooleanAdapter.toJson(writer, value.renderOnBoardingRedemption)
        writer.name("transactionInitId")
        nullableStringAdapter.toJson(writer, value.transactionInitId)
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

    override fun toString(): String = "GeneratedJsonAdapter(ComplimentaryBenefitsFeed)"
}
