/*
 * Two crossover directions, each carrying its display label as a string.
 */
package unnamed;

public enum CrossoverSignal {
   Bearish("Bearish"),
   Bullish("Bullish");

   public final String label;

   private CrossoverSignal(String label) {
      this.label = label;
   }
}
