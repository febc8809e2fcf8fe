/*
 * The set of reading modes, including a `NONE` value.
 */
package unnamed;

public enum ReadingMode {
    NONE,
    MyET,
    ePAPER,
    QUICKREAD
}
