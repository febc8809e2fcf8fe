/*
 * Runs as a background WorkManager job that opens a database helper, prunes stored media data and
 * then calls cleanAllSents on it. The work runs on a new thread, and the returned future is
 * completed with success once both steps finish or one of them throws.
 */
package in.slike.player.analytics.lite;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class SADBPruneWorker extends ListenableWorker {
    String TAG = SADBPruneWorker.class.getSimpleName();

    public SADBPruneWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }


    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Returned at once and completed later from the worker thread, so startWork does not block
        // its caller.
        SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
        new Thread(() -> {
            try {
                DBHelper dbHelper = new DBHelper(getApplicationContext());
                dbHelper.pruneMediaData();
                dbHelper.cleanAllSents();
            } catch (Exception ignored) {
            }
            // Reached even after an exception, so the job always reports success and WorkManager
            // does not retry it.
            future.set(Result.success());
        }).start();
        return future;
    }
}
