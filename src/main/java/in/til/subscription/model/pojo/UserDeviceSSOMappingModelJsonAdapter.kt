/*
 * Converts UserDeviceSSOMappingModel to and from JSON with Moshi. fromJson reads keys in any
 * order, stores each recognised one in a local, skips the rest, and then calls the constructor
 * once at the end, while toJson writes the five properties in declaration order. Every property is
 * nullable and has no default, so a missing key and an explicit null both yield null, and no
 * presence mask or reflective constructor is needed.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDeviceSSOMappingModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserDeviceSSOMappingModel>() {
    private val options: JsonReader.Options
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    init {
        options = JsonReader.Options.of(
            "statusCode", "statusMessage", "email", "deviceId",
            "mobileNumber"
        )
        // javaObjectType requests the boxed Integer adapter, which reads a JSON null for
        // statusCode as null instead of failing.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
        nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), "statusMessage")
    }

    override fun fromJson(reader: JsonReader): UserDeviceSSOMappingModel? {
        reader.beginObject()
        var statusCode: Int? = null
        var statusMessage: String? = null
        var email: String? = null
        var deviceId: String? = null
        var mobileNumber: String? = null

        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A fractional statusCode such as 1.5 makes the Int adapter throw, which aborts
                // the whole parse.
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> statusMessage = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> deviceId = nullableStringAdapter.fromJson(reader)
                4 -> mobileNumber = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return UserDeviceSSOMappingModel(
            statusCode,
            statusMessage,
            email,
            deviceId,
            mobileNumber
        )


        }

    override fun toJson(writer: JsonWriter, value: UserDeviceSSOMappingModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // A name is written for every property, null or not, in the same order the constructor
        // takes them.
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value.statusMessage)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value.mobileNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return FeedStrings.build(47, "GeneratedJsonAdapter(UserDeviceSSOMappingModel)")
    }
}
