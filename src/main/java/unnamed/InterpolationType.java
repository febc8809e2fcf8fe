/*
 * Enum with two constants, Lsq2 and Impulse.
 */
package unnamed;

public enum InterpolationType {
    Lsq2,
    Impulse
}
