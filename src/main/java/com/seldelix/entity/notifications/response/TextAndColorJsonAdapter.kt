/*
 * Reads and writes TextAndColor with Moshi, sharing one nullable String adapter across all three
 * fields. Since no field is required, fromJson never fails on a missing or null key and returns an
 * object with all nulls for {}.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextAndColorJsonAdapter(moshi: Moshi) : JsonAdapter<TextAndColor>() {
    /**
     * Positions 0 to 2 select the text, value and bgCode branches in fromJson.
     */
    private val options: Options = Options.of("text", "value", "bgCode")
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(TextAndColor)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TextAndColor {
        reader.beginObject()
        var text: String? = null
        var value: String? = null
        var bgCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never reach the
                    // constructor.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    bgCode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TextAndColor(text, value, bgCode)
    }

    /**
     * Passing a null TextAndColor throws; callers that may pass null need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value: TextAndColor?) {
        if (value != null) {
            writer.beginObject()
            writer.name("text")
            nullableStringAdapter.toJson(writer, value.text)
            writer.name("value")
            nullableStringAdapter.toJson(writer, value.value)
            writer.name("bgCode")
            nullableStringAdapter.toJson(writer, value.bgCode)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    init {
        // The field name given here goes to Moshi only as a label; the same adapter serves text,
        // value and bgCode.
        nullableStringAdapter = moshi.adapter(String::class.java,
                emptySet(), "text")
    }
}
