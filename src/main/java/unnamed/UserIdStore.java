/*
 * Loads a stored analytics user id from the default shared preferences once per process, leaving
 * userId null if the key is absent.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class UserIdStore {
    public static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    public static volatile boolean loaded;
    public static String userId;

    public static void loadUserId() {
        // Double-checked: the volatile flag skips the lock once loaded, and the recheck under the
        // write lock stops two racing callers from both reading preferences.
        if (!loaded) {
            LOCK.writeLock().lock();
            try {
                if (!loaded) {
                    userId = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                    loaded = true;
                }
            } finally {
                LOCK.writeLock().unlock();
            }
        }
    }
}
