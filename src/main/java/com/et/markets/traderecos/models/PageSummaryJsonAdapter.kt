/*
 * Converts between JSON objects and PageSummary using Moshi, with one nullable Int adapter shared
 * by all four keys. fromJson clears one bit of an int mask for each known key it reads and skips
 * any other key. If all four bits are cleared, it calls the primary constructor. Otherwise it
 * reflectively calls Kotlin's defaults constructor, whose lookup is cached, so missing keys take
 * the class defaults, which are null. toJson writes all four properties under the lowercase names.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class PageSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageSummary>() {
  /**
   * The position of each name is its selectName index and its mask bit, so this order must match
   * the when branches and the masks below.
   */
  private val options: Options = Options.of("pageno", "pagesize", "totalrecords",
      "totalpages")

  /**
   * Boxed Int so a JSON null or an absent value can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNo")

  /**
   * Volatile caching of the reflective constructor; a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PageSummary>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "PageSummary" + ")"

  override fun fromJson(reader: JsonReader): PageSummary {
    val result: PageSummary
    // All bits start set; each key read clears its bit, and set bits mark parameters to default.
    var mask0 = -1
    reader.beginObject()
    var pageNo: Int? = null
    var pageSize: Int? = null
    var totalRecords: Int? = null
    var totalPages: Int? = null
    while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
            0 -> {
                pageNo = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                pageSize = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                totalRecords = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 4.inv()
            }
            3 -> {
                totalPages = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // 15.inv() means the low four bits are clear, that is, every key appeared. For example,
    // {"pageno":1,"pagesize":20} leaves mask0 = -4, with the totalrecords and totalpages bits set,
    // so those two come from the defaults.
    if (mask0 == 15.inv()) {
        result = PageSummary(
            pageNo = pageNo,
            pageSize = pageSize,
            totalRecords = totalRecords,
            totalPages = totalPages
        )
    } else {
        // Four boxed Int parameters, then the mask and DefaultConstructorMarker that Kotlin
        // appends to the defaults constructor; they must track the primary constructor's
        // signature.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: PageSummary::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The marker is passed as null.
        result = localConstructor.newInstance(
            pageNo,
            pageSize,
            totalRecords,
            totalPages,
            mask0,
            null
        )
    }
    return result
  }

  /**
   * Throws on a null PageSummary; wrap the adapter with nullSafe to accept null.
   */
  override fun toJson(writer: JsonWriter, value_: PageSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageno")
    this.nullableIntAdapter.toJson(writer, value_.pageNo)
    writer.name("pagesize")
    this.nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("totalrecords")
    this.nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.name("totalpages")
    this.nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
