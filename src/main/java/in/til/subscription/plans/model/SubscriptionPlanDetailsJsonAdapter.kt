/*
 * Converts SubscriptionPlanDetails to and from JSON with Moshi. fromJson reads the object once and
 * sends each recognised key, by its index in options, to a delegate adapter built in the
 * constructor. It then builds the model either directly or through the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all seventeen keys
 * in the same order with the same delegates. The key order in options, the when branches and the
 * bit used in mask0 must stay aligned.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SubscriptionPlanDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionPlanDetails>() {
  /**
   * Key order defines the indexes that selectName returns, so entry 11, "type", feeds planType,
   * and entry 16, "saleLive", is the only entry tied to a mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "savePercentNudge",
      "dealImg", 
      "dealText", 
      "dealCodeMsg",
      "dealCodeSubMsg",
      "currentPlan", 
      "planGroups", 
      "errorCode",
      "message",
      "appName",
      "platform",
      "type",
      "showDealCodeMsg",
      "dropOffNudgeDetails",
      "revampedBenefitsDesign",
      "unlockBankOfferDetails",
      "saleLive"
  )

  /**
   * Shared by all ten String fields, since each one decodes the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "savePercentNudge")

  private val nullableBFFSubscriptionPlanAdapter: JsonAdapter<BFFSubscriptionPlan?> =
      moshi.adapter(BFFSubscriptionPlan::class.java, emptySet(), "currentPlan")

  /**
   * Built from the parameterized List<PlanGroup> type, so each array element goes through the
   * PlanGroup adapter.
   */
  private val nullableMutableListOfNullablePlanGroupAdapter: JsonAdapter<MutableList<PlanGroup?>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PlanGroup::class.java),
      emptySet(), "planGroups")

  /**
   * Uses the boxed Boolean type so that JSON null can reach showDealCodeMsg and
   * revampedBenefitsDesign, which share this delegate.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showDealCodeMsg")

  private val nullableDropOffNudgeDetailAdapter: JsonAdapter<DropOffNudgeDetail?> = moshi.adapter(DropOffNudgeDetail::class.java,
      emptySet(), "dropOffNudgeDetails")
  

  private val nullableUnlockBankOfferDetailsAdapter: JsonAdapter<UnlockBankOfferDetails?> = moshi.adapter(
      UnlockBankOfferDetails::class.java,
      emptySet(), 
      "unlockBankOfferDetails")

  /**
   * Primitive Boolean delegate for the non-null saleLive; fromJson turns a null result into an
   * error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "saleLive")

  /**
   * Caches the default-argument constructor. Volatile lets a value stored by one thread be seen by
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionPlanDetails>? = null

  /**
   * Every local starts at null, or at false for saleLive, so keys missing from the JSON keep those
   * values. A key that appears twice overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SubscriptionPlanDetails {
    var savePercentNudge: String? = null
    var dealImg: String? = null
    var dealText: String? = null
    var dealCodeMsg: String? = null
    var dealCodeSubMsg: String? = null
    var currentPlan: BFFSubscriptionPlan? = null
    var planGroups: MutableList<PlanGroup?>? = null
    var errorCode: String? = null
    var message: String? = null
    var appName: String? = null
    var platform: String? = null
    var planType: String? = null
    var showDealCodeMsg: Boolean? = null
    var dropOffNudgeDetails: DropOffNudgeDetail? = null
    var revampedBenefitsDesign: Boolean? = null
    var unlockBankOfferDetails: UnlockBankOfferDetails? = null
    var saleLive = false
    // Bit 16 stands for saleLive's position among the constructor parameters. All bits start set,
    // meaning "use defaults", and the bit is cleared once the key has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. Unknown keys are
      // skipped along with their values, so extra keys do not fail the parse.
      when (reader.selectName(options)) {
        0 -> savePercentNudge = nullableStringAdapter.fromJson(reader)
        1 -> dealImg = nullableStringAdapter.fromJson(reader)
        2 -> dealText = nullableStringAdapter.fromJson(reader)
        3 -> dealCodeMsg = nullableStringAdapter.fromJson(reader)
        4 -> dealCodeSubMsg = nullableStringAdapter.fromJson(reader)
        5 -> currentPlan = nullableBFFSubscriptionPlanAdapter.fromJson(reader)
        6 -> planGroups = nullableMutableListOfNullablePlanGroupAdapter.fromJson(reader)
        7 -> errorCode = nullableStringAdapter.fromJson(reader)
        8 -> message = nullableStringAdapter.fromJson(reader)
        9 -> appName = nullableStringAdapter.fromJson(reader)
        10 -> platform = nullableStringAdapter.fromJson(reader)
        11 -> planType = nullableStringAdapter.fromJson(reader)
        12 -> showDealCodeMsg = nullableBooleanAdapter.fromJson(reader)
        13 -> dropOffNudgeDetails = nullableDropOffNudgeDetailAdapter.fromJson(reader)
        14 -> revampedBenefitsDesign = nullableBooleanAdapter.fromJson(reader)
        15 -> unlockBankOfferDetails = nullableUnlockBankOfferDetailsAdapter.fromJson(reader)
        16 -> {
          // A null from the delegate is reported through Util.unexpectedNull instead of being
          // stored in the non-null saleLive.
          saleLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "saleLive", "saleLive", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, which leaves the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This holds only when bit 16 alone is cleared, that is, when saleLive was present.
    // {"saleLive":true} gives 0xFFFEFFFF and takes the direct call, while {"type":"x"} leaves -1
    // and goes to the else branch.
    if (mask0 == 0x00010000.inv()) {
      return SubscriptionPlanDetails(
          savePercentNudge = savePercentNudge,
          dealImg = dealImg,
          dealText = dealText,
          dealCodeMsg = dealCodeMsg,
          dealCodeSubMsg = dealCodeSubMsg,
          currentPlan = currentPlan,
          planGroups = planGroups,
          errorCode = errorCode,
          message = message,
          appName = appName,
          platform = platform,
          planType = planType,
          showDealCodeMsg = showDealCodeMsg,
          dropOffNudgeDetails = dropOffNudgeDetails,
          revampedBenefitsDesign = revampedBenefitsDesign,
          unlockBankOfferDetails = unlockBankOfferDetails,
          saleLive = saleLive
      )
    } else {
      // Kotlin's synthetic constructor takes the seventeen values plus an Int mask and a marker.
      // getDeclaredConstructor runs until a result is cached, and constructorRef is reused after
      // that.
      val localConstructor = constructorRef ?: SubscriptionPlanDetails::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          BFFSubscriptionPlan::class.java,
          MutableList::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          DropOffNudgeDetail::class.java,
          Boolean::class.javaObjectType,
          UnlockBankOfferDetails::class.java,
          Boolean::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply { constructorRef = this }
      
      // Because mask0 has bit 16 set, the constructor ignores the false passed for saleLive and
      // applies its default. The final null fills the marker slot.
      return localConstructor.newInstance(
          savePercentNudge,
          dealImg,
          dealText,
          dealCodeMsg,
          dealCodeSubMsg,
          currentPlan,
          planGroups,
          errorCode,
          message,
          appName,
          platform,
          planType,
          showDealCodeMsg,
          dropOffNudgeDetails,
          revampedBenefitsDesign,
          unlockBankOfferDetails,
          saleLive,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, including null ones, which are handed to the
   * nullable delegates. planType is written as "type", matching options.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionPlanDetails?) {
    if (value == null) {
      // Rejects a null model. As the message says, callers that need to write null must use this
      // adapter's nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("savePercentNudge")
    nullableStringAdapter.toJson(writer, value.savePercentNudge)
    writer.name("dealImg")
    nullableStringAdapter.toJson(writer, value.dealImg)
    writer.name("dealText")
    nullableStringAdapter.toJson(writer, value.dealText)
    writer.name("dealCodeMsg")
    nullableStringAdapter.toJson(writer, value.dealCodeMsg)
    writer.name("dealCodeSubMsg")
    nullableStringAdapter.toJson(writer, value.dealCodeSubMsg)
    writer.name("currentPlan")
    nullableBFFSubscriptionPlanAdapter.toJson(writer, value.currentPlan)
    writer.name("planGroups")
    nullableMutableListOfNullablePlanGroupAdapter.toJson(writer, value.planGroups)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.planType)
    writer.name("showDealCodeMsg")
    nullableBooleanAdapter.toJson(writer, value.showDealCodeMsg)
    writer.name("dropOffNudgeDetails")
    nullableDropOffNudgeDetailAdapter.toJson(writer, value.dropOffNudgeDetails)
    writer.name("revampedBenefitsDesign")
    nullableBooleanAdapter.toJson(writer, value.revampedBenefitsDesign)
    writer.name("unlockBankOfferDetails")
    nullableUnlockBankOfferDetailsAdapter.toJson(writer, value.unlockBankOfferDetails)
    writer.name("saleLive")
    booleanAdapter.toJson(writer, value.saleLive)
    writer.endObject()
  }

  /**
   * Yields "GeneratedJsonAdapter(SubscriptionPlanDetails)"; 45 is only the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SubscriptionPlanDetails").append(')')
  }
}
