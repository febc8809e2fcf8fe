package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of a data-wrapper embed WebView (mode 0: markup source, mode 1: iframe source): the page
 * stays hidden while it loads, then the loader hides and the page shows. Links inside the embed
 * never navigate the WebView, as in StoryMobileFrameItemView.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final WebView webView;
    public final int mode;
    public final View progressView;

    public ProgressWebViewClient(WebView webView, int mode, View progressView) {
        this.webView = webView;
        this.mode = mode;
        this.progressView = progressView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
        this.webView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }
}
