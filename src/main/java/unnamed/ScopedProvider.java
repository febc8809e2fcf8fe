/*
 * Wraps a Provider3 so its value is created once and then reused: get asks the delegate under a
 * lock on first use, caches the result and drops the delegate, and of avoids wrapping a provider
 * that is already a ScopedProvider.
 */
package unnamed;

public final class ScopedProvider implements Provider3 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider3 delegate;
    public volatile Object instance;

    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Double-checked locking: the delegate is asked at most once.
        if (obj == obj2) {
            synchronized (this) {
                Object obj3 = this.instance;
                if (obj3 == obj2) {
                    obj3 = this.delegate.createProvidedValue();
                    Object obj4 = this.instance;
                    // A recursive get on the same thread during creation may already have stored a
                    // value; the same object is accepted, while a different one throws.
                    if (!(obj4 == obj2 || obj4 == obj3)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(obj4);
                        sb.append(" & ");
                        sb.append(obj3);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    // A null result is cached too, because only the UNINITIALIZED marker triggers
                    // creation.
                    this.instance = obj3;
                    this.delegate = null;
                }
                return obj3;
            }
        }
        return obj;
    }

    /**
     * Same as get.
     */
    @Override
    public final Object createProvidedValue() {
        return get();
    }

    public static Provider3 of(Provider3 provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }
}
