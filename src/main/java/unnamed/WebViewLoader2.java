/*
 * WebView-backed loader. initWebView creates a WebView with JavaScript on and content and file
 * access off, and records a load time; release then schedules the view's destruction after a delay
 * based on that time. A request is answered with an empty JSON object when its slot has no
 * properties.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewLoader2 extends WebViewLoaderBase {
    public Long lastLoadTime = null;
    public final Map params;
    public WebView webView;

    public WebViewLoader2(String name, Map params) {
        super(name, 0);
        this.params = params;
    }

    @Override
    public final void handleRequest(RequestSession session, AdSlot2 slot) {
        JSONObject response = new JSONObject();
        // With no properties, the empty response is sent; if there is a property, control goes to
        // the throwing helper instead.
        Map entries = Collections.unmodifiableMap((HashMap) slot.properties);
        Iterator iterator = entries.keySet().iterator();
        if (!iterator.hasNext()) {
            sendResponse(session, slot, response);
        } else {
            entries.get((String) iterator.next()).getClass();
            ThrowingHelper.throwClassCastException();
        }
    }

    @Override
    public final void release() {
        super.release();
        // The delay is 4000 ms minus the time since loading, but at least 2000 ms. For example,
        // 500 ms after loading it is 3500 ms, and with no recorded load time it is 2000 ms.
        long max = Math.max(4000 - (this.lastLoadTime == null ? 4000L : (System.nanoTime() - this.lastLoadTime.longValue()) / 1000000), 2000L);
        new Handler().postDelayed(new WebViewDestroyRunnable(this), max);
        // The field is cleared at once; destruction happens later in the delayed runnable.
        this.webView = null;
    }

    @Override
    public final void initWebView() {
        this.webView = new WebView(AppState.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new WebViewClientAdapter(this, 13));
        this.weakWebView = new WeakRef(this.webView);
        WebView webView = this.webView;
        if (webView != null && !TextUtils.isEmpty(null)) {
            try {
                webView.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: null");
            }
        }
        Map map = this.params;
        Iterator iterator = map.keySet().iterator();
        if (!iterator.hasNext()) {
            // The load time is recorded only when params is empty, and it feeds the delay computed
            // in release.
            this.lastLoadTime = Long.valueOf(System.nanoTime());
        } else {
            map.get((String) iterator.next()).getClass();
            ThrowingHelper.throwClassCastException();
        }
    }
}
