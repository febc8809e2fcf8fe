/*
 * Enumerates REPLACE, KEEP, APPEND and APPEND_OR_REPLACE, in this declaration order.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
