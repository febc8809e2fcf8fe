package unnamed;

/**
 * Steps of the restore-purchase flow started from a stock report screen: a login saved on this
 * device was found (message is its tracking label), the failure screen is opened, or the session
 * is refreshed after a restore.
 */
public interface RestoreFlowListener {
    void logSaved(String message);

    void onStockAnalysisClick();

    void restoreSession();
}
