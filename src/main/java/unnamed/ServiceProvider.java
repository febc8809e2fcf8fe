/*
 * Supplies a process-wide SessionManager, created on the first get and returned on every call
 * after that. Every kind takes the default branch. Creation runs under the SessionManager class
 * lock with a null check, so concurrent first calls still build only one instance.
 */
package unnamed;


import android.content.Context;

import java.util.HashMap;

public final class ServiceProvider implements ValueProvider2 {
    public final Context context;
    public final int kind;

    @Override // unnamed.ValueProvider2
    public final Object get() {
        switch (this.kind) {
            default: {
                SessionDefaults defaults = SessionManager.DEFAULTS;
                SessionManager instance;
                // lazily creates the shared instance with its initial values per key
                synchronized (SessionManager.class) {
                    if (SessionManager.instance == null) {
                        // This is Long.MIN_VALUE + 1, used here as the initial value for the keys
                        // marked unset.
                        Long unset = -9223372036854775807L;
                        // Stores the application context rather than the caller's, and a null
                        // context gives null.
                        Context appContext = this.context == null ? null : this.context.getApplicationContext();
                        // Key 0 starts at 1000000 and keys 2, 3, 4, 5, 7, 9 and 10 start unset, so
                        // the eight entries fill the initial capacity of 8.
                        HashMap map = new HashMap<>(8);
                        map.put(0, 1000000L);
                        map.put(2, unset);
                        map.put(3, unset);
                        map.put(4, unset);
                        map.put(5, unset);
                        map.put(10, unset);
                        map.put(9, unset);
                        map.put(7, unset);
                        SessionManager.instance = new SessionManager(appContext, map);
                    }
                    // Later calls return this same instance whatever context their provider holds.
                    instance = SessionManager.instance;
                }
                return instance;
            }
        }
    }

    public ServiceProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
