/*
 * Converts SubCampaign objects to and from JSON objects with Moshi, handing each property to a
 * child adapter that is resolved once from the Moshi instance at construction. Reading matches
 * each name against the options table by index and records in a bit mask which defaulted
 * properties appeared. It then builds the object through the primary constructor, or through the
 * reflective default-arguments constructor cached in constructorRef when some were absent. Writing
 * emits all sixteen properties in one fixed order.
 */
package com.seldelix.entity.campaign.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SubCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<SubCampaign>() {
  /**
   * Looked up lazily on the first read that lacks a defaulted property. It is volatile so other
   * threads see the cached value, and a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubCampaign>? = null

  /**
   * The position of each name is the index selectName returns. The when branches in fromJson and
   * the mask bit numbers depend on it, so reordering or inserting a name shifts both. Names not
   * listed yield -1.
   */
  private val options: Options = Options.of("campaignId", "type",
      "allocation", "name", "campaignName", "properties", "customProperties", "delay",
      "isSingleCampaign", "utmSrc", "utmMedium", "utmCampaign", "cohortId", "tagsList",
      "cappingCriteriaList", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  /**
   * Shared by every nullable String property, not only type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * javaObjectType gives a boxed Integer adapter, so a JSON null can be stored.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allocation")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  /**
   * Typed as non-null, yet fromJson treats a null result from it as an error instead of storing
   * it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "delay")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSingleCampaign")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "tagsList")

  private val mutableListOfCappingCriteriaAdapter: JsonAdapter<MutableList<CappingCriteria>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CappingCriteria::class.java),
      emptySet(), "cappingCriteriaList")

  override fun fromJson(reader: JsonReader): SubCampaign {
    var campaignId: String? = null
    var type: String? = null
    var allocation: Int? = null
    var name: String? = null
    var campaignName: String? = null
    var properties: Properties? = null
    var customProperties: String? = null
    // delay and isSingleCampaign start non-null because the default-arguments constructor takes
    // them as primitive long and boolean, which cannot receive null. When their mask bit stays
    // set, the constructor uses its own default instead of 0L or false.
    var delay: Long? = 0L
    var isSingleCampaign: Boolean? = false
    var utmSrc: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var cohortId: String? = null
    var tagsList: MutableList<String>? = null
    var cappingCriteriaList: MutableList<CappingCriteria>? = null
    var version: String? = null
    // A set bit marks a parameter that was not read, so its default value is used
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // campaignId is required. An explicit JSON null throws here, and an absent name throws
        // missingProperty after the loop. No mask bit is ever cleared for it, so bit 0 stays set.
        0 -> campaignId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("campaignId", "campaignId", reader)
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null overrides the
          // constructor default while an absent name keeps it.
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          allocation = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          campaignName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          customProperties = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          // Like isSingleCampaign and cappingCriteriaList below, delay has a constructor default.
          // Even so, an explicit JSON null throws here instead of falling back to that default.
          delay = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("delay", "delay", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          isSingleCampaign = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSingleCampaign", "isSingleCampaign", reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          utmSrc = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          utmMedium = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          utmCampaign = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          cohortId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          tagsList = nullableMutableListOfStringAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          cappingCriteriaList = mutableListOfCappingCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cappingCriteriaList", "cappingCriteriaList", reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 16 to 31 are never touched and bit 0 belongs to campaignId, so mask equals 0xffff0001
    // only when bits 1 to 15 are all cleared. Omitting only type, for example, leaves bit 1 set,
    // which gives 0xffff0003 and takes the reflective path.
    if (mask == 0xffff0001.toInt()) {
      // Every defaulted parameter was read, so the primary constructor is enough
      return SubCampaign(
          campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
          type = type,
          allocation = allocation,
          name = name,
          campaignName = campaignName,
          properties = properties,
          customProperties = customProperties,
          delay = delay as Long,
          isSingleCampaign = isSingleCampaign as Boolean,
          utmSrc = utmSrc,
          utmMedium = utmMedium,
          utmCampaign = utmCampaign,
          cohortId = cohortId,
          tagsList = tagsList,
          cappingCriteriaList = cappingCriteriaList as MutableList<CappingCriteria>,
          version = version
      )
    }
    // Otherwise the synthetic default-arguments constructor fills in the missing values
    val localConstructor: Constructor<SubCampaign> = this.constructorRef
        ?: SubCampaign::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            Properties::class.java, String::class.java, Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, MutableList::class.java,
            MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The parameter types above must match SubCampaign's declared constructor in order, or
    // getDeclaredConstructor throws. The trailing mask tells that constructor which arguments to
    // replace with their defaults. Exceptions thrown by the constructor itself arrive wrapped by
    // reflection.
    return localConstructor.newInstance(
        campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        type,
        allocation,
        name,
        campaignName,
        properties,
        customProperties,
        delay,
        isSingleCampaign,
        utmSrc,
        utmMedium,
        utmCampaign,
        cohortId,
        tagsList,
        cappingCriteriaList,
        version,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property in a fixed order, nulls included. Whether a null emits a JSON null or
   * drops the name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SubCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("allocation")
    nullableIntAdapter.toJson(writer, value_.allocation)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value_.campaignName)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("customProperties")
    nullableStringAdapter.toJson(writer, value_.customProperties)
    writer.name("delay")
    longAdapter.toJson(writer, value_.delay)
    writer.name("isSingleCampaign")
    booleanAdapter.toJson(writer, value_.isSingleCampaign)
    writer.name("utmSrc")
    nullableStringAdapter.toJson(writer, value_.utmSrc)
    writer.name("utmMedium")
    nullableStringAdapter.toJson(writer, value_.utmMedium)
    writer.name("utmCampaign")
    nullableStringAdapter.toJson(writer, value_.utmCampaign)
    writer.name("cohortId")
    nullableStringAdapter.toJson(writer, value_.cohortId)
    writer.name("tagsList")
    nullableMutableListOfStringAdapter.toJson(writer, value_.tagsList as MutableList<String>?)
    writer.name("cappingCriteriaList")
    mutableListOfCappingCriteriaAdapter.toJson(writer, value_.cappingCriteriaList as MutableList<CappingCriteria>)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(SubCampaign)": 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubCampaign").append(')') }
}
