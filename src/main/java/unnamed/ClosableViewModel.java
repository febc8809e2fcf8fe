/*
 * Holds the closeable resources tied to a view model's lifetime and releases them when the model
 * is cleared. Resources are stored either under a string key, where a new entry replaces and
 * closes the old one, or in an unkeyed pending list. A closed flag makes any resource added after
 * clearing close at once. All map and list access is guarded by the registry's lock.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

public abstract class ClosableViewModel {

    private final ResourceRegistry registry = new ResourceRegistry();

    public final void addCloseable(String str, AutoCloseable autoCloseable) {
        // Calling getClass on a null argument throws NullPointerException, so both arguments must
        // be non-null.
        str.getClass();
        autoCloseable.getClass();
        ResourceRegistry resourceRegistry = registry;
        if (resourceRegistry != null) {
            // After clearing, the resource is closed immediately and never stored.
            if (resourceRegistry.closed) {
                ResourceRegistry.closeQuietly(autoCloseable);
                return;
            }
            synchronized (resourceRegistry.lock) {
                // put returns the value previously held under this key, and that replaced resource
                // is closed outside the lock.
                autoCloseable = (AutoCloseable) resourceRegistry.handlers.put(str, autoCloseable);
            }
            ResourceRegistry.closeQuietly(autoCloseable);
        }
    }

    /**
     * Sets the closed flag before taking the lock, so concurrent adds that see it close their
     * resource themselves. Keyed and pending resources are all closed, then the pending list is
     * emptied. The keyed map is left filled, so getCloseable still returns the closed objects.
     * onCleared runs last, even when the registry was already closed.
     */
    public final void clear$lifecycle_viewmodel() {
        ResourceRegistry resourceRegistry = registry;
        if (resourceRegistry != null && !resourceRegistry.closed) {
            resourceRegistry.closed = true;
            synchronized (resourceRegistry.lock) {
                for (AutoCloseable closeQuietly : (Collection<AutoCloseable>) resourceRegistry.handlers.values()) {
                    ResourceRegistry.closeQuietly(closeQuietly);
                }
                Iterator it = resourceRegistry.pending.iterator();
                while (it.hasNext()) {
                    ResourceRegistry.closeQuietly((AutoCloseable) it.next());
                }
                resourceRegistry.pending.clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }

    /**
     * Unkeyed resources cannot be looked up later and are only closed when the model is cleared.
     */
    public void addCloseable(AutoCloseable autoCloseable) {
        autoCloseable.getClass();
        ResourceRegistry resourceRegistry = registry;
        if (resourceRegistry != null) {
            if (resourceRegistry.closed) {
                ResourceRegistry.closeQuietly(autoCloseable);
                return;
            }
            synchronized (resourceRegistry.lock) {
                resourceRegistry.pending.add(autoCloseable);
            }
        }
    }

    @Deprecated
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        ResourceRegistry resourceRegistry = registry;
        if (resourceRegistry != null) {
            if (resourceRegistry.closed) {
                ResourceRegistry.closeQuietly(closeable);
                return;
            }
            synchronized (resourceRegistry.lock) {
                resourceRegistry.pending.add(closeable);
            }
        }
    }

    /**
     * The unchecked cast means a caller asking for the wrong type fails later, at the point where
     * the result is used.
     */
    public final <T extends AutoCloseable> T getCloseable(String str) {
        str.getClass();
        ResourceRegistry resourceRegistry = registry;
        if (resourceRegistry != null) {
            synchronized (resourceRegistry.lock) {
                return (T) resourceRegistry.handlers.get(str);
            }
        }
        return null;
    }
}
