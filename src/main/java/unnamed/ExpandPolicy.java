/*
 * Three expand policies: allow, prevent only when empty, or always prevent.
 */
package unnamed;

public enum ExpandPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
