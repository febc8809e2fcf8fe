/*
 * Loads a web page into a story row from a string item. setViewData takes the value that
 * getAtrribute returns for "src" and checks it with Utils.isValidUrl. If the check passes, it sets
 * up the WebView with JavaScript and DOM storage and loads the URL. The progress bar is hidden
 * when the URL is rejected or when the page finishes. The WebView stays hidden from the start of a
 * page load until the finish callback shows it again.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseRecyclerItemView;

public class StoryMobileFrameItemView extends BaseStoryItemView {
    public StoryMobileFrameItemView(Context context) {
        super(context);
    }

    public StoryMobileFrameItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    public StoryMobileFrameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_mobileframe;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder vh) {
        ViewItemStoryMobileframeBinding binding = (ViewItemStoryMobileframeBinding) vh.getBinding();
        // The item must be a String; any other type makes this cast throw ClassCastException.
        String item1 = (String) item;
        WebView webView = binding.webView;
        ProgressBar progressBar = binding.progressLoader;
        String url = getAtrribute(item1, "src");
        // An empty or rejected URL only hides the spinner and returns, so the WebView is not
        // configured or loaded on that bind.
        if (TextUtils.isEmpty(url) || !Utils.isValidUrl(url)) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport lets the page's own viewport meta tag set its layout width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // The WebView is shown only here, so a page that never finishes loading keeps the
                // row's web content hidden.
                webView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hiding on each page start means a half-rendered page is never shown;
                // onPageFinished reverses this.
                view.setVisibility(View.GONE);
            }
        });
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
        }
    }
}
