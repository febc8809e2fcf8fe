/*
 * Names the two ends of a range, Min first and then Max.
 */
package unnamed;

public enum RangeBound {
    Min,
    Max
}
