/*
 * Turns a sub-campaign into tracking metadata and click data stored on the helper, then sets up
 * the given web view to show the campaign page. The bridge objects and close listener it creates
 * receive this helper, so they read the same metaData and clickData that setupWebView built. The
 * static closeInApp and openDeeplink are the exits those callbacks use: one tears down the web
 * view and finishes the activity, the other routes a page link either to a browser or to the
 * in-app click listener.
 */
package com.seldelix.library.inapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.seldelix.entity.campaign.GrxInappNotificationClickData;
import com.seldelix.entity.campaign.GrxInappNotificationMetaData;
import com.seldelix.entity.campaign.response.Properties;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.gateway.GrxInappNotificationListener;
import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;

import unnamed.ActionClickListener;
import unnamed.SeldeLixJsBridge;
import unnamed.ServiceHub;

/**
 * Shows an HTML in-app campaign in one of the interstitial web views (full, half or survey):
 * builds the tracking metadata and click data the way the image interstitial does, loads the
 * campaign html (or htmlUrl), exposes SeldeLixJsBridge to the page and wires the close button.
 * The JS bridge and the close listener read this helper back for metaData/clickData.
 */
public final class InterstitialHelper {
    /**
     * Replaced on every setupWebView call; null until the first call.
     */
    public GrxInappNotificationMetaData metaData;
    public GrxInappNotificationClickData clickData;
    public final SeldeLixUiEventListener uiEventListener;
    public final GrxInappNotificationListener notificationListener;

    /**
     * Both listeners stay null, so the visibility event goes only to the session holder, if one is
     * set.
     */
    public InterstitialHelper() {
        this(null, null);
    }

    public InterstitialHelper(SeldeLixUiEventListener uiEventListener, GrxInappNotificationListener notificationListener) {
        this.uiEventListener = uiEventListener;
        this.notificationListener = notificationListener;
    }

    /**
     * A null height keeps the web view's height from its layout.
     */
    public final void bind(View root, WebView webView, ImageView closeView, SubCampaign campaign, Activity activity) {
        setupWebView(root, webView, closeView, campaign, activity, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void setupWebView(View root, WebView webView, ImageView closeView, SubCampaign campaign, Activity activity, Integer heightPx) {
        // With no campaign, every properties read below gives null and the close icon stays
        // visible.
        Properties properties = campaign != null ? campaign.getProperties() : null;
        GrxInappNotificationMetaData meta = new GrxInappNotificationMetaData();
        if (campaign != null) {
            meta.setCampaignId(campaign.getCampaignId());
            meta.setCampaignType(campaign.getType());
            meta.setCampaignName(campaign.getCampaignName());
            meta.setVariant(campaign.getName());
            meta.setCohortId(campaign.getCohortId());
            meta.setUtmCampaign(campaign.getUtmCampaign());
            meta.setUtmMedium(campaign.getUtmMedium());
            meta.setUtmSrc(campaign.getUtmSrc());
        }
        if (properties != null) {
            meta.setInappNotificationTitle(properties.getTitle());
        }
        // Set before the web view check, so metaData and clickData are filled even when there is
        // no web view to show; the click data holds this same meta object.
        metaData = meta;
        GrxInappNotificationClickData click = new GrxInappNotificationClickData();
        click.setClickAction(properties != null ? properties.getOnClickEvent() : null);
        click.setClickActionData(properties != null ? properties.getOnClickInvokeJavascriptFunc() : null);
        click.setClickActionLink(properties != null ? properties.getLink() : null);
        click.setInappNotificationMetaData(meta);
        clickData = click;

        // Without a web view, nothing is loaded, no bridge or close listener is attached and no
        // visibility event is sent.
        if (webView == null) {
            return;
        }
        if (heightPx != null) {
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            // A web view with no layout params keeps its height and ignores heightPx.
            if (params != null) {
                params.height = heightPx;
                webView.setLayoutParams(params);
            }
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Colour 0 is fully transparent, so the page's own background shows through.
        webView.setBackgroundColor(0);
        // Added before the page loads, because a JavaScript interface only appears to a page
        // loaded after it was added; page scripts reach it as "Android".
        webView.addJavascriptInterface(new SeldeLixJsBridge(new ServiceHub(this, campaign, webView, activity, 0)), "Android");
        String html = properties != null ? properties.getHtml() : null;
        String htmlUrl = properties != null ? properties.getHtmlUrl() : null;
        // Inline html takes precedence over htmlUrl; when both are null or empty, nothing is
        // loaded.
        if (html != null && html.length() != 0) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if (htmlUrl != null && htmlUrl.length() != 0) {
            webView.loadUrl(htmlUrl);
        }
        if (closeView != null) {
            closeView.setVisibility(properties == null || properties.getShowCloseIcon() ? View.VISIBLE : View.GONE);
            closeView.setOnClickListener(new ActionClickListener(this, campaign, webView, activity, 0));
        }
        // An explicit listener passed to the constructor takes precedence over the session holder;
        // when both are null, no visibility event is sent.
        GrxInappNotificationListener listener = notificationListener != null ? notificationListener : InAppSessionListeners.campaignHolder();
        if (listener != null) {
            listener.seldeLixInAppNotificationVisible(meta);
        }
    }

    /** Stops the web view and closes the in-app activity; must run on the main thread's behalf. */
    public static void closeInApp(Activity activity, WebView webView) {
        // With no activity, nothing runs, and the web view is not destroyed either.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
            }
            activity.finish();
        });
    }

    /**
     * Opens a deeplink from the page: http(s) links in a browser, anything else is handed to the
     * app's in-app click listener with the click data.
     */
    public static void openDeeplink(InterstitialHelper helper, String deeplink, WebView webView) {
        if (deeplink == null || deeplink.length() == 0) {
            return;
        }
        // CR and LF are stripped, so a link that ends in a line break still matches the prefix
        // test below.
        String link = deeplink.replace("\n", "").replace("\r", "");
        // The prefix test is case-sensitive and also matches https; with no web view there is no
        // context, so even an http link goes to the listener instead.
        if (link.startsWith("http") && webView != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK lets startActivity work from any context type, not only from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
            return;
        }
        // Non-browser links go only to the session holder, never to the helper's own
        // notificationListener; a null helper sends null click data.
        GrxInappNotificationListener listener = InAppSessionListeners.campaignHolder();
        if (listener != null) {
            listener.seldeLixInAppNotificationClicked(helper != null ? helper.clickData : null);
        }
    }

    private static final class InAppSessionListeners {
        static GrxInappNotificationListener campaignHolder() {
            return unnamed.InAppSession.campaignHolder;
        }
    }
}
