/*
 * Builds the view for an iframe tag from a layout that holds a WebView, a thumbnail ImageView and
 * a progress bar. For non-empty data it configures the WebView, then sizes the thumbnail and loads
 * it through Glide. When offline it shows the thumbnail; otherwise it loads the iframe HTML into
 * the WebView, with the height attribute scaled to the screen width. Attributes come from
 * TagViewGenerator.getAttribute, which parses the tag and reads from its last element. The WebView
 * is hidden while a page starts and shown when it finishes; in-page navigation is blocked, and
 * new-window requests go to an external activity.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;

/**
 * This class is responsible for rendering Iframe Tag
 */
class IframeViewGenerator {


    /**
     * Multiplies dp by the display density and adds 0.5 before the int cast to round to the
     * nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28
     * px.
     */
    public static int dpToPixel(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * metrics.density + 0.5f);
        return px;
    }


    public static View getView(Context context, String data) {
        View view = LayoutInflater.from(context).inflate(R.layout.p_mobileframe_view_html, null, false);
        WebView webView = view.findViewById(R.id.webView);
        final ImageView iframe_image_view = view.findViewById(R.id.iframe_image_view);
        final ProgressBar progressBar = view.findViewById(R.id.progress_loader);
        // Null or empty data skips all setup and returns a bare View instead of the inflated
        // layout.
        if (!TextUtils.isEmpty(data)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAppCacheEnabled(true);

            webSettings.setSaveFormData(true);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            // capp_data_org_height receives the data-org-width attribute and capp_data_org_width
            // receives data-org-height; the scaling below divides the second by the first.
            String capp_data_org_height = TagViewGenerator.getAttribute(data, "data-org-width");
            String capp_data_org_width = TagViewGenerator.getAttribute(data, "data-org-height");
            String capp_data_org_height_video = TagViewGenerator.getAttribute(data, "height");
            String thumbnailImageurl = TagViewGenerator.getAttribute(data, "altImg");
            // The raw height attribute becomes the thumbnail height in pixels; a missing or
            // non-numeric value leaves the layout height unchanged.
            setFrameLayoutParams(iframe_image_view, capp_data_org_height_video);
            // The thumbnail is requested whether or not the device is online, so it is ready as
            // the offline fallback.
            loadImageViaGlide(context, iframe_image_view, thumbnailImageurl);
            String iframe_data;
            // Offline, the thumbnail is shown, and the WebView and progress bar are hidden; no
            // HTML is loaded.
            if (!PrimeUtil.isNetworkConnected(context)) {
                showOfflineError(context, iframe_image_view, webView, progressBar);
            } else {
                iframe_data = data;
                iframe_image_view.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                float screenWidth = PrimeManager.getScreenWidth();
                try {
                    if (!TextUtils.isEmpty(capp_data_org_width) && !TextUtils.isEmpty(capp_data_org_height)) {
                        // Example: data-org-height 360, data-org-width 640 and screen width 1080
                        // give 360 * 1080 / 640 = 607.5, so height="400" in the tag becomes
                        // height="607.5". A non-numeric attribute throws NumberFormatException,
                        // which the empty catch swallows, and the HTML is loaded unchanged.
                        float height = (Float.valueOf(capp_data_org_width) * screenWidth) / Float.valueOf(capp_data_org_height);
                        iframe_data = iframe_data.replaceAll("height=\"" + capp_data_org_height_video + "\"", "height=\"" + height + "\"");
                    }
                } catch (Exception e) {
                }
                webView.setHorizontalScrollBarEnabled(true);
                webView.setVerticalScrollBarEnabled(true);

                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                        // The hit-test result of the last touch supplies the URL of the link that
                        // asked for a new window; without a URL, nothing is opened.
                        WebView.HitTestResult result = view.getHitTestResult();
                        String url = result.getExtra();
                        if (url == null) {
                            return false;
                        }
                        Context context = view.getContext();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(browserIntent);
                        // Returning false tells the WebView that no new window was created, so the
                        // link opens only through the ACTION_VIEW intent started above.
                        return false;
                    }
                });
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Hiding the WebView at page start keeps partly loaded content out of
                        // sight until onPageFinished shows it again.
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
                        // Returning true cancels every navigation the page attempts, so the frame
                        // keeps the HTML loaded below.
                        return true;
                    }
                });


                try {
                    // A fixed http base URL gives relative and protocol-relative URLs in the
                    // iframe markup an http origin to resolve against. If loading throws, the
                    // local view is replaced by an empty View, and that empty View is returned.
                    webView.loadDataWithBaseURL("http://www.google.com",
                            iframe_data, "text/html", "utf-8", null);
                } catch (Exception e) {
                    view = new View(context);
                }
            }
        } else {
            view = new View(context);
        }

        return view;
    }

    /**
     * The placeholder and error images are the same drawable. DiskCacheStrategy.DATA stores the
     * original downloaded bytes rather than transformed results.
     */
    private static void loadImageViaGlide(Context context, ImageView thumbnailImage_view, String url) {
        RequestOptions requestOptions = RequestOptions
                .placeholderOf(R.drawable.ic_placeholder_loading_thumb)
                .error(R.drawable.ic_placeholder_loading_thumb).diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context).applyDefaultRequestOptions(requestOptions)
                .load(url)
                .into(thumbnailImage_view);
    }

    /**
     * set height
     *
     * @param imageView
     * @param capp_data_org_height
     */

    private static void setFrameLayoutParams(ImageView imageView, String capp_data_org_height) {
        try {
            // The parsed value is applied directly in pixels. Only NumberFormatException is
            // caught, so an empty or non-numeric height leaves the view's current height.
            imageView.getLayoutParams().height = Integer.parseInt(capp_data_org_height);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Switches to the offline state: only the thumbnail stays visible.
     */
    private static void showOfflineError(Context context, ImageView iframe_image_view, WebView webView, ProgressBar progressBar) {
        iframe_image_view.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

    }

}
