/*
 * Reads and writes Target as a JSON object with the keys value and change, using one nullable
 * string adapter for both. fromJson tracks in a two-bit mask which keys appeared. It builds Target
 * directly when both keys were read; otherwise it uses a reflectively found constructor that fills
 * the missing fields from the class defaults. toJson writes both keys in a fixed order.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TargetJsonAdapter(moshi: Moshi) : JsonAdapter<Target>() {

    private val options = Options.of("value",
            "change")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Target>? = null

    override fun toString(): String {
        // 28 is the exact length of the result: 21 for the prefix, 6 for Target and 1 for the
        // parenthesis.
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Target")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Target {
        var value: String? = null
        var change: String? = null

        // Bit 0 stands for value and bit 1 for change; a set bit means that key was missing.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(this.options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    change = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read and no defaults are needed.
        if (mask0 == -4) {
            return Target(
                    value,
                    change)
        }

        // If only change was present, mask0 is -2, and bit 0 tells this constructor to use the
        // default for value. The lookup is cached in constructorRef after its first use.
        val constructorRef = this.constructorRef
                ?: Target::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(value,
                change,
                mask0,
                null)
    }

    /**
     * Null input throws IllegalArgumentException; null fields are handed to the string adapter,
     * which writes them as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Target?) {

        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }

        writer.beginObject()
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("change")
        this.nullableStringAdapter.toJson(writer, value_.change)
        writer.endObject()
    }
}
