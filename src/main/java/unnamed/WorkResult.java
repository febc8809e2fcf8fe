/*
 * Three outcomes of a unit of work: success, failure, or reschedule.
 */
package unnamed;

public enum WorkResult {
    SUCCESS,
    FAILURE,
    RESCHEDULE
}
