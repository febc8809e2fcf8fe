/*
 * Enumerates three indicator kinds; their ordinals follow declaration order, from 0 to 2.
 */
package unnamed;

public enum IndicatorType2 {

    KEY_METRICS,
    BUY_SELL_SIGNALS,
    TECHNICALS;

    private IndicatorType2() {}
}
