package unnamed;

/**
 * Scoped (double-checked) provider of the Dagger-built SDK components (UMP consent form, GMA
 * loaders): of(delegate) wraps a provider so that its instance is created once, on the first get,
 * and then reused. provide() is the same as get().
 */
public interface CachedProvider extends javax.inject.Provider {

    default Object provide() {
        return get();
    }

    static CachedProvider of(javax.inject.Provider delegate) {
        if (delegate instanceof CachedProvider) {
            return (CachedProvider) delegate;
        }
        return new CachedProvider() {
            private final Object lock = new Object();
            private volatile boolean created;
            private Object instance;

            @Override
            public Object get() {
                if (!created) {
                    synchronized (lock) {
                        if (!created) {
                            instance = delegate.get();
                            created = true;
                        }
                    }
                }
                return instance;
            }
        };
    }
}
