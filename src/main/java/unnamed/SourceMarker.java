package unnamed;

/**
 * Marker interface that adds nothing to MessageAccessor.
 */
public interface SourceMarker extends MessageAccessor {
}
