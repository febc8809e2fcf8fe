package unnamed;

/**
 * Subscribe outcome callbacks. The error callback carries a message string.
 */
public interface SubscribeClickListener {
    void onSubscribe();

    void onSubscribeError(String message);
}
