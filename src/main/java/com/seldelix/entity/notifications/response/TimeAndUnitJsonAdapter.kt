/*
 * Reads and writes TimeAndUnit with Moshi, using one nullable String adapter for both fields.
 * fromJson accepts any subset of the two keys and ignores all others, and toJson writes text, then
 * value.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeAndUnitJsonAdapter(moshi: Moshi) : JsonAdapter<TimeAndUnit>() {
    /**
     * Index 0 selects text and 1 selects value in fromJson; -1 means any other key.
     */
    private val options: Options = Options.of("text", "value")
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(TimeAndUnit)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TimeAndUnit {
        reader.beginObject()
        var text: String? = null
        var value: String? = null
        // For {"text":"5","value":null,"x":1}, this loop sets text to 5, sets value to null and
        // skips x.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TimeAndUnit(text, value)
    }

    override fun toJson(writer: JsonWriter, value: TimeAndUnit?) {
        if (value != null) {
            writer.beginObject()
            writer.name("text")
            nullableStringAdapter.toJson(writer, value.text)
            writer.name("value")
            nullableStringAdapter.toJson(writer, value.value)
            writer.endObject()
        } else {
            // Thrown for a null TimeAndUnit, since this adapter does not write a JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    init {
        nullableStringAdapter = moshi.adapter(String::class.java,
                emptySet(), "text")
    }
}
