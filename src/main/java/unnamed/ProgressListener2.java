/*
 * Callbacks for the start and end of a load and for progress changes.
 */
package unnamed;

public interface ProgressListener2 {
    void onLoadStarted();
    void onLoadFinished();
    void onProgressChanged(int progress);
}
