/*
 * Moshi adapter for the nested SdkPayload object, which the response adapter uses for its
 * sdkPayload key. fromJson collects three keys by their index in the name table, skipping any
 * other name, and passes all three to the constructor. toJson writes the same three keys in the
 * same order.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchSdkPayloadResponse_SdkPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<FetchSdkPayloadResponse.SdkPayload>() {
    /**
     * Name order fixes the when branch numbers below; the nested payload object is handed to its
     * own adapter.
     */
    private val options: Options = Options.of("requestId", "service", "payload")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val nullablePayloadAdapter: JsonAdapter<FetchSdkPayloadResponse.SdkPayload.Payload?> = moshi.adapter(FetchSdkPayloadResponse.SdkPayload.Payload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): FetchSdkPayloadResponse.SdkPayload {
        reader.beginObject()
        var requestId: String? = null
        var service: String? = null
        var payload: FetchSdkPayloadResponse.SdkPayload.Payload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    service = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    payload = nullablePayloadAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON arrive as null constructor arguments, and if a key is
        // duplicated, the last value read wins.
        return FetchSdkPayloadResponse.SdkPayload(requestId, service, payload)
    }

    override fun toJson(writer: JsonWriter, value_: FetchSdkPayloadResponse.SdkPayload?) {
        // Throws on a null object, so nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("service")
        nullableStringAdapter.toJson(writer, value_.service)
        writer.name("payload")
        nullablePayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 = 21 characters of prefix + 34 of type name + 1 parenthesis.
        val sb: StringBuilder = StringBuilder(56)
        sb.append("GeneratedJsonAdapter(").append("FetchSdkPayloadResponse.SdkPayload").append(')')
        return sb.toString()
    }
}
