/*
 * Two constants, Min and Max, naming the two ends of a range.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
