/*
 * Names EMA periods, HEKIN_ASHI, daily and weekly MACD, and weekly stochastic indicator choices.
 */
package unnamed;

public enum IndicatorType3 {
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

}
