package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * App-wide store of the signed-in user's session values ("current_user" JSON,
 * "current_user_logged_in_time", "PREFERENCE_KEY_TICKET_ID"). One shared instance, created lazily
 * by its callers; reads and writes go to a private SharedPreferences file. payload is the IO scope
 * on which callers launch clean-up tasks, and holder is the lock they take around reads.
 */
public final class UserPrefsStore {
    public static UserPrefsStore instance;
    public static final String PREFS_NAME = "user_session_store";
    public final Object holder = new Object();
    public final ContextScope payload = new ContextScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public UserPrefsStore() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or "" when nothing is stored under key.
     */
    public String fetchBody(String key) {
        synchronized (holder) {
            String value = prefs().getString(key, "");
            return value != null ? value : "";
        }
    }

    public String getString(String key) {
        return fetchBody(key);
    }

    /**
     * Stores value under key; a null value removes the key. Written to the file before it returns
     * (its callers already run on the IO scope).
     */
    public void trackEvent(String key, String value) {
        synchronized (holder) {
            if (value == null) {
                prefs().edit().remove(key).commit();
            } else {
                prefs().edit().putString(key, value).commit();
            }
        }
    }

    public void putString(String key, String value) {
        trackEvent(key, value);
    }

    public void remove(String key) {
        trackEvent(key, null);
    }
}
