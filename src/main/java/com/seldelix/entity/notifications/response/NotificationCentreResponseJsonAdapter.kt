/*
 * Converts NotificationCentreResponse to and from JSON with Moshi, using a String delegate for
 * payload and a boxed Long delegate for cdate. Both values are optional: missing keys and JSON
 * nulls leave them null, and keys not listed in options are skipped.
 */
package com.seldelix.entity.notifications.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class NotificationCentreResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationCentreResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("payload", "cdate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "payload"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "cdate"
        )

    /**
     * The capacity of 48 matches the label's length: a 21-character prefix, 26 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationCentreResponse").append(')')
    }

    /**
     * No key is required, so an empty object yields a response with two nulls rather than an
     * error. A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): NotificationCentreResponse {
        var payload: String? = null
        var cdate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> payload = nullableStringAdapter.fromJson(reader)
                1 -> cdate = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NotificationCentreResponse(
            payload,
            cdate
        )
    }

    /**
     * Null input throws; both keys are always written, and nulls pass through the delegates.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationCentreResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        writer.name("cdate")
        nullableLongAdapter.toJson(writer, value_.cdate)
        writer.endObject()
    }
}
