/*
 * Runnable, posted to the view, that loads a URL into the GenericWebView's inner WebView, such as
 * the javascript: callback scripts built by WebAppInterface. It does nothing when getWebView
 * returns null. Both action codes perform the same load.
 */
package in.til.generic.webview.view;

public final class LoadUrlTask implements Runnable {
    public final int action;
    // 0 = onGetUserData
    // 1 = onSavedUserData

    public final GenericWebView webView;
    public final String url;

    public LoadUrlTask(GenericWebView webView, String url, int action) {
        this.action = action;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                var wv1 = webView.getWebView();
                if (wv1 != null) {
                    wv1.loadUrl(url);
                }
                break;
            default:
                var wv = webView.getWebView();
                if (wv != null) {
                    wv.loadUrl(url);
                }
                break;
        }

    }
}
