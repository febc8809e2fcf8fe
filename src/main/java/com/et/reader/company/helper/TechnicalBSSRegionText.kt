package com.et.reader.company.helper

/**
 * The label shown before the crossover price of each moving average signal card.
 */
enum class TechnicalBSSRegionText(val regionText: String) {
    EMA5("5 Day EMA"),
    EMA10("10 Day EMA"),
    EMA14("14 Day EMA"),
    EMA20("20 Day EMA"),
    EMA50("50 Day EMA"),
    EMA200("200 Day EMA")
}
