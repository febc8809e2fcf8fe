package unnamed;

/**
 * Receiver of the consent form's consent:// URLs and load errors, as ConsentWebHolder.handler
 * (WebViewClientAdapter kind 18 forwards matching URLs and publishes load failures on messageBus).
 */
public abstract class ConsentHandler {
    /** Where load failures are published as CodedException2 (code 2). */
    public Object messageBus;

    /** Handles one consent:// URL the form navigated to or loaded. */
    public abstract void handleConsentUrl(String url);
}
