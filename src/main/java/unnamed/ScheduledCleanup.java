package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Daily job of the local app set id store: once the id has gone unused past its expiry
 * (last use + 33696000000 ms), the id and its last-used time are cleared.
 */
public final class ScheduledCleanup implements Runnable {
    public final DependencyHolder owner;

    public ScheduledCleanup(DependencyHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Context context = (Context) owner.context;
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
        if (expiry != -1L && System.currentTimeMillis() > expiry) {
            if (!preferences.edit().remove("app_set_id").commit()) {
                Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
            }
            if (!preferences.edit().remove("app_set_id_last_used_time").commit()) {
                Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
            }
        }
    }
}
