/*
 * Converts between JSON objects and RecoAlert using Moshi. fromJson reads the two known keys
 * through nullable String and Boolean adapters and clears one mask bit for each key seen. When
 * both keys are present, it calls the primary constructor. Otherwise it calls Kotlin's defaults
 * constructor reflectively, with the mask, so a missing key gets its default of null. The
 * constructor lookup is cached in a volatile field. toJson writes both properties back under the
 * same names.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class RecoAlertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoAlert>() {
  /**
   * Index 0 is userMobile and index 1 is isAlertActive; these indices pick the when branch and the
   * mask bit.
   */
  private val options: Options = Options.of("userMobile", "isAlertActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userMobile")

  /**
   * Boxed Boolean so the property can stay null when the JSON has null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAlertActive")

  /**
   * Volatile so the cached constructor is visible across threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecoAlert>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "RecoAlert" + ")"

  override fun fromJson(reader: JsonReader): RecoAlert {
    val result: RecoAlert
    // Bit 0 tracks userMobile and bit 1 tracks isAlertActive; set bits tell the defaults
    // constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    var userMobile: String? = null
    var isAlertActive: Boolean? = null
    while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
            0 -> {
                userMobile = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                isAlertActive = this.nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // 3.inv() means both low bits are cleared. For example, JSON with only userMobile leaves mask0
    // = -2, bit 1 still set, so the else branch runs and isAlertActive takes its default.
    if (mask0 == 3.inv()) {
        result = RecoAlert(
            userMobile = userMobile,
            isAlertActive = isAlertActive
        )
    } else {
        // The parameter types match the primary constructor (String, boxed Boolean), followed by
        // the Int mask and DefaultConstructorMarker of Kotlin's defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: RecoAlert::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The marker argument is passed as null.
        result = localConstructor.newInstance(
            userMobile,
            isAlertActive,
            mask0,
            null
        )
    }
    return result
  }

  /**
   * Throws on a null RecoAlert instead of writing JSON null; use nullSafe for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: RecoAlert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userMobile")
    this.nullableStringAdapter.toJson(writer, value_.userMobile)
    writer.name("isAlertActive")
    this.nullableBooleanAdapter.toJson(writer, value_.isAlertActive)
    writer.endObject()
  }
}
