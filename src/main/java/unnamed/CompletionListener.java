/*
 * Callback with one no-argument method signalled on completion.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
