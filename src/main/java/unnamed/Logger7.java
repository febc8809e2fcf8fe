package unnamed;

import android.util.Log;

/**
 * Tagged logger: each message goes to the system log under tag at the given priority
 * (2 = Log.VERBOSE).
 */
public final class Logger7 {
    public final String tag;
    public final int priority;

    public Logger7(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(this.priority, this.tag, String.valueOf(message));
    }
}
