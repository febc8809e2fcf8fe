package unnamed;

/**
 * Marker interface of owners of a weakly held bitmap drawable; declares no members.
 */
public interface BitmapOwner {
}
