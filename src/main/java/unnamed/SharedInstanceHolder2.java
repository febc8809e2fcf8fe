/*
 * A class with no state whose single shared instance is created when the class is initialized.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
