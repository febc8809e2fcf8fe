package unnamed;

/**
 * Listener kept with its Handler in HandlerListenerPair; no members are used.
 */
public interface SubscriptionListener {
}
