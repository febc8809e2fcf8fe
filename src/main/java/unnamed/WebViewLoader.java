/*
 * Loads content into the wrapped WebView when run. Mode 0 treats content as a URL; any other mode
 * treats it as an HTML string.
 */
package unnamed;

public final class WebViewLoader implements Runnable {

    public final int mode;

    public final JavascriptEngineWrapper webView;
    public final String content;

    public WebViewLoader(JavascriptEngineWrapper webView, String content, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.webView.view.loadUrl(this.content);
                return;
            }
            default: {
                // No base URL or history URL is given, and the string is loaded as text/html in
                // UTF-8.
                this.webView.view.loadDataWithBaseURL(null, this.content, "text/html", "UTF-8", null);
                return;
            }
        }
    }
}
