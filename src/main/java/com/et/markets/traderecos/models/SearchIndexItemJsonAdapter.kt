/*
 * Converts between JSON objects and SearchIndexItem for Moshi. All three keys go through a
 * non-null string adapter, so an explicit JSON null fails at once with unexpectedNull. A missing
 * assetId or assetName fails with missingProperty after the object ends. Only assetType, which has
 * a default, is tracked in mask0; if it is absent, a cached default-argument constructor fills it
 * in.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SearchIndexItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchIndexItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assetId", "assetName", "assetType")

  /**
   * One String adapter serves all three fields, since none of them is nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assetId")

  @Volatile
  private var constructorRef: Constructor<SearchIndexItem>? = null

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SearchIndexItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchIndexItem {
    var assetId: String? = null
    var assetName: String? = null
    var assetType: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value; unknown keys are skipped together with their
    // values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assetId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("assetId", "assetId", reader)
        }

        1 -> {
          assetName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("assetName", "assetName", reader)
        }

        2 -> {
          assetType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("assetType", "assetType", reader)
          // Cleared only after a non-null assignment, which is why assetType!! below cannot fail.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // Non-null value for all parameters which do not have a default value
      return SearchIndexItem(
        assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
        assetName = assetName ?: throw Util.missingProperty("assetName", "assetName", reader),
        assetType = assetType!!
      )
    } else {
      // Example: {"assetId":"a","assetName":"b"} leaves mask0 at -1. This constructor then gets
      // null for assetType with bit 2 set and substitutes the declared default "index".
      val localConstructor: Constructor<SearchIndexItem> = this.constructorRef ?: SearchIndexItem::class.java
        .getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
        assetName ?: throw Util.missingProperty("assetName", "assetName", reader),
        assetType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchIndexItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("assetName")
    stringAdapter.toJson(writer, value_.assetName)
    writer.name("assetType")
    stringAdapter.toJson(writer, value_.assetType)
    writer.endObject()
  }
}
