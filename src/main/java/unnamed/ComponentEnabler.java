/*
 * Turns an app component on or off through PackageManager. The write is skipped when the current
 * state already matches, and any exception is caught, so callers never see a failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
    static {
        androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        try {
            String name = cls.getName();
            boolean z2 = false;
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only COMPONENT_ENABLED_STATE_ENABLED (1) counts as enabled. DEFAULT (0), DISABLED
            // and the other states all read as off, so asking to disable a component that is in
            // the default state writes nothing.
            if (componentEnabledSetting != 0 && componentEnabledSetting == 1) {
                z2 = true;
            }
            if (z == z2) {
                androidx.work.Logger.get().getClass();
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            int i = 2;
            if (z) {
                i = 1;
            }
            // State 1 is ENABLED and 2 is DISABLED. The flag 1 is DONT_KILL_APP, so the change
            // does not kill the app process.
            packageManager.setComponentEnabledSetting(componentName, i, 1);
            androidx.work.Logger.get().getClass();
        } catch (Exception e) {
            androidx.work.Logger.get().getClass();
        }
    }
}
