/*
 * Passes the flag to ActivityOptions.setShareIdentityEnabled, turning identity sharing on or off
 * for the given options.
 */
package unnamed;

import android.app.ActivityOptions;

/** Wraps the share-identity call on ActivityOptions. */
public abstract class ActivityOptionsHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean canShareIdentity) {
        activityOptions.setShareIdentityEnabled(canShareIdentity);
    }
}
