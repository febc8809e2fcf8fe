/*
 * Converts TokenFeed objects to and from JSON with Moshi. TokenFeed has a no-argument constructor,
 * so fromJson collects each known key into a local variable, creates the object and then assigns
 * only what was read. data and the four string fields use flags to tell an absent key from a JSON
 * null. thresholdBreach uses a nullable local where null means absent. toJson writes all six keys
 * in a fixed order.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.Token

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class TokenFeedJsonAdapter(moshi: Moshi) : JsonAdapter<TokenFeed>() {

    /**
     * Indices 0–5 of these names are the branch numbers in fromJson and must stay aligned with
     * them.
     */
    private val options: Options = Options.of("data", "thresholdBreach", "code", "status", "errorCode", "message")

    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "thresholdBreach")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): TokenFeed {
        var data: Token? = null
        // Stays null only when the key is absent, because a JSON null for this key throws in
        // branch 1.
        var thresholdBreach: Boolean? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        // An explicit JSON null still sets its flag, so the property is overwritten with null; an
        // absent key leaves the initializer value.
        var data_set = false
        var code_set = false
        var status_set = false
        var errorCode_set = false
        var message_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableTokenAdapter.fromJson(reader)
                    data_set = true
                }
                1 -> {
                    // A JSON null for the boolean raises a JsonDataException naming the field and
                    // reader path.
                    thresholdBreach = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thresholdBreach", "thresholdBreach", reader)
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    status_set = true
                }
                4 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCode_set = true
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the whole value ignores unknown keys, nested content
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built with the no-argument constructor, so every property starts at its initializer and
        // is overwritten only from parsed values.
        return TokenFeed().also {
            if (data_set) {
                it.data = data
            }
            // Example: for {"code":"x"} the local is null and the flag keeps its initial false;
            // for {"thresholdBreach":true} the flag becomes true.
            it.thresholdBreach = thresholdBreach ?: it.thresholdBreach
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
    }

    /**
     * A null value is rejected; nullable values must be wrapped with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: TokenFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All six keys are written; null values are kept or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableTokenAdapter.toJson(writer, value_.data)
        writer.name("thresholdBreach")
        booleanAdapter.toJson(writer, value_.thresholdBreach)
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
     * The capacity 31 is the exact result length: 21 for "GeneratedJsonAdapter(", 9 for
     * "TokenFeed" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenFeed").append(')')
    }
}
