/*
 * Converts between JSON objects and Footer, mapping the keys title, textColor and Item to its
 * three properties. fromJson reads keys in any order, records which ones were present in a bit
 * mask, then builds Footer through its plain constructor when all keys appeared, or otherwise
 * through the Kotlin defaults constructor so that missing fields take Footer's declared defaults.
 * toJson writes the same three keys back. The delegate adapters are obtained from the given Moshi
 * instance once, at construction.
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
import com.squareup.moshi.Types

class FooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Footer>() {
  /**
   * The key order fixes the indexes 0, 1 and 2 that selectName returns, so reordering it means
   * changing the when branches too.
   */
  private val options: Options = Options.of("title", "textColor", "Item")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * A non-null adapter, so an explicit JSON null for textColor is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "textColor")

  private val nullableListOfItemDataAdapter: JsonAdapter<List<ItemData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemData::class.java), emptySet(),
          "items")

  /**
   * Holds the defaults constructor, found by reflection on the first partial read and reused
   * afterwards; it is volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<Footer>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') }

  override fun fromJson(reader: JsonReader): Footer {
    var title: String? = null
    var textColor: String? = null
    var items: List<ItemData>? = null
    // All bits start set, and each known key clears its own bit (title bit 0, textColor bit 1,
    // Item bit 2); bits still set mark parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null throws here, while an absent key falls back to "#FFFFFF".
          textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
              "textColor", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          items = nullableListOfItemDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are consumed so the reader stays positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key appeared; textColor!! holds
    // because its branch never stores null.
    if (mask0 == 0xfffffff8.toInt()) {
      return Footer(
          title = title,
          textColor = textColor!!,
          items = items
      )
    } else {
      // For example, JSON with only title leaves the mask at 0xfffffffe, so bits 1 and 2 make the
      // constructor default textColor to "#FFFFFF" and items to null.
      val localConstructor: Constructor<Footer> = this.constructorRef ?:
          Footer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          textColor,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys, in the order and with the "Item" name that fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value_: Footer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("Item")
    nullableListOfItemDataAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
