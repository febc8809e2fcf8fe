/*
 * Converts SubscriptionCancellationFeed objects to and from JSON objects with Moshi. fromJson
 * reads each known key into a local variable. A bit mask records which of the four constructor
 * arguments were present, and flags record which of the four settable properties were present. It
 * then builds the result with the primary constructor when all four arguments were read, and
 * otherwise with a reflected defaults constructor, so missing arguments take their declared
 * defaults. Properties are assigned afterwards only for keys that were read. toJson writes all
 * eight keys in a fixed order.
 */
package `in`.til.subscription.model.feed

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SubscriptionCancellationFeedJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionCancellationFeed>() {

    /**
     * Indices 0–7 of these names are the branch numbers in fromJson, so reordering or inserting a
     * name means renumbering the branches.
     */
    private val options: Options = Options.of("expiryDate", "trialEndDate", "refundAmount", "subscriptionStatus", "code", "status", "errorCode", "message")

    /**
     * One nullable String adapter serves all seven string keys, not only expiryDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expiryDate")

    /**
     * Adapter for a primitive double; a null result from it is turned into an error in fromJson
     * rather than stored.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "refundAmount")

    @Volatile
    private var constructorRef: Constructor<SubscriptionCancellationFeed>? = null
    override fun fromJson(reader: JsonReader): SubscriptionCancellationFeed {
        var expiryDate: String? = null
        var trialEndDate: String? = null
        // The 0.0 is only a placeholder. If the key is absent, bit 2 stays set and the defaults
        // constructor uses the declared default instead of this value.
        var refundAmount: Double? = 0.0
        var subscriptionStatus: String? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        // Starts with all bits set (-1). Reading a constructor argument clears its bit: expiryDate
        // 1, trialEndDate 2, refundAmount 4, subscriptionStatus 8. A set bit tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        // These flags separate an absent key from an explicit JSON null, so absent keys leave the
        // property's initializer untouched.
        var code_set = false
        var status_set = false
        var errorCode_set = false
        var message_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is all ones except bit 0, so the and clears only expiryDate's bit.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    trialEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    refundAmount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refundAmount", "refundAmount", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    subscriptionStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    status_set = true
                }
                6 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCode_set = true
                }
                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested content included, lets
                    // unknown keys pass without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are all cleared, so every constructor argument was
        // read. Example: if only refundAmount is missing, the mask is 0xfffffff4, and control goes
        // to the defaults constructor.
        if (mask0 == 0xfffffff0.toInt()) {
            return SubscriptionCancellationFeed(
                    expiryDate,
                    trialEndDate,
                    refundAmount!!,
                    subscriptionStatus
            ).also {
                // Assigned after construction because these are mutable properties, not
                // constructor parameters.
                if (code_set) {
                    it.code = code
                }
                if (status_set) {
                    it.status = status
                }
                if (errorCode_set) {
                    it.errorCode = errorCode
                }
                if (message_set) {
                    it.message = message
                }
            }
        } else {
            // Looks up the synthetic constructor that takes the four arguments plus an Int mask
            // and the marker parameter. The lookup runs only when the cache is empty.
            val localConstructor: Constructor<SubscriptionCancellationFeed> = this.constructorRef
                    ?: SubscriptionCancellationFeed::class.java.getDeclaredConstructor(String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults. The
            // trailing null fills the marker parameter, and the boxed refundAmount is unboxed to
            // the primitive parameter by reflection.
            val localResult: SubscriptionCancellationFeed = localConstructor.newInstance(
                    expiryDate,
                    trialEndDate,
                    refundAmount,
                    subscriptionStatus,
                    mask0,
                    null
            )
            if (code_set) {
                localResult.code = code
            }
            if (status_set) {
                localResult.status = status
            }
            if (errorCode_set) {
                localResult.errorCode = errorCode
            }
            if (message_set) {
                localResult.message = message
            }
            return localResult
        }
    }

    /**
     * A null value is rejected. Nullable values must go through nullSafe(), which handles null
     * before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionCancellationFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key is written, including null ones. Whether nulls appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("trialEndDate")
        nullableStringAdapter.toJson(writer, value_.trialEndDate)
        writer.name("refundAmount")
        doubleAdapter.toJson(writer, value_.refundAmount)
        writer.name("subscriptionStatus")
        nullableStringAdapter.toJson(writer, value_.subscriptionStatus)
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

    /**
     * The capacity 50 is the exact result length: 21 for "GeneratedJsonAdapter(", 28 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubscriptionCancellationFeed").append(')')
    }
}
