// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android;

import android.content.Context;
import android.webkit.WebView;

public class TBLWebView extends WebView {

    public TBLWebView(Context context) {
        super(context);
    }
}
