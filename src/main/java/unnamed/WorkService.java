package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

/**
 * Job-backed intent service (as androidx JobIntentService): JobWorkEngine hands each dequeued
 * work item to onHandleWork on a background task; currentTask is that task while it runs.
 */
public abstract class WorkService extends Service {
    public AsyncTask<Void, Void, Void> currentTask;
    public JobWorkEngine engine;

    /** Handles one work item's intent, on a background thread. */
    protected abstract void onHandleWork(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        engine = new JobWorkEngine(this, 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return engine != null ? engine.getBinder() : null;
    }
}
