/*
 * Reads and writes CountCriteria as a JSON object with "type" and "value" keys, taking each
 * field's adapter from the Moshi instance. fromJson matches each name against a fixed options
 * table, skips unknown keys, and builds the object only after endObject. toJson always writes both
 * keys in the same order.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountCriteriaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountCriteria>() {
    /**
     * The order sets the indexes selectName returns: 0 for "type" and 1 for "value", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): CountCriteria {
        reader.beginObject()
        var type: String? = null
        // Kept nullable so a missing key can fall back later, e.g. {"type":"x"} yields value 0.
        var value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for "value" throws instead of defaulting to 0.
                1 ->
                    value =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                -1 -> {
                    // Unknown names return -1, and both the name and its value must be consumed so
                    // the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountCriteria(
            type = type,
            value = value ?: 0,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountCriteria?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountCriteria)"
}
