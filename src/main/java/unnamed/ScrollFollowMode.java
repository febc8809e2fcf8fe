/*
 * Enumeration with a single constant, FOLLOW.
 */
package unnamed;

public enum ScrollFollowMode {
    FOLLOW,
}
