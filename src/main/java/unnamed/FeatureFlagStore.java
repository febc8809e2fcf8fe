/*
 * Serves feature flag values from three sources: a Bundle, a JSON configuration stored in
 * preferences under "flag_configuration", and the preferences themselves. getValue waits for the
 * init signal and returns each flag's default until loading has finished. After that it picks the
 * source from the flag's source code. The preference listener calls loadConfigJson whenever that
 * key changes, so jsonFlags follows later edits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable initSignal = new ConditionVariable(false);

    public volatile boolean loaded = false;
    public volatile boolean initialized = false;
    
    public Context context = null;
    public SharedPreferences prefs = null;
    public Bundle bundleFlags = new Bundle();
    public JSONObject jsonFlags = new JSONObject();


    public final Object getValue(FlagBase flag) {
        // Waits up to five seconds for initialization. On timeout it throws only if initialized is
        // still false, otherwise it carries on.
        if (!initSignal.block(5000L)) 
            synchronized (lock) {
                if (!initialized) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }                    
        // The volatile fields are checked without the lock first and again under it, so defaults
        // come back until loading is done and prefs is set.
        if (!loaded || prefs == null) {
            synchronized (lock) {
                if (!loaded || prefs == null) {
                    return flag.defaultValue;
                }
            }
        }
        // type 2 reads from the bundle, type 1 from the JSON configuration when it has the key
        if (flag.source == 2) {
            if (bundleFlags == null) {
                return flag.defaultValue;
            }
            return flag.readFromBundle(bundleFlags);
        }
        // A source 1 flag whose key is missing from the JSON falls through to preferences, and so
        // does a flag with any other source code.
        if (flag.source == 1 && jsonFlags.has((String) flag.key)) {
            return flag.readFromJson(jsonFlags);
        }
        // Disk reads and writes are permitted only around the preference read, and finally
        // restores the caller's policy even if the read throws.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy
                    (new StrictMode.ThreadPolicy.Builder(policy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build());
            return flag.readFromPreferences(prefs);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public final void loadConfigJson() {
        if (prefs != null) {
            String json;
            try {
                StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
                try {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder(policy)
                                    .permitDiskReads()
                                    .permitDiskWrites()
                                    .build());
                    json = prefs.getString("flag_configuration", "{}");
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                // Malformed JSON throws before this assignment, so the previous jsonFlags stays in
                // place.
                jsonFlags = new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if ("flag_configuration".equals(s)) {
            loadConfigJson();
        }
    }
}
