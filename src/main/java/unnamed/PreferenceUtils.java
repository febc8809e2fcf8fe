package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceUtils {
    /**
     * Shared preferences handle that callers only read (the read itself has no effect); never assigned here.
     */
    public static SharedPreferences prefs;

    public static SharedPreferences getSharedPreferences(Context context) {
        // Same file name the default shared preferences use, kept private to this app.
        String prefsFile = context.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * Whether the auto-logout dialog first clears the stale session before opening login: the
     * "is_indtg_enabled" flag of the app's default preferences, off when never set.
     */
    public static boolean isIndtgEnabled() {
        return getSharedPreferences(com.et.networking.NetworkContextProvider.getContext()).getBoolean("is_indtg_enabled", false);
    }

}
