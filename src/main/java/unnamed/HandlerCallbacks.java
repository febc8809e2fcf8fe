package unnamed;

/**
 * Callbacks kept with their Handler in HandlerCallbacksPair; no members are used.
 */
public interface HandlerCallbacks {
}
