/*
 * Lazily builds and caches one value in a volatile field using double-checked locking. Three entry
 * points share that field and each reads the factory as a different type: a context holder for a
 * disk cache, a function called with the application, or a Supplier2. Whichever entry point stores
 * a value first fixes what all later calls return, since each one returns the cached value once it
 * is non-null.
 */
package unnamed;

import com.et.reader.application.ETApplication;

import java.io.File;

public final class LazyDiskCacheProvider implements Supplier2 {
    /**
     * The volatile field lets the unlocked first null check see a value published by another
     * thread inside the lock.
     */
    public volatile Object cachedValue;
    public Object factory;

    public LazyDiskCacheProvider(Object object) {
        this.factory = object;
    }

    /**
     * Uses a subdirectory of the app cache directory, created if it is missing. If there is no
     * cache directory or it cannot be created, a FileDiskCache cannot be built.
     */
    public DiskCache getDiskCache() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    File cacheDir = ((ContextHolder) ((MultiHandler) this.factory).data).context.getCacheDir();
                    File file;
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    this.cachedValue = file != null && (file.isDirectory() || file.mkdirs()) ? new FileDiskCache(file) : null;
                }
                // fall back when the cache directory is unavailable
                if (this.cachedValue == null) {
                    this.cachedValue = new ScaleCalculator(0x15);
                }
            }
        }
        return (DiskCache) this.cachedValue;
    }

    /**
     * The function is invoked at most once for as long as it yields a value. The factory is then
     * set to null so it can be collected, and later calls return the cached result from the
     * unlocked fast path.
     */
    public Object resolve(ETApplication application) {
        Object value = this.cachedValue;
        if (value != null) {
            return value;
        }
        Object result;
        synchronized (this) {
            result = this.cachedValue;
            if (result == null) {
                CaseDispatchFunction function = (CaseDispatchFunction) this.factory;
                result = function.invoke(application);
                this.cachedValue = result;
                this.factory = null;
            }
        }
        return result;
    }

    /**
     * The supplier result is checked before it is cached, so a null from the supplier throws
     * instead of being stored as a cached value.
     */
    @Override
    public Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    Object value = ((Supplier2) this.factory).get();
                    com.bumptech.glide.util.Preconditions.checkNotNull(value, "Argument must not be null");
                    this.cachedValue = value;
                }
            }
        }
        return this.cachedValue;
    }

    public LazyDiskCacheProvider() {
    }
}
