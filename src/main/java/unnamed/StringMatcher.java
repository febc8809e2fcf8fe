/*
 * Two separate checks on a string: allowed, and blocked.
 */
package unnamed;

public interface StringMatcher {
    boolean isAllowed(String input);

    boolean isBlocked(String input);
}
