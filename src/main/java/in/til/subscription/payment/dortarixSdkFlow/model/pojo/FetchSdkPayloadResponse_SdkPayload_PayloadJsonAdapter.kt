/*
 * Moshi adapter for the innermost Payload object, whose twenty keys are all strings. fromJson
 * reads each known key into a local by its index in the name table, skips unknown names with their
 * values, and passes all twenty locals positionally to the Payload constructor. toJson writes the
 * same twenty keys in the same order. A single string adapter, fetched once at construction,
 * handles every field in both directions.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchSdkPayloadResponse_SdkPayload_PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<FetchSdkPayloadResponse.SdkPayload.Payload>() {
    /**
     * Position in this list is the branch number in fromJson, so clientId is 0 and language is 19.
     * A new key must be appended here and given a matching branch, a local and a constructor
     * argument.
     */
    private val options: Options = Options.of("clientId", "amount", "merchantId", "clientAuthToken", "clientAuthTokenExpiry", "environment", "lastName", "action", "customerId", "returnUrl", "currency", "firstName", "customerMobile", "customerEmail", "orderId", "description", "orderDetails", "signature", "merchantKeyId", "language")
    /**
     * Every field is a nullable String, so this one adapter is shared by all twenty; the
     * "clientId" label does not tie it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): FetchSdkPayloadResponse.SdkPayload.Payload {
        reader.beginObject()
        // Each local starts null and stays null if its key never appears; unlike the response
        // adapter, there is no flag to tell an absent key from a value read as null.
        var clientId: String? = null
        var amount: String? = null
        var merchantId: String? = null
        var clientAuthToken: String? = null
        var clientAuthTokenExpiry: String? = null
        var environment: String? = null
        var lastName: String? = null
        var action: String? = null
        var customerId: String? = null
        var returnUrl: String? = null
        var currency: String? = null
        var firstName: String? = null
        var customerMobile: String? = null
        var customerEmail: String? = null
        var orderId: String? = null
        var description: String? = null
        var orderDetails: String? = null
        var signature: String? = null
        var merchantKeyId: String? = null
        var language: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and skipValue discard an unknown pair, including a nested object or
                    // array value, so unexpected keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key seen twice is assigned twice, and the later value replaces the earlier
                // one.
                0 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    merchantId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    clientAuthToken = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    clientAuthTokenExpiry = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    environment = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    returnUrl = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    customerMobile = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    customerEmail = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    orderDetails = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    merchantKeyId = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    language = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the enclosing SdkPayload adapter.
        reader.endObject()
        // The constructor takes twenty String? arguments by position. Swapping two here would
        // still compile but put each value in the other field, so this order must track the
        // Payload constructor exactly.
        return FetchSdkPayloadResponse.SdkPayload.Payload(clientId, amount, merchantId, clientAuthToken, clientAuthTokenExpiry, environment, lastName, action, customerId, returnUrl, currency, firstName, customerMobile, customerEmail, orderId, description, orderDetails, signature, merchantKeyId, language)
    }

    override fun toJson(writer: JsonWriter, value_: FetchSdkPayloadResponse.SdkPayload.Payload?) {
        // A null Payload is rejected with an exception; callers that may pass null need
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in name-table order, and null values are emitted or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("merchantId")
        nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("clientAuthToken")
        nullableStringAdapter.toJson(writer, value_.clientAuthToken)
        writer.name("clientAuthTokenExpiry")
        nullableStringAdapter.toJson(writer, value_.clientAuthTokenExpiry)
        writer.name("environment")
        nullableStringAdapter.toJson(writer, value_.environment)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("returnUrl")
        nullableStringAdapter.toJson(writer, value_.returnUrl)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("customerMobile")
        nullableStringAdapter.toJson(writer, value_.customerMobile)
        writer.name("customerEmail")
        nullableStringAdapter.toJson(writer, value_.customerEmail)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("orderDetails")
        nullableStringAdapter.toJson(writer, value_.orderDetails)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("merchantKeyId")
        nullableStringAdapter.toJson(writer, value_.merchantKeyId)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    override fun toString(): String {
        // 64 fits the output exactly: 21 prefix characters, 42 for the type name and 1 for the
        // parenthesis.
        val sb: StringBuilder = StringBuilder(64)
        sb.append("GeneratedJsonAdapter(").append("FetchSdkPayloadResponse.SdkPayload.Payload").append(')')
        return sb.toString()
    }
}
