/*
 * Converts between JSON objects and ItemData, matching the keys text and link. fromJson clears one
 * mask bit per key it finds. When both keys appear (mask 0xfffffffc), it calls the plain
 * constructor. Otherwise it calls the reflected defaults constructor, which it caches in
 * constructorRef after the first lookup. Unknown keys are skipped. toJson rejects a null ItemData
 * and writes both keys.
 */
package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemData>() {
  private val options: Options = Options.of("text", "link")

  /**
   * One adapter serves both fields because both are nullable strings, so a JSON null is stored as
   * null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<ItemData>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ItemData").append(')') }

  override fun fromJson(reader: JsonReader): ItemData {
    var text: String? = null
    var link: String? = null
    // text clears bit 0 and link clears bit 1; a duplicate key overwrites the earlier value and
    // leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return ItemData(
          text = text,
          link = link
      )
    } else {
      // For example, {"link":"x"} leaves the mask at 0xfffffffe, so bit 0 tells the constructor to
      // default text to null, the same value the plain path would give.
      val localConstructor: Constructor<ItemData> = this.constructorRef ?:
          ItemData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          text,
          link,
          mask0,
          null
      )
    }
  }

  /**
   * Writing a nullable ItemData needs the nullSafe wrapper, because a null value throws here.
   */
  override fun toJson(writer: JsonWriter, value_: ItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
