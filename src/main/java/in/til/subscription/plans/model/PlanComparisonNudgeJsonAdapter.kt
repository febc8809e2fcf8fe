/*
 * Converts PlanComparisonNudge to and from a JSON object with five string keys, each required and
 * non-null. fromJson matches each key against the options table by index and holds values in local
 * variables. It builds the object only after endObject, so a failure partway returns nothing.
 * toJson writes the same five keys in the same order through one shared String adapter.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanComparisonNudgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanComparisonNudge>() {
  /**
   * Index order here must match the when branches in fromJson, from "heading" at 0 through
   * "subCtaText" at 4.
   */
  private val options: Options = Options.of(
        "heading",
        "subHeading",
        "bankOfferText",
        "mainCta",
        "subCtaText"
    )

  /**
   * One String adapter serves all five fields; the "heading" argument labels the lookup in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "heading")

  override fun fromJson(
    reader: JsonReader
  ): PlanComparisonNudge {
    var heading: String? = null
    var subHeading: String? = null
    var bankOfferText: String? = null
    var mainCta: String? = null
    var subCtaText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key throws here at once rather than being stored, and a
        // duplicate key overwrites the earlier value.
        0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
        1 -> subHeading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeading", "subHeading", reader)
        2 -> bankOfferText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankOfferText", "bankOfferText", reader)
        3 -> mainCta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainCta", "mainCta", reader)
        4 -> subCtaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCtaText", "subCtaText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws a missing-property error. An object
    // lacking, say, "mainCta" fails even if the other four keys are present.
    return PlanComparisonNudge(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        subHeading = subHeading ?: throw Util.missingProperty("subHeading", "subHeading", reader),
        bankOfferText = bankOfferText ?: throw Util.missingProperty("bankOfferText", "bankOfferText", reader),
        mainCta = mainCta ?: throw Util.missingProperty("mainCta", "mainCta", reader),
        subCtaText = subCtaText ?: throw Util.missingProperty("subCtaText", "subCtaText", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: PlanComparisonNudge?
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("subHeading")
    stringAdapter.toJson(writer, value.subHeading)
    writer.name("bankOfferText")
    stringAdapter.toJson(writer, value.bankOfferText)
    writer.name("mainCta")
    stringAdapter.toJson(writer, value.mainCta)
    writer.name("subCtaText")
    stringAdapter.toJson(writer, value.subCtaText)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "PlanComparisonNudge"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("PlanComparisonNudge")
      append(')')
    }
}
