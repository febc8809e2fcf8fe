/*
 * Process-wide holder that lazily builds a single PackageManagerWrapper under the singleton's lock
 * and returns it on every later call.
 */
package unnamed;

import android.content.Context;

public final class ManagerHolder {
    public static final ManagerHolder instance;
    public com.google.android.gms.common.wrappers.PackageManagerWrapper manager;

    static {
        ManagerHolder managerHolder = new ManagerHolder();
        managerHolder.manager = null;
        instance = managerHolder;
    }

    public static com.google.android.gms.common.wrappers.PackageManagerWrapper getManager(final Context applicationContext) {
        final ManagerHolder instance = ManagerHolder.instance;
        synchronized (instance) {
            // Only the first call's context is used; later contexts are ignored once the wrapper
            // exists.
            if (instance.manager == null) {
                Context applicationContext2;
                // Uses the application context when there is one, so the wrapper does not hold the
                // caller's context, and falls back to the given context when getApplicationContext
                // returns null.
                if (applicationContext.getApplicationContext() != null) {
                    applicationContext2 = applicationContext.getApplicationContext();
                } else {
                    applicationContext2 = applicationContext;
                }
                instance.manager = new com.google.android.gms.common.wrappers.PackageManagerWrapper(applicationContext2);
            }
            return instance.manager;
        }
    }

}
