/*
 * Converts TimeRange objects to and from JSON objects with Moshi, using one nullable String
 * adapter for both fields. Reading maps each known name by its index in options and skips any
 * other name. A missing field stays null, since both constructor arguments accept null. If a name
 * appears twice, the later value wins. Writing emits startTime and then endTime, whether or not
 * they are null.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class TimeRangeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeRange>() {
  /**
   * Indexes 0 and 1 here are the branch numbers matched in fromJson, so the order must stay in
   * step with them.
   */
  private val options: Options = Options.of("startTime", "endTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  override fun fromJson(reader: JsonReader): TimeRange {
    var startTime: String? = null
    var endTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = nullableStringAdapter.fromJson(reader)
        1 -> endTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeRange(
        startTime = startTime,
        endTime = endTime
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_: TimeRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of "GeneratedJsonAdapter(TimeRange)": 21 + 9 + 1
   * characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeRange").append(')') }
}
