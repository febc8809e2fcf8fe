package unnamed;

/**
 * Base of the shared state singletons; declares no members.
 */
public abstract class SealedState {
}
