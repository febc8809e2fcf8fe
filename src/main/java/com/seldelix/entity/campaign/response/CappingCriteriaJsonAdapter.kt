/*
 * Reads and writes CappingCriteria as a JSON object with eight keys. fromJson reads each known key
 * with one of three delegate adapters, skips unknown keys and tracks which keys were present in a
 * bitmask. A full set calls the constructor directly, and a partial set goes through the cached
 * reflective defaults constructor. No field rejects JSON null, and toJson writes all eight keys in
 * table order.
 */
package com.seldelix.entity.campaign.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CappingCriteriaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CappingCriteria>() {
    /**
     * selectName returns 0 for "_ct" through 7 for "endTime", and bit n of the mask belongs to
     * index n, so this order and the when branches must change together.
     */
    private val options: Options = Options.of(
        "_ct",
        "tag",
        "type",
        "count",
        "duration",
        "day",
        "startTime",
        "endTime"
    )

    /**
     * The five String fields share this adapter: _ct, tag, type, startTime and endTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "_ct"
    )

    /**
     * count and duration use this boxed Int adapter so that either can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "count"
    )

    /**
     * Reads "day" as a JSON array of strings, or null.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "day"
        )

    @Volatile
    private var constructorRef: Constructor<CappingCriteria>? = null

    override fun fromJson(reader: JsonReader): CappingCriteria {
        var _ct: String? = null
        var tag: String? = null
        var type: String? = null
        var count: Int? = null
        var duration: Int? = null
        var day: List<String>? = null
        var startTime: String? = null
        var endTime: String? = null
        // Each field read clears its bit; fields left unset fall back to their defaults.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Every branch accepts JSON null, storing it and clearing the bit. Because every
            // CappingCriteria default is null, a key set to null and a missing key both end up as
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    _ct = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    day = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped along with their full value, so extra keys do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means the eight low bits are all cleared. For example, {"tag":"x","count":3}
        // clears bits 1 and 3, leaving 0xfffffff5, so the reflective path runs and the other six
        // fields take their null defaults.
        if (mask == 0xffffff00.toInt()) {
            return CappingCriteria(
                _ct = _ct,
                tag = tag,
                type = type,
                count = count,
                duration = duration,
                day = day,
                startTime = startTime,
                endTime = endTime
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Lists the eight property types in declaration order, with boxed Integer for
                // count and duration, then the int mask and the marker. The list must follow
                // CappingCriteria's constructor, or the lookup throws NoSuchMethodException.
                localConstructor = CappingCriteria::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                _ct,
                tag,
                type,
                count,
                duration,
                day,
                startTime,
                endTime,
                mask,
                null
            )
        }
    }

    /**
     * Writes all eight keys in table order, and null values follow the writer's serializeNulls
     * setting. A null CappingCriteria throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CappingCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_ct")
        nullableStringAdapter.toJson(writer, value_._ct)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("day")
        nullableMutableListOfStringAdapter.toJson(writer, value_.day)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the label: "GeneratedJsonAdapter(" is 21,
     * "CappingCriteria" is 15 and ")" is 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CappingCriteria").append(')')
    }
}
