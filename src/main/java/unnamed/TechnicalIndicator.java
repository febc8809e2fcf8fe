/*
 * Fixed set of ten indicator choices; ordinals follow declaration order.
 */
package unnamed;

public enum TechnicalIndicator {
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

   private TechnicalIndicator() {
   }
}
