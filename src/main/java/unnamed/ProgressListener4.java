/*
 * Callback for progress values plus a single completion signal.
 */
package unnamed;

public interface ProgressListener4 {
    void onProgress(long value);

    void onComplete();
}
