/*
 * Two scaling modes, DEFAULT and NO_SCALE, with no fields or behaviour of their own.
 */
package unnamed;

public enum ScaleMode {
    DEFAULT,
    NO_SCALE;

    ScaleMode() {
    }
}
