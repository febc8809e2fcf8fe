package unnamed;

/**
 * A {@link SignalSource3} implementation which uses double-check locking to memoize the injected value.
 */
public final class ScopedProvider2 implements SignalSource3, dagger.Lazy {

  /**
   * Sentinel that no provided value can equal, so a null result is memoized like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile SignalSource3 provider;
  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider2(SignalSource3 provider) {
    this.provider = provider;
  }

  /**
   * Returns a {@link LazyValue} that will wrap a {@link SignalSource3} or if it is already a
   * {@link LazyValue}, will just return it.
   */
  public static dagger.Lazy ofProvider(SignalSource3 provider) {
    if (provider instanceof dagger.Lazy) {
      return (dagger.Lazy) provider;
    }
    return new ScopedProvider2(provider);
  }

  public static ScopedProvider2 toScopedProvider(SignalSource3 provider) {
    if (provider instanceof ScopedProvider2) {
      return (ScopedProvider2) provider;
    }
    return new ScopedProvider2(provider);
  }

  @Override
  public final Object get() {
    // The volatile field is read once; the lock is taken only while it still holds the sentinel.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // provider.get() can re-enter get() on this same object, because the lock is reentrant,
          // and store a value first. An equal value is accepted; a different one throws.
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return result;
  }
}
