/*
 * Converts UnifiedReceiptMapping to and from JSON with Moshi. fromJson walks the object once,
 * matching each key against the options table, and clears one mask bit for each property it sees,
 * while toJson writes all thirteen properties in constructor order. When every property was
 * present, the public constructor is called directly. Otherwise the Kotlin default-arguments
 * constructor is found by reflection, cached in constructorRef and handed the mask, so absent
 * properties get their declared defaults. String properties share one nullable adapter, and
 * finalBillingAmount uses a primitive double adapter.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings

import java.lang.reflect.Constructor

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnifiedReceiptMappingJsonAdapter(moshi: Moshi) : JsonAdapter<UnifiedReceiptMapping>() {
    /**
     * Cached reflective constructor, null until fromJson first meets an object that lacks a
     * property. It is volatile, so a value stored by one thread is seen by others, and two threads
     * racing to look it up each just store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UnifiedReceiptMapping>? = null
    /**
     * The position of each name in this table is both the case number in fromJson and the bit
     * number in the mask, so the table must stay in step with the constructor's parameter order.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val doubleAdapter: JsonAdapter<Double>

    init {
        options = JsonReader.Options.of(
            "merchantCode", "productCode", "initTransactionId", "planName", "planCode",
            "finalBillingAmount", "purchaseDate", "expiryDate", "subscriptionId",
            "emailId", "status", "errorMsg", "errorCode"
        )
        nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), "merchantCode")
        doubleAdapter =
            moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "finalBillingAmount")
    }

    override fun fromJson(reader: JsonReader): UnifiedReceiptMapping? {
        var merchantCode: String? = null
        var productCode: String? = null
        var initTransactionId: String? = null
        var planName: String? = null
        var planCode: String? = null
        // This starts at 0.0 only so the local is initialised. If the key is absent, bit 5 stays
        // set and the constructor's own default is used instead.
        var finalBillingAmount: Double = 0.0
        var purchaseDate: String? = null
        var expiryDate: String? = null
        var subscriptionId: String? = null
        var emailId: String? = null
        var status: String? = null
        var errorMsg: String? = null
        var errorCode: String? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    merchantCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    initTransactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    planName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    planCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    // An explicit JSON null for the amount fails with a Moshi error naming the
                    // property and the reader's path, while the string properties accept null.
                    finalBillingAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("finalBillingAmount", "finalBillingAmount", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    purchaseDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    emailId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
            }
        }

        reader.endObject()

        // All 13 properties were read, so no defaults are needed
        return if (mask == -8192) {
            // -8192 is -1 with bits 0 to 12 cleared, leaving thirteen low zero bits and every
            // higher bit still set. A key that appears twice just overwrites its earlier value and
            // clears the same bit again.
            UnifiedReceiptMapping(
                merchantCode,
                productCode,
                initTransactionId,
                planName,
                planCode,
                finalBillingAmount,
                purchaseDate,
                expiryDate,
                subscriptionId,
                emailId,
                status,
                errorMsg,
                errorCode
            )
        } else {
            // The synthetic default-arguments constructor fills in the properties left out of the JSON
            val constructorRef: Constructor<UnifiedReceiptMapping> = this.constructorRef
                ?: UnifiedReceiptMapping::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }

            // The synthetic constructor treats each set bit as "use the default". For example,
            // JSON holding only merchantCode and status clears bits 0 and 10, so the other eleven
            // properties, including finalBillingAmount, take their declared defaults. The trailing
            // null fills the marker parameter.
            val localInstance = constructorRef
                .newInstance(
                    merchantCode,
                    productCode,
                    initTransactionId,
                    planName,
                    planCode,
                    finalBillingAmount,
                    purchaseDate,
                    expiryDate,
                    subscriptionId,
                    emailId,
                    status,
                    errorMsg,
                    errorCode,
                    mask,
                    null
                )
            localInstance
        }
    }


    override fun toJson(writer: JsonWriter, value: UnifiedReceiptMapping?) {
        // The null check runs before beginObject, so a rejected null leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Every property is named even when its value is null; whether that null then appears in
        // the output depends on the writer's serializeNulls setting. The amount is always written
        // as a number.
        writer.beginObject()
        writer.name("merchantCode")
        nullableStringAdapter.toJson(writer, value.merchantCode)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value.productCode)
        writer.name("initTransactionId")
        nullableStringAdapter.toJson(writer, value.initTransactionId)
        writer.name("planName")
        nullableStringAdapter.toJson(writer, value.planName)
        writer.name("planCode")
        nullableStringAdapter.toJson(writer, value.planCode)
        writer.name("finalBillingAmount")
        doubleAdapter.toJson(writer, value.finalBillingAmount)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value.purchaseDate)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value.emailId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value.errorMsg)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }


    override fun toString(): String {
        return FeedStrings.build(43, "GeneratedJsonAdapter(UnifiedReceiptMapping)")
    }
}
