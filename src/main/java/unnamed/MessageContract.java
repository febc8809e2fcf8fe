package unnamed;

/**
 * Marker contract; MarkerInterface, its only user, adds no members.
 */
public interface MessageContract {
}
