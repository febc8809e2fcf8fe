package unnamed;

import android.webkit.WebViewClient;

/**
 * WebViewClient of a header chart; setting it keeps the chart's navigation inside its WebView
 * instead of handing URLs to another app. The kind is the selector its creator passes.
 */
public final class ChartWebViewClient extends WebViewClient {
    public final int kind;

    public ChartWebViewClient(int kind) {
        this.kind = kind;
    }
}
