/*
 * Debug logging helpers gated by whether the Volley tag is loggable at verbose level, checked once
 * when the class loads.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyDebugLog {
    public static final boolean LOGGABLE = Log.isLoggable("Volley", 2);
    public static final String CLASS_NAME = VolleyDebugLog.class.getName();

    public static void verbose(String format, Object... args) {
        if (LOGGABLE) {
            logWithCaller(format, args);
        }
    }

    public static void logWithCaller(String format, Object... args) {
        String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Skips frames of this class to reach the caller.
        for (int i = 2; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().equals(CLASS_NAME)) {
                continue;
            }
            String className = stackTrace[i].getClassName();
            String simpleName = className.substring(className.lastIndexOf(46) + 1);
            // Cuts at the last '.' (46) and then the last '$' (36), so a.b.Outer$Inner becomes
            // Inner.
            String innerName = simpleName.substring(simpleName.lastIndexOf(36) + 1);
            String methodName = stackTrace[i].getMethodName();
            new StringBuilder().append(innerName).append(".").append(methodName);
            break;
        }
        Thread.currentThread().getId();
    }
}
