/*
 * Turns in-app update install-state events into activity actions: a log entry while downloading, a
 * toast on cancellation, and a snackbar with an install action once the update is downloaded.
 * Status 0, 4 and 5 detach this listener from activity.appUpdateHandle. After detaching, 0 and 5
 * also launch StartupPromptCoroutine on the activity's scope. Any other status does nothing
 * visible.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

public final class UpdateStateListener {
    public final ETActivity activity;

    public UpdateStateListener(ETActivity activity) {
        this.activity = activity;
    }

    public final void handleInstallState(com.google.android.play.core.install.zza state) {
        int status = state.a();
        ETActivity activity = this.activity;
        if (status != 0) {
            switch (status) {
                case 2:
                    SharedPreferences prefs = AppPreferences.prefs;
                    LogUtils.logTrackingEvent("ETActivity", "Downloading app update");
                    return;
                case 4:
                    AppUpdateHandle updateHandle = activity.appUpdateHandle;
                    // Detaches only; unlike status 0 and 5, no StartupPromptCoroutine is launched
                    // on this path.
                    updateHandle.unregisterListener(this);
                    return;
                case 5:
                    AppUpdateHandle updateHandle2 = activity.appUpdateHandle;
                    updateHandle2.unregisterListener(this);
                    // Same launch as the status-0 branch below, so both of these statuses continue
                    // into StartupPromptCoroutine after detaching.
                    CoroutineLauncher.launch(activity.activityScope, null, null, new StartupPromptCoroutine(activity, null, 1), 3);
                    return;
                case 6:
                    Toast.makeText(activity.getActivityContext(), "Update Cancelled", Toast.LENGTH_SHORT).show();
                    return;
                case 11:
                    int i = ETActivity.staticCode;
                    // The activity context must be a BaseActivity2 containing R.id.main_content;
                    // the install action goes to a DispatchClickListener built with the activity
                    // and 4.
                    SnackbarFactory snackbar = SnackbarFactory.make(((BaseActivity2) activity.getActivityContext()).findViewById(R.id.main_content), R.string.update_downloaded);
                    snackbar.setAction(R.string.action_install, new DispatchClickListener(activity, 4));
                    snackbar.setAnchor(activity.snackbarAnchor);
                    snackbar.show();
                    return;
                default:
                    state.toString();
                    return;
            }
        } else {
            AppUpdateHandle updateHandle3 = activity.appUpdateHandle;
            updateHandle3.unregisterListener(this);
            CoroutineLauncher.launch(activity.activityScope, null, null, new StartupPromptCoroutine(activity, null, 1), 3);
            return;
        }
    }
}
