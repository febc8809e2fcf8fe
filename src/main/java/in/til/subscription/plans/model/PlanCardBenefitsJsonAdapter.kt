/*
 * Converts PlanCardBenefits to and from JSON, mapping the key midPos to the property show. The
 * benefit list goes to a list adapter built from the same Moshi instance. Like the data adapter,
 * fromJson collects values by key index, and toJson writes all six keys in a fixed order.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated-style Moshi adapter for [PlanCardBenefits]; the JSON key `midPos` maps to `show`.
 */
class PlanCardBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<PlanCardBenefits>() {
    /**
     * The order of these names sets the indices in the when of fromJson. Index 0, midPos, fills
     * show.
     */
    private val options: Options = Options.of(
        "midPos", "data", "displayVideoType", "expandCta", "collapseCta", "midText",
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "show")
    /**
     * MutableList::class.java is java.util.List, so Moshi builds a collection adapter. Its
     * elements use whatever PlanCardBenefitsData adapter the Moshi instance resolves.
     */
    private val nullableListOfPlanCardBenefitsDataAdapter = moshi.adapter<List<PlanCardBenefitsData>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            PlanCardBenefitsData::class.java,
        ),
        emptySet(),
        "data",
    )
    /**
     * Shared by the four String properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayVideoType")

    override fun fromJson(reader: JsonReader): PlanCardBenefits {
        reader.beginObject()
        var show: Int? = null
        var data: List<PlanCardBenefitsData>? = null
        var displayVideoType: String? = null
        var expandCta: String? = null
        var collapseCta: String? = null
        var midText: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped and missing ones stay null. For {"midPos": 3, "data": []},
            // show becomes 3, data becomes an empty list and the four strings stay null.
            when (reader.selectName(options)) {
                0 -> show = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableListOfPlanCardBenefitsDataAdapter.fromJson(reader)
                2 -> displayVideoType = nullableStringAdapter.fromJson(reader)
                3 -> expandCta = nullableStringAdapter.fromJson(reader)
                4 -> collapseCta = nullableStringAdapter.fromJson(reader)
                5 -> midText = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PlanCardBenefits(show, data, displayVideoType, expandCta, collapseCta, midText)
    }

    override fun toJson(writer: JsonWriter, value: PlanCardBenefits?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes the key midPos rather than show, so the output decodes back through fromJson into
        // the same property.
        writer.name("midPos"); nullableIntAdapter.toJson(writer, value.show)
        writer.name("data"); nullableListOfPlanCardBenefitsDataAdapter.toJson(writer, value.data)
        writer.name("displayVideoType"); nullableStringAdapter.toJson(writer, value.displayVideoType)
        writer.name("expandCta"); nullableStringAdapter.toJson(writer, value.expandCta)
        writer.name("collapseCta"); nullableStringAdapter.toJson(writer, value.collapseCta)
        writer.name("midText"); nullableStringAdapter.toJson(writer, value.midText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlanCardBenefits)"
}
