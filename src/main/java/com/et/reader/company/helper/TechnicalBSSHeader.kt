package com.et.reader.company.helper

/**
 * The name shown above each buy/sell signal card of the technicals tab.
 */
enum class TechnicalBSSHeader(val header: String) {
    EMA5("5 Day EMA Crossover"),
    EMA10("10 Day EMA Crossover"),
    EMA14("14 Day EMA Crossover"),
    EMA20("20 Day EMA Crossover"),
    EMA50("50 Day EMA Crossover"),
    EMA200("200 Day EMA Crossover"),
    MACD_DAILY("Daily MACD Crossover"),
    MACD_WEEKLY("Weekly MACD Crossover"),
    STOCHASTIC_WEEKLY("Weekly Stochastic Crossover"),
    HEKIN_ASHI("Heikin Ashi Candle Change")
}
