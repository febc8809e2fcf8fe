/*
 * Four priority levels; ordinal() runs from 0 for LOW to 3 for IMMEDIATE.
 */
package unnamed;

public enum Priority3 {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
