/*
 * Static map of Firebase Performance traces keyed by name. getTrace returns the trace stored under
 * "fetch_all_bookmarks", or null if there is none.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;

public abstract class TraceRegistry {
    public static final HashMap traces = new HashMap();

    public static final Trace getTrace() {
        Trace trace = null;
        // Any exception, such as a failed cast to Trace, is caught, and the method then returns
        // null.
        try {
            HashMap hashMap = traces;
            if (!hashMap.isEmpty() && hashMap.containsKey("fetch_all_bookmarks")) {
                trace = (Trace) hashMap.get("fetch_all_bookmarks");
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return trace;
    }
}
