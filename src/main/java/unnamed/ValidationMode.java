/*
 * Three validation levels, each carrying its lowercase name as label.
 */
package unnamed;

public enum ValidationMode {
   IGNORE("ignore"),
   WARN("warn"),
   STRICT("strict");

   public final String label;

   ValidationMode(String label) {
      this.label = label;
   }
}
