/*
 * Renders an embedded chart row from a String that holds URL-encoded markup. setViewData decodes
 * it as UTF-8 and, when the width value that getAtrribute returns contains "%", replaces that
 * value in the markup with a pixel count taken from the screen width. It turns the wide viewport
 * off for markup naming either of the two chart hosts, configures the WebView, gives it a
 * ProgressWebViewClient that holds the progress loader, and loads the markup. Empty input skips
 * all of this and only hides the loader.
 */
package com.et.reader.views.item.story;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.models.NewsItem;
import com.et.reader.views.HorizontalScrollWebView;
import com.et.reader.views.item.BaseRecyclerItemView;

import java.net.URLDecoder;

import kotlin.text.StringsKt;

import unnamed.AppPreferences;
import unnamed.AppUtilities;
import unnamed.ProgressWebViewClient;
import unnamed.WebViewHelper2;

/**
 * Data-wrapper embed row: loads URL-encoded markup into a WebView, fitting percent widths to the
 * screen.
 */
public class StoryDataWrapperIframeItemView extends BaseStoryItemView {

    public StoryDataWrapperIframeItemView(Context context, NewsItem newsItem) {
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
                // The holder's binding must be the binding of the layout from getLayoutId, and obj
                // must be a String, or these casts throw.
                com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding progressWebViewBinding = (com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding) bindingHolder.getBinding();
                String rawHtml = (String) obj;
                HorizontalScrollWebView horizontalScrollWebView = progressWebViewBinding.webView;
                View view = progressWebViewBinding.progressLoader;
                // The scroll flag comes from remote config and is set on every bind, even when
                // there is no markup to load.
                horizontalScrollWebView.scrollEnabled = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("enable_data_wrapper_scroll");
                if (!TextUtils.isEmpty(rawHtml)) {
                    // If decoding throws, html stays empty and an empty page is loaded below; the
                    // wide viewport stays on unless a chart host is found.
                    String html = "";
                    boolean useWideViewPort = true;
                    try {
                        String decoded = URLDecoder.decode(rawHtml, "UTF-8");
                        try {
                            // A missing width leaves html empty, so the check below fails and the
                            // decoded markup is used unchanged.
                            if (!TextUtils.isEmpty(getAtrribute(decoded, "width"))) {
                                html = getAtrribute(decoded, "width");
                            }
                            if (html.contains("%")) {
                                android.app.Activity hostActivity = (android.app.Activity) this.mContext;
                                SharedPreferences sharedPreferences = AppPreferences.prefs;
                                // Every occurrence of the width text is replaced; e.g. with 360
                                // from getScreenWidthDp and 30 from dpToPxInt, each "100%" becomes
                                // "330".
                                html = decoded.replace(html, String.valueOf((int) (AppUtilities.getScreenWidthDp(hostActivity) - AppUtilities.dpToPxInt(10.0F, this.mContext))));
                            } else {
                                html = decoded;
                            }
                        } catch (Exception e) {
                            // Keeps the decoded markup when resizing it fails.
                            html = decoded;
                            // The rethrow goes to the outer catch, so the decoded-markup log is
                            // skipped and the message is logged as an exception, while html still
                            // holds the decoded markup.
                            throw e;
                        }
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "setViewData: decodedString :: " + html);
                    } catch (Exception e) {
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "setViewData: exception :: " + e.getMessage());
                    }
                    Utility subscriptionHelper = Utility.INSTANCE;
                    // Markup from either chart host loads without the wide viewport; all other
                    // markup keeps it.
                    if (html != null && html.length() != 0 && (html.length() != 0 && StringsKt.contains(html, "public.flourish.studio", false)
                            || html.length() != 0 && StringsKt.contains(html, "charts.news.example", false))) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "useWideViewPortForWebView :: flourishArticle or DataWrapperSource");
                        useWideViewPort = false;
                    }
                    WebViewHelper2.configureWebView(horizontalScrollWebView, false, useWideViewPort);
                    horizontalScrollWebView.setWebViewClient(new ProgressWebViewClient(horizontalScrollWebView, 0, view));
                    try {
                        // The base URL is what relative links and scripts in the markup resolve
                        // against; a failure here is only logged.
                        horizontalScrollWebView.loadDataWithBaseURL("https://news.example/", html, "text/html", "utf-8", null);
                    } catch (Exception e) {
                        AppUtilities.logTrackingEvent("DATAWRAPPER", " caught exception while loading webview :: " + e.getMessage());
                    }
                } else if (view != null) {
                    // With no markup nothing loads, so the loader is hidden rather than left
                    // spinning.
                    view.setVisibility(View.GONE);
                }
    }
}
