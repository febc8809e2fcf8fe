/*
 * Reads and writes FeaturePoint as a JSON object with optional "title" and "description" strings,
 * and one string adapter serves both. fromJson records in a bit mask which keys appeared. With
 * both present it calls the constructor directly; otherwise it passes the mask to the reflective
 * Kotlin defaults constructor, cached in constructorRef, so absent keys keep FeaturePoint's null
 * defaults.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeaturePointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturePoint>() {
  @Volatile
  private var constructorRef: Constructor<FeaturePoint>? = null

  private val options: Options = run {
    Options.of("title", "description")
  }

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = CountTextFormatter.format(34, "GeneratedJsonAdapter(FeaturePoint)")

  public override fun fromJson(reader: JsonReader): FeaturePoint {
    var title: String? = null
    var description: String? = null
    // Bit 0 marks title as absent and bit 1 marks description; reading a key clears its bit, even
    // when the value is JSON null.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"description":"x"} leaves 0xfffffffe, so the defaults constructor takes title from
    // its default.
    if (_mask == 0xfffffffc.toInt()) {
      return FeaturePoint(
        title = title,
        description = description,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeaturePoint> = this.constructorRef ?:
          FeaturePoint::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          description,
          _mask,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturePoint?) {
    if (value_ == null) {
      error("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; whether a null string's pair shows up in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
