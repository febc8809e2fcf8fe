/*
 * Converts between a 37-key JSON object and TrListData, handing each value to a Moshi adapter
 * chosen by its type. The 29 optional texts share one nullable String adapter, and the Long
 * timestamp, the three nested objects, the two lists, recoId and alertActive each get their own.
 * fromJson clears one bit per key read across two Int masks. It then builds the object directly
 * when every key was seen, or through a cached reflective constructor that applies defaults.
 * toJson writes all 37 keys in the same order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrListDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrListData?>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to others; it is filled on the
   * first JSON object that lacks any key.
   */
  @Volatile
  private var constructorRef: Constructor<TrListData>? = null

  /**
   * Each name's index is its branch in fromJson and its mask bit: indexes 0 to 31 map to bits of
   * mask0, 32 to 36 to bits 0 to 4 of mask1. The first four keys, such as instrumentId, feed
   * properties with other names, such as companyid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrumentId", "instrumentName", "instrumentNameDisplay", "instrumentType", "contract",
      "recoId", "scripCode",
      "recoTimeFrame", "segment",
      "status", "statusColour",
      "recoAction", "duration",
      "analystId", "analystName",
      "logoUrl", "recoTimestamp",
      "recoPrice", "recopriceForGraph",
      "stopLoss", "target",
      "currentReturn", "potentialValue",
      "potentialValueColour", "potentialValueFlag",
      "potentialValueTextPrefix", "reportUrl",
      "imageUrl", "history",
      "callRationale", "timeline",
      "netResultTextPrefix", "netResultValue", "netResultColour",
      "netResultTextSuffix", "netResultFlag", "alertActive")

  /**
   * Shared by all 29 optional text keys, in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyid")

  /**
   * Non-null adapter used only for recoId, so a JSON null there is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recoId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "recoTimestamp")

  private val nullableStopLossAdapter: JsonAdapter<StopLoss?> = moshi.adapter(StopLoss::class.java, emptySet(), "stopLoss")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, emptySet(), "target")

  private val nullableCurrentReturnAdapter: JsonAdapter<CurrentReturn?> = moshi.adapter(CurrentReturn::class.java, emptySet(), "currentReturn")

  /**
   * Both list adapters return null for a JSON null and otherwise parse each element with whatever
   * adapter Moshi has for History or Timeline.
   */
  private val nullableListOfHistoryAdapter: JsonAdapter<List<History>?> = moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java), emptySet(),
      "history")

  private val nullableListOfTimelineAdapter: JsonAdapter<List<Timeline>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Timeline::class.java), emptySet(),
      "timeline")

  /**
   * Used only for alertActive; fromJson turns a null from it into an exception rather than storing
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "alertActive")

  override fun toString(): String = CountTextFormatter.format(32, "GeneratedJsonAdapter(TrListData)")

  override fun fromJson(reader: JsonReader): TrListData? {
    var instrumentId: String? = null
    var instrumentName: String? = null
    var instrumentNameDisplay: String? = null
    var instrumentType: String? = null
    var contract: String? = null
    var recoId: String? = null
    var scripCode: String? = null
    var recoTimeFrame: String? = null
    var segment: String? = null
    var status: String? = null
    var statusColour: String? = null
    var recoAction: String? = null
    var duration: String? = null
    var analystId: String? = null
    var analystName: String? = null
    var logoUrl: String? = null
    var recoTimestamp: Long? = null
    var recoPrice: String? = null
    var recopriceForGraph: String? = null
    var stopLoss: StopLoss? = null
    var target: Target? = null
    var currentReturn: CurrentReturn? = null
    var potentialValue: String? = null
    var potentialValueColour: String? = null
    var potentialValueFlag: String? = null
    var potentialValueTextPrefix: String? = null
    var reportUrl: String? = null
    var imageUrl: String? = null
    var history: List<History>? = null
    var callRationale: String? = null
    var timeline: List<Timeline>? = null
    var netResultTextPrefix: String? = null
    var netResultValue: String? = null
    var netResultColour: String? = null
    var netResultTextSuffix: String? = null
    var netResultFlag: String? = null
    // Starts as false, not null, so that when the key is absent newInstance can still unbox it
    // into the constructor's primitive boolean slot; the set mask bit then makes the class default
    // apply instead.
    var alertActive: Boolean? = false
    // A cleared bit marks a property that was read; mask0 covers the first 32, mask1 the rest.
    var mask0 = -1
    // Index 32, netResultValue, clears bit 0 of mask1 and index 36, alertActive, clears bit 4, so
    // only the low five bits of mask1 are ever used.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options or -1 for any other key. A key that appears
      // twice runs its branch again, so the later value wins and the bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          instrumentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          instrumentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          instrumentNameDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          instrumentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          contract = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // A JSON null throws through unexpectedNull, so bit 5 is only ever cleared with a
          // non-null recoId. If the key is absent, recoId stays null and bit 5 stays set.
          recoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recoId", "recoId", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          scripCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          recoTimeFrame = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          segment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          statusColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          recoAction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          analystId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          analystName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          recoTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          recoPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          recopriceForGraph = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          stopLoss = nullableStopLossAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          target = nullableTargetAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          currentReturn = nullableCurrentReturnAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          potentialValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          potentialValueColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          potentialValueFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          potentialValueTextPrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          reportUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          history = nullableListOfHistoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          callRationale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          timeline = nullableListOfTimelineAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          netResultTextPrefix = nullableStringAdapter.fromJson(reader)
          // 1 shl 31 is Int.MIN_VALUE and its inverse is Int.MAX_VALUE, so this clears the sign
          // bit; that is why a complete object leaves mask0 at 0 rather than a negative value.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          netResultValue = nullableStringAdapter.fromJson(reader)
          // Bit numbering restarts at 0 here because mask0 has no free bits left after index 31.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          netResultColour = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          netResultTextSuffix = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          netResultFlag = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          // Same rule as recoId: a JSON null fails here, so bit 4 of mask1 is cleared only with a
          // real true or false.
          alertActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertActive", "alertActive", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 37 properties were present.
    if (mask0 == 0 && mask1 == -32) {
      // Reached when mask0 is 0, all 32 bits cleared, and mask1 is -32, that is -1 with bits 0 to
      // 4 cleared. Here recoId!! and alertActive!! cannot fail, since their bits clear only after
      // a non-null read. The first four locals are passed to properties named company rather than
      // instrument.
      return TrListData(
        companyid = instrumentId,
        companyName = instrumentName,
        companyNameDisplay = instrumentNameDisplay,
        companyType = instrumentType,
        contract = contract,
        recoId = recoId!!,
        scripCode = scripCode,
        recoTimeFrame = recoTimeFrame,
        segment = segment,
        status = status,
        statusColour = statusColour,
        recoAction = recoAction,
        duration = duration,
        analystId = analystId,
        analystName = analystName,
        logoUrl = logoUrl,
        recoTimestamp = recoTimestamp,
        recoPrice = recoPrice,
        recopriceForGraph = recopriceForGraph,
        stopLoss = stopLoss,
        target = target,
        currentReturn = currentReturn,
        potentialValue = potentialValue,
        potentialValueColour = potentialValueColour,
        potentialValueFlag = potentialValueFlag,
        potentialValueTextPrefix = potentialValueTextPrefix,
        reportUrl = reportUrl,
        imageUrl = imageUrl,
        history = history,
        callRationale = callRationale,
        timeline = timeline,
        netResultTextPrefix = netResultTextPrefix,
        netResultValue = netResultValue,
        netResultColour = netResultColour,
        netResultTextSuffix = netResultTextSuffix,
        netResultFlag = netResultFlag,
        alertActive = alertActive!!
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<TrListData> = this.constructorRef
      ?: TrListData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, StopLoss::class.java, Target::class.java, CurrentReturn::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    // The constructor found and cached above takes the 37 values in options order, then mask0,
    // mask1 and the null marker. For a body missing only timeline and alertActive, mask0 is
    // 1073741824 (bit 30 set) and mask1 is -16 (bit 4 set), so just those two take class defaults.
    // The false in alertActive merely fills the primitive slot, and argument order must match the
    // constructor's parameter order exactly.
    return localConstructor.newInstance(instrumentId, instrumentName, instrumentNameDisplay, instrumentType, contract,
        recoId, scripCode, recoTimeFrame, segment, status, statusColour, recoAction, duration, analystId, analystName,
        logoUrl, recoTimestamp, recoPrice, recopriceForGraph, stopLoss, target, currentReturn, potentialValue,
        potentialValueColour, potentialValueFlag, potentialValueTextPrefix, reportUrl, imageUrl, history,
        callRationale, timeline, netResultTextPrefix, netResultValue, netResultColour, netResultTextSuffix,
        netResultFlag, alertActive, mask0, mask1, null)
  }

  override fun toJson(writer: JsonWriter, value_: TrListData?) {
    if (value_ == null) {
      // Unlike fromJson, toJson does not handle null itself; wrapping the adapter with nullSafe()
      // makes it write a JSON null instead of throwing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and null properties are written or dropped
    // according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("instrumentId")
    // The first four properties are written under the instrument keys that fromJson reads them
    // from, so output read back by fromJson fills the same properties.
    nullableStringAdapter.toJson(writer, value_.companyid)
    writer.name("instrumentName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("instrumentNameDisplay")
    nullableStringAdapter.toJson(writer, value_.companyNameDisplay)
    writer.name("instrumentType")
    nullableStringAdapter.toJson(writer, value_.companyType)
    writer.name("contract")
    nullableStringAdapter.toJson(writer, value_.contract)
    writer.name("recoId")
    // recoId is non-null on TrListData, so the non-null adapter always writes a string here.
    stringAdapter.toJson(writer, value_.recoId)
    writer.name("scripCode")
    nullableStringAdapter.toJson(writer, value_.scripCode)
    writer.name("recoTimeFrame")
    nullableStringAdapter.toJson(writer, value_.recoTimeFrame)
    writer.name("segment")
    nullableStringAdapter.toJson(writer, value_.segment)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusColour")
    nullableStringAdapter.toJson(writer, value_.statusColour)
    writer.name("recoAction")
    nullableStringAdapter.toJson(writer, value_.recoAction)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("analystId")
    nullableStringAdapter.toJson(writer, value_.analystId)
    writer.name("analystName")
    nullableStringAdapter.toJson(writer, value_.analystName)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("recoTimestamp")
    nullableLongAdapter.toJson(writer, value_.recoTimestamp)
    writer.name("recoPrice")
    nullableStringAdapter.toJson(writer, value_.recoPrice)
    writer.name("recopriceForGraph")
    nullableStringAdapter.toJson(writer, value_.recopriceForGraph)
    writer.name("stopLoss")
    nullableStopLossAdapter.toJson(writer, value_.stopLoss)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value_.target)
    writer.name("currentReturn")
    nullableCurrentReturnAdapter.toJson(writer, value_.currentReturn)
    writer.name("potentialValue")
    nullableStringAdapter.toJson(writer, value_.potentialValue)
    writer.name("potentialValueColour")
    nullableStringAdapter.toJson(writer, value_.potentialValueColour)
    writer.name("potentialValueFlag")
    nullableStringAdapter.toJson(writer, value_.potentialValueFlag)
    writer.name("potentialValueTextPrefix")
    nullableStringAdapter.toJson(writer, value_.potentialValueTextPrefix)
    writer.name("reportUrl")
    nullableStringAdapter.toJson(writer, value_.reportUrl)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("history")
    nullableListOfHistoryAdapter.toJson(writer, value_.history)
    writer.name("callRationale")
    nullableStringAdapter.toJson(writer, value_.callRationale)
    writer.name("timeline")
    nullableListOfTimelineAdapter.toJson(writer, value_.timeline)
    writer.name("netResultTextPrefix")
    nullableStringAdapter.toJson(writer, value_.netResultTextPrefix)
    writer.name("netResultValue")
    nullableStringAdapter.toJson(writer, value_.netResultValue)
    writer.name("netResultColour")
    nullableStringAdapter.toJson(writer, value_.netResultColour)
    writer.name("netResultTextSuffix")
    nullableStringAdapter.toJson(writer, value_.netResultTextSuffix)
    writer.name("netResultFlag")
    nullableStringAdapter.toJson(writer, value_.netResultFlag)
    writer.name("alertActive")
    // alertActive is non-null here, so this always writes true or false.
    booleanAdapter.toJson(writer, value_.alertActive)
    writer.endObject()
  }
}
