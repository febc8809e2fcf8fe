package unnamed;

/**
 * Marker interface of value types; declares no members.
 */
public interface ValueContract {
}
