/*
 * Holds a process-wide flag that is false when the class loads. markInitialized sets it to true
 * unless CrashGuard already lists this class as crashed. A throw while setting the flag is
 * reported to CrashGuard instead of propagating.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlagHolder {
    public static final AtomicBoolean initialized;

    static {
        InitFlagHolder.class.toString().getClass();
        // Runs once on first use of the class, registering the default with LazyFactory3 before
        // the flag is created.
        LazyFactory3.register(CompositionLocalDefault.DEFAULT);
        initialized = new AtomicBoolean(false);
    }

    public static final void markInitialized() {
        // Skipped once this class has been reported as crashing.
        if (!CrashGuard.crashedObjects.contains(InitFlagHolder.class)) {
            try {
                initialized.set(true);
            } catch (Throwable th) {
                CrashGuard.reportCrash(InitFlagHolder.class, th);
            }
        }
    }
}
