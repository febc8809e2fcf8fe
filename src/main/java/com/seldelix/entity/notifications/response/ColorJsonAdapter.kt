/*
 * Converts Color to and from a JSON object holding one optional string field, value, using Moshi.
 * Reading matches each name against the prebuilt options table and skips any other name, and a
 * missing field leaves value null.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Color>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    public override fun fromJson(reader: JsonReader): Color {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "value" and -1 means any other name. A repeated "value" key overwrites
            // the earlier one, so the last one wins.
            when (reader.selectName(options)) {
                0 -> value_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader past this whole object before the Color is
        // built.
        reader.endObject()
        return Color(
            value = value_,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Color?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Color").append(')')
    }
}
