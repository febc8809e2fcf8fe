/*
 * Converts SubscriptionVoucher to and from a JSON object whose six keys match its property names,
 * using a single nullable String adapter for every value. fromJson walks the object once, fills
 * the local variables and clears one mask bit per key found; the final mask decides whether the
 * class is built directly or through the cached reflective constructor that supplies defaults.
 * toJson writes all six keys in declaration order, including null ones.
 */
package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionVoucherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionVoucher>() {
    /**
     * Option index n maps to mask bit 1 shl n, so voucherCode at index 5 clears 0x20; a new key
     * needs a matching when branch, bit and expected mask value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voucherStartDate", "planDuration",
        "planDurationUnit", "planName", "createdOn", "voucherCode")

    /**
     * The adapter is requested once with voucherStartDate as the property name, though the same
     * instance decodes all six values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "voucherStartDate")

    @Volatile
    private var constructorRef: Constructor<SubscriptionVoucher>? = null

    /**
     * 41 characters: the 21-character prefix, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionVoucher").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionVoucher {
        var _constructed: SubscriptionVoucher? = null
        reader.beginObject()
        var voucherStartDate: String? = null
        var planDuration: String? = null
        var planDurationUnit: String? = null
        var planName: String? = null
        var createdOn: String? = null
        var voucherCode: String? = null
        // -1 sets every bit; a bit still set after the loop marks a key absent from the JSON,
        // whose default then applies.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    voucherStartDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    planDuration = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x02.inv()
                }
                2 -> {
                    planDurationUnit = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x04.inv()
                }
                3 -> {
                    planName = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x08.inv()
                }
                4 -> {
                    createdOn = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    voucherCode = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Six cleared bits turn -1 into -64; for example a voucher without createdOn ends with
        // -48, since 0x10 stays set.
        if (_mask0 == -64) {
            _constructed = SubscriptionVoucher(
                voucherStartDate = voucherStartDate,
                planDuration = planDuration,
                planDurationUnit = planDurationUnit,
                planName = planName,
                createdOn = createdOn,
                voucherCode = voucherCode
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<SubscriptionVoucher> = this.constructorRef ?:
                SubscriptionVoucher::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in after the six values and the marker is passed as null; values of
            // keys that were present, even JSON nulls, are kept as given.
            _constructed = localConstructor.newInstance(
                /* voucherStartDate = */ voucherStartDate,
                /* planDuration = */ planDuration,
                /* planDurationUnit = */ planDurationUnit,
                /* planName = */ planName,
                /* createdOn = */ createdOn,
                /* voucherCode = */ voucherCode,
                    /* mask0 = */ _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        return _constructed
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionVoucher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherStartDate")
        nullableStringAdapter.toJson(writer, value.voucherStartDate)
        writer.name("planDuration")
        nullableStringAdapter.toJson(writer, value.planDuration)
        writer.name("planDurationUnit")
        nullableStringAdapter.toJson(writer, value.planDurationUnit)
        writer.name("planName")
        nullableStringAdapter.toJson(writer, value.planName)
        writer.name("createdOn")
        nullableStringAdapter.toJson(writer, value.createdOn)
        writer.name("voucherCode")
        nullableStringAdapter.toJson(writer, value.voucherCode)
        writer.endObject()
    }
}
