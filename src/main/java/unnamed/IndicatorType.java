/*
 * Indicator kinds: EMA periods, HEKIN_ASHI, daily and weekly MACD, weekly stochastic.
 */
package unnamed;

public enum IndicatorType {
    EMA5,
    EMA10,
    EMA14,
    EMA20,
    EMA50,
    EMA200,
    HEKIN_ASHI,
    MACD_DAILY,
    MACD_WEEKLY,
    STOCHASTIC_WEEKLY;

    IndicatorType() {
    }
}
