/*
 * Reads and writes Token.UserDetails as a JSON object holding optional emails and mobiles string
 * lists. A single list adapter serves both keys. A missing key and a JSON null both leave a list
 * null, and unknown keys are skipped. The object is built directly, and toJson writes both keys
 * back in the same order.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

class Token_UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Token.UserDetails>() {
    private val options: Options = Options.of(
        "emails",
        "mobiles"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "emails"
    )

    override fun fromJson(reader: JsonReader): Token.UserDetails {
        var emails: List<String>? = null
        var mobiles: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is emails and 1 is mobiles, following options; -1 is any other key, which is
            // skipped together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emails = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> mobiles = this.nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Token.UserDetails(
            emails,
            mobiles
        )
    }

    override fun toJson(writer: JsonWriter, value_: Token.UserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null lists are emitted or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("emails")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.emails
        )

        writer.name("mobiles")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.mobiles
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.UserDetails)"
    }
}
