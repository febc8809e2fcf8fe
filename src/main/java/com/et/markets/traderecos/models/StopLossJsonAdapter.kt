/*
 * Reads and writes StopLoss as a JSON object with keys "value", "change" and "minValue", using one
 * string adapter for the first two keys and one double adapter for the third. A bit mask records
 * which keys were seen. When every key appeared, fromJson calls the plain constructor; otherwise
 * it calls the reflective defaults constructor.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class StopLossJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StopLoss>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "change", "minValue")

private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

/**
 * The boxed Double type is used so a JSON null can map to a null minValue.
 */
private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "minValue")

  @Volatile
  private var constructorRef: Constructor<StopLoss>? = null

  override fun toString(): String {
    val builder = StringBuilder("GeneratedJsonAdapter(")
        builder.append("StopLoss")
        builder.append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): StopLoss {
    // Bits 1, 2 and 4 stand for value, change and minValue; each is cleared when its key is read.
    var mask0 = -1
    var value1: String? = null
    var change1: String? = null
    var minValue1: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv()) 
        }
        1 -> {
          change1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv()) 
        }
        2 -> {
          minValue1 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv()) 
        }
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the three low bits cleared, meaning all three keys were present.
    if (mask0 == -8) {
      return StopLoss(
        value = value1,
        change = change1,
        minValue = minValue1
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor
      val localConstructor: Constructor<StopLoss> = this.constructorRef
          ?: StopLoss::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For example, JSON with only "value" leaves the mask at -2, so change and minValue take
      // their null defaults.
      return localConstructor.newInstance(
        value1,
        change1,
        minValue1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StopLoss?) {
    if (value_ == null) {
      // This adapter does not accept a null object itself; wrapping it with nullSafe handles null
      // before it reaches this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("change")
    nullableStringAdapter.toJson(writer, value_.change)
    writer.name("minValue")
    nullableDoubleAdapter.toJson(writer, value_.minValue)
    writer.endObject()
  }
}
