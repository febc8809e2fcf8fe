/*
 * Adapts a per-char test to Guava's Predicate by unboxing each Character input.
 */
package unnamed;

public abstract class CharPredicate extends Object implements com.google.common.base.Predicate {

  @Override
  public final boolean apply(Object input) {
    return matches((Character) input);
  }

  public abstract boolean matches(char c);
}
