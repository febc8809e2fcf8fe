/*
 * Holds a lock object, an insertion-ordered handler map, a pending set and a volatile closed flag,
 * plus a static helper for closing resources.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final Object lock;

    public final LinkedHashMap handlers;

    public final LinkedHashSet pending;

    public volatile boolean closed;

    public ResourceRegistry() {
        this.lock = new Object();
        this.handlers = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }

    // Closes the resource and rethrows any failure as a RuntimeException.
    public static void closeQuietly(AutoCloseable autoCloseable) {

        // A null resource is ignored, so the helper can be called on optional resources.
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
