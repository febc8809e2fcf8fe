/*
 * Declares a single-method contract that merges two long values into one.
 */
package unnamed;

public interface LongCombiner {
    long combine(long j, long j2);
}
