/*
 * Converts RecoItem to and from JSON with Moshi by reading or writing its one required id field.
 * Unknown names are skipped. Because the class has no defaults, reading needs no mask and no
 * reflective constructor.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): RecoItem {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws unexpectedNull rather than leaving id unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is only detected after the whole object has been consumed, and then throws
    // missingProperty.
    return RecoItem(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecoItem?) {
    if (value == null) {
      // Null items must be handled by a nullSafe wrapper, not by this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = CountTextFormatter.format(30,
      "GeneratedJsonAdapter(RecoItem)")
}
