/*
 * Converts PlanCardBenefitsData to and from JSON by matching keys against a fixed name table and
 * passing each value to a shared String or Int adapter taken from the Moshi instance. fromJson
 * collects values in whatever key order arrives and builds the object after the JSON object
 * closes. toJson writes all eleven keys in a fixed order.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style Moshi adapter for [PlanCardBenefitsData]; unknown keys are skipped.
 */
class PlanCardBenefitsDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlanCardBenefitsData>() {
    /**
     * selectName returns each name's position in this list, so the when branches in fromJson must
     * follow this exact order. Inserting a key shifts the index of every later key.
     */
    private val options: Options = Options.of(
        "videoSrc", "darkVideoSrc", "fallbackImage", "darkFallbackImage",
        "portraitVideoSrc", "darkPortraitVideoSrc", "portraitFallbackImage", "portraitDarkFallbackImage",
        "displayVideoType", "orderId", "title",
    )
    /**
     * This one nullable String adapter serves all ten String properties, not only videoSrc.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "videoSrc")
    /**
     * The boxed Integer type lets a JSON null decode to a null orderId instead of failing.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): PlanCardBenefitsData {
        reader.beginObject()
        var videoSrc: String? = null
        var darkVideoSrc: String? = null
        var fallbackImage: String? = null
        var darkFallbackImage: String? = null
        var portraitVideoSrc: String? = null
        var darkPortraitVideoSrc: String? = null
        var portraitFallbackImage: String? = null
        var portraitDarkFallbackImage: String? = null
        var displayVideoType: String? = null
        var orderId: Int? = null
        var title: String? = null
        // A key missing from the input leaves its variable null, and a key seen twice keeps its
        // last value. For {"orderId": 2, "x": true, "title": "A"}, orderId becomes 2, x is
        // skipped, title becomes "A" and the other nine stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoSrc = nullableStringAdapter.fromJson(reader)
                1 -> darkVideoSrc = nullableStringAdapter.fromJson(reader)
                2 -> fallbackImage = nullableStringAdapter.fromJson(reader)
                3 -> darkFallbackImage = nullableStringAdapter.fromJson(reader)
                4 -> portraitVideoSrc = nullableStringAdapter.fromJson(reader)
                5 -> darkPortraitVideoSrc = nullableStringAdapter.fromJson(reader)
                6 -> portraitFallbackImage = nullableStringAdapter.fromJson(reader)
                7 -> portraitDarkFallbackImage = nullableStringAdapter.fromJson(reader)
                8 -> displayVideoType = nullableStringAdapter.fromJson(reader)
                9 -> orderId = nullableIntAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, which leaves the reader just after this object for any
        // enclosing adapter, such as a list.
        reader.endObject()
        // Arguments are passed by position and must follow the constructor's parameter order.
        return PlanCardBenefitsData(
            videoSrc, darkVideoSrc, fallbackImage, darkFallbackImage,
            portraitVideoSrc, darkPortraitVideoSrc, portraitFallbackImage,
            portraitDarkFallbackImage, displayVideoType, orderId, title,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanCardBenefitsData?) {
        // A null value is rejected here. Callers that write nullable values need the nullSafe
        // wrapper named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call is paired with one value write. When the value is null, Moshi's writer
        // drops the pair unless serializeNulls is enabled.
        writer.name("videoSrc"); nullableStringAdapter.toJson(writer, value.videoSrc)
        writer.name("darkVideoSrc"); nullableStringAdapter.toJson(writer, value.darkVideoSrc)
        writer.name("fallbackImage"); nullableStringAdapter.toJson(writer, value.fallbackImage)
        writer.name("darkFallbackImage"); nullableStringAdapter.toJson(writer, value.darkFallbackImage)
        writer.name("portraitVideoSrc"); nullableStringAdapter.toJson(writer, value.portraitVideoSrc)
        writer.name("darkPortraitVideoSrc"); nullableStringAdapter.toJson(writer, value.darkPortraitVideoSrc)
        writer.name("portraitFallbackImage"); nullableStringAdapter.toJson(writer, value.portraitFallbackImage)
        writer.name("portraitDarkFallbackImage"); nullableStringAdapter.toJson(writer, value.portraitDarkFallbackImage)
        writer.name("displayVideoType"); nullableStringAdapter.toJson(writer, value.displayVideoType)
        writer.name("orderId"); nullableIntAdapter.toJson(writer, value.orderId)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Labels the adapter in logs and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PlanCardBenefitsData)"
}
