/*
 * Converts UnifiedReceiptMappingFeed objects to and from JSON with Moshi. fromJson reads the list
 * and the four string keys into local variables and records a flag for each key present. It then
 * creates the feed with its no-argument constructor and assigns only the flagged values, so absent
 * keys keep their initializers and an explicit JSON null overwrites with null. Unknown keys are
 * skipped. toJson writes all five keys in a fixed order.
 */
package `in`.til.subscription.model.feed

import `in`.til.subscription.model.pojo.UnifiedReceiptMapping

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

class UnifiedReceiptMappingFeedJsonAdapter(moshi: Moshi) : JsonAdapter<UnifiedReceiptMappingFeed>() {

    /**
     * Indices 0–4 of these names are the branch numbers in fromJson and must stay aligned with
     * them.
     */
    private val options: Options = Options.of("unifiedReceiptMappings", "code", "status", "errorCode", "message")

    /**
     * Built from a parameterized List type so that Moshi knows the element type at runtime despite
     * erasure. Each element is decoded by whichever adapter Moshi resolves for
     * UnifiedReceiptMapping.
     */
    private val nullableListOfUnifiedReceiptMappingAdapter: JsonAdapter<List<UnifiedReceiptMapping>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UnifiedReceiptMapping::class.java), emptySet(), "unifiedReceiptMappings")

    /**
     * One nullable String adapter serves all four string keys, not only code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): UnifiedReceiptMappingFeed {
        var unifiedReceiptMappings: List<UnifiedReceiptMapping>? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        // A flag is set even when the value read is null, which is how an explicit null is told
        // apart from a missing key.
        var unifiedReceiptMappings_set = false
        var code_set = false
        var status_set = false
        var errorCode_set = false
        var message_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The whole array is decoded in this single call; a failure in any element
                    // propagates out of fromJson.
                    unifiedReceiptMappings = nullableListOfUnifiedReceiptMappingAdapter.fromJson(reader)
                    unifiedReceiptMappings_set = true
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    status_set = true
                }
                3 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCode_set = true
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the whole value ignores unknown keys, nested content
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Created with the no-argument constructor, then only properties whose key was read are
        // assigned.
        return UnifiedReceiptMappingFeed().also {
            if (unifiedReceiptMappings_set) {
                it.unifiedReceiptMappings = unifiedReceiptMappings
            }
            if (code_set) {
                it.code = code
            }
            if (status_set) {
                it.status = status
            }
            if (errorCode_set) {
                it.errorCode = errorCode
            }
            if (message_set) {
                it.message = message
            }
        }
    }

    /**
     * A null value is rejected; nullable values must be wrapped with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: UnifiedReceiptMappingFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All five keys are written; null values are kept or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("unifiedReceiptMappings")
        nullableListOfUnifiedReceiptMappingAdapter.toJson(writer, value_.unifiedReceiptMappings)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UnifiedReceiptMappingFeed").append(')')
    }
}
