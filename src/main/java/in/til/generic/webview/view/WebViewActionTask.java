/*
 * Runnable that performs one of four GenericWebView actions chosen by its action code. Code 0
 * schedules visible-area logging with false. Code 1 runs unnamed.WebViewTask with code 0 directly
 * on the current thread. Code 2 logs the visible area at once with false. Any other code calls the
 * page's isAppReady function, but only when an inner WebView exists.
 */
package in.til.generic.webview.view;

public final class WebViewActionTask implements Runnable {
    public final int action;
    // 0 = logVisibleAreaDelayed
    // 1 = attachScrollListenerLambda
    // 2 = logVisibleAreaDefault
    // else triggerIsAppReady

    public final GenericWebView webView;

    public WebViewActionTask(GenericWebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                webView.scheduleLogVisibleArea(false);
                break;
            case 1:
                new unnamed.WebViewTask(webView, 0).run();
                break;
            case 2:
                webView.logVisibleArea(false);
                break;
            default:
                var wv = webView.getWebView();
                if (wv != null) {
                    wv.loadUrl("javascript:isAppReady()");
                }
        }
    }
}
