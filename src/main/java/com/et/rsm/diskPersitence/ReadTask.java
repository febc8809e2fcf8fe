/*
 * Loads saved read-story ids off the main thread from private shared preferences, where they are
 * kept as a single comma-joined string. It then hands them to a callback on the main thread as a
 * queue, or as null when nothing usable is stored.
 */
package com.et.rsm.diskPersitence;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public class ReadTask extends AsyncTask<Void, Void, Queue<String>> {
    /**
     * Held weakly so that a running task does not keep the callback alive; if the callback has
     * been collected, the result is dropped.
     */
    private final WeakReference<ICallback> mCallback;
    private final Context mContext;

    @Override
    public Queue<String> doInBackground(Void... params) {
        SharedPreferences sp = mContext.getSharedPreferences("read_story_prefs", Context.MODE_PRIVATE);
        String concatString = sp.getString("key", null);
        if (TextUtils.isEmpty(concatString)) {
            return null;
        }

        // A stored value of a,b yields two ids; split drops trailing empty strings.
        String[] idsArray = concatString.split(",");
        if (idsArray == null || idsArray.length == 0) {
            return null;
        }
        Queue<String> idsQueue = new LinkedList<>(Arrays.asList(idsArray));
        new StringBuilder().append("read from disk >> ").append(idsQueue.toString());
        return idsQueue;
    }

    @Override
    public void onPostExecute(Queue<String> queue) {
        if (mCallback.get() != null) {
            mCallback.get().onDone(queue);
        }
    }

    public ReadTask(Context context, ICallback callback) {
        // Only the application context is kept, so a passed-in activity is not retained by the
        // task.
        mContext = context.getApplicationContext();
        mCallback = new WeakReference<>(callback);
    }


    public interface ICallback {
        // can return null also.
        void onDone(Queue<String> queue);
    }
}
