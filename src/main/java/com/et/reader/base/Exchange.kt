package com.et.reader.base

/**
 * The stock exchange a market list shows. type is the lower-case value the feeds, urls and
 * settings use ("nse", "bse"); Exchange.valueOf(type.uppercase()) reads it back.
 */
enum class Exchange(val type: String) {
    NSE("nse"),
    BSE("bse")
}
