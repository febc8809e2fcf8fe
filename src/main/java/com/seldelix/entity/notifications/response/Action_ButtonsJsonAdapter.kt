/*
 * Converts Action_Buttons to and from JSON with Moshi's streaming API. fromJson walks the object
 * key by key, maps each key to an index through the options list, and holds the values in local
 * variables until the object ends. It then builds the button, and btnText must be present. toJson
 * writes the same five keys in the same order, so the JSON it produces can be read back by
 * fromJson.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<Action_Buttons>() {
    /**
     * The order here sets the index that selectName returns, so it must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("btnUrl", "btnText", "btnTextClr",
        "btnBgClr", "btnIcon")

    /**
     * One nullable adapter is shared by the four optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "btnUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "btnText")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("Action_Buttons").append(')')
    }

    override fun fromJson(reader: JsonReader): Action_Buttons {
        var btnUrl: String? = null
        var btnText: String? = null
        var btnTextColor: String? = null
        var btnBgColor: String? = null
        var btnIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    btnUrl = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A literal null for btnText throws at once, before the rest of the object is
                    // read.
                    btnText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btnText",
                        "btnText", reader)

                }
                2 -> {
                    btnTextColor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    btnBgColor = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    btnIcon = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, which lets extra
                    // fields in the JSON pass through without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // btnText is still null only if the key was absent, so {"btnUrl":"u"} throws
        // missingProperty.
        return Action_Buttons(
            btnUrl = btnUrl,
            btnText = btnText ?: throw Util.missingProperty("btnText", "btnText", reader),
            btnTextColor = btnTextColor,
            btnBgColor = btnBgColor,
            btnIcon = btnIcon
        )
    }

    override fun toJson(writer: JsonWriter, value: Action_Buttons?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value.btnUrl)
        writer.name("btnText")
        stringAdapter.toJson(writer, value.btnText)
        // The short JSON key is written, not the property name, so the output matches what
        // fromJson expects.
        writer.name("btnTextClr")
        nullableStringAdapter.toJson(writer, value.btnTextColor)
        writer.name("btnBgClr")
        nullableStringAdapter.toJson(writer, value.btnBgColor)
        writer.name("btnIcon")
        nullableStringAdapter.toJson(writer, value.btnIcon)
        writer.endObject()
    }
}
