package unnamed;

/**
 * Handle of a registered listener; remove() unregisters it.
 */
public interface ListenerRegistration {
    void remove();
}
