/*
 * Converts PlanCta to and from a JSON object of six optional string keys using one nullable String
 * adapter. fromJson fills local variables by option index and builds PlanCta after endObject. It
 * never throws for absent or null keys, so an empty object {} yields a PlanCta with every field
 * null. toJson writes all six keys in a fixed order.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanCta>() {
  /**
   * Positions 0 to 5 match the when branches; "ctaSubText" and "ctaTextGPlay" are the JSON
   * spellings of ctaSubtext and ctaTextGplay.
   */
  private val options: Options = Options.of(
        "cta2",
        "cta2Gplay",
        "ctaSubText",
        "ctaText",
        "ctaTextGPlay",
        "ctaHeader"
    )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "cta2")

  override fun fromJson(
    reader: JsonReader
  ): PlanCta {
    var cta2: String? = null
    var cta2Gplay: String? = null
    var ctaSubtext: String? = null
    var ctaText: String? = null
    var ctaTextGplay: String? = null
    var ctaHeader: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit JSON null both leave the field null, so callers cannot
        // tell them apart.
        0 -> cta2 = nullableStringAdapter.fromJson(reader)
        1 -> cta2Gplay = nullableStringAdapter.fromJson(reader)
        2 -> ctaSubtext = nullableStringAdapter.fromJson(reader)
        3 -> ctaText = nullableStringAdapter.fromJson(reader)
        4 -> ctaTextGplay = nullableStringAdapter.fromJson(reader)
        5 -> ctaHeader = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanCta(
        cta2 = cta2,
        cta2Gplay = cta2Gplay,
        ctaSubtext = ctaSubtext,
        ctaText = ctaText,
        ctaTextGplay = ctaTextGplay,
        ctaHeader = ctaHeader
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: PlanCta?
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the writer too; whether they appear as JSON null or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cta2")
    nullableStringAdapter.toJson(writer, value.cta2)
    writer.name("cta2Gplay")
    nullableStringAdapter.toJson(writer, value.cta2Gplay)
    writer.name("ctaSubText")
    nullableStringAdapter.toJson(writer, value.ctaSubtext)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value.ctaText)
    writer.name("ctaTextGPlay")
    nullableStringAdapter.toJson(writer, value.ctaTextGplay)
    writer.name("ctaHeader")
    nullableStringAdapter.toJson(writer, value.ctaHeader)
    writer.endObject()
  }

  /**
   * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "PlanCta" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("PlanCta")
      append(')')
    }
}
