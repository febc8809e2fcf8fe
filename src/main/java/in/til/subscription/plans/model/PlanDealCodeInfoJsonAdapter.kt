/*
 * Converts PlanDealCodeInfo to and from a JSON object with eleven optional keys. Four nullable
 * adapters for Double, String, Int and RewardDetails are looked up once in the constructor and
 * reused on every call. fromJson gathers values by option index into locals and constructs the
 * object after endObject. A missing or null key never throws here, though a delegate adapter can
 * throw on a value of the wrong JSON type. toJson writes the keys in the same order as the options
 * table.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanDealCodeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanDealCodeInfo>() {
  /**
   * Indices 0 to 10 must line up with the when branches below; reordering one without the other
   * routes values into the wrong fields.
   */
  private val options: Options = Options.of(
        "dealAmount",
        "dealAppliedMsg",
        "dealBenefit",
        "dealCode",
        "discountedMonthlyPrice",
        "discountedWeeklyPrice",
        "numberOfCycle",
        "planCode",
        "planPrice",
        "receivedAfterDay",
        "rewardDetails"
    )

  /**
   * javaObjectType gives the boxed java.lang.Double, the class that matches the nullable Double?
   * property; the Int adapter below does the same.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "dealAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "dealAppliedMsg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "numberOfCycle")

  /**
   * This adapter is whatever Moshi resolves for RewardDetails, so that adapter's rules for
   * required fields govern the nested object.
   */
  private val nullableRewardDetailsAdapter: JsonAdapter<RewardDetails?> =
      moshi.adapter<RewardDetails?>(RewardDetails::class.java, emptySet(), "rewardDetails")

  override fun fromJson(
    reader: JsonReader
  ): PlanDealCodeInfo {
    var dealAmount: Double? = null
    var dealAppliedMsg: String? = null
    var dealBenefit: String? = null
    var dealCode: String? = null
    var discountedMonthlyPrice: Double? = null
    var discountedWeeklyPrice: Double? = null
    var numberOfCycle: Int? = null
    var planCode: String? = null
    var planPrice: Double? = null
    var receivedAfterDay: Int? = null
    var rewardDetails: RewardDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch reads exactly one value, and a later duplicate key replaces the earlier one.
        0 -> dealAmount = nullableDoubleAdapter.fromJson(reader)
        1 -> dealAppliedMsg = nullableStringAdapter.fromJson(reader)
        2 -> dealBenefit = nullableStringAdapter.fromJson(reader)
        3 -> dealCode = nullableStringAdapter.fromJson(reader)
        4 -> discountedMonthlyPrice = nullableDoubleAdapter.fromJson(reader)
        5 -> discountedWeeklyPrice = nullableDoubleAdapter.fromJson(reader)
        // A number with a fraction, such as 2.5, cannot be read as an Int and fails here rather
        // than being rounded.
        6 -> numberOfCycle = nullableIntAdapter.fromJson(reader)
        7 -> planCode = nullableStringAdapter.fromJson(reader)
        8 -> planPrice = nullableDoubleAdapter.fromJson(reader)
        9 -> receivedAfterDay = nullableIntAdapter.fromJson(reader)
        10 -> rewardDetails = nullableRewardDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the unknown name, so both skips are needed.
          // Skipping only the name would leave its value, possibly a nested object, to be misread
          // as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanDealCodeInfo(
        dealAmount = dealAmount,
        dealAppliedMsg = dealAppliedMsg,
        dealBenefit = dealBenefit,
        dealCode = dealCode,
        discountedMonthlyPrice = discountedMonthlyPrice,
        discountedWeeklyPrice = discountedWeeklyPrice,
        numberOfCycle = numberOfCycle,
        planCode = planCode,
        planPrice = planPrice,
        receivedAfterDay = receivedAfterDay,
        rewardDetails = rewardDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: PlanDealCodeInfo?
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether null entries reach the output.
    writer.beginObject()
    writer.name("dealAmount")
    nullableDoubleAdapter.toJson(writer, value.dealAmount)
    writer.name("dealAppliedMsg")
    nullableStringAdapter.toJson(writer, value.dealAppliedMsg)
    writer.name("dealBenefit")
    nullableStringAdapter.toJson(writer, value.dealBenefit)
    writer.name("dealCode")
    nullableStringAdapter.toJson(writer, value.dealCode)
    writer.name("discountedMonthlyPrice")
    nullableDoubleAdapter.toJson(writer, value.discountedMonthlyPrice)
    writer.name("discountedWeeklyPrice")
    nullableDoubleAdapter.toJson(writer, value.discountedWeeklyPrice)
    writer.name("numberOfCycle")
    nullableIntAdapter.toJson(writer, value.numberOfCycle)
    writer.name("planCode")
    nullableStringAdapter.toJson(writer, value.planCode)
    writer.name("planPrice")
    nullableDoubleAdapter.toJson(writer, value.planPrice)
    writer.name("receivedAfterDay")
    nullableIntAdapter.toJson(writer, value.receivedAfterDay)
    writer.name("rewardDetails")
    nullableRewardDetailsAdapter.toJson(writer, value.rewardDetails)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "PlanDealCodeInfo" and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("PlanDealCodeInfo")
      append(')')
    }
}
