// Stand-in for Firebase Remote Config (not served by any registry). Nothing is fetched over the
// network. A getter answers each key from, in this order:
//   1. the settings file, which stands for the values the server would serve (on a device these
//      win over the in-app defaults once fetched): a Java properties file named
//      remote_config.properties in the app's assets (context.getAssets().open(...), read as UTF-8),
//      where the context is the application context of the default FirebaseApp. The file is read
//      once, on the first lookup after the FirebaseApp exists; if it is absent or unreadable it
//      counts as empty;
//   2. the in-app defaults given to setDefaultsAsync(Map);
//   3. the static defaults: "" for getString, false for getBoolean, 0 for getLong.
// getBoolean takes "1", "true", "t", "yes", "y" and "on" (any case) as true and anything else as
// false; getLong gives 0 for text that is not a whole number. No value ever reports the
// VALUE_SOURCE_REMOTE source. fetchAndActivate completes at once, successfully, with true.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_REMOTE = 2;

    static final int SOURCE_STATIC = 0;
    static final int SOURCE_DEFAULT = 1;

    private static final String TAG = "FirebaseRemoteConfig";
    private static final String SETTINGS_FILE = "remote_config.properties";
    private static final Set<String> TRUE_WORDS =
            new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private Properties settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing is fetched, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            if (entry.getValue() != null) {
                copy.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        defaults = copy;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = lookUp(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = lookUp(key);
        return value != null && TRUE_WORDS.contains(value.trim().toLowerCase(Locale.ROOT));
    }

    public long getLong(String key) {
        String value = lookUp(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(lookUp(key) != null ? SOURCE_DEFAULT : SOURCE_STATIC);
    }

    private String lookUp(String key) {
        Properties fileValues = settings();
        String value = fileValues != null ? fileValues.getProperty(key) : null;
        return value != null ? value : defaults.get(key);
    }

    /** The settings file's values, or null while there is no FirebaseApp to give a context. */
    private synchronized Properties settings() {
        if (settings != null) {
            return settings;
        }
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return null;
        }
        Properties loaded = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.d(TAG, "No readable assets/" + SETTINGS_FILE + ", static defaults apply: " + e);
            loaded = new Properties();
        }
        settings = loaded;
        return settings;
    }
}
