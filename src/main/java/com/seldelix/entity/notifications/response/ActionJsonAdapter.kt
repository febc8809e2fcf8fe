/*
 * Converts Action to and from JSON using Moshi's streaming reader and writer. fromJson accepts
 * keys in any order: it matches each one against the options list by index, keeps the values in
 * local variables, and builds the Action only after the object closes. toJson writes all five keys
 * in a fixed order. Null optional fields are passed to the nullable adapter rather than left out.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "shareUrl", "shareMessage",
        "actionIconUrl", "actionTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * One nullable adapter serves all four optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shareUrl")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("Action").append(')')
    }

    override fun fromJson(reader: JsonReader): Action {
        var type: String? = null
        var shareUrl: String? = null
        var shareMessage: String? = null
        var actionIconUrl: String? = null
        var actionTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type throws here straight away. An absent key
                    // fails later, when the Action is built.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)

                }
                1 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    shareMessage = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    actionIconUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    actionTitle = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown key: both the name and its value are skipped so the reader stays on
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is still null here only if the key never appeared, so {"shareUrl":"x"} throws
        // missingProperty.
        return Action(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            shareUrl = shareUrl,
            shareMessage = shareMessage,
            actionIconUrl = actionIconUrl,
            actionTitle = actionTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        // Null input is rejected; callers who need to write null must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("shareMessage")
        nullableStringAdapter.toJson(writer, value.shareMessage)
        writer.name("actionIconUrl")
        nullableStringAdapter.toJson(writer, value.actionIconUrl)
        writer.name("actionTitle")
        nullableStringAdapter.toJson(writer, value.actionTitle)
        writer.endObject()
    }
}
