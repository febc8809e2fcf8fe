package unnamed;

/**
 * Actions raised from the print edition (epaper) screen.
 */
public interface EpaperActionListener {
    void onRestoreClicked(String label);

    void onLoginRequested();

    void onDigitalViewOpened();
}
