/*
 * Runnable that passes its WebView and script to one of two static loaders, picked by the
 * constructor used: the one taking a PriceCache sets mode 0 and goes to PriceCache, the other sets
 * mode 1 and goes to ComposeUpdater.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTask2 implements Runnable {

	public final int mode;
	public final WebView webView;
	public final String script;

	@Override
	public final void run() {
		int i = mode;
		String script = this.script;
		WebView webView = this.webView;
		switch (i) {
			case 0:
				PriceCache.loadInWebView(webView, script);
				return;
			default:
				ComposeUpdater.loadInWebView(webView, script);
				return;
		}
	}

	public WebViewTask2(PriceCache priceCache, WebView webView1, String s) {
		mode = 0;
		webView = webView1;
		script = s;
	}

	public WebViewTask2(WebView webView1, String s) {
		mode = 1;
		webView = webView1;
		script = s;
	}
}
