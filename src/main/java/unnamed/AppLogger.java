package unnamed;

import com.et.reader.util.Utils;

public abstract class AppLogger {
    /** The log tag. */
    public static final String logger;

    static {
        String simpleName = AppLogger.class.getSimpleName();
        // The tag comes from the class's simple name, so it is "AppLogger".
        logger = simpleName;
    }

    /** The shared logger (WorkManager Logger.get() role); callers only null-check it. */
    private static final AppLogger INSTANCE = new AppLogger() {
    };

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    /** Debug log under the caller's tag; goes through Utils.log, the app's debug logger. */
    public static void log(String tag, String message) {
        Utils.log(tag, message);
    }
}
