/*
 * Six constants, EMA5 through EMA200, listed in ascending numeric-suffix order.
 */
package unnamed;

public enum MovingAverageType {
    EMA5,
    EMA10,
    EMA14,
    EMA20,
    EMA50,
    EMA200
}
