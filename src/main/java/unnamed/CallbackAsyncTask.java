/*
 * Base AsyncTask that passes its result, cast to String, to handleResult, which by default
 * detaches and releases any attached AsyncHolder.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask {
    public AsyncHolder dialog;
    public final MultiTypeHolder callback;

    public CallbackAsyncTask(MultiTypeHolder multiTypeHolder) {
        this.callback = multiTypeHolder;
    }

    public void handleResult(String str) {
        AsyncHolder asyncHolder = this.dialog;
        if (asyncHolder != null) {
            // The holder's task reference is cleared before release, so the holder no longer
            // points back at this finished task.
            asyncHolder.task = null;
            asyncHolder.release();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        handleResult((String) obj);
    }
}
