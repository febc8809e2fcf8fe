/*
 * Converts History to and from JSON objects with Moshi, reading and writing every value through
 * one shared nullable String adapter. fromJson fills local variables and tracks which keys
 * appeared in a bitmask. It then builds History through its primary constructor, or through a
 * cached reflective constructor that applies the declared defaults when keys are missing. toJson
 * writes all five keys in a fixed order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [History]
 */
class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {

  /**
   * The position of each name here is the index selectName returns in fromJson, so the when
   * branches must follow this order.
   */
  private val options: Options = Options.of("timestamp", "statustext", "commentry",
      "reportLink", "statusColour")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<History>? = null

  override fun fromJson(reader: JsonReader): History {
    var timestamp: String? = null
    var statusText: String? = null
    var commentary: String? = null
    var reportLink: String? = null
    var statusColour: String? = null
    // Starts with every bit set, and each key found clears its own bit, from 0x1 for timestamp to
    // 0x10 for statusColour. A repeated key overwrites its value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          statusText = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          commentary = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          reportLink = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          statusColour = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the five low bits are all cleared, so every key appeared. If only timestamp
    // and commentry arrive, mask is 0xfffffffa. Its set bits 0x2, 0x8 and 0x10 make the
    // constructor below use defaults for statusText, reportLink and statusColour.
    if (mask == 0xffffffe0.toInt()) {
      return History(
          timestamp = timestamp,
          statusText = statusText,
          commentary = commentary,
          reportLink = reportLink,
          statusColour = statusColour
      )
    }
    // The looked-up constructor is cached in constructorRef. Two threads may both look it up
    // before the first write, which only repeats the lookup.
    val localConstructor = constructorRef ?:
        History::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(
        timestamp,
        statusText,
        commentary,
        reportLink,
        statusColour,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: History?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("statustext")
    nullableStringAdapter.toJson(writer, value.statusText)
    writer.name("commentry")
    nullableStringAdapter.toJson(writer, value.commentary)
    writer.name("reportLink")
    nullableStringAdapter.toJson(writer, value.reportLink)
    writer.name("statusColour")
    nullableStringAdapter.toJson(writer, value.statusColour)
    writer.endObject()
  }

  override fun toString(): String = CountTextFormatter.format(29, "GeneratedJsonAdapter(History)")
}
