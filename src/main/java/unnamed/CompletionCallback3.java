/*
 * Callback invoked when an operation has completed.
 */
package unnamed;

public interface CompletionCallback3 {
    void onCompleted();
}
