/*
 * Converts SearchResponse to and from a JSON object with keys "companies" and "indices", passing
 * each list to a Moshi list adapter. While reading, fromJson records which keys appeared in a bit
 * mask. It then picks the plain constructor or the Kotlin defaults constructor, so absent keys get
 * the class defaults.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * The index returned by selectName follows this order: 0 is companies, 1 is indices, and -1 is
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companies", "indices")

private val nullableArrayListOfSearchCompanyItemAdapter: JsonAdapter<ArrayList<SearchCompanyItem>?>
  = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, SearchCompanyItem::class.java), emptySet(),
      "companyList")

private val nullableArrayListOfSearchIndexItemAdapter: JsonAdapter<ArrayList<SearchIndexItem>?>
  = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, SearchIndexItem::class.java), emptySet(),
      "indicesList")

  /**
   * Cached after the first reflective lookup; threads that race here only look up and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchResponse>? = null

  override fun toString(): String {
    val builder = StringBuilder("GeneratedJsonAdapter(")
        builder.append("SearchResponse")
        builder.append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): SearchResponse {
    // All bits start set; bit 1 is cleared when companies is seen and bit 2 when indices is seen.
    var mask0 = -1
    var companyList1: ArrayList<SearchCompanyItem>? = null
    var indicesList1: ArrayList<SearchIndexItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, so null overrides the
          // default.
          companyList1 = nullableArrayListOfSearchCompanyItemAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv()) 
        }
        1 -> {
          indicesList1 = nullableArrayListOfSearchIndexItemAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv()) 
        }
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 1 and 2 cleared, meaning both keys were present.
    if (mask0 == -4) {
      return SearchResponse(
        companyList = companyList1,
        indicesList = indicesList1
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor
      val localConstructor: Constructor<SearchResponse> = this.constructorRef
          ?: SearchResponse::class.java.getDeclaredConstructor(ArrayList::class.java,
              ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Bits left set tell the constructor to use defaults. For example, with only "companies"
      // present the mask is -2, so indicesList becomes an empty list.
      return localConstructor.newInstance(
        companyList1,
        indicesList1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companies")
    nullableArrayListOfSearchCompanyItemAdapter.toJson(writer, value_.companyList)
    writer.name("indices")
    nullableArrayListOfSearchIndexItemAdapter.toJson(writer, value_.indicesList)
    writer.endObject()
  }
}
