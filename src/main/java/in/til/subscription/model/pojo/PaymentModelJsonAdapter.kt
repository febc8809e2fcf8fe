/*
 * Converts PaymentModel to and from a JSON object with eleven keys. fromJson matches each key
 * against options and reads its value through a delegate adapter built once from the Moshi
 * instance. It records in mask0 which keys with defaults were seen. When all were seen it calls
 * the PaymentModel constructor directly; otherwise it uses a cached reflected constructor that
 * fills in the defaults. toJson writes the same eleven keys in a fixed order.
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
import com.squareup.moshi.Types
import unnamed.PlanOffers

class PaymentModelJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentModel>() {
    @Volatile
    private var constructorRef: Constructor<PaymentModel>? = null

    /**
     * selectName returns a key's index in this list, or -1 for any other key. Each index is also
     * the parameter position whose bit fromJson clears in mask0, so this order and the masks must
     * change together.
     */
    private val options: Options = Options.of(
        "paymentFlowName",
        "countryCode",
        "planDetailModel",
        "otherConfigs",
        "productDetails",
        "gPlayPurchaseToken",
        "isUpgradeFlow",
        "acqSource",
        "acqSubSource",
        "planChangeType",
        "meta"
    )

    private val paymentFlowAdapter: JsonAdapter<PaymentFlow> = moshi.adapter(PaymentFlow::class.java, emptySet(), "paymentFlowName")
    /**
     * Shared by countryCode and meta, which both reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")
    private val nullablePlanDetailModelAdapter: JsonAdapter<PlanDetailModel?> = moshi.adapter(PlanDetailModel::class.java, emptySet(), "planDetailModel")
    private val hashMapOfStringNullableStringAdapter: JsonAdapter<HashMap<String, String>> = moshi.adapter(
        Types.newParameterizedType(HashMap::class.java, String::class.java, String::class.java),
        emptySet(),
        "otherConfigs"
    )
    private val nullableProductDetailsAdapter: JsonAdapter<PlanOffers?> = moshi.adapter(PlanOffers::class.java, emptySet(), "productDetails")
    /**
     * Shared by gPlayPurchaseToken, acqSource, acqSubSource and planChangeType, all of which
     * accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gPlayPurchaseToken")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isUpgradeFlow")

    /**
     * If the object repeats a key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PaymentModel? {
        var paymentFlowName: PaymentFlow? = null
        var countryCode: String? = null
        var planDetailModel: PlanDetailModel? = null
        var otherConfigs: HashMap<String, String>? = null
        var productDetails: PlanOffers? = null
        var gPlayPurchaseToken: String? = null
        // Starts as false rather than null so the reflected path can pass it to a primitive
        // boolean parameter when the key is absent. A null there would make newInstance fail. Bit
        // 6 then makes the constructor use the default instead.
        var isUpgradeFlow: Boolean? = false
        var acqSource: String? = null
        var acqSubSource: String? = null
        var planChangeType: String? = null
        var meta: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // paymentFlowName and countryCode have no default, so they never touch mask0. An
                // explicit null fails here; an absent key fails later with missingProperty.
                0 -> paymentFlowName = 
                        paymentFlowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentFlowName", "paymentFlowName", reader)
                1 -> countryCode = 
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> {
                    // An explicit JSON null still counts as present, so null is passed on rather
                    // than the default.
                    planDetailModel = nullablePlanDetailModelAdapter.fromJson(reader)
                    // Each mask clears the bit equal to the key's index: 0xfffffffb clears bit 2
                    // here, up to 0xfffffbff clearing bit 10 for meta.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Only a non-null value gets past this line, so otherConfigs!! below cannot
                    // fail once bit 3 is cleared.
                    otherConfigs = hashMapOfStringNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherConfigs", "otherConfigs", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    productDetails = nullableProductDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gPlayPurchaseToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isUpgradeFlow = 
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpgradeFlow", "isUpgradeFlow", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    acqSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    acqSubSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    planChangeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // meta has a default yet rejects an explicit null, unlike the other optional
                    // strings.
                    meta =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("meta", "meta", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // The unmatched name is still pending, so both the name and its whole value
                    // are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff803 has bits 2 through 10 cleared and all others set, so a match means all nine
        // keys with defaults were read. Bits 0 and 1 never clear. Example: an object lacking only
        // acqSource leaves bit 7 set, giving 0xfffff883, so the reflected constructor is used.
        if (mask0 == 0xfffff803.toInt()) {
            // Every defaulted parameter was present
            return PaymentModel(
                paymentFlowName = paymentFlowName ?: throw Util.missingProperty("paymentFlowName", "paymentFlowName", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                planDetailModel = planDetailModel,
                otherConfigs = otherConfigs!!,
                productDetails = productDetails,
                gPlayPurchaseToken = gPlayPurchaseToken,
                isUpgradeFlow = isUpgradeFlow!!,
                acqSource = acqSource,
                acqSubSource = acqSubSource,
                planChangeType = planChangeType,
                meta = meta!!
            )
        }
        // Use the synthetic constructor so that missing parameters take their default values
        val localConstructor: Constructor<PaymentModel> = this.constructorRef
            ?: PaymentModel::class.java.getDeclaredConstructor(
                PaymentFlow::class.java,
                String::class.java,
                PlanDetailModel::class.java,
                HashMap::class.java,
                PlanOffers::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the getDeclaredConstructor order: the eleven properties, the Int mask,
        // then null for the marker slot. Each set bit makes the constructor ignore the passed
        // value and use that parameter's default.
        return localConstructor.newInstance(
            paymentFlowName ?: throw Util.missingProperty("paymentFlowName", "paymentFlowName", reader),
            countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            planDetailModel,
            otherConfigs,
            productDetails,
            gPlayPurchaseToken,
            isUpgradeFlow,
            acqSource,
            acqSubSource,
            planChangeType,
            meta,
            mask0,
            null
        )
    }

    /**
     * Writes each property under its key in options order, using the same adapter that reads it. A
     * null model throws NullPointerException, so nullable uses need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("paymentFlowName")
        paymentFlowAdapter.toJson(writer, value_.paymentFlowName)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("planDetailModel")
        nullablePlanDetailModelAdapter.toJson(writer, value_.planDetailModel)
        writer.name("otherConfigs")
        hashMapOfStringNullableStringAdapter.toJson(writer, value_.otherConfigs)
        writer.name("productDetails")
        nullableProductDetailsAdapter.toJson(writer, value_.productDetails)
        writer.name("gPlayPurchaseToken")
        nullableStringAdapter.toJson(writer, value_.gPlayPurchaseToken)
        writer.name("isUpgradeFlow")
        booleanAdapter.toJson(writer, value_.isUpgradeFlow)
        writer.name("acqSource")
        nullableStringAdapter.toJson(writer, value_.acqSource)
        writer.name("acqSubSource")
        nullableStringAdapter.toJson(writer, value_.acqSubSource)
        writer.name("planChangeType")
        nullableStringAdapter.toJson(writer, value_.planChangeType)
        writer.name("meta")
        stringAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = FeedStrings.lookup(34, "GeneratedJsonAdapter(PaymentModel)")
}
