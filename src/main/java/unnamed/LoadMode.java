/*
 * Three load modes, REFRESH, PREPEND and APPEND, with no state or behavior.
 */
package unnamed;

public enum LoadMode {
    REFRESH,

    PREPEND,

    APPEND
}
