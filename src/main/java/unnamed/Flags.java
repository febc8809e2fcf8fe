/*
 * A single mutable static boolean, false until code sets it.
 */
package unnamed;

public abstract class Flags {
    public static boolean enabled;
}
