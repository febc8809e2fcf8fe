/*
 * Holds a fixed request log tag and a string buffer, plus two shared static members. logObject
 * only null-checks its object and briefly takes AppContextProvider.lock.
 */
package unnamed;

import com.facebook.internal.Validate;

import java.util.HashMap;

public final class RequestLogger {
    public static final Analytics2 logLimiter = new Analytics2(23);
    public static final HashMap valueMap = new HashMap<>();
    public final String tag;
    public StringBuilder logBuilder;

    public RequestLogger() {
        Validate.notNullOrEmpty("Request", "tag");
        this.tag = "FacebookSDK.Request";
        this.logBuilder = new StringBuilder();
    }

    public final void logObject(Object obj, String str) {
        // getClass() throws NullPointerException when obj is null; the synchronized block itself
        // does no work.
        obj.getClass();
        synchronized (AppContextProvider.lock) {
        }
    }
}
