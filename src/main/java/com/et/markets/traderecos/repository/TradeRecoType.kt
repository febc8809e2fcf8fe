/*
 * Open or closed, with its string value; get maps 0 to Open and 1 to Closed.
 */
package com.et.markets.traderecos.repository

enum class TradeRecoType(val value: String) {
  Open("open"),
  Closed("closed");

  companion object {
    fun get(position: Int): TradeRecoType {
      return values()[position]
    }
  }
}
