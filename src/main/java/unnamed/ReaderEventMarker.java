package unnamed;

/**
 * Marker interface with no members of its own beyond BaseEventMarker.
 */
public interface ReaderEventMarker extends BaseEventMarker {
}
