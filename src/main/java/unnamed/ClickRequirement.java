/*
 * Three states for whether a click is needed: not required, required, or already received.
 */
package unnamed;

public enum ClickRequirement {
    NOT_REQUIRED,
    REQUIRED,
    CLICK_RECEIVED
}
