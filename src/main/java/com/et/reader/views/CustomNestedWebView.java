/*
 * Shows a web page in an inflated layout with a progress bar and an optional top banner ad. The
 * constructor only stores the context and URL; `hideAd` and `setCookies` must be called before
 * `initView`, because `initView` reads the ad flag once and `setWebView` applies cookies and
 * starts the load. Taps on links inside the page are intercepted: links that fail the whitelist
 * check or are on the excluded deep-link list open in a Chrome tab, while the rest get mandatory
 * parameters and are either sent to the deep-link handler or loaded in place. The banner is built
 * from the section item's header ad unit through AdManager and AdHelper, with analytics events for
 * the call and for each response.
 */
package com.et.reader.views;

import static com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.SectionItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import java.util.ArrayList;

public class CustomNestedWebView extends BaseView {

    private View viewReference = null;
    private NestedWebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Raw cookie strings for the page; when null or empty, the existing cookie store is left as it
     * is.
     */
    private ArrayList<String> mCookie;
    private Context mContext;
    /**
     * Replaced by the URL with mandatory parameters once `setWebView` runs.
     */
    private String webUrl;
    private LinearLayout llTopAd;
    /**
     * Read only inside `initView`, so changing it afterwards has no effect on the banner.
     */
    private boolean hideAd;

    public CustomNestedWebView(Context context, String webUrl) {
        super(context);
        mContext = context;
        this.webUrl = webUrl;
    }

    /**
     * The banner request is made before the page load starts, and it needs `llTopAd` to be found
     * in the inflated layout.
     */
    public void initView() {

        viewReference = mInflater.inflate(R.layout.view_custom_nested_webview, this, true);

        mProgressBar = viewReference.findViewById(R.id.progressBar);
        mWebView = viewReference.findViewById(R.id.webView);
        llTopAd = viewReference.findViewById(R.id.custom_web_view_top_ad);

        if(!hideAd) {
            serveTopAd(getSectionItem());
        }

        setWebView();
    }

    /**
     * Stores the list reference as given; cookies are applied only if this runs before `initView`.
     */
    public void setCookies(ArrayList<String> Cookies) {
        mCookie = Cookies;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // JavaScript and DOM storage are enabled before the client is set and before any URL is
        // loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The callbacks can arrive when no progress bar was found in the layout, so a null
                // bar is skipped.
                if (getProgressBar() != null) {
                    getProgressBar().setVisibility(GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (getProgressBar() != null) {
                    getProgressBar().setVisibility(VISIBLE);
                }
            }
            
            // Every branch returns true, so the WebView never navigates on its own; in-place
            // navigation happens only through the explicit `loadUrl` below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Utils.log( "CustomWebView" , "CustomNestedWebView :: shouldOverrideUrlLoading :: original url :: " + url ) ;

                // Links off the site's domain, or on the excluded deep-link list, open in a custom
                // tab; the host context must be an AppCompatActivity or the cast fails.
                if (!Utility.isWhitelistedUrl(url) || Utility.INSTANCE.excludedEconomicTimesDomainDeeplinkUrl(url)) {

                    Utils.log("CustomWebURL", "CustomNestedWebView :: shouldOverrideUrlLoading ::  openGenericChromeTab :: url :: " + url);
                    Utils.openGenericChromeTab(((AppCompatActivity) getContext()), url, "");

                } else {

                    String finalUrl = Utility.addMandatoryParamsToUrl(url);

                    // A deep-link URL goes to DeepLinkingManager with the stored host context
                    // instead of loading in this view; an empty result from the parameter step
                    // falls through to `loadUrl`.
                    if (!TextUtils.isEmpty(finalUrl) && Utils.checkUrlStarstWithDeeplink(finalUrl)) {
                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(getHostContext(), finalUrl);
                    } else {
                        Utils.log("CustomWebView" , "CustomNestedWebView :: shouldOverrideUrlLoading :: final url :: " + finalUrl ) ;
                        view.loadUrl(finalUrl);
                    }
                }

                return true;
            }
        });


        // The same parameter step used for in-page links is applied to the first URL, so cookies
        // and the first load use the final URL.
        webUrl = Utility.addMandatoryParamsToUrl(webUrl);

        if (mCookie != null && mCookie.size() > 0) {

            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.getCookie(webUrl);
            // All cookies in the app's cookie store are removed, not only those for this URL,
            // before each supplied string is set against `webUrl`.
            cookieManager.removeAllCookie();
            for (String cookies : mCookie) {
                cookieManager.setCookie(webUrl, cookies);
            }
        }
        mWebView.loadUrl(webUrl);
    }

    private Context getHostContext() {
        return mContext;
    }

    public WebView getWebView() {
        return mWebView;
    }

    private ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * Runs the player pause script on the page and ignores its result; it does nothing if
     * `initView` never ran.
     */
    public void stopWebView() {
        if (mWebView != null)
            mWebView.evaluateJavascript("objEmbed.playerRef.pause()", null);
    }

    public void hideAd(boolean hide) {
        hideAd = hide;
    }

    /**
     * Does nothing without a container or section item; otherwise it either hides the banner slot
     * or requests one ATF ad into it.
     */
    private void serveTopAd(SectionItem item) {
        if (llTopAd == null || item == null) {
            return;
        }

        String adUnit = item.getHeaderAd();
        ViewGroup adContainer = llTopAd;
        // With no ad unit, or with header ads turned off, a "Top Banner" call event is logged with
        // label "NA" and the slot is emptied and hidden.
        if (TextUtils.isEmpty(adUnit) || !RootFeedManager.getInstance().isHeaderAdEnabled()) {
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null, GA_SELDELIX);
            }

            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            return;
        }

        // Backfill defaults to the "other listing" remote flag, and the home flag replaces it for
        // home templates.
        boolean isBackFillEnabled = false;
        String gaScreen = item.getGA();
        String adTypePrefix = "list";
        // Check for Back Fill
        isBackFillEnabled = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false);

        // A template of "home" in any case switches the ad type prefix from "list" to "home" and
        // uses the home backfill flag.
        if ("Home".equalsIgnoreCase(item.getTemplate())) {
            adTypePrefix = "home";
            isBackFillEnabled = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_top_enabled", false);
        }

        AdConfigItem adConfig = AdManager.getInstance().getAdConfig(adContainer.getContext(), adTypePrefix, adUnit, gaScreen, false, isBackFillEnabled,
                Utils.getAdsKeyword(item.getName()), "", RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext), "",
                item.getAdsKey(), null, null, false, AdManager.DfpAdType.ATF);

        AdHelper adHelper = new AdHelper();
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", adUnit, null, GA_SELDELIX);
        }

        // `mContext` must be a BaseActivity here, since its `colombiaAdManager` is passed to the
        // loader.
        adHelper.loadAd(adConfig, ((BaseActivity) mContext).colombiaAdManager, new Interfaces.AdViewListener() {
            @Override
            public void onAdLoaded(@Nullable View adView) {
                // A loaded ad replaces whatever was in the slot and makes it visible.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams viewAdParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    adContainer.addView(adView, viewAdParams);
                }

                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success", null, GA_SELDELIX);
                }
            }

            @Override
            public void onAdFailed(@NonNull String errorCode) {
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null, GA_SELDELIX);
                }

                // On failure the slot is emptied and hidden, so no blank banner area is left above
                // the page.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }
        });
    }
}
