/*
 * Callback with no arguments and no result, invoked on completion.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
