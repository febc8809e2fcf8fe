/*
 * Converts NotificationPopupResponse to and from JSON with Moshi; each key has the same name as
 * its property. Five delegates cover the ten fields: one TextAndColor adapter serves five
 * properties, and one TimeAndUnit adapter serves both repeat fields. fromJson collects whatever
 * keys appear, skips unknown ones and then calls the plain constructor, because no property is
 * required or defaulted. toJson writes all ten keys in the same order they are read.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class NotificationPopupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationPopupResponse>() {

    /**
     * The position of each key is the index that selectName returns and that the when branches in
     * fromJson match on; reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "template",
        "title",
        "message",
        "allowBtn",
        "laterBtn",
        "notificationIconLink",
        "promptRepeat",
        "laterPromptRepeat",
        "backgroundColor"
    )

    /**
     * Boxed Boolean type, so a JSON null for enabled can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "template")

    /**
     * The trailing name is only the first property this delegate serves; the same instance also
     * handles message, allowBtn, laterBtn and notificationIconLink.
     */
    private val nullableTextAndColorAdapter: JsonAdapter<TextAndColor?> =
        moshi.adapter(TextAndColor::class.java, emptySet(), "title")

    /**
     * Also reused for laterPromptRepeat.
     */
    private val nullableTimeAndUnitAdapter: JsonAdapter<TimeAndUnit?> =
        moshi.adapter(TimeAndUnit::class.java, emptySet(), "promptRepeat")

    private val nullableColorAdapter: JsonAdapter<Color?> =
        moshi.adapter(Color::class.java, emptySet(), "backgroundColor")

    /**
     * The capacity of 47 equals the label's length: a 21-character prefix, 25 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationPopupResponse").append(')')
    }

    /**
     * All ten locals start as null and stay null for any key not present. A repeated key
     * overwrites the earlier value, and nested objects are parsed entirely by their delegates,
     * whose errors propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): NotificationPopupResponse {
        var enabled: Boolean? = null
        var template: String? = null
        var title: TextAndColor? = null
        var message: TextAndColor? = null
        var allowBtn: TextAndColor? = null
        var laterBtn: TextAndColor? = null
        var notificationIconLink: TextAndColor? = null
        var promptRepeat: TimeAndUnit? = null
        var laterPromptRepeat: TimeAndUnit? = null
        var backgroundColor: Color? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> template = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableTextAndColorAdapter.fromJson(reader)
                3 -> message = nullableTextAndColorAdapter.fromJson(reader)
                4 -> allowBtn =
                    nullableTextAndColorAdapter.fromJson(reader)
                5 -> laterBtn =
                    nullableTextAndColorAdapter.fromJson(reader)
                6 -> notificationIconLink =
                    nullableTextAndColorAdapter.fromJson(reader)
                7 -> promptRepeat =
                    nullableTimeAndUnitAdapter.fromJson(reader)
                8 -> laterPromptRepeat =
                    nullableTimeAndUnitAdapter.fromJson(reader)
                9 -> backgroundColor =
                    nullableColorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Passes the locals in constructor order, so an empty JSON object yields an instance with
        // all ten properties null.
        return NotificationPopupResponse(
            enabled,
            template,
            title,
            message,
            allowBtn,
            laterBtn,
            notificationIconLink,
            promptRepeat,
            laterPromptRepeat,
            backgroundColor
        )
    }

    /**
     * Null input throws; callers that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NotificationPopupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key, including null ones; whether a key whose value is null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.name("title")
        nullableTextAndColorAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableTextAndColorAdapter.toJson(writer, value_.message)
        writer.name("allowBtn")
        nullableTextAndColorAdapter.toJson(writer, value_.allowBtn)
        writer.name("laterBtn")
        nullableTextAndColorAdapter.toJson(writer, value_.laterBtn)
        writer.name("notificationIconLink")
        nullableTextAndColorAdapter.toJson(writer, value_.notificationIconLink)
        writer.name("promptRepeat")
        nullableTimeAndUnitAdapter.toJson(writer, value_.promptRepeat)
        writer.name("laterPromptRepeat")
        nullableTimeAndUnitAdapter.toJson(writer, value_.laterPromptRepeat)
        writer.name("backgroundColor")
        nullableColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
