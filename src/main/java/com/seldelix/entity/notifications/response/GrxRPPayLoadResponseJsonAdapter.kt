/*
 * Converts rich notification JSON to GrxRPPayLoadResponse and back with Moshi. fromJson reads nine
 * optional string fields and two required lists into local variables by option index, ignores
 * unknown keys and builds the response after the closing brace. toJson writes all eleven keys in
 * the same order. Both lists must be present and non-null, though they may be empty.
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

/**
 * Fetches its three sub-adapters once, at construction; the Moshi instance is not kept afterwards.
 */
class GrxRPPayLoadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GrxRPPayLoadResponse>() {
    /**
     * A name's position here is its branch number in the when in fromJson, from title at 0 to
     * carousel at 10, so the table and the branches must change together.
     */
    private val options: Options = Options.of(
        "title",
        "summary",
        "deeplink",
        "image",
        "notificationid",
        "audio",
        "video",
        "notificationType",
        "notificationView",
        "action_buttons",
        "carousel",
    )

    /**
     * Shared by all nine string fields; title in the last argument is only the label Moshi
     * attaches to this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    /**
     * These list adapters serve the two required arrays. MutableList::class.java resolves to
     * java.util.List, and each element goes to Moshi's adapter for ActionButtons or Carousel.
     */
    private val listOfActionButtonsAdapter: JsonAdapter<List<ActionButtons>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ActionButtons::class.java,
            ),
            emptySet(),
            "action_buttons",
        )
    private val listOfCarouselAdapter: JsonAdapter<List<Carousel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Carousel::class.java,
            ),
            emptySet(),
            "carousel",
        )

    /**
     * Reads one object in a single pass. For example,
     * {"title":"T","action_buttons":[],"carousel":[]} returns title T, two empty lists and null
     * for the other strings. Leaving carousel out of that input throws missingProperty after
     * endObject, while "carousel":null throws unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): GrxRPPayLoadResponse {
        var title: String? = null
        var summary: String? = null
        var deeplink: String? = null
        var image: String? = null
        var notificationid: String? = null
        var audio: String? = null
        var video: String? = null
        var notificationType: String? = null
        var notificationView: String? = null
        var action_buttons: List<ActionButtons>? = null
        var carousel: List<Carousel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> summary = nullableStringAdapter.fromJson(reader)
                2 -> deeplink = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> notificationid = nullableStringAdapter.fromJson(reader)
                5 -> audio = nullableStringAdapter.fromJson(reader)
                6 -> video = nullableStringAdapter.fromJson(reader)
                7 -> notificationType = nullableStringAdapter.fromJson(reader)
                8 -> notificationView = nullableStringAdapter.fromJson(reader)
                9 ->
                    action_buttons =
                        listOfActionButtonsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("action_buttons", "action_buttons", reader)
                10 ->
                    carousel =
                        listOfCarouselAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("carousel", "carousel", reader)
                -1 -> {
                    // Keys not in options are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key matches its property name, so nothing is renamed, and a list still null here
        // throws missingProperty.
        return GrxRPPayLoadResponse(
            title = title,
            summary = summary,
            deeplink = deeplink,
            image = image,
            notificationid = notificationid,
            audio = audio,
            video = video,
            notificationType = notificationType,
            notificationView = notificationView,
            action_buttons =
                action_buttons
                    ?: throw Util.missingProperty(
                        "action_buttons",
                        "action_buttons",
                        reader,
                    ),
            carousel = carousel ?: throw Util.missingProperty("carousel", "carousel", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GrxRPPayLoadResponse?,
    ) {
        // A top-level null is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes every key in options order, even when its value is null, and writes the two lists
        // as JSON arrays.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("notificationid")
        nullableStringAdapter.toJson(writer, value.notificationid)
        writer.name("audio")
        nullableStringAdapter.toJson(writer, value.audio)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("notificationType")
        nullableStringAdapter.toJson(writer, value.notificationType)
        writer.name("notificationView")
        nullableStringAdapter.toJson(writer, value.notificationView)
        writer.name("action_buttons")
        listOfActionButtonsAdapter.toJson(writer, value.action_buttons)
        writer.name("carousel")
        listOfCarouselAdapter.toJson(writer, value.carousel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GrxRPPayLoadResponse)"
}
