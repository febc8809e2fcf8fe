/*
 * Converts DeviceIdSubsStatusRequestModel to and from a JSON object through Moshi's streaming
 * reader and writer. fromJson matches each key against a prebuilt options table and passes the
 * value to one shared nullable String adapter. toJson writes all three keys in a fixed order. That
 * same adapter is taken from the Moshi instance once, at construction.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class DeviceIdSubsStatusRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceIdSubsStatusRequestModel>() {
  /**
   * selectName returns a key's position in this list, so index 0 is geoRegion and 2 is
   * merchantCode; the when branches in fromJson depend on this order.
   */
  private val options: Options = Options.of("geoRegion", "receipt",
      "merchantCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "geoRegion")

  public override fun fromJson(reader: JsonReader): DeviceIdSubsStatusRequestModel {
    var geoRegion: String? = null
    var receipt: String? = null
    var merchantCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that never appears leaves its variable null, and a key seen twice overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> geoRegion = nullableStringAdapter.fromJson(reader)
        1 -> receipt = nullableStringAdapter.fromJson(reader)
        2 -> merchantCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceIdSubsStatusRequestModel(
        geoRegion = geoRegion,
        receipt = receipt,
        merchantCode = merchantCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceIdSubsStatusRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geoRegion")
    nullableStringAdapter.toJson(writer, value_.geoRegion)
    writer.name("receipt")
    nullableStringAdapter.toJson(writer, value_.receipt)
    writer.name("merchantCode")
    nullableStringAdapter.toJson(writer, value_.merchantCode)
    writer.endObject()
  }

  public override fun toString(): String =
      FeedStrings.buildString(52, "GeneratedJsonAdapter(DeviceIdSubsStatusRequestModel)")
}
