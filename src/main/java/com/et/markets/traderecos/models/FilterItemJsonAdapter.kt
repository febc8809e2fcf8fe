/*
 * Converts between JSON objects and FilterItem values with Moshi, mapping the JSON names keyName,
 * displayName, multiple, description and items onto key, title, isMultiple, isDescription and
 * options. fromJson walks the object once and hands each known value to a child adapter built in
 * the constructor. It records the keys it saw in a bit mask, and that mask chooses between the
 * plain constructor and a cached reflective one that fills in defaults. toJson writes the same
 * five names back in the same order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {
    /**
     * Index order here is what fromJson relies on: selectName returns 0 for keyName through 4 for
     * items, and index n owns mask bit 1 shl n.
     */
    private val options: Options =
        Options.of("keyName", "displayName", "multiple", "description", "items")

    /**
     * Declared nullable, so both string fields store whatever it returns without the null checks
     * the booleans need.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMultiple")

    private val nullableListOfFilterOptionAdapter: JsonAdapter<List<FilterOption>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterOption::class.java),
            emptySet(),
            "options"
        )

    @Volatile
    private var constructorRef: Constructor<FilterItem>? = null

    override fun fromJson(reader: JsonReader): FilterItem {
        // Starts as all ones (0xffffffff). Each key read clears its bit, so a bit still set means
        // the key never appeared and the constructor default must be used.
        var localConstructorMask = 0.inv()
        var key: String? = null
        var title: String? = null
        // These false values are placeholders only: when the key is absent its mask bit stays set
        // and the default-arguments constructor ignores the passed value.
        var isMultiple: Boolean? = false
        var isDescription: Boolean? = false
        var options: List<FilterOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped along with their whole value, so extra JSON keys
                    // never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x1.inv())
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x2.inv())
                }
                2 -> {
                    isMultiple = booleanAdapter.fromJson(reader)
                    // multiple may be left out, but an explicit JSON null is rejected with an
                    // error naming both the property and the JSON key.
                    if (isMultiple == null) {
                        throw Util.unexpectedNull("isMultiple", "multiple", reader)
                    }
                    localConstructorMask = localConstructorMask.and(0x4.inv())
                }
                3 -> {
                    isDescription = booleanAdapter.fromJson(reader)
                    if (isDescription == null) {
                        throw Util.unexpectedNull("isDescription", "description", reader)
                    }
                    localConstructorMask = localConstructorMask.and(0x8.inv())
                }
                4 -> {
                    options = nullableListOfFilterOptionAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x10.inv())
                }
            }
        }
        reader.endObject()
        // All five low bits cleared leaves 0xffffffe0, meaning every key was present. The direct
        // call is then valid, and the !! calls cannot fail because nulls were rejected while
        // reading.
        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        if (localConstructorMask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterItem(key, title, isMultiple!!, isDescription!!, options)
        } else {
            // Otherwise the Kotlin default-arguments constructor is found by its five value types
            // plus an Int mask and the marker class. Example: only keyName and multiple present
            // gives mask 0xfffffffa. Bits 0x2, 0x8 and 0x10 stay set, so title, isDescription and
            // options take their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                FilterItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; argument order must match the
            // parameter types looked up above.
            return localConstructor.newInstance(key, title, isMultiple, isDescription, options,
                localConstructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written under their JSON names, not their Kotlin names, in the same order
        // fromJson's options list declares them.
        writer.beginObject()
        writer.name("keyName")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("multiple")
        booleanAdapter.toJson(writer, value.isMultiple)
        writer.name("description")
        booleanAdapter.toJson(writer, value.isDescription)
        writer.name("items")
        nullableListOfFilterOptionAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String = CountTextFormatter.format(32, "GeneratedJsonAdapter(FilterItem)")
}
