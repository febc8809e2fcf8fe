/*
 * Builds the view for a mobileWebFrame tag by loading its src URL into a WebView sized to the
 * tag's height attribute. An empty or invalid src, or a failure to start loading, yields a bare
 * View instead. The WebView hides itself while a page starts and reappears, along with hiding the
 * progress bar, when the page finishes. Further navigation inside the frame is cancelled.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.prime.PrimeUtil;
import com.et.prime.R;

/**
 * This class is responsible for rendering Mobile WebFrame Tag
 * {@link #getView(Context context, String tagData)}
 * generates the view for mobileWebFrame HTML tag.
 */
class MobileViewGenerator {

    /**
     * returns mobile view for mobileWebFrame tag
     *
     * @param context : Activity life cycle context
     * @param data    : mobileWebFrame HTML tag data
     * @return : mobileWebFrame view
     */
    public static View getView(Context context, String data) {
        View view ;
        view = LayoutInflater.from(context).inflate(R.layout.p_mobileframe_view_html, null, false);
        WebView webView = view.findViewById(R.id.webView);
        final ProgressBar progressBar = view.findViewById(R.id.progress_loader);
        String mobileUrl = TagViewGenerator.getAttribute(data, "src");
        // PrimeUtil.isValidUrl decides whether the src is usable; otherwise an empty View is
        // returned.
        if (TextUtils.isEmpty(mobileUrl) || !PrimeUtil.isValidUrl(mobileUrl)) {
            view = new View(context);
        } else {
            // The frame is 300 px high by default; a numeric height attribute overrides it, so
            // height="450" gives 450 px. Non-numeric values are ignored by the empty catch.
            int frameHeight = 300;
            try {
                if (!TextUtils.isEmpty(TagViewGenerator.getAttribute(data, "height"))) {
                    frameHeight = Integer.parseInt(TagViewGenerator.getAttribute(data, "height"));
                }
            } catch (Exception e) {

            }
            WebSettings settings = webView.getSettings();
            // Built-in zoom controls are turned on, but setSupportZoom(false) disables zooming
            // itself.
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(false);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("UTF-8");
            // The frame fills the parent's width, and its height is frameHeight in raw pixels.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
            webView.setLayoutParams(lparams);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Hidden while loading, so a partly rendered page is not shown.
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Cancels every link the page follows; the initial loadUrl call is not routed
                    // through this callback, so the src page still loads.
                    return true;
                }

            });
            try {
                // If loadUrl throws, the empty View replaces the inflated layout.
                webView.loadUrl(mobileUrl);
            } catch (Exception e) {
                view = new View(context);
            }
        }

        return view;
    }


}
