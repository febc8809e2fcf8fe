/*
 * Reads and writes FilterOption as a JSON object with Moshi, using the same scheme as the
 * FilterItem adapter but over seven keys. Each JSON name maps to the property of the same name,
 * except logo, which fills imageUrl. fromJson tracks the keys it saw in a seven-bit mask. When all
 * seven are present it calls the plain constructor; otherwise it uses a reflectively found
 * default-arguments constructor cached in constructorRef. toJson emits all seven keys in the order
 * the options list declares them.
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

class FilterOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOption>() {
    /**
     * selectName returns these positions, 0 for label through 6 for filterDateRange, and position
     * n owns mask bit 1 shl n. Reordering this list without moving the bits would apply defaults
     * to the wrong parameters.
     */
    private val options: Options = Options.of("label", "value", "description", "logo", "shortName", "isSelected", "filterDateRange")

    /**
     * One adapter is shared by all five string fields, and a null result is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * Delegates the nested filterDateRange object to whatever adapter the Moshi instance supplies
     * for FilterDateRange.
     */
    private val nullableFilterDateRangeAdapter: JsonAdapter<FilterDateRange?> = moshi.adapter(FilterDateRange::class.java, emptySet(), "filterDateRange")

    @Volatile private var constructorRef: Constructor<FilterOption>? = null

    override fun fromJson(reader: JsonReader): FilterOption {
        // All bits start set and each key read clears one. Example: a body with only label, value
        // and isSelected ends at 0xffffffdc.
        var localConstructorMask = 0.inv()
        var label: String? = null
        var value: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var shortName: String? = null
        // Placeholder only: if isSelected is missing its bit stays set and the constructor ignores
        // this false.
        var isSelected: Boolean? = false
        var filterDateRange: FilterDateRange? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x1.inv())
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x2.inv())
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x4.inv())
                }
                3 -> {
                    // The JSON key is logo, but the value lands in imageUrl.
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x8.inv())
                }
                4 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x10.inv())
                }
                5 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // isSelected may be omitted, but an explicit JSON null is rejected with an
                    // error naming both the property and the key.
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                    localConstructorMask = localConstructorMask.and(0x20.inv())
                }
                6 -> {
                    filterDateRange = nullableFilterDateRangeAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x40.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means all seven low bits were cleared, so every key was read and the direct
        // call is valid. isSelected!! cannot fail here because a null was already rejected while
        // reading.
        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        if (localConstructorMask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterOption(
                label = label,
                value = value,
                description = description,
                imageUrl = imageUrl,
                shortName = shortName,
                isSelected = isSelected!!,
                filterDateRange = filterDateRange
            )
        } else {
            // Otherwise the synthetic constructor taking the seven values, an Int mask and the
            // marker class is fetched once and cached. In the example above, mask 0xffffffdc
            // leaves bits 0x4, 0x8, 0x10 and 0x40 set, so description, imageUrl, shortName and
            // filterDateRange receive their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                FilterOption::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, FilterDateRange::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments must follow the parameter types in the lookup above; the final null fills
            // the marker parameter.
            return localConstructor.newInstance(
                      label,
                      value,
                      description,
                      imageUrl,
                      shortName,
                      isSelected,
                      filterDateRange,
                      localConstructorMask,
                      null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, with logo taken from imageUrl, in the same order as the options list.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("filterDateRange")
        nullableFilterDateRangeAdapter.toJson(writer, value.filterDateRange)
        writer.endObject()
    }

    override fun toString(): String = CountTextFormatter.format(34, "GeneratedJsonAdapter(FilterOption)")
}
