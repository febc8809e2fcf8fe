/*
 * Sends app-indexing requests for one Activity and applies the server's reply.
 * handleIndexingResponse runs a GraphRequest synchronously, keeps the given token only when the
 * body reports success, and copies the is_app_indexing_enabled flag into
 * SensorSessionHolder.running. scheduleIndexing wraps a ViewScreenshotTask in a TaskRunner and
 * hands it to the shared executor, and cancelTimer stops flushTimer. Every instance method first
 * checks CrashGuard.crashedObjects and returns at once if this object is recorded there, and hands
 * any Throwable to CrashGuard.reportCrash instead of letting it propagate.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityAppIndexer {
    public static final String TAG;
    /**
     * A weak reference, so the indexer does not keep the Activity alive; cancelTimer does nothing
     * once the Activity has been collected.
     */
    public final WeakReference activityRef;
    /**
     * Stays null until a response body reports success.
     */
    public String appIndexingToken;
    public Timer flushTimer;
    public final Handler mainHandler;

    static {
        String canonicalName = ActivityAppIndexer.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so the empty-string
        // fallback keeps TAG non-null.
        TAG = canonicalName == null ? "" : canonicalName;
    }

    public ActivityAppIndexer(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.appIndexingToken = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String getTag() {
        // Once the class has been recorded as crashed, callers get null instead of TAG.
        if (CrashGuard.crashedObjects.contains(ActivityAppIndexer.class)) {
            return null;
        }
        try {
            return TAG;
        } catch (Throwable th) {
            CrashGuard.reportCrash(ActivityAppIndexer.class, th);
            return null;
        }
    }

    public final void handleIndexingResponse(com.facebook.GraphRequest event, String indexingToken) {
        if (CrashGuard.crashedObjects.contains(this) || event == null) {
            return;
        }
        try {
            // executeAndWait blocks the calling thread until the response arrives.
            com.facebook.GraphResponse response = event.executeAndWait();
            try {
                JSONObject body = response.getJsonObject();
                if (body != null) {
                    // optString gives the value as text, so both JSON true and the string "true"
                    // match; a missing key gives "", which leaves the stored token unchanged.
                    if ("true".equals(body.optString("success"))) {
                        Analytics2 url = RequestLogger.logLimiter;
                        synchronized (AppContextProvider.lock) {
                        }
                        this.appIndexingToken = indexingToken;
                    }
                    if (body.has("is_app_indexing_enabled")) {
                        // getBoolean throws JSONException on a non-boolean value; the catch below
                        // ignores it, and any token already set in this call is kept.
                        boolean running = body.getBoolean("is_app_indexing_enabled");
                        // A failure here is reported against SensorSessionHolder, not against this
                        // indexer.
                        if (!CrashGuard.crashedObjects.contains(SensorSessionHolder.class)) {
                            try {
                                SensorSessionHolder.running.set(running);
                            } catch (Throwable th) {
                                CrashGuard.reportCrash(SensorSessionHolder.class, th);
                            }
                        }
                    }
                } else {
                    Objects.toString(response.getError());
                }
            } catch (JSONException e) {
            }
        } catch (Throwable th2) {
            CrashGuard.reportCrash(this, th2);
        }
    }

    public final void scheduleIndexing() {
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            ViewScreenshotTask runnable = new ViewScreenshotTask(this, 3);
            try {
                // RejectedExecutionException is swallowed, so a full or shut-down executor simply
                // drops this indexing round.
                AppContextProvider.getExecutor().execute(new TaskRunner(8, this, runnable));
            } catch (RejectedExecutionException e) {
            }
        } catch (Throwable th) {
            CrashGuard.reportCrash(this, th);
        }
    }

    public final void cancelTimer() {
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            // The timer is cancelled only while the Activity is still reachable; after it is
            // collected, flushTimer is left as it is.
            Activity it = (Activity) this.activityRef.get();
            if (it != null) {
                try {
                    Timer timer = this.flushTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Clearing the field stops a later call from cancelling the same timer again
                    // and leaves room for a new timer.
                    this.flushTimer = null;
                } catch (Exception e) {
                }
            }
        } catch (Throwable th) {
            CrashGuard.reportCrash(this, th);
        }
    }
}
