/*
 * Callback interface with a single method that takes no arguments.
 */
package unnamed;

public interface TaskCallback {
    void onComplete();
}
