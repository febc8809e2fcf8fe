/*
 * Renders an iframe embed row: setViewData reads the height, width, src and cmsdata-wideviewport
 * values through getAtrribute, each defaulting to an empty string. The wide viewport follows
 * cmsdata-wideviewport when it is present and is otherwise on. Only when src contains "infogram"
 * is the markup resized to the screen and given a ScrollTouchListener. The WebView is then
 * configured, given a ProgressWebViewClient that holds the progress loader, and loaded with the
 * markup. Empty markup only hides the loader.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.models.NewsItem;
import com.et.reader.views.HorizontalScrollWebView;
import com.et.reader.views.item.BaseRecyclerItemView;

import unnamed.AppPreferences;
import unnamed.AppUtilities;
import unnamed.ProgressWebViewClient;
import unnamed.ScrollTouchListener;
import unnamed.ValueMappings;
import unnamed.WebViewHelper2;

/**
 * Iframe embed row: loads the markup as given, resizing infogram embeds to the screen width.
 */
public class StoryIframeItemView extends BaseStoryItemView {

    public StoryIframeItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    @Override
    public int getLayoutId() {
        return com.et.reader.activities.R.layout.view_item_story_mobileframe;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object obj, BaseRecyclerItemView.ThisViewHolder bindingHolder) {
                com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding progressWebViewBinding2 = (com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding) bindingHolder.getBinding();
                String html = (String) obj;
                HorizontalScrollWebView horizontalScrollWebView2 = progressWebViewBinding2.webView;
                View view2 = progressWebViewBinding2.progressLoader;
                // An empty or null object skips the load and goes to the branch that hides the
                // loader.
                if (!TextUtils.isEmpty(html)) {
                    String height;
                    if (!TextUtils.isEmpty(getAtrribute(html, "height"))) {
                        height = getAtrribute(html, "height");
                    } else {
                        height = "";
                    }
                    String width;
                    if (!TextUtils.isEmpty(getAtrribute(html, "width"))) {
                        width = getAtrribute(html, "width");
                    } else {
                        width = "";
                    }
                    String src = "";
                    if (!TextUtils.isEmpty(getAtrribute(html, "src"))) {
                        src = getAtrribute(html, "src");
                    }
                    boolean wideViewport;
                    // The value passes through AppUtilities.isYes, so any value it rejects turns
                    // the wide viewport off, while leaving the value out keeps it on.
                    if (!TextUtils.isEmpty(getAtrribute(html, "cmsdata-wideviewport"))) {
                        String widviewport = getAtrribute(html, "cmsdata-wideviewport");
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        wideViewport = AppUtilities.isYes(widviewport);
                    } else {
                        wideViewport = true;
                    }
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // Embeds without "infogram" in src are loaded with their own sizes.
                    if (AppUtilities.isNonEmptyString(src) && src.contains("infogram")) {
                        // 300 is kept whenever the height or width does not parse, for example
                        // when either is empty or the width carries a unit such as "px".
                        int scaledHeight = 300;
                        try {
                            float screenWidthDp = AppUtilities.getScreenWidthDp((android.app.Activity) this.mContext);
                            // A width of "100%" counts as the full screen width, so the frame
                            // width and the screen width are equal.
                            float frameWidth = width.equalsIgnoreCase("100%") ? screenWidthDp : Float.parseFloat(width);
                            scaledHeight = ValueMappings.scaleRound(Float.parseFloat(height), frameWidth, screenWidthDp);
                        } catch (Exception e) {
                            // Falls back to the default height.
                        }
                        android.app.Activity hostActivity = (android.app.Activity) this.mContext;
                        SharedPreferences prefs = AppPreferences.prefs;
                        // Each occurrence of the width text in the markup is replaced, with the
                        // screen width minus dpToPxInt(20); an empty width is skipped because
                        // replacing "" would insert text between every character.
                        if (!width.isEmpty()) {
                            html = html.replace(width, String.valueOf(AppUtilities.getScreenWidthDp(hostActivity) - AppUtilities.dpToPxInt(20.0F, this.mContext)));
                        }
                        if (!height.isEmpty()) {
                            // The height is replaced after the width, so it uses the value
                            // computed in the try block, or 300.
                            html = html.replace(height, String.valueOf(scaledHeight));
                        }
                        // Only infogram embeds get this touch listener; other embeds keep the
                        // WebView's default touch handling.
                        horizontalScrollWebView2.setOnTouchListener(new ScrollTouchListener(2));
                    }
                    WebViewHelper2.configureWebView(horizontalScrollWebView2, false, wideViewport);
                    // Unlike the data-wrapper row, this row passes 1 to the client along with the
                    // loader.
                    horizontalScrollWebView2.setWebViewClient(new ProgressWebViewClient(horizontalScrollWebView2, 1, view2));
                    try {
                        horizontalScrollWebView2.loadDataWithBaseURL("https://www.google.com", html, "text/html", "utf-8", null);
                    } catch (Exception e) {
                        // Loading failures are ignored.
                    }
                } else if (view2 != null) {
                    // No markup means nothing loads, so the loader is hidden.
                    view2.setVisibility(View.GONE);
                }
    }
}
