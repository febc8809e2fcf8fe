package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.et.reader.activities.R;
import com.et.reader.util.Utils;

/**
 * A task posted to run later; kind picks the owner. 6: the LHS night-mode tab click, posted once
 * the drawer has closed (owner = the LeftNavFragment, arg = the clicked tab's view id): saves
 * the picked mode, highlights its tab and recreates the activity, as TopLHSView's
 * handleNightModeActionNew does.
 */
public final class FocusChangeTask implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public FocusChangeTask(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                LeftNavFragment view = (LeftNavFragment) this.owner;
                int viewId = (Integer) this.arg;
                if (viewId == R.id.tv1) {
                    view.saveNightMode("Auto", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, ThemeMode.SYSTEM);
                } else if (viewId == R.id.tv2) {
                    view.saveNightMode("On", AppCompatDelegate.MODE_NIGHT_YES, ThemeMode.NIGHT);
                } else if (viewId == R.id.tv3) {
                    view.saveNightMode("Off", AppCompatDelegate.MODE_NIGHT_NO, ThemeMode.DAY);
                }
                int themeId = Utils.getIntFromUserSettingsPreferences(view.context, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode());
                view.updateTabSelection(themeId);
                if (view.context instanceof Activity) {
                    ((Activity) view.context).recreate();
                }
                return;
            }
            default:
                return;
        }
    }
}
