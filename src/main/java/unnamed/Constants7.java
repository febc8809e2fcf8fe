/*
 * Exposes a zero default int; the static block discards its Math.pow result.
 */
package unnamed;

public abstract class Constants7 {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        Math.pow(10.0d, 6.0d);
    }
}
