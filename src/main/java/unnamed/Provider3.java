package unnamed;

/**
 * A dependency provider of the dependency graphs (datatransport, app set id): createProvidedValue
 * returns the instance, created anew or cached as the implementer decides (ScopedProvider caches).
 */
public interface Provider3 {
    Object createProvidedValue();
}
