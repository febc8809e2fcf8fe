/*
 * Enumerates four ad obstruction reasons as fixed constants.
 */
package unnamed;

public enum AdObstructionReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;

    private AdObstructionReason() {
    }
}
