package com.et.markets.traderecos.models

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class SearchRecosResponseJsonAdapter(
  moshi: ib8,
) : kn6<SearchRecosResponse>() {
  /**
   * The index of each name is the branch number in fromJson.
   */
  private val options: hp6 = hp6.a("openResponse", "closedResponse")

  /**
   * One adapter is shared by both fields, since they have the same type.
   */
  private val tradeRecoListDataAdapter: kn6<TradeRecoListData> =
      moshi.b(TradeRecoListData::class.java, emptySet(), "openResponse")

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SearchRecosResponse").append(')')
  }

  override fun fromJson(reader: jp6): SearchRecosResponse {
    var openResponse: TradeRecoListData? = null
    var closedResponse: TradeRecoListData? = null
    reader.c()
    while (reader.v()) {
      when (reader.t0(options)) {
        0 -> {
          // An explicit JSON null throws here at once. A missing key is caught only after the
          // object ends.
          openResponse = tradeRecoListDataAdapter.fromJson(reader)
              ?: throw whd.m("openResponse", "openResponse", reader)
        }

        1 -> {
          closedResponse = tradeRecoListDataAdapter.fromJson(reader)
              ?: throw whd.m("closedResponse", "closedResponse", reader)
        }

        -1 -> {
          // Unknown name, skip.
          reader.B0()
          reader.C0()
        }
      }
    }
    reader.k()
    // Neither parameter has a default, so no mask or constructor cache is needed. Both keys are
    // required.
    return SearchRecosResponse(
      openResponse = openResponse ?: throw whd.g("openResponse", "openResponse", reader),
      closedResponse = closedResponse ?: throw whd.g("closedResponse", "closedResponse", reader)
    )
  }

  override fun toJson(writer: eq6, value_: SearchRecosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.E("openResponse")
    tradeRecoListDataAdapter.toJson(writer, value_.openResponse)
    writer.E("closedResponse")
    tradeRecoListDataAdapter.toJson(writer, value_.closedResponse)
    writer.t()
  }
}
