/*
 * Converts RecoAlertResponseItem to and from JSON with Moshi. Reading tracks which defaulted
 * fields appeared in bits of mask0. It builds the item directly when both message and recoId were
 * seen, and otherwise uses a cached reflective constructor that applies their defaults. statusCode
 * is required on every path, and writing emits all three names.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecoAlertResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoAlertResponseItem>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("statusCode", "message", "recoId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

  /**
   * One nullable adapter serves both message and recoId, so either may be null in JSON without an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<RecoAlertResponseItem>? = null

  public override fun fromJson(reader: JsonReader): RecoAlertResponseItem {
    var statusCode: Int? = null
    var message: String? = null
    var recoId: String? = null
    // Bits stay set for parameters with defaults that were not read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // statusCode has no default, so it gets no mask bit. An explicit null here throws instead
        // of counting as missing.
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Bit 1 (value 2) marks message as read, even when its JSON value was null.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          recoId = nullableStringAdapter.fromJson(reader)
          // Bit 2 (value 4) marks recoId as read.
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -7, so both optional names were present. Input holding only
    // statusCode leaves mask0 at -1 and takes the reflective path.
    if (mask0 == -7) {
      return RecoAlertResponseItem(
          statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
          message = message,
          recoId = recoId
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<RecoAlertResponseItem> = this.constructorRef
        ?: RecoAlertResponseItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which of message and recoId to replace with their default
    // null.
    return localConstructor.newInstance(
        statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        message,
        recoId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecoAlertResponseItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    // Whether a null message actually appears in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("recoId")
    nullableStringAdapter.toJson(writer, value.recoId)
    writer.endObject()
  }

  public override fun toString(): String = CountTextFormatter.format(43,
      "GeneratedJsonAdapter(RecoAlertResponseItem)")
}
