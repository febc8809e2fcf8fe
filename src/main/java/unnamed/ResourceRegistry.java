package unnamed;

import com.bumptech.glide.request.ResourceCallback;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final ResourceCallback lock;

    public final LinkedHashMap handlers;

    public final LinkedHashSet pending;

    /**
     * Volatile so other threads see the closed flag without taking the lock.
     */
    public volatile boolean closed;

    public ResourceRegistry() {
        this.lock = new ResourceCallback(29);
        this.handlers = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }

    // Closes the resource and hands any failure to the exception handler.
    public static void closeQuietly(AutoCloseable autoCloseable) {

        // A null resource is skipped, so callers need not check first.
        if (autoCloseable != null) {
            try {
                Closeables.close(autoCloseable);
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
        }
    }
}
