package unnamed;

/**
 * Marker for action types (NoOpAction); declares no members.
 */
public interface ActionMarker {
}
