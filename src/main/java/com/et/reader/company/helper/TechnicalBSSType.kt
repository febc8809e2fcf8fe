package com.et.reader.company.helper

/**
 * The buy/sell signal indicators of the technicals tab. key is the signal type sent by the feed.
 */
enum class TechnicalBSSType(val key: String) {
    EMA5("EMA5"),
    EMA10("EMA10"),
    EMA14("EMA14"),
    EMA20("EMA20"),
    EMA50("EMA50"),
    EMA200("EMA200"),
    MACD_DAILY("MACD_DAILY"),
    MACD_WEEKLY("MACD_WEEKLY"),
    STOCHASTIC_WEEKLY("STOCHASTIC_WEEKLY"),
    HEKIN_ASHI("HEKIN_ASHI")
}
