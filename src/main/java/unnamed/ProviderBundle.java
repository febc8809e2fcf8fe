/*
 * Builds one CacheEntryWriter from two task executors and a clock, passing false as its fourth
 * argument, and exposes it.
 */
package unnamed;

public final class ProviderBundle {
    public final CacheEntryWriter pipeline;

    public ProviderBundle(final TaskExecutor blocking, final TaskExecutor background,
                          final Clock clock) {
        pipeline = new CacheEntryWriter(blocking, background, clock, false);
    }
}
