/*
 * Reads and writes Token.EToken as a JSON object with an optional token string and an optional
 * expiry number. A missing key and a JSON null both leave a value null, and unknown keys are
 * skipped. The object is built directly because neither property has a default. toJson writes both
 * keys in the same order.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

class Token_ETokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token.EToken>() {
    private val options: Options = Options.of(
        "token",
        "expiry"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * The boxed Long type lets a JSON null become null rather than failing as a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "expiry"
    )

    override fun fromJson(reader: JsonReader): Token.EToken {
        var token: String? = null
        var expiry: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = this.nullableStringAdapter.fromJson(reader)
                1 -> expiry = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Token.EToken(
            token,
            expiry
        )
    }

    /**
     * Both keys are written even when their values are null, subject to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Token.EToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        this.nullableStringAdapter.toJson(
            writer,
            value_.token
        )

        writer.name("expiry")
        this.nullableLongAdapter.toJson(writer, value_.expiry)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.EToken)"
    }
}
