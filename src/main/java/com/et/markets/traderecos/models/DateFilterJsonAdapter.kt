/*
 * Maps DateFilter to and from a JSON object with a "type" string list and a "customRange" object.
 * fromJson clears one mask bit for each key it reads. With both keys read it calls the constructor
 * directly; otherwise it passes the mask to Kotlin's defaults constructor, so DateFilter fills in
 * missing keys itself. That constructor is found by reflection once and cached in constructorRef.
 * toJson writes both names every time.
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
import com.squareup.moshi.Types

public class DateFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateFilter>() {
  @Volatile
  private var constructorRef: Constructor<DateFilter>? = null

  private val options: Options = run {
    // Name order sets the indices selectName returns, 0 for "type" and 1 for "customRange", which
    // match the when branches below.
    Options.of("type", "customRange")
  }

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "type")

  private val nullableCustomRangeAdapter: JsonAdapter<CustomRange?> =
      moshi.adapter(CustomRange::class.java, emptySet(), "customRange")

  public override fun toString(): String = CountTextFormatter.format(32, "GeneratedJsonAdapter(DateFilter)")

  public override fun fromJson(reader: JsonReader): DateFilter {
    var type: List<String>? = null
    var customRange: CustomRange? = null
    // All bits start set, and a set bit means the key was absent; a key whose value is JSON null
    // still clears its bit, so null replaces the default.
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
          type = nullableListOfStringAdapter.fromJson(reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          customRange = nullableCustomRangeAdapter.fromJson(reader)
          _mask = _mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read; if only "type" came, the
    // mask is 0xfffffffe and customRange takes its default.
    if (_mask == 0xfffffffc.toInt()) {
      return DateFilter(
        type = type,
        customRange = customRange,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DateFilter> = this.constructorRef ?:
          DateFilter::class.java.getDeclaredConstructor(List::class.java,
          CustomRange::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          customRange,
          _mask,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DateFilter?) {
    if (value_ == null) {
      error("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableListOfStringAdapter.toJson(writer, value_.type)
    writer.name("customRange")
    nullableCustomRangeAdapter.toJson(writer, value_.customRange)
    writer.endObject()
  }
}
