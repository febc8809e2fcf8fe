/*
 * Pending task that starts a resolution intent for a result from its host activity, with request
 * code 2, when launched.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionTask extends PendingTask {
    public final Intent resolutionIntent;
    public final GoogleApiActivity hostActivity;

    public ResolutionTask(final Intent intent, final GoogleApiActivity hostActivity) {
        this.resolutionIntent = intent;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void launchResolution() {
        Intent intent = resolutionIntent;
        // A null intent makes launch do nothing, and no result is requested.
        if (intent != null) {
            hostActivity.startActivityForResult(intent, 2);
        }
    }
}
