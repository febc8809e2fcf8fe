/*
 * Base for background tasks that keep a SeekTimestampConverter. When a task finishes,
 * onPostExecute casts its result to String and hands it to deliverResult, which clears the
 * callback's pendingTask and calls onTaskFinished.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class AsyncTaskBase extends AsyncTask {

    public final SeekTimestampConverter loader;
    public TaskCallback callback;

    public AsyncTaskBase(SeekTimestampConverter loader) {
        this.loader = loader;
    }

    public void deliverResult(String result) {
        TaskCallback callback = this.callback;
        if (callback != null) {
            callback.pendingTask = null;
            callback.onTaskFinished();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
