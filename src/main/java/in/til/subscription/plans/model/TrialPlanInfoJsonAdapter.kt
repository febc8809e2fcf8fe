/*
 * Reads and writes TrialPlanInfo as a JSON object with Moshi, using one nullable String adapter
 * for all three properties. Every property is nullable and has no default, so absent names simply
 * leave null. The constructor is therefore called directly, with no mask or reflection.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrialPlanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TrialPlanInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("actualPriceDesc", "dummyTrialPrice", "durationText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actualPriceDesc")

  override fun fromJson(reader: JsonReader): TrialPlanInfo {
    var actualPriceDesc: String? = null
    var dummyTrialPrice: String? = null
    var durationText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the option index, or -1 for unknown names; a repeated name keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> actualPriceDesc = nullableStringAdapter.fromJson(reader)
        1 -> dummyTrialPrice = nullableStringAdapter.fromJson(reader)
        2 -> durationText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrialPlanInfo(
        actualPriceDesc = actualPriceDesc,
        dummyTrialPrice = dummyTrialPrice,
        durationText = durationText,
    )
  }

  override fun toJson(writer: JsonWriter, value: TrialPlanInfo?) {
      // A null value throws instead of writing JSON null; callers wanting null use nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All three names are written each time; nulls may be dropped depending on the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("actualPriceDesc")
      nullableStringAdapter.toJson(writer, value.actualPriceDesc)
      writer.name("dummyTrialPrice")
      nullableStringAdapter.toJson(writer, value.dummyTrialPrice)
      writer.name("durationText")
      nullableStringAdapter.toJson(writer, value.durationText)
      writer.endObject()
  }

  override fun toString(): String = FeedStrings.get(35, "GeneratedJsonAdapter(TrialPlanInfo)")
}
