/*
 * Process-wide logger reached through getInstance, which creates one instance lazily with
 * double-checked locking on the class. Every instance shares the single object kept in
 * sharedLogger, created on first construction under the same lock. Each logging method works only
 * while enabled is true, and enabled starts false, so calls do nothing until a caller sets it.
 */
package unnamed;

import java.util.Locale;

public final class Logger3 {
    /**
     * volatile lets the unlocked first read in getInstance see a fully built instance published by
     * another thread.
     */
    public static volatile Logger3 instance;
    public static Object sharedLogger;
    public final Object logger;
    public boolean enabled = false;

    public Logger3() {
        Object logger1;
        // Even direct construction reuses the existing sharedLogger instead of making another.
        synchronized (Logger3.class) {
            if (Logger3.sharedLogger == null) {
                Logger3.sharedLogger = new Object();
            }
            logger1 = Logger3.sharedLogger;
        }
        logger = logger1;
    }

    public static Logger3 getInstance() {
        Logger3 inst = instance;
        if (inst == null) {
            synchronized (Logger3.class) {
                inst = instance;
                if (inst == null) {
                    inst = new Logger3();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    public final void flushPending() {
        if (enabled) {
            logger.getClass();
        }
    }

    public final void logDebug(String fmt, Object... logArgs) {
        if (enabled) {
            String.format(Locale.ENGLISH, fmt, logArgs);
            logger.getClass();
        }
    }

    public final void logInfo(String fmt, Object... logArgs) {
        if (enabled) {
            String.format(Locale.ENGLISH, fmt, logArgs);
            logger.getClass();
        }
    }

    public final void logWarning(String fmt, Object... logArgs) {
        if (enabled) {
            String.format(Locale.ENGLISH, fmt, logArgs);
            logger.getClass();
        }
    }

    public final void flushLog() {
        if (enabled) {
            logger.getClass();
        }
    }

    public final void logError(String fmt, Object... logArgs) {
        if (enabled) {
            String.format(Locale.ENGLISH, fmt, logArgs);
            logger.getClass();
        }
    }
}
