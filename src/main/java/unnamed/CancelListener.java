package unnamed;

/**
 * Told when the user closes a card or banner.
 */
public interface CancelListener {
    void onCancel();
}
