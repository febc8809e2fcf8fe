/*
 * Tests whether two TypeConstructor values match under a rule the implementer chooses.
 */
package unnamed;

public interface PairMatcher {
    boolean matches(TypeConstructor first, TypeConstructor second);
}
