/*
 * Converts PlanDetailModel to and from a JSON object with five keys. fromJson matches each key
 * against options, reads its value through a delegate adapter built once from the Moshi instance,
 * and clears a mask0 bit for si or siConsent when seen. If both were present it calls the
 * constructor directly. Otherwise it uses a cached reflected constructor, which applies the
 * defaults 0 and false. toJson writes the same five keys.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import `in`.til.subscription.payment.PaymentFlow
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDetailModel>() {
    /**
     * Looked up on the first object missing si or siConsent, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<PlanDetailModel>? = null

    /**
     * Each name's index is its parameter position; indexes 3 and 4 are the bits cleared in mask0.
     */
    private val options: Options = Options.of(
        "dealCode",
        "planCode",
        "paymentFlow",
        "si",
        "siConsent"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dealCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planCode")
    private val paymentFlowAdapter: JsonAdapter<PaymentFlow> = moshi.adapter(PaymentFlow::class.java, emptySet(), "paymentFlow")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "si")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "siConsent")

    override fun fromJson(reader: JsonReader): PlanDetailModel? {
        var dealCode: String? = null
        var planCode: String? = null
        var paymentFlow: PaymentFlow? = null
        // Non-null start values let the reflected path pass them to primitive int and boolean
        // parameters when the keys are absent.
        var si: Int? = 0
        var siConsent: Boolean? = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // dealCode has no default and accepts null, so an absent key and an explicit null
                // both give null.
                0 -> dealCode = nullableStringAdapter.fromJson(reader)
                1 -> planCode = 
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCode", "planCode", reader)
                2 -> paymentFlow = 
                        paymentFlowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentFlow", "paymentFlow", reader)
                3 -> {
                    // Clears bit 3 (0xfffffff7) for si; siConsent below clears bit 4 (0xffffffef).
                    si = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("si", "si", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    siConsent =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("siConsent", "siConsent", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // The unmatched name and its whole value are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe7 has every bit set except 3 and 4, so a match means si and siConsent were both
        // read. Example: an object with si but no siConsent clears only bit 3, leaving 0xffffffef.
        // The reflected constructor then gives siConsent its default false.
        if (mask0 == 0xffffffe7.toInt()) {
            // Every defaulted parameter was present
            val result = PlanDetailModel(
                dealCode = dealCode,
                planCode = planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
                paymentFlow = paymentFlow ?: throw Util.missingProperty("paymentFlow", "paymentFlow", reader),
                si = si!!,
                siConsent = siConsent!!
            )

            return result
        }
        // Use the synthetic constructor so that missing parameters take their default values
        val localConstructor: Constructor<PlanDetailModel> = this.constructorRef
            ?: PlanDetailModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PaymentFlow::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the getDeclaredConstructor order: the five properties, mask0, then null
        // for the marker slot. Set bits 3 or 4 replace the passed si or siConsent with 0 or false.
        // A missing planCode or paymentFlow throws first.
        return localConstructor.newInstance(
            dealCode,
            planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
            paymentFlow ?: throw Util.missingProperty("paymentFlow", "paymentFlow", reader),
            si,
            siConsent,
            mask0,
            null
        )
    }

    /**
     * Writes the five keys in options order; a null model throws NullPointerException, so nullable
     * uses need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PlanDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("dealCode")
        nullableStringAdapter.toJson(writer, value_.dealCode)
        writer.name("planCode")
        stringAdapter.toJson(writer, value_.planCode)
        writer.name("paymentFlow")
        paymentFlowAdapter.toJson(writer, value_.paymentFlow)
        writer.name("si")
        intAdapter.toJson(writer, value_.si)
        writer.name("siConsent")
        booleanAdapter.toJson(writer, value_.siConsent)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.lookup(37, "GeneratedJsonAdapter(PlanDetailModel)")
}
