/*
 * Reads and writes GuestUserSubscriptionDetails as a flat JSON object through Moshi's streaming
 * API. fromJson walks the object's keys once and maps each known key to a slot through the options
 * table. It parses each value with the single shared nullable String adapter, skips unknown keys
 * with their values, and builds the data class at the end. toJson refuses a null value and
 * otherwise writes the seven keys in declaration order.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class GuestUserSubscriptionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuestUserSubscriptionDetails>() {
  /**
   * selectName returns a key's position in this list, so index 0 is merchantCode and 6 is
   * deviceId; the when branches in fromJson depend on this order.
   */
  private val options: Options = Options.of("merchantCode", "productCode",
      "appSubscriptionStatus", "subscriptionStatus", "email", "mobileNumber", "deviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantCode")

  public override fun fromJson(reader: JsonReader): GuestUserSubscriptionDetails {
    var merchantCode: String? = null
    var productCode: String? = null
    var appSubscriptionStatus: String? = null
    var subscriptionStatus: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in the table yields -1. Its name and its entire value, including any nested
      // object or array, are consumed so the loop stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> merchantCode = nullableStringAdapter.fromJson(reader)
        1 -> productCode = nullableStringAdapter.fromJson(reader)
        2 -> appSubscriptionStatus = nullableStringAdapter.fromJson(reader)
        3 -> subscriptionStatus = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> mobileNumber = nullableStringAdapter.fromJson(reader)
        6 -> deviceId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its field null, and a key seen twice keeps the last value.
    return GuestUserSubscriptionDetails(
        merchantCode = merchantCode,
        productCode = productCode,
        appSubscriptionStatus = appSubscriptionStatus,
        subscriptionStatus = subscriptionStatus,
        email = email,
        mobileNumber = mobileNumber,
        deviceId = deviceId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuestUserSubscriptionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantCode")
    nullableStringAdapter.toJson(writer, value_.merchantCode)
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.name("appSubscriptionStatus")
    nullableStringAdapter.toJson(writer, value_.appSubscriptionStatus)
    writer.name("subscriptionStatus")
    nullableStringAdapter.toJson(writer, value_.subscriptionStatus)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }

  public override fun toString(): String =
      FeedStrings.buildString(50, "GeneratedJsonAdapter(GuestUserSubscriptionDetails)")
}
