/*
 * Moshi adapter that reads and writes FetchSdkPayloadResponse. fromJson walks the object's keys,
 * matches each against a fixed name table by index and skips unknown ones. It then builds the
 * result from four constructor values and assigns the other four only if their keys appeared.
 * toJson writes all eight keys in table order, delegating nested and typed values to adapters
 * looked up from the Moshi instance once at construction.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchSdkPayloadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FetchSdkPayloadResponse>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so adding or reordering a
     * key means changing both together.
     */
    private val options: Options = Options.of("sdkPayload", "statusCode", "initTransactionId", "subscriptionId", "code", "status", "errorCode", "message")
    private val nullableSdkPayloadAdapter: JsonAdapter<FetchSdkPayloadResponse.SdkPayload?> = moshi.adapter(FetchSdkPayloadResponse.SdkPayload::class.java, emptySet(), "sdkPayload")
    /**
     * javaObjectType gives the boxed Integer class, so this adapter is typed Int? rather than a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
    /**
     * One string adapter serves all six string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "initTransactionId")

    override fun fromJson(reader: JsonReader): FetchSdkPayloadResponse {
        reader.beginObject()
        var sdkPayload: FetchSdkPayloadResponse.SdkPayload? = null
        var statusCode: Int? = null
        var initTransactionId: String? = null
        var subscriptionId: String? = null
        var code: String? = null
        // Each *Set flag records that its key was present, even with a null value. An absent key
        // leaves the property as the constructor left it, while an explicit null overwrites it:
        // {"code":null} sets code to null, but {} does not touch it.
        var codeSet: Boolean = false
        var status: String? = null
        var statusSet: Boolean = false
        var errorCode: String? = null
        var errorCodeSet: Boolean = false
        var message: String? = null
        var messageSet: Boolean = false
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside options, and that name is skipped with its
            // whole value; a repeated key is read again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sdkPayload = nullableSdkPayloadAdapter.fromJson(reader)
                }
                1 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    initTransactionId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                6 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        // Only these four values go through the constructor; the other four are assigned
        // afterwards, each guarded by its flag.
        val result: FetchSdkPayloadResponse = FetchSdkPayloadResponse(sdkPayload, statusCode, initTransactionId, subscriptionId)
        if (codeSet) {
            result.code = code
        }
        if (statusSet) {
            result.status = status
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        if (messageSet) {
            result.message = message
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FetchSdkPayloadResponse?) {
        // A null response cannot be written here; the caller must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All eight names are written each time; whether a null value is emitted or dropped along
        // with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sdkPayload")
        nullableSdkPayloadAdapter.toJson(writer, value_.sdkPayload)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("initTransactionId")
        nullableStringAdapter.toJson(writer, value_.initTransactionId)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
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

    override fun toString(): String {
        // Capacity 45 fits the result exactly: 21 characters of prefix, 23 of type name and 1
        // closing parenthesis.
        val sb: StringBuilder = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("FetchSdkPayloadResponse").append(')')
        return sb.toString()
    }
}
