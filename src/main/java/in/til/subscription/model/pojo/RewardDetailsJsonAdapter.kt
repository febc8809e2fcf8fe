/*
 * Converts RewardDetails to and from a flat JSON object with the four string keys rewardType,
 * rewardCategory, rewardKey and rewardValue. fromJson keeps a null local for each key and fills it
 * as names are matched, in any order. It builds the object only after endObject, so absent keys
 * stay null and unknown keys are skipped. toJson writes all four names in a fixed order through
 * one shared nullable String adapter. That adapter and the option list are built once, when the
 * adapter is constructed with a Moshi instance.
 */
package `in`.til.subscription.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DeprecatedCallableAddReplaceWith")
class RewardDetailsJsonAdapter(`moshi`: Moshi) : JsonAdapter<RewardDetails>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"RewardDetails"})"

    public override fun fromJson(reader: JsonReader): RewardDetails {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var rewardType: String? = null
        var rewardCategory: String? = null
        var rewardKey: String? = null
        var rewardValue: String? = null
        while (_reader.hasNext()) {
            // Indices come from the order of options; for example, rewardKey gives 2, and a key
            // that appears twice keeps its last value.
            when (_reader.selectName(options)) {
                0 -> rewardType = nullableStringAdapter.fromJson(_reader)
                1 -> rewardCategory = nullableStringAdapter.fromJson(_reader)
                2 -> rewardKey = nullableStringAdapter.fromJson(_reader)
                3 -> rewardValue = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // A key outside options gives -1 and is consumed with its value, so extra
                    // fields are ignored.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return RewardDetails(
            rewardType = rewardType,
            rewardCategory = rewardCategory,
            rewardKey = rewardKey,
            rewardValue = rewardValue
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: RewardDetails?) {
        // A null argument throws; wrapping this adapter with nullSafe() writes JSON null instead.
        if(value_ != null) {
            writer.beginObject()
            writer.name("rewardType")
            nullableStringAdapter.toJson(writer, value_.rewardType)

            writer.name("rewardCategory")
            nullableStringAdapter.toJson(writer, value_.rewardCategory)

            writer.name("rewardKey")
            nullableStringAdapter.toJson(writer, value_.rewardKey)

            writer.name("rewardValue")
            nullableStringAdapter.toJson(writer, value_.rewardValue)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * Keep this order aligned with the branch numbers in fromJson, or values will land in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("rewardType", "rewardCategory", "rewardKey", "rewardValue")

    /**
     * All four fields share this adapter, and the name passed here is used only in Moshi's error
     * reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rewardType")
}
