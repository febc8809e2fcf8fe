/*
 * Callback type with one operation, cancelLoad, which takes no arguments and returns nothing.
 */
package unnamed;

public interface ResultCallback22 {
    void cancelLoad();
}
