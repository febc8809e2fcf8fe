package unnamed;

/**
 * Marker type of a provided spec; declares no members.
 */
public interface Spec {
}
