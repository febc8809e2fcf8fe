/*
 * Converts SubscriptionPlanRequest to and from a JSON object with Moshi. fromJson reads names in
 * any order and records in mask0 which defaulted properties it saw. If all of them were present,
 * it calls the plain constructor. Otherwise a reflected default-arguments constructor, cached in
 * constructorRef, fills the rest from the declared defaults. toJson writes all twelve properties
 * in declaration order.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import `in`.til.subscription.payment.PlansRequestType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionPlanRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionPlanRequest>() {
  /**
   * Index n in this list is branch n in fromJson and bit n of mask0, so inserting or reordering
   * names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shouldAddXPayKey",
      "groupCodes", "countryCode", "dealCode", "featureCode", "version", "shouldFetchGooglePlans",
      "shouldPassGrxIdInHeader", "defaultSelectedPlan", "plansRequestType", "appVariant", "view")

  /**
   * One adapter serves all three Boolean properties; the last argument only names the property in
   * Moshi's error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "shouldAddXPayKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupCodes")

  /**
   * Used for dealCode, featureCode, appVariant and view, which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dealCode")

  /**
   * javaObjectType gives the boxed Integer, so a null version can be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  private val plansRequestTypeAdapter: JsonAdapter<PlansRequestType> =
      moshi.adapter(PlansRequestType::class.java, emptySet(), "plansRequestType")

  /**
   * The reflective lookup runs only until a constructor is cached; Volatile publishes it to other
   * threads, and threads racing here just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionPlanRequest>? = null

  override fun fromJson(reader: JsonReader): SubscriptionPlanRequest {
    var shouldAddXPayKey: Boolean? = null
    var groupCodes: String? = null
    var countryCode: String? = null
    var dealCode: String? = null
    var featureCode: String? = null
    var version: Int? = null
    // When these names are absent, their mask bits stay set, so the constructor uses the declared
    // defaults (false and true) instead of these values.
    var shouldFetchGooglePlans: Boolean? = false
    var shouldPassGrxIdInHeader: Boolean? = false
    var defaultSelectedPlan: String? = null
    var plansRequestType: PlansRequestType? = null
    var appVariant: String? = null
    var view: String? = null
    // All bits start set, and each defaulted property's branch clears its own bit. A set bit marks
    // an absent name. Bits 0-2 belong to the required properties and always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are dropped together with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws Moshi's unexpected-null error; a
          // repeated name overwrites the earlier value.
          shouldAddXPayKey = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shouldAddXPayKey", "shouldAddXPayKey", reader)
        }
        1 -> {
          groupCodes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCodes",
              "groupCodes", reader)
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        }
        3 -> {
          dealCode = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null overrides the
          // declared default.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          featureCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // An explicit null version yields null rather than the default 1.
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          shouldFetchGooglePlans = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shouldFetchGooglePlans", "shouldFetchGooglePlans", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          shouldPassGrxIdInHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shouldPassGrxIdInHeader", "shouldPassGrxIdInHeader", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // A present-but-null defaultSelectedPlan throws here rather than falling back to the
          // empty-string default.
          defaultSelectedPlan = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("defaultSelectedPlan", "defaultSelectedPlan",
          reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          plansRequestType = plansRequestTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("plansRequestType", "plansRequestType",
          reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          appVariant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          view = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // -4089 is ~0xFF8: bits 3 through 11 are cleared, so all nine defaulted names were read. The
    // !! calls hold because each of those branches throws on null.
    return if (mask0 == -4089) {
      @Suppress("UNCHECKED_CAST")
      SubscriptionPlanRequest(
          shouldAddXPayKey = shouldAddXPayKey ?:
          throw Util.missingProperty("shouldAddXPayKey", "shouldAddXPayKey", reader),
          groupCodes = groupCodes ?:
          throw Util.missingProperty("groupCodes", "groupCodes", reader),
          countryCode = countryCode ?:
          throw Util.missingProperty("countryCode", "countryCode", reader),
          dealCode = dealCode,
          featureCode = featureCode,
          version = version,
          shouldFetchGooglePlans = shouldFetchGooglePlans!!,
          shouldPassGrxIdInHeader = shouldPassGrxIdInHeader!!,
          defaultSelectedPlan = defaultSelectedPlan!!,
          plansRequestType = plansRequestType!!,
          appVariant = appVariant,
          view = view)
    } else {
      // Example: if only view was absent, bit 11 stays set and mask0 is -2041. That routes here,
      // and the constructor sets view to "". The parameter types are the twelve properties, then
      // the Int mask, then the marker type.
      val localConstructor = constructorRef ?:
      SubscriptionPlanRequest::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.java, Boolean::class.java, String::class.java,
          PlansRequestType::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Required properties are still checked here; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          shouldAddXPayKey ?: throw Util.missingProperty("shouldAddXPayKey", "shouldAddXPayKey",
          reader),
          groupCodes ?: throw Util.missingProperty("groupCodes", "groupCodes", reader),
          countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          dealCode,
          featureCode,
          version,
          shouldFetchGooglePlans,
          shouldPassGrxIdInHeader,
          defaultSelectedPlan,
          plansRequestType,
          appVariant,
          view,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionPlanRequest?) {
    // A null value throws instead of writing JSON null; callers wanting null wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written each time; whether a null value appears depends on the writer's
    // serializeNulls setting.
    writer.name("shouldAddXPayKey")
    booleanAdapter.toJson(writer, value.shouldAddXPayKey)
    writer.name("groupCodes")
    stringAdapter.toJson(writer, value.groupCodes)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("dealCode")
    nullableStringAdapter.toJson(writer, value.dealCode)
    writer.name("featureCode")
    nullableStringAdapter.toJson(writer, value.featureCode)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value.version)
    writer.name("shouldFetchGooglePlans")
    booleanAdapter.toJson(writer, value.shouldFetchGooglePlans)
    writer.name("shouldPassGrxIdInHeader")
    booleanAdapter.toJson(writer, value.shouldPassGrxIdInHeader)
    writer.name("defaultSelectedPlan")
    stringAdapter.toJson(writer, value.defaultSelectedPlan)
    writer.name("plansRequestType")
    plansRequestTypeAdapter.toJson(writer, value.plansRequestType)
    writer.name("appVariant")
    nullableStringAdapter.toJson(writer, value.appVariant)
    writer.name("view")
    nullableStringAdapter.toJson(writer, value.view)
    writer.endObject()
  }

  override fun toString(): String =
      FeedStrings.get(45, "GeneratedJsonAdapter(SubscriptionPlanRequest)")
}
