package unnamed;

import android.content.SharedPreferences;

/**
 * The SeldeLix SDK's key-value settings store (tracker status, session id and duration, GDPR and
 * opt-out flags, sub-domain, install/update and sync times), a thin wrapper over the SDK's
 * SharedPreferences. Some callers use the static forms, which take the store as their first argument.
 */
public final class ConfigOptions {
    public final SharedPreferences sharePreference;

    public ConfigOptions(SharedPreferences sharePreference) {
        sharePreference.getClass();
        this.sharePreference = sharePreference;
    }

    public SharedPreferences.Editor edit() {
        return sharePreference.edit();
    }

    public SharedPreferences.Editor getEditor() {
        return sharePreference.edit();
    }

    /**
     * The value under key, or defaultValue when it is missing.
     */
    public long getLong(long defaultValue, String key) {
        return sharePreference.getLong(key, defaultValue);
    }

    /**
     * The string under key, or "" when it is missing (the callers test its length).
     */
    public String getString(String key) {
        return sharePreference.getString(key, "");
    }

    /**
     * The flag under key; a missing flag reads as false.
     */
    public boolean getBoolean(String key) {
        return sharePreference.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        sharePreference.edit().putString(key, value).apply();
    }

    public static String getString(ConfigOptions options, String key) {
        return options.getString(key);
    }

    public static boolean isSet(ConfigOptions options, String key) {
        return options.getBoolean(key);
    }

    public static boolean isEnabled(ConfigOptions options, String key) {
        return options.getBoolean(key);
    }

    public static boolean readFlag(ConfigOptions options, String key) {
        return options.getBoolean(key);
    }
}
