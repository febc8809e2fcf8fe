/*
 * Three theme choices: day, night, or follow the system.
 */
package unnamed;

public enum ThemeMode {
    DAY,
    NIGHT,
    SYSTEM
}
