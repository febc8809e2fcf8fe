/*
 * Converts JSON objects with the keys id, addedAt and status into AlertItem and back. fromJson
 * accepts keys in any order, skips unknown ones and records in a bit mask whether addedAt was
 * seen. When addedAt was seen it calls the normal constructor. Otherwise it calls, through
 * reflection, the synthetic constructor Kotlin makes for default arguments and passes the mask, so
 * addedAt takes its default. toJson always writes all three keys, including a null addedAt.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AlertItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertItem>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, so the when branches in fromJson
     * depend on this key order.
     */
    private val options = JsonReader.Options.of("id", "addedAt", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recoId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "addedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<AlertItem>? = null

    override fun fromJson(reader: JsonReader): AlertItem {
        var recoId: String? = null
        var status: Int? = null
        var addedAt: Long? = null

        // A cleared bit marks a parameter that was supplied, and bit 1 (value 2) belongs to
        // addedAt. Starting at -1 means every parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws instead of being stored, because recoId is non-null.
                0 -> recoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recoId", "id", reader)
                1 -> {
                    addedAt = nullableLongAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into 0xfffffffd, so an explicit JSON null for
                    // addedAt still counts as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a","status":1} leaves mask0 at -1, which fails this test and takes
        // the reflective branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return AlertItem(
                recoId ?: throw Util.missingProperty("recoId", "id", reader),
                addedAt,
                status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            // The parameter list matches the default-argument constructor: the three fields, one
            // int mask and the marker type.
            val localConstructor = constructorRef ?: AlertItem::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With bit 1 still set in mask0, the synthetic constructor uses the default null for
            // addedAt. A missing id or status throws before the call.
            return localConstructor.newInstance(
                recoId ?: throw Util.missingProperty("recoId", "id", reader),
                addedAt,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlertItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.recoId)
        writer.name("addedAt")
        nullableLongAdapter.toJson(writer, value_.addedAt)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(AlertItem)") }
    }
}
