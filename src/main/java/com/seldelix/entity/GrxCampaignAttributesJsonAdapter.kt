/*
 * Converts GrxCampaignAttributes to and from JSON, mapping the short wire keys onto the data class
 * properties. fromJson walks the object once, keeps each recognised value and clears one bit in
 * mask0 for each string key it sees. It then calls the primary constructor when all seven string
 * keys appeared, or Kotlin's synthetic defaults constructor when some are missing. That
 * constructor is found by reflection once and cached in constructorRef. toJson writes every field
 * back under the same keys.
 */
package com.seldelix.entity

import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// JSON adapter for GrxCampaignAttributes
class GrxCampaignAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<GrxCampaignAttributes>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by the others; two threads that both
     * find it null simply each look it up, and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GrxCampaignAttributes>? = null

    /**
     * The position of each key here is the case number in fromJson's when, so reordering this list
     * would send values to the wrong fields.
     */
    private val options: Options = Options.of(
        "src",
        "med",
        "cmp",
        "var_id",
        "cmp_id",
        "noti_id",
        "cohort_id",
        "insertion_time",
    )
    /**
     * One adapter is shared by all seven string fields; the name passed in is only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )

    /**
     * The primitive long type is used because creationTime is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            java.lang.Long.TYPE,
            emptySet(),
            "creationTime"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GrxCampaignAttributes)"
    }

    override fun fromJson(reader: JsonReader): GrxCampaignAttributes {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var variantId: String? = null
        var cmpId: String? = null
        var notificationId: String? = null
        var cohortId: String? = null
        var creationTime: Long? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are consumed together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    // Example: a payload with only src and insertion_time clears bit 0 alone,
                    // leaving mask0 at -2, and the defaults constructor then fills the other six
                    // strings with empty text. A JSON null for src still clears the bit, so source
                    // stays null rather than empty.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    medium = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    cmpId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    notificationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cohortId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // insertion_time clears no mask bit because creationTime has no default. An
                    // explicit null is rejected here, and an absent key is rejected when the
                    // object is built.
                    creationTime = longAdapter.fromJson(reader)
                    if (creationTime == null) {
                        throw Util.unexpectedNull("creationTime", "insertion_time", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // All optional fields were present, so the primary constructor can be used
        if (mask0 == -128) {
            // -128 is -1 with bits 0 to 6 cleared. That means every string key appeared, possibly
            // with null values. Bit 7 and above are never cleared.
            return GrxCampaignAttributes(
                source,
                medium,
                campaign,
                variantId,
                cmpId,
                notificationId,
                cohortId,
                creationTime ?: throw Util.missingProperty("creationTime", "insertion_time", reader)
            )
        }
        // Otherwise the defaults constructor fills in the missing fields
        val localConstructor: Constructor<GrxCampaignAttributes> = constructorRef
            ?: GrxCampaignAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long.TYPE,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing Int is mask0, where each bit still set makes Kotlin use that parameter's
        // default. The last argument fills the marker parameter with null. For example, mask0 of
        // -127 (bit 0 set) gives source an empty string and keeps the six values that were read.
        return localConstructor.newInstance(
            source,
            medium,
            campaign,
            variantId,
            cmpId,
            notificationId,
            cohortId,
            creationTime ?: throw Util.missingProperty("creationTime", "insertion_time", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GrxCampaignAttributes?) {
        // Only a non-null value can be written as an object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All eight keys are written every time, in the same order as options, with null strings
        // handed to the writer as they are.
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("med")
        nullableStringAdapter.toJson(writer, value.medium)
        writer.name("cmp")
        nullableStringAdapter.toJson(writer, value.campaign)
        writer.name("var_id")
        nullableStringAdapter.toJson(writer, value.variantId)
        writer.name("cmp_id")
        nullableStringAdapter.toJson(writer, value.cmpId)
        writer.name("noti_id")
        nullableStringAdapter.toJson(writer, value.notification_id)
        writer.name("cohort_id")
        nullableStringAdapter.toJson(writer, value.cohortId)
        writer.name("insertion_time")
        longAdapter.toJson(writer, value.creationTime)
        writer.endObject()
    }
}
