package unnamed;

/**
 * Told once the consent information has been updated successfully.
 */
public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}
