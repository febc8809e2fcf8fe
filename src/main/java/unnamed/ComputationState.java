/*
 * Three states tracking whether a computation hasn't run, is running, or found recursion.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
