/*
 * Compares two ArrayLists and reports whether they match; the matching rule is left to
 * implementations.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
  public boolean matches(ArrayList left , ArrayList right);
}
