/*
 * Lazily creates and caches two AdRequestFactory instances, each guarded by its own lock so that
 * building one never blocks the other. Both use the application context when there is one and
 * differ only in the config string read from AdConfigKeys.
 */
package unnamed;

import android.content.Context;


public final class ClientConfigCache {

    public final Object primaryLock = new Object();

    public final Object secondaryLock = new Object();

    public AdRequestFactory primaryInstance;

    public AdRequestFactory secondaryInstance;

    /**
     * The first call builds the factory, and later calls return the cached one, ignoring their
     * arguments.
     */
    public final AdRequestFactory getPrimaryInstance(Context context, VersionInfoParcel versionInfoParcel, CuiPingTask cuiPingTask) {
        AdRequestFactory adRequestFactory;
        synchronized (primaryLock) {
            if (primaryInstance == null) {
                // The application context is preferred so that the long-lived cached factory does
                // not keep the caller's context; the passed context is used when it is null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {

                    context = applicationContext;
                }
                TypedFlag configKey = AdConfigKeys.key;
                primaryInstance = new AdRequestFactory(context, versionInfoParcel, (String) AdConfigKeys.get(configKey), cuiPingTask);
            }
            adRequestFactory = primaryInstance;
        }
        return adRequestFactory;
    }

    public final AdRequestFactory getSecondaryInstance(Context context, VersionInfoParcel versionInfoParcel, CuiPingTask cuiPingTask) {
        AdRequestFactory adRequestFactory;
        synchronized (secondaryLock) {
            if (secondaryInstance == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {

                    context = applicationContext;
                }
                // Differs from the primary instance only in reading the JS_ENGINE_SETTING value.
                secondaryInstance = new AdRequestFactory(context, versionInfoParcel, (String) AdConfigKeys.get(AdConfigKeys.JS_ENGINE_SETTING), cuiPingTask);
            }
            adRequestFactory = secondaryInstance;
        }
        return adRequestFactory;
    }
}
