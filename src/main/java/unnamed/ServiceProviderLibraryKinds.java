/*
 * ServiceProviderLibraryKinds: the kinds 0, 1, 2, 3, 4 of ServiceProvider, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ServiceProvider; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.work.BackoffPolicy;

import android.content.Context;

import java.util.HashMap;

/**
 * Kinds 0 to 4 build a new object on every get. Any other kind returns the one shared
 * SessionManager.
 */
public final class ServiceProviderLibraryKinds implements ValueProvider2 {
    public final Context context;
    public final int kind;

    @Override // unnamed.ValueProvider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ContextFactory.create(this.context);
            case 1:
                return new NetworkClient2(this.context);
            case 2:
                return new CacheRequestClient(this.context, new BackoffPolicy());
            case 3:
                return new CacheRequestClient(this.context, new BackoffPolicy());
            case 4:
                return new RetryClient(this.context, new CacheKeyType(14));
            default: {
                SessionDefaults defaults = SessionManager.DEFAULTS;
                SessionManager instance;
                // lazily creates the shared instance with its initial values per key
                synchronized (SessionManager.class) {
                    // The check and the assignment share one lock, so concurrent callers never
                    // create two instances.
                    if (SessionManager.instance == null) {
                        Long unset = -9223372036854775807L;
                        // The application context is used, so the shared instance does not hold
                        // the caller's context. A null context is allowed and passes null.
                        Context appContext = this.context == null ? null : this.context.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        // Key 0 starts at 1000000 and the other listed keys start at the unset
                        // marker.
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
                    instance = SessionManager.instance;
                }
                return instance;
            }
        }
    }

    public ServiceProviderLibraryKinds(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
