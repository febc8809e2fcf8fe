package unnamed;

/**
 * Marker interface with no members; ReaderEventMarker extends it.
 */
public interface BaseEventMarker {
}
