package unnamed;

/**
 * Base of TypeSystemMarker; declares no members.
 */
public interface TypeMarkerBase {
}
