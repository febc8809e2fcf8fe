/*
 * Reads and writes Style with Moshi, using one String adapter for the two optional fields and
 * another for type. fromJson streams the object into locals and requires type to be present;
 * toJson writes the three keys in order.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    /**
     * selectName maps bigPictureUrl, type and summary to 0, 1 and 2, matching the when branches
     * below; any other key gives -1.
     */
    private val options: Options = Options.of("bigPictureUrl", "type", "summary")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String {
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(Style)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Style {
        reader.beginObject()
        var bigPictureUrl: String? = null
        var type: String? = null
        var summary: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown key together with its full value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bigPictureUrl = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for type throws at once; a missing type key throws
                    // missingProperty after endObject instead.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return Style(bigPictureUrl,
                type,
                summary)
    }

    override fun toJson(writer: JsonWriter, value: Style?) {
        if (value != null) {
            writer.beginObject()
            writer.name("bigPictureUrl")
            nullableStringAdapter.toJson(writer, value.bigPictureUrl)
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("summary")
            // The property summaryText is written under the key summary, the same key fromJson
            // reads it from, so a round trip keeps its value.
            nullableStringAdapter.toJson(writer, value.summaryText)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "bigPictureUrl")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    }
}
