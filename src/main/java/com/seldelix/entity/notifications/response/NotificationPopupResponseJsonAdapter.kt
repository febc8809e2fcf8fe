package com.seldelix.entity.notifications.response

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6

/**
 * Every property is nullable without a default, so there is no mask or cached constructor and
 * fromJson calls the constructor directly.
 */
class NotificationPopupResponseJsonAdapter(moshi: ib8) :
    kn6<NotificationPopupResponse>() {

    /**
     * Each name's position is its branch number in fromJson, so the two must stay in the same
     * order.
     */
    private val options: hp6 = hp6.a(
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

    private val nullableBooleanAdapter: kn6<Boolean?> =
        moshi.b(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableStringAdapter: kn6<String?> =
        moshi.b(String::class.java, emptySet(), "template")

    /**
     * One adapter serves all five TextAndColor fields.
     */
    private val nullableTextAndColorAdapter: kn6<TextAndColor?> =
        moshi.b(TextAndColor::class.java, emptySet(), "title")

    private val nullableTimeAndUnitAdapter: kn6<TimeAndUnit?> =
        moshi.b(TimeAndUnit::class.java, emptySet(), "promptRepeat")

    private val nullableColorAdapter: kn6<Color?> =
        moshi.b(Color::class.java, emptySet(), "backgroundColor")

    /**
     * Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for the closing
     * paren.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationPopupResponse").append(')')
    }

    override fun fromJson(reader: jp6): NotificationPopupResponse {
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

        reader.c()
        while (reader.v()) {
            // A repeated key keeps its last value. The -1 branch covers names not in options and
            // leaves every field unchanged.
            when (reader.t0(options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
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
        reader.k()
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

    override fun toJson(writer: eq6, value_: NotificationPopupResponse?) {
        // Only non-null objects are written. The caller must handle a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order that matches options, so the output reads back.
        writer.c()
        writer.E("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.E("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.E("title")
        nullableTextAndColorAdapter.toJson(writer, value_.title)
        writer.E("message")
        nullableTextAndColorAdapter.toJson(writer, value_.message)
        writer.E("allowBtn")
        nullableTextAndColorAdapter.toJson(writer, value_.allowBtn)
        writer.E("laterBtn")
        nullableTextAndColorAdapter.toJson(writer, value_.laterBtn)
        writer.E("notificationIconLink")
        nullableTextAndColorAdapter.toJson(writer, value_.notificationIconLink)
        writer.E("promptRepeat")
        nullableTimeAndUnitAdapter.toJson(writer, value_.promptRepeat)
        writer.E("laterPromptRepeat")
        nullableTimeAndUnitAdapter.toJson(writer, value_.laterPromptRepeat)
        writer.E("backgroundColor")
        nullableColorAdapter.toJson(writer, value_.backgroundColor)
        writer.t()
    }
}
