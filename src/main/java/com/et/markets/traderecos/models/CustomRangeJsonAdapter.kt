/*
 * Reads a JSON object with the required keys startDate and endDate into CustomRange and writes
 * both keys back. Unknown keys are skipped. Because neither field has a default, no mask or
 * reflective constructor is needed, and a missing key throws once the object is closed.
 */
package com.et.markets.traderecos.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CustomRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomRange>() {

    private val options = JsonReader.Options.of("startDate", "endDate")

    /**
     * The adapter is for primitive long, so a JSON null reaches the elvis below and is rejected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): CustomRange {
        var startDate: Long? = null
        var endDate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws right away here, while an absent key throws only after
                // endObject.
                0 -> startDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                1 -> endDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both keys are absent, startDate is checked first, so the error names startDate.
        return CustomRange(
            startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomRange?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("startDate")
        longAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        longAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(CustomRange)") }
    }
}
