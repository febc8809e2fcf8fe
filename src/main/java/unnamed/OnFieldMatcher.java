/*
 * Single-method predicate that decides whether an object, an int and a string match.
 */
package unnamed;

public interface OnFieldMatcher {

    boolean matches(Object deepLinkHandler, int i, String str);
}
