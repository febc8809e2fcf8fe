package in.til.ui.subscription.model.listener;

/**
 * Result of the cancellation survey shown before a cancellation: true lets the cancellation go on.
 */
public interface TalsanoResultCallbackListener {
    void handleTalsanoResult(boolean proceed);
}
