/*
 * Converts between JSON objects and SearchCompanyItem for Moshi, reading four keys into nullable
 * locals and then building the item. Only shortName is tracked in mask0. When shortName was read,
 * the primary constructor is called directly; otherwise a reflectively found default-argument
 * constructor gets the mask and supplies shortName itself. Writing emits the same four keys, with
 * assetType under companyType.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class SearchCompanyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchCompanyItem>() {
  /**
   * The order of these names fixes the indexes selectName returns below; reordering them means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetId", "assetName", "shortName", "companyType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assetId")

  @Volatile
  private var constructorRef: Constructor<SearchCompanyItem>? = null

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SearchCompanyItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchCompanyItem {
    var assetId: String? = null
    var assetName: String? = null
    var shortName: String? = null
    var companyType: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assetId = nullableStringAdapter.fromJson(reader)
        1 -> assetName = nullableStringAdapter.fromJson(reader)
        2 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null replaces the default.
          // Example: {"shortName":null} leaves mask0 at 0xfffffffb and passes null to the
          // constructor.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> companyType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // Every parameter with a default value was present, so the primary constructor is used.
      return SearchCompanyItem(
        assetId = assetId,
        assetName = assetName,
        shortName = shortName,
        assetType = companyType
      )
    } else {
      // Reached when shortName was absent, so mask0 is still -1.
      val localConstructor: Constructor<SearchCompanyItem> = this.constructorRef ?: SearchCompanyItem::class.java
        .getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        assetId,
        assetName,
        shortName,
        companyType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchCompanyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetId")
    nullableStringAdapter.toJson(writer, value_.assetId)
    writer.name("assetName")
    nullableStringAdapter.toJson(writer, value_.assetName)
    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("companyType")
    nullableStringAdapter.toJson(writer, value_.assetType)
    writer.endObject()
  }
}
