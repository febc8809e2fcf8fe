package unnamed;

/**
 * Outcome of the restore-purchase screen: a login saved on this device was found (label is the
 * tracking label of that path), or the purchase was restored.
 */
public interface RestoreActionListener {
    void onLoginSaved(String label);

    void onRestoreSuccess();
}
