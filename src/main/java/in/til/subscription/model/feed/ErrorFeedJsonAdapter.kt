/*
 * Converts ErrorFeed to and from JSON through Moshi; all five fields are constructor arguments
 * with defaults. fromJson clears one mask bit per key it reads. It calls the constructor directly
 * when all five keys were present, and otherwise calls the cached reflective default-argument
 * constructor. toJson writes all five keys.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ErrorFeedJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorFeed>() {

    /**
     * Indices 0–4 match both the when branches and the mask bits 0–4 cleared for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "errorCode", "status", "statusCode", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<ErrorFeed>? = null

    override fun fromJson(reader: JsonReader): ErrorFeed {
        var code: String? = null
        var errorCode: String? = null
        var status: String? = null
        // Starts at 0 rather than null, so the value passed to either constructor is never null.
        // When the key is absent, bit 3 stays set and the constructor default replaces this 0.
        var statusCode: Int? = 0
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // A JSON null for statusCode raises an error, because the field is a non-null
                    // Int.
                    statusCode = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("statusCode", "statusCode", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means bits 0–4 are all cleared, i.e. every key was read. Example:
        // {"code":"E1","message":"m"} gives mask0 0xFFFFFFEE, so the reflective path runs and
        // errorCode, status and statusCode take their defaults.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            ErrorFeed(
                    code = code,
                    errorCode = errorCode,
                    status = status,
                    statusCode = statusCode!!,
                    message = message
            )
        } else {
            // The parameter list is the five fields, then the Int mask and the marker, matching
            // the newInstance arguments below in order. It is found once and kept in
            // constructorRef.
            val localConstructorRef = this.constructorRef
                    ?: ErrorFeed::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            @Suppress("CAST_NEVER_SUCCEEDS") localConstructorRef.newInstance(code,
                    errorCode,
                    status,
                    statusCode,
                    message,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null is rejected. Every key is written in options order, with statusCode always written as a
     * number.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorFeed)"
}
