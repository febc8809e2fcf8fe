package in.til.subscription.interfaces;

/**
 * Outcome of restoring a Play receipt.
 */
public interface RestoreResponseCallback {
    void onReceiptRestored();

    void onReceiptRestoreFailure(String errorMessage);
}
