/*
 * Decodes and encodes MasterClassListingResponse by delegating its single data list to a
 * List<MasterClassItem> adapter from Moshi, which uses the item adapter for each element. With
 * only one field, the mask has one meaningful bit, so fromJson sets it to -2 directly instead of
 * clearing a bit.
 */
package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MasterClassListingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasterClassListingResponse>() {

    @Volatile
    private var constructorRef: Constructor<MasterClassListingResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableListOfMasterClassItemAdapter: JsonAdapter<List<MasterClassItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MasterClassItem::class.java), setOf(), "data")

    override fun fromJson(reader: JsonReader): MasterClassListingResponse {
        var data: List<MasterClassItem>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfMasterClassItemAdapter.fromJson(reader)
                    // Assigning -2 is the same as clearing bit 0 of -1. A repeated data key keeps
                    // the later list.
                    mask = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent data key leaves the mask at -1, so the constructor below applies the default
        // empty list; an explicit JSON null gives data as null.
        if (mask == -2) {
            return MasterClassListingResponse(
                data = data
            )
        }
        // The field was absent: the synthetic constructor applies its default.
        val localConstructor: Constructor<MasterClassListingResponse> = constructorRef ?: MasterClassListingResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The synthetic constructor reads bit 0 of the mask to decide whether data takes its
        // default.
        return localConstructor.newInstance(data, mask, null)
    }

    /**
     * The data key is always written; a null list is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MasterClassListingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfMasterClassItemAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(MasterClassListingResponse)") }
    }

}
