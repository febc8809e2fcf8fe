package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * The measurement service's logger: one ConnectionSpecSelector per level (error, warning, info,
 * verbose; warningLog and errorLogger are the internal-error variants) that route here through
 * logMessage. processTag and version prefix uploaded log lines.
 */
public final class ServiceLogger {

    private static final String TAG = "FA";

    public final Object owner;
    public char processTag;
    public long version;

    public final ConnectionSpecSelector error;
    public final ConnectionSpecSelector errorLogger;
    public final ConnectionSpecSelector warning;
    public final ConnectionSpecSelector warningLog;
    public final ConnectionSpecSelector info;
    public final ConnectionSpecSelector debug;
    public final ConnectionSpecSelector verbose;

    public ServiceLogger(Object owner) {
        this.owner = owner;
        this.error = new ConnectionSpecSelector(this, Log.ERROR, false, false);
        this.errorLogger = new ConnectionSpecSelector(this, Log.ERROR, false, true);
        this.warning = new ConnectionSpecSelector(this, Log.WARN, false, false);
        this.warningLog = new ConnectionSpecSelector(this, Log.WARN, false, true);
        this.info = new ConnectionSpecSelector(this, Log.INFO, false, false);
        this.debug = new ConnectionSpecSelector(this, Log.DEBUG, false, false);
        this.verbose = new ConnectionSpecSelector(this, Log.VERBOSE, false, false);
    }

    /**
     * Writes the message with its arguments to logcat at the given level when that level is
     * loggable; the service and internal flags do not change the text.
     */
    public void logMessage(int level, boolean fromService, boolean internal, String message,
                           Object arg1, Object arg2, Object arg3) {
        if (Log.isLoggable(TAG, level)) {
            Log.println(level, TAG, formatMessage(false, message, arg1, arg2, arg3));
        }
    }

    /**
     * The message followed by ": " and the non-null arguments separated by ", ". Throwables show
     * their message; with withStack their class name comes first.
     */
    public static String formatMessage(boolean withStack, String message, Object arg1, Object arg2, Object arg3) {
        String text = message == null ? "" : message;
        StringBuilder builder = new StringBuilder();
        String separator = "";
        Object[] args = {arg1, arg2, arg3};
        for (Object arg : args) {
            String value = formatArg(withStack, arg);
            if (!TextUtils.isEmpty(value)) {
                builder.append(separator).append(value);
                separator = ", ";
            }
        }
        if (builder.length() == 0) {
            return text;
        }
        if (text.isEmpty()) {
            return builder.toString();
        }
        return text + ": " + builder;
    }

    private static String formatArg(boolean withStack, Object arg) {
        if (arg == null) {
            return "";
        }
        if (arg instanceof Throwable) {
            Throwable throwable = (Throwable) arg;
            String text = String.valueOf(throwable.getMessage());
            return withStack ? throwable.getClass().getName() + ": " + text : text;
        }
        return String.valueOf(arg);
    }
}
