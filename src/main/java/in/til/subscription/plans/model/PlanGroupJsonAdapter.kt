/*
 * Converts PlanGroup to and from a JSON object by hand, using one delegate adapter per field type
 * taken from the Moshi instance at construction. fromJson walks the object key by key and matches
 * names against a fixed option table. It holds each value in a local, skips unknown keys and
 * builds the PlanGroup only after the closing brace. groupName, defaultSelected and plans are
 * required: an explicit null fails at once, while an absent key fails when the object is built.
 * toJson writes all seven keys in a fixed order and rejects a null PlanGroup.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlanGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PlanGroup>() {
    /**
     * The position of each name here is the index the when in fromJson matches on, so reordering
     * this list means renumbering those branches.
     */
    private val options: Options = Options.of("groupName", "defaultSelected", "planGroupCode", "plans", "discountMessage", "offerText", "labelInfo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "defaultSelected")
    /**
     * One nullable string adapter serves planGroupCode, discountMessage and offerText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "planGroupCode")
    /**
     * Builds the type MutableList<BFFSubscriptionPlan> so Moshi can resolve a list adapter that
     * hands each element to the BFFSubscriptionPlan adapter.
     */
    private val mutableListOfBFFSubscriptionPlanAdapter: JsonAdapter<MutableList<BFFSubscriptionPlan>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, BFFSubscriptionPlan::class.java), emptySet(), "plans")
    private val nullableLabelInfoAdapter: JsonAdapter<LabelInfo?> = moshi.adapter(LabelInfo::class.java, emptySet(), "labelInfo")
    override fun fromJson(reader: JsonReader): PlanGroup {
        reader.beginObject()
        var groupName: String? = null
        var defaultSelected: Boolean? = null
        var planGroupCode: String? = null
        var plans: MutableList<BFFSubscriptionPlan>? = null
        var discountMessage: String? = null
        var offerText: String? = null
        var labelInfo: LabelInfo? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null throws here, separately from a missing key,
                // which is caught when the object is built below.
                0 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                1 -> defaultSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultSelected", "defaultSelected", reader)
                2 -> planGroupCode = nullableStringAdapter.fromJson(reader)
                3 -> plans = mutableListOfBFFSubscriptionPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plans", "plans", reader)
                4 -> discountMessage = nullableStringAdapter.fromJson(reader)
                5 -> offerText = nullableStringAdapter.fromJson(reader)
                6 -> labelInfo = nullableLabelInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that are still null here were never present in the object.
        return PlanGroup(
                groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
                defaultSelected = defaultSelected ?: throw Util.missingProperty("defaultSelected", "defaultSelected", reader),
                planGroupCode = planGroupCode,
                plans = plans ?: throw Util.missingProperty("plans", "plans", reader),
                discountMessage = discountMessage,
                offerText = offerText,
                labelInfo = labelInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanGroup?) {
        if (value != null) {
            writer.beginObject()
            writer.name("groupName")
            stringAdapter.toJson(writer, value.groupName)
            writer.name("defaultSelected")
            booleanAdapter.toJson(writer, value.defaultSelected)
            writer.name("planGroupCode")
            nullableStringAdapter.toJson(writer, value.planGroupCode)
            writer.name("plans")
            mutableListOfBFFSubscriptionPlanAdapter.toJson(writer, value.plans)
            writer.name("discountMessage")
            nullableStringAdapter.toJson(writer, value.discountMessage)
            writer.name("offerText")
            nullableStringAdapter.toJson(writer, value.offerText)
            writer.name("labelInfo")
            nullableLabelInfoAdapter.toJson(writer, value.labelInfo)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = FeedStrings.adapterName(31, "GeneratedJsonAdapter(PlanGroup)")
}
