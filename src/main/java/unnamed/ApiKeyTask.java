package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Keeps the stream loader's API key in the default shared preferences under "apikey" (the
 * preference StreamLoader.getApiKey reads). With a key it stores that key; without one it
 * restores the stored key into the loader when the loader still has none.
 */
public final class ApiKeyTask implements Runnable {
    public final StreamLoader loader;
    public final String key;

    public ApiKeyTask(StreamLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final void run() {
        Context context = TrackingUtils.getApplicationContext();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!TextUtils.isEmpty(key)) {
            preferences.edit().putString("apikey", key).apply();
            return;
        }
        String stored = preferences.getString("apikey", null);
        if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(loader.apiKey)) {
            loader.apiKey = stored;
        }
    }
}
