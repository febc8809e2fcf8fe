package com.et.reader.company.helper

/**
 * The technicals section a tooltip is about. key is passed in the "SubType" argument and matched,
 * ignoring case, against the ids of the tooltip entries.
 */
enum class TechnicalType(val key: String) {
    PRICEANALYSIS("priceAnalysis"),
    PIVOT("pivot"),
    ATR("atr")
}
