/*
 * Creates and tears down a WebView for session publishing: initWebView builds it with JavaScript
 * on and file and content access off, and destroyWebView posts a cleanup whose delay depends on
 * how long ago the WebView was created. startSession publishes a start with an empty JSON object
 * when the session has no attributes.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewRequestHandler extends SessionPublisher {
    public WebView webView;
    /**
     * Holds the System.nanoTime of the last initWebView that reached its end; it is null until
     * then, which makes destroyWebView use the minimum delay.
     */
    public Long lastInitTime;
    public final Map params;

    public WebViewRequestHandler(String src, Map params) {
        super(src);
        this.lastInitTime = null;
        this.params = params;
    }

    @Override // unnamed.SessionPublisher
    public final void startSession(ManagedView webView, HtmlAdSession session) {
        JSONObject jSONObject = new JSONObject();
        Map attributes = Collections.unmodifiableMap(session.attributes);
        Iterator iterator = attributes.keySet().iterator();
        if (!iterator.hasNext()) {
            publishStart(webView, session, jSONObject);
            return;
        }
        attributes.get((String) iterator.next()).getClass();
        ThrowingHelper.throwClassCastException();
    }

    @Override // unnamed.SessionPublisher
    public final void destroyWebView() {
        super.destroyWebView();
        // Delay is 4000 ms minus the milliseconds since init, but never under 2000: init 1500 ms
        // ago gives 2500, and init 3000 ms ago or no init gives 2000.
        long max = Math.max(4000 - (this.lastInitTime == null ? 4000L : (System.nanoTime() - this.lastInitTime.longValue()) / 1000000), 2000L);
        // The no-argument Handler posts to the calling thread's Looper, so this must run on a
        // thread that has one.
        new Handler().postDelayed(new WebViewCleanupRunnable(this), max);
        this.webView = null;
    }

    @Override // unnamed.SessionPublisher
    public final void initWebView() {
        this.webView = new WebView(AdsInitializer2.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new WebViewClientAdapter(this, 14));
        this.webViewRef = new WeakRef(this.webView);
        WebView view = this.webView;
        // the script is always empty here, so nothing gets evaluated
        if (view != null && !TextUtils.isEmpty(null)) {
            try {
                view.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                view.loadUrl("javascript: null");
            }
        }
        Iterator iterator = this.params.keySet().iterator();
        if (!iterator.hasNext()) {
            this.lastInitTime = Long.valueOf(System.nanoTime());
            return;
        }
        this.params.get((String) iterator.next()).getClass();
        ThrowingHelper.throwClassCastException();
    }
}
