package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Holds the helper implementation chosen for the running platform version.
 */
public final class ActivityHelperHolder {

    public final MultiRoleHolder helper;

    public ActivityHelperHolder(Activity activity) {
        // API level 31 and above get the API 31 helper; older platforms get the base helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            helper = new Api31MultiRoleHolder(activity);
        } else {
            helper = new MultiRoleHolder(activity);
        }
    }
}
