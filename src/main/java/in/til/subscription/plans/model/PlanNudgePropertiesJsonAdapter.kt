/*
 * Reads and writes PlanNudgeProperties as a JSON object through a single nullable string adapter
 * shared by all four fields. fromJson matches each key against the option table, keeps the value
 * in a local and skips anything unknown. No field is required, so an empty object {} yields an
 * instance with every field null. toJson writes the four keys in a fixed order and refuses a null
 * instance.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanNudgePropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<PlanNudgeProperties>() {
    /**
     * Index order here must match the numbered branches in fromJson.
     */
    private val options: Options = Options.of("colorCode", "nudgeText", "nudgeLogo", "nudgeDarkLogo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "colorCode")
    override fun fromJson(reader: JsonReader): PlanNudgeProperties {
        reader.beginObject()
        var colorCode: String? = null
        var nudgeText: String? = null
        var nudgeLogo: String? = null
        var nudgeDarkLogo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> colorCode = nullableStringAdapter.fromJson(reader)
                1 -> nudgeText = nullableStringAdapter.fromJson(reader)
                2 -> nudgeLogo = nullableStringAdapter.fromJson(reader)
                3 -> nudgeDarkLogo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanNudgeProperties(
                colorCode = colorCode,
                nudgeText = nudgeText,
                nudgeLogo = nudgeLogo,
                nudgeDarkLogo = nudgeDarkLogo
        )
    }

    /**
     * Null fields are passed to the nullable adapter, so the writer's own null handling decides
     * what appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: PlanNudgeProperties?) {
        if (value != null) {
            writer.beginObject()
            writer.name("colorCode")
            nullableStringAdapter.toJson(writer, value.colorCode)
            writer.name("nudgeText")
            nullableStringAdapter.toJson(writer, value.nudgeText)
            writer.name("nudgeLogo")
            nullableStringAdapter.toJson(writer, value.nudgeLogo)
            writer.name("nudgeDarkLogo")
            nullableStringAdapter.toJson(writer, value.nudgeDarkLogo)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = FeedStrings.adapterName(41, "GeneratedJsonAdapter(PlanNudgeProperties)")
}
