// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android.tblweb;

import com.cyratra.android.TBLWebView;

public class TBLWebViewManager {

    private final TBLWebView webView;

    public TBLWebViewManager(TBLWebView webView) {
        this.webView = webView;
    }

    public TBLWebView getWebView() {
        return webView;
    }
}
