package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.models.NewsItem;
import com.et.reader.views.HorizontalScrollWebView;

import java.net.URLDecoder;

import kotlin.text.StringsKt;

/**
 * Mode 0 loads URL-encoded markup; every other mode loads the markup as given, resizing infogram
 * embeds.
 */
public final class DataWrapperBinder extends BaseStoryItem {
    public final int mode;

    public DataWrapperBinder(Context context, NewsItem newsItem, int i) {
        super(newsItem, context);
        this.mode = i;
    }

    @Override
    public int getLayoutId() {
        return com.et.reader.activities.R.layout.view_item_story_mobileframe;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 bindingHolder) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding progressWebViewBinding = (com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding) bindingHolder.binding;
                String rawHtml = (String) obj;
                HorizontalScrollWebView horizontalScrollWebView = progressWebViewBinding.webView;
                View view = progressWebViewBinding.progressLoader;
                // The scroll flag is read from feature flags on every bind.
                horizontalScrollWebView.scrollEnabled = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("enable_data_wrapper_scroll");
                // Null or empty input loads nothing and only hides the progress bar.
                if (!TextUtils.isEmpty(rawHtml)) {
                    // If decoding throws, html stays empty and an empty page is loaded with the
                    // wide viewport on.
                    String html = "";
                    boolean useWideViewPort = true;
                    try {
                        String decoded = URLDecoder.decode(rawHtml, "UTF-8");
                        try {
                            // html briefly holds the width parameter, or stays empty when there is
                            // none.
                            if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(decoded, "width"))) {
                                html = BaseStoryItem.resolveTemplate(decoded, "width");
                            }
                            // Every occurrence of a percent width is replaced with the screen
                            // width minus 10 dp in pixels: "100%" on a 360 dp screen where 10 dp
                            // is 30 px becomes "330".
                            if (html.contains("%")) {
                                android.app.Activity hostActivity = (android.app.Activity) this.hostContext;
                                SharedPreferences sharedPreferences = AppPreferences.prefs;
                                html = decoded.replace(html, String.valueOf((int) (AppUtilities.getScreenWidthDp(hostActivity) - AppUtilities.dpToPxInt(10.0F, this.hostContext))));
                            } else {
                                html = decoded;
                            }
                        } catch (Exception e) {
                            // Keeps the decoded markup when resizing it fails.
                            html = decoded;
                            // Rethrown so the outer handler logs it; the assignment above still
                            // stands, so the decoded markup is loaded.
                            throw e;
                        }
                        // Logged only when decoding and resizing succeed.
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "setViewData: decodedString :: " + html);
                    } catch (Exception e) {
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "setViewData: exception :: " + e.getMessage());
                    }
                    Utility subscriptionHelper = Utility.INSTANCE;
                    // The wide viewport is turned off when the markup mentions either chart host.
                    if (html != null && html.length() != 0 && (html.length() != 0 && StringsKt.contains(html, "public.flourish.studio", false)
                            || html.length() != 0 && StringsKt.contains(html, "charts.news.example", false))) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        AppUtilities.logTrackingEvent("DATAWRAPPER", "useWideViewPortForWebView :: flourishArticle or DataWrapperSource");
                        useWideViewPort = false;
                    }
                    WebViewHelper2.configureWebView(horizontalScrollWebView, false, useWideViewPort);
                    horizontalScrollWebView.setWebViewClient(new ProgressWebViewClient(horizontalScrollWebView, 0, view));
                    try {
                        // Relative URLs in the markup resolve against this base URL, which also
                        // sets the page's origin.
                        horizontalScrollWebView.loadDataWithBaseURL("https://news.example/", html, "text/html", "utf-8", null);
                    } catch (Exception e) {
                        AppUtilities.logTrackingEvent("DATAWRAPPER", " caught exception while loading webview :: " + e.getMessage());
                    }
                } else if (view != null) {
                    view.setVisibility(8);
                }
                return;
            }
            default: {
                com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding progressWebViewBinding2 = (com.et.reader.activities.databinding.ViewItemStoryMobileframeBinding) bindingHolder.binding;
                String html = (String) obj;
                HorizontalScrollWebView horizontalScrollWebView2 = progressWebViewBinding2.webView;
                View view2 = progressWebViewBinding2.progressLoader;
                if (!TextUtils.isEmpty(html)) {
                    String height;
                    // Each parameter falls back to an empty string when absent.
                    if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(html, "height"))) {
                        height = BaseStoryItem.resolveTemplate(html, "height");
                    } else {
                        height = "";
                    }
                    String width;
                    if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(html, "width"))) {
                        width = BaseStoryItem.resolveTemplate(html, "width");
                    } else {
                        width = "";
                    }
                    String src = "";
                    if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(html, "src"))) {
                        src = BaseStoryItem.resolveTemplate(html, "src");
                    }
                    boolean wideViewport;
                    // The wide viewport stays on unless the parameter is present, in which case
                    // AppUtils.isYes decides.
                    if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(html, "cmsdata-wideviewport"))) {
                        String widviewport = BaseStoryItem.resolveTemplate(html, "cmsdata-wideviewport");
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        wideViewport = AppUtilities.isYes(widviewport);
                    } else {
                        wideViewport = true;
                    }
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // Only infogram embeds are resized and get the touch listener.
                    if (AppUtilities.isNonEmptyString(src) && src.contains("infogram")) {
                        // Used when the width or height is missing or not a number, since
                        // parseFloat throws on those, including on an empty string.
                        int scaledHeight = 300;
                        try {
                            float screenWidthDp = AppUtilities.getScreenWidthDp((android.app.Activity) this.hostContext);
                            // A "100%" width means the frame is as wide as the screen.
                            float frameWidth = width.equalsIgnoreCase("100%") ? screenWidthDp : Float.parseFloat(width);
                            scaledHeight = ValueMappings.scaleRound(Float.parseFloat(height), frameWidth, screenWidthDp);
                        } catch (Exception e) {
                            // Falls back to the default height.
                        }
                        android.app.Activity hostActivity = (android.app.Activity) this.hostContext;
                        SharedPreferences prefs = AppPreferences.prefs;
                        // An empty target would make replace insert the value between every
                        // character, hence the guard; every occurrence of the width text is
                        // replaced.
                        if (!width.isEmpty()) {
                            html = html.replace(width, String.valueOf(AppUtilities.getScreenWidthDp(hostActivity) - AppUtilities.dpToPxInt(20.0F, this.hostContext)));
                        }
                        if (!height.isEmpty()) {
                            html = html.replace(height, String.valueOf(scaledHeight));
                        }
                        horizontalScrollWebView2.setOnTouchListener(new ScrollTouchListener(2));
                    }
                    WebViewHelper2.configureWebView(horizontalScrollWebView2, false, wideViewport);
                    horizontalScrollWebView2.setWebViewClient(new ProgressWebViewClient(horizontalScrollWebView2, 1, view2));
                    try {
                        // Mode 1 uses a different base URL from mode 0 for resolving relative
                        // links.
                        horizontalScrollWebView2.loadDataWithBaseURL("https://www.google.com", html, "text/html", "utf-8", null);
                    } catch (Exception e) {
                        // Loading failures are ignored.
                    }
                } else if (view2 != null) {
                    view2.setVisibility(8);
                }
                return;
            }
        }
    }
}
