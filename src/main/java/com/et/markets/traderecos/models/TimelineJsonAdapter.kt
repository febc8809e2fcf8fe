/*
 * Converts between a JSON object with the keys timestamp, action, actionColor and price and a
 * Timeline. The number goes through a nullable Long adapter and the three texts share one nullable
 * String adapter. fromJson records in a bit mask which keys it saw. It then calls either the plain
 * constructor or a cached reflective constructor that fills the missing keys with defaults, and
 * toJson writes all four keys back in the same order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineJsonAdapter(moshi: Moshi) : JsonAdapter<Timeline?>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to others; it is looked up only
   * once some JSON object lacks a key.
   */
  @Volatile
  private var constructorRef: Constructor<Timeline>? = null

  /**
   * The index of each name here is both the branch number in fromJson and the bit cleared in
   * mask0, so this order must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "action", "actionColor", "price")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

  override fun toString(): String = CountTextFormatter.format(30, "GeneratedJsonAdapter(Timeline)")

  override fun fromJson(reader: JsonReader): Timeline? {
    var timestamp: Long? = null
    var action: String? = null
    var actionColor: String? = null
    var price: String? = null
    // A cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          actionColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties were present.
    if (mask0 == -16) {
      return Timeline(
        timestamp = timestamp,
        action = action,
        actionColor = actionColor,
        price = price
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<Timeline> = this.constructorRef
      ?: Timeline::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits ask the constructor for defaults: with only timestamp and price present, mask0 is
    // -1 with bits 0 and 3 cleared, -10, so action and actionColor take their defaults; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(timestamp, action, actionColor, price, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Timeline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    // Null properties go through the nullable adapters, so whether they appear as null or are
    // dropped depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("actionColor")
    nullableStringAdapter.toJson(writer, value_.actionColor)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
