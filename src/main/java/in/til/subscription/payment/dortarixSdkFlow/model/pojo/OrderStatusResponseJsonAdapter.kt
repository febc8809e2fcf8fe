/*
 * Converts OrderStatusResponse to and from JSON with Moshi. fromJson reads one object key by key,
 * matching names against options, and collects the ten constructor values plus four inherited
 * BaseFeed fields. It records in a bit mask which of the two defaulted int parameters were seen.
 * When both ints are present it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor through a cached reflective handle, so the missing ints take
 * their declared defaults. The inherited fields are assigned after construction, and toJson writes
 * all fourteen keys in a fixed order.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderStatusResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 13 depend on
     * this order; reordering the names without renumbering the branches would store values in the
     * wrong fields.
     */
    private val options: Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>
    /**
     * Caches the reflective defaults constructor after its first lookup. Two threads racing here
     * may both look it up, but each stores an equivalent handle.
     */
    @Volatile
    private var constructorRef: Constructor<OrderStatusResponse>? = null
    override fun toString(): String {
        return FeedStrings.get(41, "GeneratedJsonAdapter(OrderStatusResponse)")
    }

    override fun fromJson(reader: JsonReader): OrderStatusResponse {
        // The presence flags let fromJson assign the four inherited fields only when their key
        // appeared. An absent key therefore leaves the value set at construction, while an
        // explicit JSON null still overwrites it.
        var code: String? = null
        var isCodePresent = false
        var status: String? = null
        var isStatusPresent = false
        var errorCode: String? = null
        var isErrorCodePresent = false
        var message: String? = null
        var isMessagePresent = false
        reader.beginObject()
        // Bit mask of constructor parameters that still take their default values
        var index = -1
        var orderId: String? = null
        var planName: String? = null
        // These placeholder zeros reach a constructor only while their mask bit is still set, and
        // in that case the defaults constructor ignores them and uses 2 or 1.
        var planPeriod: Any? = 0
        var planPeriodUnit: String? = null
        var finalBillingAmount: String? = null
        var responseStatus: String? = null
        var recurring: Any? = 0
        var paymentMode: String? = null
        var userSubscriptionId: String? = null
        var initTransactionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> planName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for this int throws the exception built by
                    // Util.missingProperty rather than falling back to the default.
                    planPeriod = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "planPeriod",
                        "planPeriod",
                        reader
                    )
                    // -5 is ~4, so this clears bit 2 to mark planPeriod as supplied.
                    index = index and -5
                }
                3 -> planPeriodUnit = nullableStringAdapter.fromJson(reader)
                4 -> finalBillingAmount = nullableStringAdapter.fromJson(reader)
                5 -> responseStatus = nullableStringAdapter.fromJson(reader)
                6 -> {
                    recurring = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "recurring",
                        "recurring",
                        reader
                    )
                    // -65 is ~64, so this clears bit 6 to mark recurring as supplied.
                    index = index and -65
                }
                7 -> paymentMode = nullableStringAdapter.fromJson(reader)
                8 -> userSubscriptionId = nullableStringAdapter.fromJson(reader)
                9 -> initTransactionId = nullableStringAdapter.fromJson(reader)
                10 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    isCodePresent = true
                }
                11 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    isStatusPresent = true
                }
                12 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    isErrorCodePresent = true
                }
                13 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    isMessagePresent = true
                }
            }
        }
        reader.endObject()
        // -69 is -1 with bits 4 and 64 cleared, which means both ints were read, so the primary
        // constructor can be called directly and the casts from Any? hold.
        return if (index == -69) {
            OrderStatusResponse(
                orderId,
                planName,
                planPeriod as Int,
                planPeriodUnit,
                finalBillingAmount,
                responseStatus,
                recurring as Int,
                paymentMode,
                userSubscriptionId,
                initTransactionId
            ).apply {
                if (isCodePresent) {
                    this.code = code
                }
                if (isStatusPresent) {
                    this.status = status
                }
                if (isErrorCodePresent) {
                    this.errorCode = errorCode
                }
                if (isMessagePresent) {
                    this.message = message
                }
            }
        } else {
            // Example: JSON that carries only planPeriod leaves index at -5. Bit 64 is still set,
            // so the defaults constructor ignores the placeholder 0 and sets recurring to 1.
            val localConstructorRef = constructorRef
            val constructor: Constructor<OrderStatusResponse> = if (localConstructorRef == null) {
                // The signature is the ten properties followed by the Int mask and the marker
                // type, the shape Kotlin gives the defaults constructor of this class.
                OrderStatusResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            } else {
                localConstructorRef
            }
            // The trailing null fills the marker parameter, and index tells the constructor which
            // arguments to replace with defaults.
            val instance = (constructor.newInstance(
                orderId,
                planName,
                planPeriod,
                planPeriodUnit,
                finalBillingAmount,
                responseStatus,
                recurring,
                paymentMode,
                userSubscriptionId,
                initTransactionId,
                index,
                null
            ) as OrderStatusResponse).apply {
                if (isCodePresent) {
                    this.code = code
                }
                if (isStatusPresent) {
                    this.status = status
                }
                if (isErrorCodePresent) {
                    this.errorCode = errorCode
                }
                if (isMessagePresent) {
                    this.message = message
                }
            }
            instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderStatusResponse?
    ) {
        // Null values are rejected; callers that need to write nulls must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key is written in a fixed order, including the four inherited fields. Whether null
        // values appear in the output depends on the writer's null setting.
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("planName")
        nullableStringAdapter.toJson(writer, value_.planName)
        writer.name("planPeriod")
        intAdapter.toJson(writer, value_.planPeriod)
        writer.name("planPeriodUnit")
        nullableStringAdapter.toJson(writer, value_.planPeriodUnit)
        writer.name("finalBillingAmount")
        nullableStringAdapter.toJson(writer, value_.finalBillingAmount)
        writer.name("responseStatus")
        nullableStringAdapter.toJson(writer, value_.responseStatus)
        writer.name("recurring")
        intAdapter.toJson(writer, value_.recurring)
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, value_.paymentMode)
        writer.name("userSubscriptionId")
        nullableStringAdapter.toJson(writer, value_.userSubscriptionId)
        writer.name("initTransactionId")
        nullableStringAdapter.toJson(writer, value_.initTransactionId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    init {
        options = Options.of(
            "orderId",
            "planName",
            "planPeriod",
            "planPeriodUnit",
            "finalBillingAmount",
            "responseStatus",
            "recurring",
            "paymentMode",
            "userSubscriptionId",
            "initTransactionId",
            "code",
            "status",
            "errorCode",
            "message"
        )
        // One nullable string adapter serves all twelve string keys, and one int adapter serves
        // both planPeriod and recurring.
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "orderId"
        )
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "planPeriod"
        )
    }
}
