package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class SearchIndexItemJsonAdapter(
  moshi: ib8,
) : kn6<SearchIndexItem>() {
  private val options: hp6 = hp6.a("assetId", "assetName", "assetType")

  /**
   * This is a non-null adapter, so a JSON null for any key throws in its branch. It never falls
   * back to the default.
   */
  private val stringAdapter: kn6<String> = moshi.b(String::class.java, emptySet(), "assetId")

  @Volatile
  private var constructorRef: Constructor<SearchIndexItem>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SearchIndexItem").append(')')
  }

  override fun fromJson(reader: jp6): SearchIndexItem {
    var assetId: String? = null
    var assetName: String? = null
    var assetType: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.c()
    while (reader.v()) {
      when (reader.t0(options)) {
        0 -> {
          assetId = stringAdapter.fromJson(reader)
                ?: throw whd.m("assetId", "assetId", reader)
        }

        1 -> {
          assetName = stringAdapter.fromJson(reader)
                ?: throw whd.m("assetName", "assetName", reader)
        }

        2 -> {
          assetType = stringAdapter.fromJson(reader)
                ?: throw whd.m("assetType", "assetType", reader)
          // Bit 2 is assetType, whose default is "index". A missing key leaves the bit set and the
          // default applies.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip.
          reader.B0()
          reader.C0()
        }
      }
    }
    reader.k()
    // assetType cannot be null here, because bit 2 is cleared only after a non-null value was
    // assigned.
    if (mask0 == 0xfffffffb.toInt()) {
      // Non-null value for all parameters which do not have a default value
      return SearchIndexItem(
        assetId = assetId ?: throw whd.g("assetId", "assetId", reader),
        assetName = assetName ?: throw whd.g("assetName", "assetName", reader),
        assetType = assetType!!
      )
    } else {
      val localConstructor: Constructor<SearchIndexItem> = this.constructorRef ?: SearchIndexItem::class.java
        .getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          whd.c
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        assetId ?: throw whd.g("assetId", "assetId", reader),
        assetName ?: throw whd.g("assetName", "assetName", reader),
        assetType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: eq6, value_: SearchIndexItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.E("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.E("assetName")
    stringAdapter.toJson(writer, value_.assetName)
    writer.E("assetType")
    stringAdapter.toJson(writer, value_.assetType)
    writer.t()
  }
}
