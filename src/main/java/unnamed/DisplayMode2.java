/*
 * A three-state display setting: automatic, forced on, or forced off.
 */
package unnamed;

public enum DisplayMode2 {
    AUTO,
    ON,
    OFF;
}
