/*
 * Converts between JSON objects and SearchRecosResponse for Moshi, passing both values through one
 * TradeRecoListData adapter. Both properties are required and have no defaults, so there is no
 * mask and no reflective constructor. The response is built directly once the object has been
 * read.
 */
package com.et.markets.traderecos.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SearchRecosResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchRecosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("openResponse", "closedResponse")

  private val tradeRecoListDataAdapter: JsonAdapter<TradeRecoListData> =
      moshi.adapter(TradeRecoListData::class.java, emptySet(), "openResponse")

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SearchRecosResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchRecosResponse {
    var openResponse: TradeRecoListData? = null
    var closedResponse: TradeRecoListData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once; a repeated key replaces the earlier list.
          openResponse = tradeRecoListDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("openResponse", "openResponse", reader)
        }

        1 -> {
          closedResponse = tradeRecoListDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("closedResponse", "closedResponse", reader)
        }

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after endObject, with missingProperty naming it;
    // openResponse is checked first.
    return SearchRecosResponse(
      openResponse = openResponse ?: throw Util.missingProperty("openResponse", "openResponse", reader),
      closedResponse = closedResponse ?: throw Util.missingProperty("closedResponse", "closedResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchRecosResponse?) {
    // Rejects null instead of writing JSON null, so the output is always an object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openResponse")
    tradeRecoListDataAdapter.toJson(writer, value_.openResponse)
    writer.name("closedResponse")
    tradeRecoListDataAdapter.toJson(writer, value_.closedResponse)
    writer.endObject()
  }
}
