/*
 * Holds a public, mutable list of entries. The static block compiles a pattern once when the class
 * is initialized and discards the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PatternRegistry {
  public final ArrayList entries = new ArrayList();

  static {
    Pattern.compile("");
  }
}
