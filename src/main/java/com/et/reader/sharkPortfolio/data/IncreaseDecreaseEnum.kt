package com.et.reader.sharkPortfolio.data

/**
 * The tabs of an investor's stake-change list, in tab order. The name is the tab title and is
 * matched, ignoring case, against the tab name passed in.
 */
enum class IncreaseDecreaseEnum {
    Increase,
    Decrease
}
