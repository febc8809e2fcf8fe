/*
 * Four priority levels in declared order: IMMEDIATE has ordinal 0 and LOW has ordinal 3.
 */
package unnamed;

public enum Priority4 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
