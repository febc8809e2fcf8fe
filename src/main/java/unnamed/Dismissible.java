/*
 * Declares a single dismiss callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
