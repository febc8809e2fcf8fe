/*
 * Converts JSON objects with the keys value, text, change and changeFlag into CurrentReturn and
 * back. fromJson keeps a bit mask of which keys appeared. When all four appeared it calls the
 * normal constructor. Otherwise it calls the cached default-argument constructor through
 * reflection, so missing fields take their defaults. toJson always writes all four keys, with JSON
 * null for null fields.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CurrentReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentReturn>() {

    /**
     * selectName returns indices 0 to 3 in this order, and each index matches one branch and one
     * mask bit.
     */
    private val options = JsonReader.Options.of("value", "text", "change", "changeFlag")

    /**
     * One nullable String adapter serves all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<CurrentReturn>? = null

    override fun fromJson(reader: JsonReader): CurrentReturn {
        var value: String? = null
        var text: String? = null
        var change: String? = null
        var changeFlag: String? = null

        // Bits 0 to 3 stand for value, text, change and changeFlag, and a cleared bit means the
        // key was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    change = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    changeFlag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only when all four keys appear are the low four bits cleared, giving 0xfffffff0. For
        // example, JSON with only value and text leaves 0xfffffffc, so the reflective branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            CurrentReturn(
                value=value,
                text=text,
                change=change,
                changeFlag=changeFlag
            )
        } else {
            val localConstructor=constructorRef ?: CurrentReturn::class.java.getDeclaredConstructor(
                String::class.java,String::class.java,String::class.java,String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also{
                constructorRef=it
            }
            // The trailing null fills the marker parameter. Set bits in mask0 make the constructor
            // default those fields to null.
            localConstructor.newInstance(
                value,text,change,changeFlag,mask0,null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentReturn?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("change")
        nullableStringAdapter.toJson(writer, value_.change)
        writer.name("changeFlag")
        nullableStringAdapter.toJson(writer, value_.changeFlag)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(CurrentReturn)") }
    }
}
