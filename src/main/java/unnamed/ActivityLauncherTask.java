/*
 * Runnable that, when run, starts the held intent from the held GoogleApiActivity as a request for
 * a result, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityLauncherTask implements Runnable {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ActivityLauncherTask(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent current = this.intent;
        if (current != null) {
            // Request code 2 is the value the activity's result callback receives for this launch.
            activity.startActivityForResult(current, 2);
        }
    }
}
