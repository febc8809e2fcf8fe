/*
 * Converts SubscriptionDetails to and from JSON with Moshi, in the shape of Moshi's generated
 * adapters. fromJson walks the object once and matches each key through the options table to a
 * delegate adapter for that property's type. It keeps a bit mask of which of the four properties
 * with default values appeared. If all four appeared it calls the ordinary constructor; otherwise
 * it calls Kotlin's synthetic defaults constructor, which it looks up once by reflection and
 * caches in constructorRef. toJson writes each property back under the key names fromJson reads.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetails>() {
  /**
   * selectName returns a key's index in this list, so the branch numbers in fromJson depend on
   * this order; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planShortName", "purchaseDate",
      "expiryDate", "recurring", "userSubscriptionId", "planId", "userAcquisitionType",
      "graceEndDate", "planCode", "groupCode", "sponsorPartnerCode", "paymentMode", "planPeriod",
      "planPeriodUnit")

  /**
   * One delegate serves every property of its type, not only the one named in the call; this one
   * also reads userSubscriptionId, groupCode and the other nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "planShortName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "recurring")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for planPeriod becomes
   * Kotlin null and not an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "planPeriod")

  @Volatile
  private var constructorRef: Constructor<SubscriptionDetails>? = null

  override fun fromJson(reader: JsonReader): SubscriptionDetails {
    // Each local stays null until its key is read, which lets the final step tell a missing
    // required key from a present one.
    var planShortName: String? = null
    var purchaseDate: String? = null
    var expiryDate: String? = null
    var recurring: Int? = null
    var userSubscriptionId: String? = null
    var planId: Int? = null
    var userAcquisitionType: String? = null
    var graceEndDate: String? = null
    var planCode: String? = null
    var groupCode: String? = null
    var voucherPartnerCode: String? = null
    var paymentMode: String? = null
    var planPeriod: Int? = null
    var planPeriodUnit: String? = null
    // mask0 starts with every bit set, and bit i stands for constructor parameter i. Only bits 10
    // to 13 are ever cleared: these are the four properties with default values, and a bit is
    // cleared when its key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> planShortName = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A required key that is present with a null value fails here at once with
          // unexpectedNull, while an absent one fails later with missingProperty.
          purchaseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "purchaseDate", "purchaseDate", reader)
        }
        2 -> {
          expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
              "expiryDate", reader)
        }
        3 -> {
          recurring = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurring",
              "recurring", reader)
        }
        4 -> userSubscriptionId = nullableStringAdapter.fromJson(reader)
        5 -> {
          planId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId",
              reader)
        }
        6 -> userAcquisitionType = nullableStringAdapter.fromJson(reader)
        7 -> {
          graceEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "graceEndDate", "graceEndDate", reader)
        }
        8 -> {
          planCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCode",
              "planCode", reader)
        }
        9 -> groupCode = nullableStringAdapter.fromJson(reader)
        10 -> {
          voucherPartnerCode = nullableStringAdapter.fromJson(reader)
          // Clearing 0x400 (bit 10) records that sponsorPartnerCode was present even if its value
          // was null, so an explicit null is kept instead of the default.
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          paymentMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          planPeriod = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          planPeriodUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop the unknown key and its whole value, nested
          // content included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc3ff is every bit set except 10 to 13, so it matches only when all four defaulted keys
    // were seen. For example, with only paymentMode present, mask0 is -1 and not 0x800, which is
    // 0xfffff7ff, and the else branch runs.
    if (mask0 == 0xffffc3ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return SubscriptionDetails(
          planShortName = planShortName,
          purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate",
              "purchaseDate", reader),
          expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate",
              reader),
          recurring = recurring ?: throw Util.missingProperty("recurring", "recurring", reader),
          userSubscriptionId = userSubscriptionId,
          planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
          userAcquisitionType = userAcquisitionType,
          graceEndDate = graceEndDate ?: throw Util.missingProperty("graceEndDate",
              "graceEndDate", reader),
          planCode = planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
          groupCode = groupCode,
          voucherPartnerCode = voucherPartnerCode,
          paymentMode = paymentMode,
          planPeriod = planPeriod,
          planPeriodUnit = planPeriodUnit)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionDetails>? = this.constructorRef ?:
          SubscriptionDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      // The defaults constructor takes the 14 properties, then the mask, then a marker passed as
      // null. Each set bit in the mask tells it to use that parameter's declared default. The
      // required values are checked for null while the arguments are evaluated, before the
      // constructor is called.
      val result = localConstructor!!.newInstance(
          planShortName,
          purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchaseDate", reader),
          expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
          recurring ?: throw Util.missingProperty("recurring", "recurring", reader),
          userSubscriptionId,
          planId ?: throw Util.missingProperty("planId", "planId", reader),
          userAcquisitionType,
          graceEndDate ?: throw Util.missingProperty("graceEndDate", "graceEndDate", reader),
          planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
          groupCode,
          voucherPartnerCode,
          paymentMode,
          planPeriod,
          planPeriodUnit,
          mask0,
          null
          )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionDetails?) {
    // Rejects null rather than writing a JSON null; nullSafe() wraps the adapter to handle that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in constructor order. Whether null-valued keys appear in the output depends
    // on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("planShortName")
    nullableStringAdapter.toJson(writer, value_.planShortName)
    writer.name("purchaseDate")
    stringAdapter.toJson(writer, value_.purchaseDate)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value_.expiryDate)
    writer.name("recurring")
    intAdapter.toJson(writer, value_.recurring)
    writer.name("userSubscriptionId")
    nullableStringAdapter.toJson(writer, value_.userSubscriptionId)
    writer.name("planId")
    intAdapter.toJson(writer, value_.planId)
    writer.name("userAcquisitionType")
    nullableStringAdapter.toJson(writer, value_.userAcquisitionType)
    writer.name("graceEndDate")
    stringAdapter.toJson(writer, value_.graceEndDate)
    writer.name("planCode")
    stringAdapter.toJson(writer, value_.planCode)
    writer.name("groupCode")
    nullableStringAdapter.toJson(writer, value_.groupCode)
    // voucherPartnerCode is written under sponsorPartnerCode, the same key fromJson reads at index
    // 10.
    writer.name("sponsorPartnerCode")
    nullableStringAdapter.toJson(writer, value_.voucherPartnerCode)
    writer.name("paymentMode")
    nullableStringAdapter.toJson(writer, value_.paymentMode)
    writer.name("planPeriod")
    nullableIntAdapter.toJson(writer, value_.planPeriod)
    writer.name("planPeriodUnit")
    nullableStringAdapter.toJson(writer, value_.planPeriodUnit)
    writer.endObject()
  }

  /**
   * 41 is the initial StringBuilder capacity and equals the length of the text built: 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
  }
}
