package unnamed;

/**
 * State of the consent-form WebView that WebViewClientAdapter kind 18 serves (a copy of the
 * consent SDK's private form holder): the handler that receives consent:// URLs and load errors,
 * and whether the first page load has finished.
 */
public final class ConsentWebHolder {
    /** Shared flag word the client reads before each consent URL check. */
    public static int flags;
    public ConsentHandler handler;
    public boolean loaded;
}
