package in.til.generic.webview.interfaces;

/**
 * Told by the generic web view how its page load went: onError with a description when loading
 * fails (HTTP, resource or SSL error), pageHeight with the measured content height, and
 * pageLoadCompleted once the page has finished loading.
 */
public interface WebViewPageLoadListener {
    void onError(String error);

    void pageHeight(int pageHeight);

    void pageLoadCompleted();
}
