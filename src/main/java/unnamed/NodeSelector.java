package unnamed;

/**
 * Marker type of node selectors; declares no members.
 */
public interface NodeSelector {
}
