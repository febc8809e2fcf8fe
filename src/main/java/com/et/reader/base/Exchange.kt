package com.et.reader.base

/**
 * The stock exchange a market list shows. The names match the upper-cased exchange values of the
 * feeds and settings ("nse", "bse"), so Exchange.valueOf(value.uppercase()) reads them.
 */
enum class Exchange {
    NSE,
    BSE
}
