package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Custom nullable color adapter which returns transparent color instead of null.
 */
class MoshiNullableColorAdapter : JsonAdapter<Int>() {

    @FromJson
    @NullableHexColor
    override fun fromJson(reader: JsonReader): Int {
        // A JSON null gives transparent, never a null Int.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            Color.TRANSPARENT
        } else {
            // Any string Color.parseColor rejects also becomes transparent, so one bad color does
            // not fail the whole parse.
            runCatching {
                Color.parseColor(reader.nextString())
            }.getOrNull()
                ?: Color.TRANSPARENT
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, @NullableHexColor value: Int?) {
        // Null is written as JSON null. Always eight hex digits: 0xFF112233 gives "#ff112233",
        // and transparent (0) gives "#00000000".
        writer.value(value?.let { "#%08x".format(it) })
    }
}
