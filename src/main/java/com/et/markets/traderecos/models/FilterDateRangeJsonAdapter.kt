/*
 * Reads and writes FilterDateRange as a JSON object with numeric "startDate" and "endDate". Unlike
 * the adapters with nullable fields, an explicit JSON null for either key throws through
 * Util.unexpectedNull instead of being stored. A bit mask records which keys appeared. If either
 * is missing, the cached reflective defaults constructor receives the mask, so FilterDateRange
 * fills that field with its own default.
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

public class FilterDateRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterDateRange>() {
  @Volatile
  private var constructorRef: Constructor<FilterDateRange>? = null

  private val options: Options = run {
    Options.of("startDate", "endDate")
  }

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "startDate")

  public override fun toString(): String = CountTextFormatter.format(37, "GeneratedJsonAdapter(FilterDateRange)")

  public override fun fromJson(reader: JsonReader): FilterDateRange {
    // These zero starting values are only placeholders: when a key is missing, its mask bit stays
    // set and the defaults constructor ignores the value passed for it.
    var startDate: Long = 0L
    var endDate: Long = 0L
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
          // The long adapter returns null only for a JSON null, which is rejected here because the
          // property is a non-null Long.
          startDate = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startDate", "startDate", reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          endDate = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endDate", "endDate", reader)
          _mask = _mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    if (_mask == 0xfffffffc.toInt()) {
      return FilterDateRange(
        startDate = startDate,
        endDate = endDate,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FilterDateRange> = this.constructorRef ?:
          FilterDateRange::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"startDate":5} leaves mask 0xfffffffe, so this builds a range with startDate 5
      // and the class default for endDate.
      return localConstructor.newInstance(
          startDate,
          endDate,
          _mask,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FilterDateRange?) {
    if (value_ == null) {
      error("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    // Both values are always written as numbers, so the output always holds both keys.
    longAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
