/*
 * Converts SubscriptionStatus to and from JSON with Moshi, mapping each JSON key to a constructor
 * parameter. fromJson walks the object's keys once and matches each against a fixed option list.
 * It stores each value in a local that starts at the same default as the constructor, then builds
 * the object after the closing brace; keys it does not know are skipped. toJson writes all 18 keys
 * in a fixed order. The three delegate adapters are fetched once from the Moshi instance at
 * construction and shared by every call.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SubscriptionStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionStatus>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it: "plan_name" at index 6 fills planName. Inserting a name shifts every later
     * index, so the branches must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recurring",
            "price", "discount", "currency", "invoice", "groupName", "plan_name", "purchase_date",
            "expiry_date", "payment_mode", "total_amount", "cancelled_on", "refund_amt",
            "subscription_status", "trial_expiry_dt", "is_trial", "is_refundable", "can_renew")
    /**
     * The last argument to each adapter lookup names the field for error messages. The string
     * adapter is reused for all fourteen String fields, and the boolean adapter for all three
     * flags.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "recurring")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isTrial")

    /**
     * A key missing from the JSON leaves its local at the default, so {} yields recurring 0, all
     * strings null and all flags false. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): SubscriptionStatus {
        var recurring: Int = 0
        var price: String? = null
        var discount: String? = null
        var currency: String? = null
        var invoice: String? = null
        var groupName: String? = null
        var planName: String? = null
        var purchaseDate: String? = null
        var expiryDate: String? = null
        var paymentMode: String? = null
        var totalAmount: String? = null
        var cancelledOn: String? = null
        var refundAmount: String? = null
        var subscriptionStatus: String? = null
        var trialExpiryDate: String? = null
        var isTrial: Boolean = false
        var isRefundable: Boolean = false
        var isCanRenew: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for recurring or for any flag fails with an exception rather than
                // falling back to the default. String fields, by contrast, accept null.
                0 -> recurring = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurring",
                        "recurring", reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> discount = nullableStringAdapter.fromJson(reader)
                3 -> currency = nullableStringAdapter.fromJson(reader)
                4 -> invoice = nullableStringAdapter.fromJson(reader)
                5 -> groupName = nullableStringAdapter.fromJson(reader)
                6 -> planName = nullableStringAdapter.fromJson(reader)
                7 -> purchaseDate = nullableStringAdapter.fromJson(reader)
                8 -> expiryDate = nullableStringAdapter.fromJson(reader)
                9 -> paymentMode = nullableStringAdapter.fromJson(reader)
                10 -> totalAmount = nullableStringAdapter.fromJson(reader)
                11 -> cancelledOn = nullableStringAdapter.fromJson(reader)
                12 -> refundAmount = nullableStringAdapter.fromJson(reader)
                13 -> subscriptionStatus = nullableStringAdapter.fromJson(reader)
                14 -> trialExpiryDate = nullableStringAdapter.fromJson(reader)
                15 -> isTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial",
                        "is_trial", reader)
                16 -> isRefundable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRefundable", "is_refundable", reader)
                17 -> isCanRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCanRenew", "can_renew", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue must follow. Otherwise
                    // the next selectName would land on that value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a reader parsing an enclosing array or object
        // continues at the right token.
        reader.endObject()
        return SubscriptionStatus(
                recurring = recurring,
                price = price,
                discount = discount,
                currency = currency,
                invoice = invoice,
                groupName = groupName,
                planName = planName,
                purchaseDate = purchaseDate,
                expiryDate = expiryDate,
                paymentMode = paymentMode,
                totalAmount = totalAmount,
                cancelledOn = cancelledOn,
                refundAmount = refundAmount,
                subscriptionStatus = subscriptionStatus,
                trialExpiryDate = trialExpiryDate,
                isTrial = isTrial,
                isRefundable = isRefundable,
                isCanRenew = isCanRenew
        )
    }

    /**
     * Writes every key even when its value is null; whether a null string appears as null or is
     * dropped depends on the writer's serializeNulls setting. The keys match the names in options,
     * so output read back through fromJson restores the same values.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurring")
        intAdapter.toJson(writer, value.recurring)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value.discount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("invoice")
        nullableStringAdapter.toJson(writer, value.invoice)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("plan_name")
        nullableStringAdapter.toJson(writer, value.planName)
        writer.name("purchase_date")
        nullableStringAdapter.toJson(writer, value.purchaseDate)
        writer.name("expiry_date")
        nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("payment_mode")
        nullableStringAdapter.toJson(writer, value.paymentMode)
        writer.name("total_amount")
        nullableStringAdapter.toJson(writer, value.totalAmount)
        writer.name("cancelled_on")
        nullableStringAdapter.toJson(writer, value.cancelledOn)
        writer.name("refund_amt")
        nullableStringAdapter.toJson(writer, value.refundAmount)
        writer.name("subscription_status")
        nullableStringAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("trial_expiry_dt")
        nullableStringAdapter.toJson(writer, value.trialExpiryDate)
        writer.name("is_trial")
        booleanAdapter.toJson(writer, value.isTrial)
        writer.name("is_refundable")
        booleanAdapter.toJson(writer, value.isRefundable)
        writer.name("can_renew")
        booleanAdapter.toJson(writer, value.isCanRenew)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionStatus)"
    }
}
