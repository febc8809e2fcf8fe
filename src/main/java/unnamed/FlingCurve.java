/*
 * Two constants that choose between an exponential and a linear fling curve.
 */
package unnamed;

public enum FlingCurve {
    EXPONENTIAL,
    LINEAR;
}
