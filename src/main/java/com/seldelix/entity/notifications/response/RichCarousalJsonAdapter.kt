/*
 * Converts RichCarousal to and from JSON with Moshi. fromJson streams the object key by key into
 * local nullable variables, handing each value to a String or List<Action_Buttons> adapter, then
 * checks the four required strings before building the data class. toJson writes every field in
 * declaration order through the same adapters.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RichCarousalJsonAdapter(moshi: Moshi) : JsonAdapter<RichCarousal>() {
    /**
     * The position of each name must match the when branches in fromJson: selectName returns 0 for
     * media_type through 5 for action_buttons, or -1 for any other key.
     */
    private val options: Options = Options.of("media_type", "title", "content", "image", "deeplink", "action_buttons")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val stringAdapter: JsonAdapter<String>
    private val nullableListOfAction_ButtonsAdapter: JsonAdapter<List<Action_Buttons>?>
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(RichCarousal)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): RichCarousal {
        reader.beginObject()
        // Each local starts as null, so a key missing from the JSON stays null, and a key that
        // appears twice keeps its later value.
        var media_type: String? = null
        var title: String? = null
        var content: String? = null
        var image: String? = null
        var deeplink: String? = null
        var action_buttons: List<Action_Buttons>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    media_type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for a required field fails here at once, while an absent key is
                    // caught only after endObject.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                            reader)
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
                4 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink",
                            reader)
                }
                5 -> {
                    action_buttons = nullableListOfAction_ButtonsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"title":"a","content":"b","image":"c"} passes the first three checks here and
        // throws missingProperty for deeplink.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (deeplink == null) {
            throw Util.missingProperty("deeplink", "deeplink", reader)
        }
        return RichCarousal(media_type, title, content, image, deeplink, action_buttons)
    }

    /**
     * All six keys are written, including null ones; whether a null is actually emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RichCarousal?) {
        if (value != null) {
            writer.beginObject()
            writer.name("media_type")
            nullableStringAdapter.toJson(writer, value.media_type)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("content")
            stringAdapter.toJson(writer, value.content)
            writer.name("image")
            stringAdapter.toJson(writer, value.image)
            writer.name("deeplink")
            stringAdapter.toJson(writer, value.deeplink)
            writer.name("action_buttons")
            nullableListOfAction_ButtonsAdapter.toJson(writer, value.action_buttons)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    init {
        // Both String adapters come from the same lookup; non-null handling for title and the
        // other required fields is enforced in fromJson, not by the adapter.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "media_type")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        // Types.newParameterizedType builds the List<Action_Buttons> type so Moshi can find an
        // element adapter for Action_Buttons.
        nullableListOfAction_ButtonsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                Action_Buttons::class.java),
                emptySet(), "action_buttons")
    }
}
