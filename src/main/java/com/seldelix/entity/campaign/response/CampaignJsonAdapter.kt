/*
 * Converts Campaign objects to and from JSON objects with Moshi, using one delegate adapter for
 * each distinct field type, all built once from the Moshi instance passed to the constructor.
 * fromJson matches each key against a fixed name table, reads its value with the matching
 * delegate, and records in a bitmask which of the sixteen fields appeared. If every field
 * appeared, it calls the Campaign constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection and caches that constructor, so absent fields take their
 * declared defaults. toJson writes all sixteen fields in one fixed order.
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

/**
 * Besides the lazily cached constructor, an instance keeps no state between calls, so one adapter
 * can serve many reads and writes.
 */
class CampaignJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Campaign>() {
    /**
     * selectName returns the position in this list, from 0 for "campaignId" to 15 for "version".
     * The when branches and the mask bits depend on that order, so adding or reordering a name
     * means renumbering both.
     */
    private val options: Options = Options.of(
        "campaignId",
        "campaigns",
        "behaviourSegmentId",
        "retention",
        "delay",
        "dwellTime",
        "countCriteria",
        "criteriaList",
        "cappingCriteriaList",
        "properties",
        "endTime",
        "startTime",
        "dayTimeIntervalMap",
        "excludeSegmentOnly",
        "tagsList",
        "version"
    )

    /**
     * The four String fields share this adapter: campaignId, behaviourSegmentId, retention and
     * version.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "campaignId"
    )

    private val nullableMutableListOfSubCampaignAdapter: JsonAdapter<MutableList<SubCampaign>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SubCampaign::class.java),
            emptySet(), "campaigns"
        )

    /**
     * delay and dwellTime share this primitive long adapter, and both must be JSON numbers.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "delay"
    )

    /**
     * Non-null CountCriteria adapter; a JSON null for countCriteria is rejected in fromJson.
     */
    private val countCriteriaAdapter: JsonAdapter<CountCriteria> = moshi.adapter(
        CountCriteria::class.java,
        emptySet(), "countCriteria"
    )

    private val mutableListOfCriteriaAdapter: JsonAdapter<MutableList<Criteria>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Criteria::class.java),
            emptySet(), "criteriaList"
        )

    private val mutableListOfCappingCriteriaAdapter: JsonAdapter<MutableList<CappingCriteria>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, CappingCriteria::class.java),
            emptySet(), "cappingCriteriaList"
        )

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> = moshi.adapter(
        Properties::class.java,
        emptySet(), "properties"
    )

    /**
     * endTime and startTime use this boxed Long adapter, so unlike delay and dwellTime they accept
     * JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "endTime"
    )

    /**
     * Reads an object keyed by strings whose values are arrays of TimeRange, or null.
     */
    private val nullableMutableMapOfStringListOfTimeRangeAdapter:
        JsonAdapter<MutableMap<String, MutableList<TimeRange>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(MutableList::class.java, TimeRange::class.java)
            ),
            emptySet(), "dayTimeIntervalMap"
        )

    /**
     * Primitive boolean adapter for excludeSegmentOnly, which must be a JSON boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "excludeSegmentOnly"
    )

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "tagsList"
        )

    @Volatile
    private var constructorRef: Constructor<Campaign>? = null

    override fun fromJson(reader: JsonReader): Campaign {
        // These three start as 0L and false, not null, because they fill primitive parameters of
        // the reflective constructor call. Method.newInstance rejects null for a primitive slot,
        // even when the mask tells the constructor to ignore that value.
        var delay: Long? = 0L
        var dwellTime: Long? = 0L
        var excludeSegmentOnly: Boolean? = false
        // The remaining fields start as null; if their key never appears, their bit stays set and
        // the defaults constructor replaces that null with the declared default.
        var campaignId: String? = null
        var campaigns: MutableList<SubCampaign>? = null
        var behaviourSegmentId: String? = null
        var retention: String? = null
        var countCriteria: CountCriteria? = null
        var criteriaList: MutableList<Criteria>? = null
        var cappingCriteriaList: MutableList<CappingCriteria>? = null
        var properties: Properties? = null
        var endTime: Long? = null
        var startTime: Long? = null
        var dayTimeIntervalMap: MutableMap<String, MutableList<TimeRange>>? = null
        var tagsList: MutableList<String>? = null
        var version: String? = null
        // Each field read clears its bit; fields left unset fall back to their defaults.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Index n clears bit n: 0xfffffffe for index 0, 0xfffffffd for index 1, up to
            // 0xffff7fff for index 15. If a key repeats, its later value overwrites the earlier
            // one, and clearing the same bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null stores null and still clears the bit, so a null that
                    // is present is kept rather than replaced by the default.
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    campaigns = nullableMutableListOfSubCampaignAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    behaviourSegmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    retention = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // Seven fields are non-null: delay, dwellTime, countCriteria, criteriaList,
                    // cappingCriteriaList, excludeSegmentOnly and tagsList. For these, an explicit
                    // null fails the whole read through Util.unexpectedNull, while a missing key
                    // falls back to the default.
                    delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delay",
                        "delay",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    dwellTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dwellTime",
                        "dwellTime",
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    countCriteria = countCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countCriteria",
                        "countCriteria",
                        reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    criteriaList = mutableListOfCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "criteriaList",
                        "criteriaList",
                        reader
                    )
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    cappingCriteriaList = mutableListOfCappingCriteriaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cappingCriteriaList",
                            "cappingCriteriaList",
                            reader
                        )
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    dayTimeIntervalMap = nullableMutableMapOfStringListOfTimeRangeAdapter
                        .fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    excludeSegmentOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "excludeSegmentOnly",
                        "excludeSegmentOnly",
                        reader
                    )
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    tagsList = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tagsList",
                        "tagsList",
                        reader
                    )
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }

                -1 -> {
                    // A key outside the table is skipped together with its whole value, nested
                    // content included, so extra keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning so that the reader stays positioned for
        // whatever encloses this object.
        reader.endObject()
        // 0xffff0000 means all sixteen low bits were cleared, so every known key appeared at least
        // once; the high sixteen bits never change. For example, {"campaignId":"a","delay":5}
        // leaves mask 0xffffffee and takes the reflective path.
        if (mask == 0xffff0000.toInt()) {
            // In this branch each non-null field was assigned by a read that throws on null, so
            // none of the !! operators meets null.
            return Campaign(
                campaignId = campaignId,
                campaigns = campaigns,
                behaviourSegmentId = behaviourSegmentId,
                retention = retention,
                delay = delay!!,
                dwellTime = dwellTime!!,
                countCriteria = countCriteria!!,
                criteriaList = criteriaList!!,
                cappingCriteriaList = cappingCriteriaList!!,
                properties = properties,
                endTime = endTime,
                startTime = startTime,
                dayTimeIntervalMap = dayTimeIntervalMap,
                excludeSegmentOnly = excludeSegmentOnly!!,
                tagsList = tagsList!!,
                version = version
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // Only the first partial read pays for the reflective lookup; later calls reuse
            // constructorRef.
            if (localConstructor == null) {
                // Lists Campaign's sixteen parameter types in declaration order, then the int mask
                // and the DefaultConstructorMarker. delay, dwellTime and excludeSegmentOnly are
                // primitive, while endTime and startTime are boxed. If Campaign's constructor
                // changes, this list must change with it, or getDeclaredConstructor throws
                // NoSuchMethodException on the first partial object.
                localConstructor = Campaign::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    CountCriteria::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Properties::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    MutableMap::class.java,
                    java.lang.Boolean.TYPE,
                    MutableList::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Passing the mask makes each parameter whose bit is still set take its declared
            // default instead of the given argument; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                campaignId,
                campaigns,
                behaviourSegmentId,
                retention,
                delay,
                dwellTime,
                countCriteria,
                criteriaList,
                cappingCriteriaList,
                properties,
                endTime,
                startTime,
                dayTimeIntervalMap,
                excludeSegmentOnly,
                tagsList,
                version,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under the names in the read table and in that order, so the output
     * reads back through fromJson without unknown keys. Whether null-valued fields are emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Campaign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("campaigns")
        nullableMutableListOfSubCampaignAdapter.toJson(writer, value_.campaigns as MutableList<SubCampaign>?)
        writer.name("behaviourSegmentId")
        nullableStringAdapter.toJson(writer, value_.behaviourSegmentId)
        writer.name("retention")
        nullableStringAdapter.toJson(writer, value_.retention)
        writer.name("delay")
        longAdapter.toJson(writer, value_.delay)
        writer.name("dwellTime")
        longAdapter.toJson(writer, value_.dwellTime)
        writer.name("countCriteria")
        countCriteriaAdapter.toJson(writer, value_.countCriteria)
        writer.name("criteriaList")
        mutableListOfCriteriaAdapter.toJson(writer, value_.criteriaList as MutableList<Criteria>)
        writer.name("cappingCriteriaList")
        mutableListOfCappingCriteriaAdapter.toJson(writer, value_.cappingCriteriaList as MutableList<CappingCriteria>)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value_.properties)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("dayTimeIntervalMap")
        nullableMutableMapOfStringListOfTimeRangeAdapter.toJson(
            writer,
            value_.dayTimeIntervalMap as MutableMap<String, MutableList<TimeRange>>?
        )
        writer.name("excludeSegmentOnly")
        booleanAdapter.toJson(writer, value_.excludeSegmentOnly)
        writer.name("tagsList")
        mutableListOfStringAdapter.toJson(writer, value_.tagsList as MutableList<String>)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(Campaign)": 20 + 1 + 8 +
     * 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Campaign").append(')')
    }
}
