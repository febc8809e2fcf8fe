/*
 * Converts RecoAlertRequestItem to and from JSON with Moshi, using an int adapter for action and a
 * RecoItem adapter for the nested reco object. Reading walks the object's names and records in
 * mask0 whether action was seen. It then builds the item either directly or through a cached
 * reflective constructor that supplies the default action. Writing always emits both names in a
 * fixed order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecoAlertRequestItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoAlertRequestItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "reco")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "action")

  private val recoItemAdapter: JsonAdapter<RecoItem> = moshi.adapter(RecoItem::class.java, emptySet(),
      "reco")

  @Volatile
  private var constructorRef: Constructor<RecoAlertRequestItem>? = null

  public override fun fromJson(reader: JsonReader): RecoAlertRequestItem {
    var action: Int? = 0
    var reco: RecoItem? = null
    // Bits stay set for parameters with defaults that were not read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
          // Clearing bit 0 records that action came from the JSON.
          mask0 = mask0 and 1.inv()
        }
        1 -> reco = recoItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reco", "reco", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so this branch runs only when action was present. reco has no
    // default and is required on both paths.
    if (mask0 == -2) {
      return RecoAlertRequestItem(
          action = action!!,
          reco = reco ?: throw Util.missingProperty("reco", "reco", reader)
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<RecoAlertRequestItem> = this.constructorRef
        ?: RecoAlertRequestItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            RecoItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The constructor is looked up once and then kept in the volatile field. Passing mask0 with
    // bit 0 still set makes it use the default action, so {"reco":{"id":"a"}} yields action 0.
    return localConstructor.newInstance(
        action,
        reco ?: throw Util.missingProperty("reco", "reco", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecoAlertRequestItem?) {
    if (value == null) {
      // A null value is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("action")
    intAdapter.toJson(writer, value.action)
    writer.name("reco")
    recoItemAdapter.toJson(writer, value.reco)
    writer.endObject()
  }

  public override fun toString(): String = CountTextFormatter.format(42,
      "GeneratedJsonAdapter(RecoAlertRequestItem)")
}
