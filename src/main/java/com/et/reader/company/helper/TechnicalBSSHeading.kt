package com.et.reader.company.helper

/**
 * The headline of each buy/sell signal card. The crossover direction ("Bullish" or "Bearish") is
 * put in place of %s at the start and coloured, so the text must begin with %s.
 */
enum class TechnicalBSSHeading(val heading: String) {
    EMA5("%s signal: the price crossed its 5 day EMA"),
    EMA10("%s signal: the price crossed its 10 day EMA"),
    EMA14("%s signal: the price crossed its 14 day EMA"),
    EMA20("%s signal: the price crossed its 20 day EMA"),
    EMA50("%s signal: the price crossed its 50 day EMA"),
    EMA200("%s signal: the price crossed its 200 day EMA"),
    MACD_DAILY("%s signal: the daily MACD crossed its signal line"),
    MACD_WEEKLY("%s signal: the weekly MACD crossed its signal line"),
    STOCHASTIC_WEEKLY("%s signal: the weekly stochastic crossed its signal line"),
    HEKIN_ASHI("%s signal: the Heikin Ashi candle changed colour")
}
