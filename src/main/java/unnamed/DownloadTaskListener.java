/*
 * Callbacks for the stages of a download task, namely creation, start, progress, completion and
 * error, each receiving an int and an ItemKey.
 */
package unnamed;

public interface DownloadTaskListener {
    void onTaskCompleted(int i, ItemKey itemKey);
    void onTaskCreated(int i, ItemKey itemKey);
    void onTaskError(int i, ItemKey itemKey, Exception exc);
    void onTaskProgress(int i, ItemKey itemKey, int i2);
    void onTaskStarted(int i, ItemKey itemKey);
}
