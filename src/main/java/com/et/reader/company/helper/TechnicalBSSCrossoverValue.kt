package com.et.reader.company.helper

/**
 * The direction of a crossover signal. key is the value sent to and received from the feed, and
 * the word shown in signal headlines.
 */
enum class TechnicalBSSCrossoverValue(val key: String) {
    Bullish("Bullish"),
    Bearish("Bearish")
}
