/*
 * Converts CampaignStatus to and from JSON objects with Moshi, handing each value to a child
 * adapter for its type that is built once in the constructor. Reading matches each key against a
 * fixed options table by index and stores the value in a local. For every property found it also
 * clears one bit of a mask. When the object ends, a fully cleared mask calls the primary
 * constructor. Otherwise Kotlin's synthetic defaults constructor, found by reflection and cached,
 * fills the absent properties with their declared defaults. Writing emits all eleven names in
 * declaration order.
 */
package com.seldelix.entity.campaign

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class CampaignStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignStatus>() {
    /**
     * Lazily filled cache of the reflective constructor; volatile so other threads see the stored
     * value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignStatus>? = null
    /**
     * The order of these names fixes the indices that selectName returns below, so inserting or
     * reordering a name shifts every when branch.
     */
    private val options: Options = Options.of("campaignId",
            "shownCountPerSession", "shownCountPerDay", "shownCountPerDayLastXDays", "countResetDate",
            "totalDaysShown", "count", "lastShownTime", "sessionId", "createdTime", "lastEventFiredDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "campaignId")
    /**
     * Shared by the four Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shownCountPerSession")
    /**
     * The value type is the boxed Integer (javaObjectType) because the type parameters of a
     * parameterized type cannot be primitives.
     */
    private val mutableMapOfStringIntAdapter: JsonAdapter<MutableMap<String, Int>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Int::class.javaObjectType),
            emptySet(), "shownCountPerDayLastXDays")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastShownTime")
    /**
     * Produces "GeneratedJsonAdapter(CampaignStatus)"; 36 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CampaignStatus").append(')')
    }

    /**
     * The locals are nullable so that a JSON null can be caught before construction. The value
     * passed for a property that never appeared is ignored, because its mask bit stays set.
     */
    override fun fromJson(reader: JsonReader): CampaignStatus {
        var campaignId: String? = null
        var shownCountPerSession: Int? = 0
        var shownCountPerDay: Int? = 0
        var shownCountPerDayLastXDays: MutableMap<String, Int>? = null
        var countResetDate: String? = null
        var totalDaysShown: Int? = 0
        var count: Int? = 0
        var lastShownTime: Long? = 0
        var sessionId: String? = null
        var createdTime: Long? = 0
        var lastEventFiredDate: String? = null
        // Starts with every bit set, and bit n (1 shl n) is cleared when the key at options index
        // n is read. Bits still set mark properties left to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so the unknown name and its whole
            // value are skipped. A duplicate key overwrites the earlier value, and its bit is
            // already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Nullable string properties accept JSON null and keep it.
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // A non-null property rejects JSON null by throwing the exception that
                    // unexpectedNull builds from the property name and the JSON name.
                    shownCountPerSession = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("shownCountPerSession", "shownCountPerSession", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    shownCountPerDay = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("shownCountPerDay", "shownCountPerDay", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    shownCountPerDayLastXDays = mutableMapOfStringIntAdapter.fromJson(reader) ?:
                            throw unexpectedNull("shownCountPerDayLastXDays", "shownCountPerDayLastXDays", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    countResetDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    totalDaysShown = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("totalDaysShown", "totalDaysShown", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    count = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("count", "count", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    lastShownTime = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("lastShownTime", "lastShownTime", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    createdTime = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("createdTime", "createdTime", reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    lastEventFiredDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // All eleven properties were present: call the primary constructor directly
        if (mask == -2048) {
            return CampaignStatus(
                    campaignId = campaignId,
                    shownCountPerSession = shownCountPerSession!!,
                    shownCountPerDay = shownCountPerDay!!,
                    shownCountPerDayLastXDays = shownCountPerDayLastXDays!!,
                    countResetDate = countResetDate,
                    totalDaysShown = totalDaysShown!!,
                    count = count!!,
                    lastShownTime = lastShownTime!!,
                    sessionId = sessionId,
                    createdTime = createdTime!!,
                    lastEventFiredDate = lastEventFiredDate
            )
        } else {
            // For example, if only count is missing, mask is -2048 or 0x40 = -1984, and the
            // defaults constructor gives count its default of 0 while using the passed values for
            // the rest.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    (CampaignStatus::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MutableMap::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            })
            // The trailing null fills the marker parameter. A null shownCountPerDayLastXDays is
            // passed only when its bit is set, so the default empty map replaces it.
            return constructor.newInstance(campaignId, shownCountPerSession, shownCountPerDay,
                    shownCountPerDayLastXDays, countResetDate, totalDaysShown, count, lastShownTime, sessionId,
                    createdTime, lastEventFiredDate, mask, null)
        }
    }

    /**
     * A null value is refused here; only the nullSafe wrapper lets a null CampaignStatus be
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: CampaignStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property in declaration order, and a null string is still
        // passed to the writer as that name's value.
        writer.beginObject()
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("shownCountPerSession")
        intAdapter.toJson(writer, value_.shownCountPerSession)
        writer.name("shownCountPerDay")
        intAdapter.toJson(writer, value_.shownCountPerDay)
        writer.name("shownCountPerDayLastXDays")
        mutableMapOfStringIntAdapter.toJson(writer, value_.shownCountPerDayLastXDays)
        writer.name("countResetDate")
        nullableStringAdapter.toJson(writer, value_.countResetDate)
        writer.name("totalDaysShown")
        intAdapter.toJson(writer, value_.totalDaysShown)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("lastShownTime")
        longAdapter.toJson(writer, value_.lastShownTime)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("createdTime")
        longAdapter.toJson(writer, value_.createdTime)
        writer.name("lastEventFiredDate")
        nullableStringAdapter.toJson(writer, value_.lastEventFiredDate)
        writer.endObject()
    }
}
