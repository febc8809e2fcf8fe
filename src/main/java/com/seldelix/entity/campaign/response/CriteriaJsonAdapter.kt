/*
 * Converts Criteria to and from a JSON object with Moshi, mapping fourteen keys to same-named
 * nullable properties. fromJson reads keys in any order into locals and records which ones it saw
 * in a bit mask. It then builds Criteria with a plain call when every key appeared. Otherwise it
 * uses Kotlin's default-argument constructor, so absent properties take Criteria's defaults.
 * toJson writes all fourteen keys in a fixed order, and the reflected constructor is cached in
 * constructorRef after its first lookup.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<Criteria>() {

  /**
   * Each name's position here is the index selectName returns, and it must match the when branch
   * and the mask0 bit for that property; reordering only this list assigns values to the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "criteriaType",
      "field",
      "value",
      "matchingType",
      "type",
      "identifier",
      "toDate",
      "fromDate",
      "dataType",
      "minInclusive",
      "maxInclusive",
      "timeUnit",
      "since",
      "time")

  /**
   * One string adapter serves twelve properties and the boolean adapter serves two; both are
   * resolved once, when this adapter is built.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "criteriaType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "minInclusive")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads miss at
   * the same time, each looks it up and the last write wins with an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<Criteria>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Criteria").append(')')
  }

  override fun fromJson(reader: JsonReader): Criteria {
    reader.beginObject()
    // Each bit still set marks a property absent from the JSON, left to Criteria's default.
    var mask0 = -1
    var criteriaType: String? = null
    var field: String? = null
    var value: String? = null
    var matchingType: String? = null
    var type: String? = null
    var identifier: String? = null
    var toDate: String? = null
    var fromDate: String? = null
    var dataType: String? = null
    var minInclusive: Boolean? = null
    var maxInclusive: Boolean? = null
    var timeUnit: String? = null
    var since: String? = null
    var time: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          criteriaType = nullableStringAdapter.fromJson(reader)
          // Bit i is cleared for options index i, e.g. 0xfffffffe clears bit 0. A JSON null still
          // clears the bit, so an explicit null replaces Criteria's default, and a repeated key
          // keeps its last value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          field = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          matchingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          toDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          dataType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          minInclusive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          maxInclusive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          timeUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          since = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has only bits 14 and up set, so it matches only when all fourteen keys were read.
    // JSON with only "field" leaves 0xfffffffd, which fails this test and keeps bits 0 and 2–13
    // set for the constructor below.
    if (mask0 == 0xffffc000.toInt()) {
      return Criteria(
          criteriaType = criteriaType,
          field = field,
          value = value,
          matchingType = matchingType,
          type = type,
          identifier = identifier,
          toDate = toDate,
          fromDate = fromDate,
          dataType = dataType,
          minInclusive = minInclusive,
          maxInclusive = maxInclusive,
          timeUnit = timeUnit,
          since = since,
          time = time
      )
    } else {
      // The parameter list is the fourteen property types in declaration order, then an Int mask
      // and the marker type; it must track Criteria's constructor, or getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<Criteria> = this.constructorRef
          ?: Criteria::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit makes that constructor use the declared default instead of the null passed
      // for an unseen key.
      return localConstructor.newInstance(
          criteriaType,
          field,
          value,
          matchingType,
          type,
          identifier,
          toDate,
          fromDate,
          dataType,
          minInclusive,
          maxInclusive,
          timeUnit,
          since,
          time,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Criteria?) {
    // Only objects are written; wrapping with nullSafe() writes JSON null instead of throwing.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether nulls appear.
    writer.name("criteriaType")
    nullableStringAdapter.toJson(writer, value.criteriaType)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value.field)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("matchingType")
    nullableStringAdapter.toJson(writer, value.matchingType)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value.identifier)
    writer.name("toDate")
    nullableStringAdapter.toJson(writer, value.toDate)
    writer.name("fromDate")
    nullableStringAdapter.toJson(writer, value.fromDate)
    writer.name("dataType")
    nullableStringAdapter.toJson(writer, value.dataType)
    writer.name("minInclusive")
    nullableBooleanAdapter.toJson(writer, value.minInclusive)
    writer.name("maxInclusive")
    nullableBooleanAdapter.toJson(writer, value.maxInclusive)
    writer.name("timeUnit")
    nullableStringAdapter.toJson(writer, value.timeUnit)
    writer.name("since")
    nullableStringAdapter.toJson(writer, value.since)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
