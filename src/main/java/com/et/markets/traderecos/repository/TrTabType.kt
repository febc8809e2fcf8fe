/*
 * Tab kinds; getByPosition maps a declaration index to its constant, throwing if out of range.
 */
package com.et.markets.traderecos.repository

enum class TrTabType {
  Equity,
  Futures,
  Options,
  LoadMore,
  Disclaimer;

  companion object {
    fun getByPosition(position: Int): TrTabType {
      return values()[position]
    }
  }
}
