/*
 * Converts between JSON objects and HomeTopTRListData using Moshi. fromJson reads each known key
 * through one of two shared nullable adapters and clears that field's bit in an int mask. When all
 * thirteen keys were seen, it calls the primary constructor directly. Otherwise it reflectively
 * calls Kotlin's defaults constructor with the mask, so fields left out get the class's defaults;
 * that constructor is looked up once and cached in a volatile field. toJson writes all thirteen
 * properties back under the same key names, in the same order.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class HomeTopTRListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeTopTRListData>() {
  /**
   * The position of each name is the index selectName returns, and index i matches mask bit 1 shl
   * i in fromJson, so reordering or inserting a name means renumbering both the when branches and
   * the masks.
   */
  private val options: Options = Options.of("recoId", "segment", "instrumentId",
      "instrumentName", "instrumentNameDisplay", "instrumentType", "analystId", "analystName",
      "logoUrl", "contract", "potentialValue", "potentialValueColour", "potentialValueFlag")

  /**
   * One String? adapter is shared by all twelve string fields; only instrumentId needs a different
   * type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recoId")

  /**
   * Uses the boxed Long class so the property can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "instrumentId")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing here only
   * repeat the lookup and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<HomeTopTRListData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "HomeTopTRListData" + ")"

  override fun fromJson(reader: JsonReader): HomeTopTRListData {
    val result: HomeTopTRListData
    // Starts with every bit set; a set bit in the low thirteen tells the defaults constructor to
    // use the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    var recoId: String? = null
    var segment: String? = null
    var instrumentId: Long? = null
    var instrumentName: String? = null
    var instrumentNameDisplay: String? = null
    var instrumentType: String? = null
    var analystId: String? = null
    var analystName: String? = null
    var logoUrl: String? = null
    var contract: String? = null
    var potentialValue: String? = null
    var potentialValueColour: String? = null
    var potentialValueFlag: String? = null
    while (reader.hasNext()) {
        // selectName returns the index of a matching name in options, or -1 for any other key.
        when (reader.selectName(this.options)) {
            0 -> {
                recoId = this.nullableStringAdapter.fromJson(reader)
                // Bit 0 is cleared even when the JSON value is null, so an explicit null overrides
                // the default while a missing key does not.
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                segment = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                instrumentId = this.nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 4.inv()
            }
            3 -> {
                instrumentName = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
            4 -> {
                instrumentNameDisplay = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 16.inv()
            }
            5 -> {
                instrumentType = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 32.inv()
            }
            6 -> {
                analystId = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 64.inv()
            }
            7 -> {
                analystName = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 128.inv()
            }
            8 -> {
                logoUrl = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 256.inv()
            }
            9 -> {
                contract = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 512.inv()
            }
            10 -> {
                potentialValue = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 1024.inv()
            }
            11 -> {
                potentialValueColour = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 2048.inv()
            }
            12 -> {
                potentialValueFlag = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 4096.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the unknown key and its whole value, including nested objects or arrays,
                // must be consumed so the reader stays positioned at the next key.
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // 8191 is the low thirteen bits, so this holds only when every key appeared. For example, JSON
    // with only recoId and segment leaves mask0 = -1 and ~1 and ~2 = -4, with bits 2 to 12 still
    // set, so the else branch runs.
    if (mask0 == 8191.inv()) {
        result = HomeTopTRListData(
            recoId = recoId,
            segment = segment,
            instrumentId = instrumentId,
            instrumentName = instrumentName,
            instrumentNameDisplay = instrumentNameDisplay,
            instrumentType = instrumentType,
            analystId = analystId,
            analystName = analystName,
            logoUrl = logoUrl,
            contract = contract,
            potentialValue = potentialValue,
            potentialValueColour = potentialValueColour,
            potentialValueFlag = potentialValueFlag
        )
    } else {
        // The parameter types must match the primary constructor's in order, followed by the Int
        // mask and DefaultConstructorMarker that Kotlin appends to the defaults constructor; a
        // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: HomeTopTRListData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The marker argument is passed as null; the mask decides which of the passed values are
        // replaced by defaults.
        result = localConstructor.newInstance(
            recoId,
            segment,
            instrumentId,
            instrumentName,
            instrumentNameDisplay,
            instrumentType,
            analystId,
            analystName,
            logoUrl,
            contract,
            potentialValue,
            potentialValueColour,
            potentialValueFlag,
            mask0,
            null
        )
    }
    return result
  }

  /**
   * Requires a non-null value and writes every property, null ones included, through the same
   * adapters used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: HomeTopTRListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recoId")
    this.nullableStringAdapter.toJson(writer, value_.recoId)
    writer.name("segment")
    this.nullableStringAdapter.toJson(writer, value_.segment)
    writer.name("instrumentId")
    this.nullableLongAdapter.toJson(writer, value_.instrumentId)
    writer.name("instrumentName")
    this.nullableStringAdapter.toJson(writer, value_.instrumentName)
    writer.name("instrumentNameDisplay")
    this.nullableStringAdapter.toJson(writer, value_.instrumentNameDisplay)
    writer.name("instrumentType")
    this.nullableStringAdapter.toJson(writer, value_.instrumentType)
    writer.name("analystId")
    this.nullableStringAdapter.toJson(writer, value_.analystId)
    writer.name("analystName")
    this.nullableStringAdapter.toJson(writer, value_.analystName)
    writer.name("logoUrl")
    this.nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("contract")
    this.nullableStringAdapter.toJson(writer, value_.contract)
    writer.name("potentialValue")
    this.nullableStringAdapter.toJson(writer, value_.potentialValue)
    writer.name("potentialValueColour")
    this.nullableStringAdapter.toJson(writer, value_.potentialValueColour)
    writer.name("potentialValueFlag")
    this.nullableStringAdapter.toJson(writer, value_.potentialValueFlag)
    writer.endObject()
  }
}
