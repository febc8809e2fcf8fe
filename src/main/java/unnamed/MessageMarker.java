package unnamed;

/**
 * Marker interface with no members; LifecycleListener and ResultSource extend it and a few
 * message wrappers implement it, so it only groups those types.
 */
public interface MessageMarker {
}
