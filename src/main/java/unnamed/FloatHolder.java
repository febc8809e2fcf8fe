/*
 * Mutable box with one public float, read and written directly by callers.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
