/*
 * Three transaction modes, whose declaration order fixes the ordinals: DEFERRED 0, IMMEDIATE 1,
 * EXCLUSIVE 2.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    TransactionMode() {}
}
