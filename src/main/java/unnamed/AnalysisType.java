/*
 * Names four analysis kinds as enum constants: BUYSELL, PRICEANALYSIS, ATR and PIVOT.
 */
package unnamed;

public enum AnalysisType {
   BUYSELL,
   PRICEANALYSIS,
   ATR,
   PIVOT;

}
