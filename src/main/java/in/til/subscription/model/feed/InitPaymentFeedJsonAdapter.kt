/*
 * Converts InitPaymentFeed to and from JSON through Moshi, reading the key resultUrl into
 * subscriptionUrl. fromJson tracks the three constructor arguments in mask bits 0–2 and the four
 * other keys in separate flags. It builds the object directly when all three arguments were
 * present, and otherwise through the cached reflective default-argument constructor. It then
 * assigns code, status, errorCode and message, but only for keys that appeared. toJson writes the
 * seven keys back under the same names.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class InitPaymentFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitPaymentFeed>() {
    /**
     * The order must match the when branches: indices 0–2 are constructor arguments, and 3–6 are
     * properties set after construction.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "initTransactionId",
            "resultUrl",
            "statusCode",
            "code",
            "status",
            "errorCode",
            "message",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "initTransactionId",
        )

    /**
     * This is a boxed Int, so statusCode accepts a JSON null, unlike the primitive Int used in
     * ErrorFeedJsonAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "statusCode",
        )

    @Volatile
    private var constructorRef: Constructor<InitPaymentFeed>? = null

    override fun fromJson(reader: JsonReader): InitPaymentFeed {
        var initTransactionId: String? = null
        var subscriptionUrl: String? = null
        var statusCode: Int? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Each of bits 0–2 is cleared when its key is read, even with a null value, so a key sent
        // as null overrides the default while an absent key keeps it.
        var mask0 = -1
        var codeSet = false
        var statusSet = false
        var errorCodeSet = false
        var messageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    initTransactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    subscriptionUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }

                5 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }

                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0–2 cleared. Example: a body holding only initTransactionId
        // leaves mask0 at 0xFFFFFFFE, so the reflective branch runs and subscriptionUrl and
        // statusCode get their defaults.
        val result =
            if (mask0 == 0xFFFFFFF8.toInt()) {
                // All constructor arguments via mask
                InitPaymentFeed(
                    initTransactionId = initTransactionId,
                    subscriptionUrl = subscriptionUrl,
                    statusCode = statusCode,
                )
            } else {
                // Reflective constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructorRef =
                    this.constructorRef ?: InitPaymentFeed::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructorRef = it }
                // The newInstance arguments follow the looked-up signature: the three fields, with
                // statusCode as a boxed Integer, then mask0, then null for the marker.
                @Suppress("CAST_NEVER_SUCCEEDS")
                localConstructorRef.newInstance(
                    initTransactionId,
                    subscriptionUrl,
                    statusCode,
                    mask0,
                    null,
                )
            }
        // This runs after either branch; a key sent as null still overwrites the property, while a
        // missing key leaves it as constructed.
        if (codeSet) {
            result.code = code
        }
        if (statusSet) {
            result.status = status
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        if (messageSet) {
            result.message = message
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InitPaymentFeed?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // subscriptionUrl goes out under resultUrl, mirroring fromJson, so a round trip keeps the
        // JSON name.
        writer.beginObject()
        writer.name("initTransactionId")
        nullableStringAdapter.toJson(writer, value_.initTransactionId)
        writer.name("resultUrl")
        nullableStringAdapter.toJson(writer, value_.subscriptionUrl)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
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

    override fun toString(): String = "GeneratedJsonAdapter(InitPaymentFeed)"
}
