package unnamed;

/**
 * Holds one EmptyState created with the holder; the final field is never replaced.
 */
public final class EmptyStateHolder {
    public final EmptyState store = new EmptyState();
}
