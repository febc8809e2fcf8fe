/*
 * A reusable view that inflates a layout holding a WebView, a loading overlay with rotating text,
 * a swipe-to-refresh container and a top ad slot, then loads a configured URL. initView wires the
 * parts in order: it sends a screen view, optionally serves the top ad, reads the remote list of
 * URL prefixes the WebView may load itself, and calls setWebView. setWebView installs the chrome
 * and page clients, appends mandatory query parameters, writes cookies, exposes a JavaScript
 * bridge named "Android" and starts the load. Clicked links are routed to the WebView, a custom
 * tab, the deep-link manager, a PDF handler or the subscription flow. Flags read during initView
 * and setWebView take effect only if their setters run first.
 */
package com.et.reader.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.articleShow.fragments.ImmersiveBottomSheetFragment;
import com.et.reader.edition.view.WealthEditionPDFFragment;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.interfaces.PageLoadListener;
import com.et.reader.library.helpers.Enums;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.models.UserInfoModel;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.util.WebViewUtil;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomWebView extends BaseView {

    /**
     * Root of the inflated layout; stays null until initView runs and is what getPopulatedView
     * returns.
     */
    private View viewReference = null;
    /**
     * hideAd makes initView skip the top ad, zoomInSupport is passed to the shared WebView
     * settings helper, and darkModeSupport adds a darktheme parameter to whitelisted URLs.
     */
    private boolean hideAd, zoomInSupport, darkModeSupport, zoomControls;
    private LinearLayout llTopAd;
    private WebView mWebView;
    private PageLoadListener pageLoadListener;
    /**
     * webUrl is rewritten in place by updateWebUrl; acqSource is copied into the subscription
     * helper only when it is non-empty.
     */
    private String webUrl, acqSource;
    /**
     * The Athena flag changes the cookie host, the product type used in analytics, pull-to-refresh
     * wiring and whether stopWebView pauses the page player.
     */
    private boolean forAthenaView = false;
    private boolean forImmersiveView = false;
    /**
     * Created lazily by showImmersiveBottomSheet and set back to null by hideImmersiveBottomSheet,
     * so each hide is followed by a fresh fragment on the next show.
     */
    private ImmersiveBottomSheetFragment immersiveBottomSheetFragment = null;
    private SwipeRefreshLayout webViewContainer;
    /**
     * Prefixes read from remote config; any clicked URL starting with one of them is left for the
     * WebView to load without app routing.
     */
    private List<String> mShouldNotOverrideUrlTypes;
    /**
     * Stays -1 until a pager sets it.
     */
    private int pagerPosition = -1;
    /**
     * When true, sendScreenView does nothing because the enclosing screen reports the view.
     */
    private boolean analyticsSendAtParent;
    /**
     * isVideoPlaying makes play and pause calls into the page act only on a change of state;
     * showImmersiveBottomSheet records that the sheet was requested.
     */
    private boolean isVideoPlaying, showImmersiveBottomSheet = false;

    private RelativeLayout mLoaderView;

    /**
     * Shows the loader text; its parts rotate on a timer when the text holds several '#'-separated
     * entries.
     */
    private TextSwitcher mLoaderTextSwitcher;
    private String loaderText;
    /**
     * At most one rotation timer runs at a time; hideLoader cancels it and onFinish clears it,
     * which lets startTimer create a new one later.
     */
    private CountDownTimer timer;
    /**
     * Raw cookie strings written to the WebView cookie store by setCookies and updateCookie.
     */
    private ArrayList<String> mCookie;

    /**
     * When true, every load in setWebView sends an extra Referer header.
     */
    private boolean setAdditionalHeaderForEpaper = false;

    private Context mContext;
    public  WebViewReachedEnd mWebViewReachedEndCallBack;

    /**
     * When true, setWebView serves the page from cache where possible before going to the network.
     */
    private boolean isPreloaded = false; // Default to false

    /**
     * Marked volatile because onPageStarted writes it on the UI thread while bridge methods, which
     * WebView runs on a separate thread, read it.
     */
    private volatile String currentPageUrl;

    /**
     * Overrides the default analytics product type when non-empty; Athena views ignore it.
     */
    private String etProduct = "";

    /**
     * Only stores the list; the cookies are written on the next setWebView or
     * updateCookie("default").
     */
    public void setCookies(ArrayList<String> mCookie) {
        this.mCookie = mCookie;
    }

    /**
     * Cookie setup and cookie resolution utility
     */
    private void setCookies() {

        String urlForCookie;
        if (mCookie != null && mCookie.size() > 0) {
            urlForCookie = webUrl;
            if (forAthenaView || forImmersiveView) {
                if (forAthenaView && urlForCookie.contains("dev.newsdaily.example")) {
                    urlForCookie = "dev.newsdaily.example";
                } else {
                    urlForCookie = "m.newsdaily.example";
                }
            } else {
                try {
                    URI uri = new URI(webUrl);
                    urlForCookie = uri.getHost();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            // The legacy sync manager is created before the cookie manager is used.
            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.getCookie(webUrl);

            // Clears every cookie the app's WebViews hold, not just those for this host, before
            // the configured list is written.
            cookieManager.removeAllCookie();
            for (String cookie : mCookie) {
                cookieManager.setCookie(urlForCookie, cookie);
            }
        }
    }

    /**
     * The context is kept and later cast to ETActivity or BaseActivity for the fragment lookup, ad
     * loading, fullscreen video and login, so it must be such an activity.
     */
    public CustomWebView(Context context, String webUrl) {
        super(context);
        this.mContext = context;
        this.webUrl = webUrl;
    }

    public CustomWebView(Context context, String webUrl, PageLoadListener pageLoadListener) {
        super(context);
        this.mContext = context;
        this.webUrl = webUrl;
        this.pageLoadListener = pageLoadListener;
    }

    /**
     * Static accessors like this one let the anonymous clients and listeners below read private
     * state of the enclosing view.
     */
    public static PageLoadListener getPageLoadListenerOf(CustomWebView customWebView) {
        return customWebView.pageLoadListener;
    }

    public static String getWebUrlOf(CustomWebView customWebView) {
        return customWebView.webUrl;
    }

    public static SwipeRefreshLayout getWebViewContainerOf(CustomWebView customWebView) {
        return customWebView.webViewContainer;
    }

    public static WebView getWebViewOf(CustomWebView customWebView) {
        return customWebView.mWebView;
    }

    /**
     * Rotation lasts 60 000 ms with a new text every 2 000 ms, which gives about 30 switches
     * before the loader text hides itself.
     */
    private final long DEFAULT_TIMER_DURATION = 60000;
    private final long DEFAULT_TEXT_SWITCH_DURATION = 2000;

    /**
     * Athena views always report the live-stream product type; otherwise etProduct is used when
     * set, and the default content type when it is not.
     */
    private String getProductType(){
        String product = "";
        if (forAthenaView){
            product = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_LIVE_STREAM);
            return product;
        }
        if(!TextUtils.isEmpty(etProduct)){
            product = etProduct;
        }else{
            product = GADimensions.getETProductContentType(null);
        }
        return product;
    }

    /**
     * Called from the timer's own onFinish so the finished timer no longer blocks startTimer.
     */
    public static void setTimerOf(CustomWebView customWebView, CountDownTimer countDownTimer) {
        customWebView.timer = countDownTimer;
    }

    /**
     * Only whitelisted URLs get the mandatory parameters; any other URL comes back unchanged.
     */
    private String getETUpdatedUrl(@NonNull String url) {
        if (Utility.isWhitelistedUrl(url))
            url = Utility.addMandatoryParamsToUrl(url);
        return url;
    }

    /**
     * Tries an external app that handles the application/pdf type first; when none is installed,
     * the encoded URL is loaded into a hosted document viewer inside the same WebView.
     */
    private void handlePdfUrl(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            view.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(url));
        }
    }

    /**
     * Does nothing before initView. Cancelling and dropping the timer makes the next showLoader
     * start the text rotation again.
     */
    private void hideLoader() {
        if (mLoaderView != null) {
            mLoaderView.setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Builds the GA4 list-view, select-item and page-view bundles, all labelled inapp_webview, and
     * records the acquisition source and sub-source on SubscriptionHelper's static fields before
     * starting the subscription flow. The source is changed only when acqSource is set, while the
     * sub-source is always replaced by the current webUrl.
     */
    private void launchPlanPage() {
        String productType = getProductType();
        AnalyticsData data = new AnalyticsData("webview", "inapp_webview", productType);

        Bundle pvBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("inapp_webview",
                "inapp_webview","inapp_webview","inapp_webview","inapp_webview");
        Bundle clBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta",
                "inapp_webview","inapp_webview",pvBundle);
        Bundle screenBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("inapp_webview",
                "inapp_webview", "inapp_webview", data);

        if (!TextUtils.isEmpty(acqSource)) {
            SubscriptionHelper.acqSource = acqSource;
        }
        SubscriptionHelper.acqSubSource = webUrl;

        Map<String, String> customDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "webview",
                webUrl);
        // Live-stream pages also tag the flow with the screen they came from.
        if (forAthenaView) {
            customDimensions.put("last_source", "Live Stream Detail");
        }
        SubscriptionHelper.launchSubscriptionFlow(mContext, "", "webview-deeplink", customDimensions,
                ClickStreamCustomDimension.getCDPDataForSubsCTA("webview","webview","webview"),clBundle,screenBundle,true );
    }

    private void loadTextSwitcher() {
        try {

            // The factory is installed only once, because each call adds child views and a
            // ViewSwitcher refuses more than two, which a second showLoader would otherwise cause.
            if (mLoaderTextSwitcher.getChildCount() == 0) {
                mLoaderTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

                    @Override public View makeView() {
                        TextView myText = new MontserratMediumTextView(getHostContext(CustomWebView.this));
                        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        myText.setTextColor(ContextCompat.getColor(getHostContext(CustomWebView.this),
                                R.color.color_000000_FFFFFF));
                        myText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        return myText;
                    }
                });
            }

            mLoaderTextSwitcher.setVisibility(View.VISIBLE);
            // "Loading" gives one part, shown at once without animation; "Loading#Almost there"
            // gives two parts, which are handed to the rotation timer.
            String[] dataArray = loaderText.split("#");
            if (dataArray.length == 1) {
                mLoaderTextSwitcher.clearAnimation();
                mLoaderTextSwitcher.setText(dataArray[0]);
            } else {
                startTimer(dataArray);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            mLoaderTextSwitcher.setVisibility(View.GONE);
        }

    }

    private void removeTopAd() {
        if (llTopAd != null) {
            AdManager.getInstance().removeTopAds(llTopAd, null, null);
        }
    }

    /**
     * An ad is requested only when the section defines a header ad and header ads are enabled
     * globally. Home templates use the "home" location and the home backfill flag; all others use
     * "list". A failed load collapses the slot and a successful one replaces its contents. The
     * context must be a BaseActivity for its Colombia ad manager.
     */
    private void serveTopAd(SectionItem sectionItem) {
        if (llTopAd == null || sectionItem == null) return;
        String headerAd = sectionItem.getHeaderAd();
        // The slot is captured as a final local so the ad callbacks can use it.
        final ViewGroup parent = llTopAd;
        if (!TextUtils.isEmpty(headerAd) && RootFeedManager.getInstance().isHeaderAdEnabled()) {
            String adSectionName = sectionItem.getGA();
            boolean canBackfill = RemoteConfigHelper.getInstance().getBooleanValue(
                    "can_backfill_otherlisting_top_enabled", false);
            String adLocation = "list";
            // Matching ignores case, so "home" and "HOME" also select the home location.
            if ("Home".equalsIgnoreCase(sectionItem.getTemplate())) {
                adLocation = "home";
                canBackfill = RemoteConfigHelper.getInstance().getBooleanValue(
                        "can_backfill_homelisting_top_enabled", false);
            }
            AdConfigItem adConfigItem = AdManager.getInstance().getAdConfig(parent.getContext(), adLocation, headerAd
                    , adSectionName, false,
                    canBackfill,
                    Utils.getAdsKeyword(sectionItem.getName()),
                    "", RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext), "", sectionItem.getAdsKey(),
                    null, null, false, AdManager.DfpAdType.ATF);
            AdHelper adHelper = new AdHelper();
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", headerAd, null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            adHelper.loadAd(adConfigItem, ((BaseActivity) mContext).colombiaAdManager, new Interfaces.AdViewListener() {
                @Override public void onAdFailed(@NonNull String error) {
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    if (parent != null) {
                        parent.removeAllViews();
                        parent.setVisibility(View.GONE);
                    }
                }

                @Override public void onAdLoaded(@Nullable View ad) {
                    if (parent != null) {
                        parent.removeAllViews();
                        parent.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams =
                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        parent.addView(ad, layoutParams);
                    }
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success",
                                null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                }
            });
        } else {
            // With no ad configured, an "NA" call is logged and the slot is emptied and hidden.
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            if (llTopAd != null) {
                llTopAd.removeAllViews();
                llTopAd.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A value such as "tel:,mailto:" becomes two prefixes. Entries are not trimmed, so a space
     * after a comma becomes part of the prefix, and an empty value yields one empty entry that
     * shouldNotOverrideUrl skips.
     */
    private void setShouldNotOverrideUrlTypes() {
        String listOfUrls = RemoteConfigHelper.getInstance().getStringValue("webview_should_not_override_url_types");
        mShouldNotOverrideUrlTypes = Arrays.asList(listOfUrls.split(","));
    }

    /**
     * Each call replaces both clients, rewrites the URL and cookies, and starts a new load; it
     * runs from initView, reloadView and updateCookie for any value other than "default".
     */
    private void setWebView() {

        mWebView.setWebChromeClient(new WebChromeClient() {

            // Saved in onShowCustomView and restored in onHideCustomView so fullscreen video
            // returns the activity to its earlier UI flags and orientation.
            private View mCustomView;
            private WebChromeClient.CustomViewCallback mCustomViewCallback;
            private int mOriginalOrientation;
            private int mOriginalSystemUiVisibility;

            // Returns a built-in poster bitmap, or null when the view has no context.
            public Bitmap getDefaultVideoPoster() {
                if (getHostContext(CustomWebView.this) == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(getHostContext(CustomWebView.this).getResources(), 2130837573);
            }

            // Removes the fullscreen view from the window's decor, restores the saved UI flags and
            // orientation, tells WebView the view is gone, and clears focus from the WebView.
            public void onHideCustomView() {
                ((FrameLayout) ((ETActivity) getHostContext(CustomWebView.this)).getWindow().getDecorView()).removeView(this.mCustomView);
                this.mCustomView = null;
                ((ETActivity) getHostContext(CustomWebView.this)).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
                ((ETActivity) getHostContext(CustomWebView.this)).setRequestedOrientation(this.mOriginalOrientation);
                this.mCustomViewCallback.onCustomViewHidden();
                this.mCustomViewCallback = null;
                if (getWebViewOf(CustomWebView.this).hasFocus()) {
                    getWebViewOf(CustomWebView.this).clearFocus();
                }
            }

            public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
                // A second show request while a view is already fullscreen acts as a hide.
                if (this.mCustomView != null) {
                    onHideCustomView();
                    return;
                }
                // The current system UI flags and orientation are read before either is changed,
                // so a hide can restore them.
                this.mCustomView = paramView;
                this.mOriginalSystemUiVisibility = ((ETActivity) getHostContext(CustomWebView.this)).getWindow().getDecorView().getSystemUiVisibility();
                this.mOriginalOrientation = ((ETActivity) getHostContext(CustomWebView.this)).getRequestedOrientation();
                // Landscape is forced only when the remote Athena check returns "1"; otherwise the
                // orientation is left as is.
                if (Objects.equals(RootFeedManager.getInstance().getAthenaWebCheck(), "1"))
                    ((ETActivity) getHostContext(CustomWebView.this)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                this.mCustomViewCallback = paramCustomViewCallback;
                ((FrameLayout) ((ETActivity) getHostContext(CustomWebView.this)).getWindow().getDecorView())
                        .addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
                ((ETActivity) getHostContext(CustomWebView.this)).getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        });
        WebViewUtil.setWebViewSettings(mWebView, zoomInSupport, true);
        mWebView.setWebViewClient(new WebViewClient() {
            // Hides the loader as soon as the new page is drawn, which can be before
            // onPageFinished.
            @Override public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                hideLoader();
            }

            // The listener hears about the finished load before the loader is hidden.
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getPageLoadListenerOf(CustomWebView.this) != null) {
                    getPageLoadListenerOf(CustomWebView.this).pageLoadCompleted();
                }
                hideLoader();
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The URL is recorded at the start of each load so the JavaScript bridge judges
                // the page now loading and not the first URL.
                currentPageUrl = url;
                showLoader();
            }

            // Returning false lets the WebView load the link itself; true means the app handled it
            // or dropped it. Checks run in order: remote prefixes, custom-tab hosts, invalid URLs,
            // own or deep-link URLs, then everything else.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && shouldNotOverrideUrl(url, getShouldNotOverrideUrlTypes(CustomWebView.this))) {
                    return false;
                }
                // Custom-tab hosts open outside, then this screen is popped off the back stack, or
                // home is relaunched when it is the only entry.
                if (Utils.getUrlHostType(url) == Enums.HostType.CUSTOM_TAB) {
                    Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  url :: " + url);
                    Utils.openGenericChromeTab((BaseActivity) getHostContext(CustomWebView.this), url, "");
                    popBackToHome(getHostContext(CustomWebView.this));
                    return true;
                }
                // Invalid URLs are consumed, so nothing loads.
                if (!Utils.isValidUrl(url)) return true;

                // Covers whitelisted or deep-link-scheme URLs not on the exclusion list; they get
                // the mandatory parameters before routing.
                if (!TextUtils.isEmpty(url) && (Utility.isWhitelistedUrl(url) || Utils.checkUrlStarstWithDeeplink(url))
                        && !Utility.INSTANCE.excludedEconomicTimesDomainDeeplinkUrl(url)) {
                    url = Utility.addMandatoryParamsToUrl(url);
                    Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: original url :: " + url);
                    // Whether the link stays in this WebView depends on the host type of the URL
                    // this view started with, not on the clicked link.
                    if (Enums.HostType.IN_APP.toString().equalsIgnoreCase(Utils.getUrlHostType(getWebUrlOf(CustomWebView.this)).toString())
                    && !Utils.isNativeLink(getWebUrlOf(CustomWebView.this))) {
                        Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  open in app webview ::  final url :: " + url);
                        view.loadUrl(url);
                    } else {
                        if (!TextUtils.isEmpty(url) && Utils.checkUrlStarstWithDeeplink(url)){
                            Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: checkUrlStarstWithDeeplink :: " +
                                    "open through deeplink :: url :: " + url);
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(getHostContext(CustomWebView.this), url);
                        }else if(Utils.checkInternalDeeplinkWebUrl(url)){
                            Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: checkInternalDeeplinkWebUrl :: " +
                                    "open through deeplink :: url :: " + url);
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(getHostContext(CustomWebView.this), url);
                        }else if (CustomWebView.urlIsPdfFor(CustomWebView.this, url)) {
                            Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: urlIsPDF ::  url :: " + url);
                            CustomWebView.openPdfUrl(CustomWebView.this, view, url);
                        }
                        else if(Utility.isPlanPageDeepLinks(url)){
                            Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: urlIsPDF ::  url :: " + url);
                            launchPlanPageFor(CustomWebView.this);
                        } else {
                            Utils.log("WebView_inapp", "shouldOverrideUrlLoading :: url :: " + url);
                            view.loadUrl(url);
                        }
                    }
                    return true;
                }
                Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab :: url :: " + url);
                // Links from other sites are returned unchanged, since only whitelisted URLs get
                // parameters. An in-app start URL then decides by its sub-link type between a
                // custom tab and this WebView; any other start URL always sends the link to a
                // custom tab.
                url = resolveEtUrl(CustomWebView.this, url);
                if (Utils.getUrlHostType(getWebUrlOf(CustomWebView.this)) == Enums.HostType.IN_APP) {
                    if (Utils.getSubLinkHostType(getWebUrlOf(CustomWebView.this)) == Enums.HostType.CUSTOM_TAB) {
                        Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  final url :: " + url);
                        Utils.openGenericChromeTab((AppCompatActivity) CustomWebView.this.getContext(), url, "");
                    } else {
                        Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  open in app webview ::  final url :: " + url);
                        view.loadUrl(url);
                    }
                } else {
                    Utils.log("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  final url :: " + url);
                    Utils.openGenericChromeTab((AppCompatActivity) CustomWebView.this.getContext(), url, "");
                }
                return true;
            }
        });
        // The URL is rewritten before cookies are set and before the load; the added query
        // parameters leave the host that setCookies derives unchanged.
        updateWebUrl();
        setCookies();
        // Pages reach the bridge below as window.Android, e.g.
        // window.Android.getUserPermissions().
        mWebView.addJavascriptInterface(new WebJavaScriptInterface(), "Android");

        Utils.log("WebView_inapp", "setWebView: " + webUrl);

        // A preloaded view uses cached content even when stale and goes to the network only for
        // what is not cached; header handling matches the normal path.
        if (isPreloaded) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            if (setAdditionalHeaderForEpaper) {
                // The ePaper load sends its Referer header with this first request only; later
                // link loads go through loadUrl without it.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Referer", "https://epaper.printdaily.example");
                mWebView.loadUrl(webUrl, hashMap);
            } else {
                mWebView.loadUrl(webUrl);
            }
        } else {
            // If not preloaded, load URL normally
            if (setAdditionalHeaderForEpaper) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Referer", "https://epaper.printdaily.example");
                mWebView.loadUrl(webUrl, hashMap);
            } else {
                mWebView.loadUrl(webUrl);
            }
        }

    }

    private boolean shouldNotOverrideUrl(String url, List<String> mShouldNotOverrideUrlTypes) {
        if (url.isEmpty()) return false;
        if (mShouldNotOverrideUrlTypes == null || mShouldNotOverrideUrlTypes.isEmpty())
            return false;

        for (String urlType : mShouldNotOverrideUrlTypes) {
            if (!TextUtils.isEmpty(urlType) && url.startsWith(urlType))
                return true;
        }
        return false;
    }

    /**
     * Does nothing before initView. With no loader text the switcher is hidden, but the overlay is
     * shown either way.
     */
    private void showLoader() {
        if (mLoaderView != null) {
            if (TextUtils.isEmpty(loaderText))
                mLoaderTextSwitcher.setVisibility(View.GONE);
            else loadTextSwitcher();

            mLoaderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept on the view and not reset when a new timer starts, so a restarted rotation resumes at
     * the last position.
     */
    int index = 0;

    /**
     * cycles the loader text through the given parts until the timer finishes
     *
     * @param splits - loader texts split on the delimiter #
     */
    private void startTimer(final String[] splits) {
        // A running timer is reused, so repeated page starts do not stack timers.
        if (timer != null) return;

        timer = new CountDownTimer(DEFAULT_TIMER_DURATION, DEFAULT_TEXT_SWITCH_DURATION) {

            public void onTick(long millisUntilFinished) {
                if (getLoaderTextSwitcher(CustomWebView.this) != null) {
                    // CountDownTimer gives its first tick right after start. With three parts, the
                    // ticks show parts 0, 1, 2, 0 and so on, wrapping after the last index.
                    getLoaderTextSwitcher(CustomWebView.this).setText(splits[index]);
                    if (index < splits.length - 1) {
                        index++;
                    } else {
                        index = 0;
                    }
                }
            }

            // When the 60 s run ends, the reference is cleared so a later load can start a new
            // rotation, and the text is hidden while the overlay remains.
            public void onFinish() {
                setTimerOf(CustomWebView.this, null);
                if (getLoaderTextSwitcher(CustomWebView.this) != null) {
                    getLoaderTextSwitcher(CustomWebView.this).setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Only whitelisted URLs change. They get the mandatory parameters and, when dark mode is
     * supported, darktheme=true or darktheme=false from the current night mode.
     */
    private void updateWebUrl() {
        if (Utility.isWhitelistedUrl(webUrl)) {
            webUrl = Utility.addMandatoryParamsToUrl(webUrl);
            if (darkModeSupport && !TextUtils.isEmpty(webUrl)) {
                webUrl = Utility.addParamsToUrl(webUrl, "darktheme", String.valueOf(Utils.isNightMode(mContext)));
            }
        }
    }

    /**
     * Checks the last page that started loading; before any page starts, the URL is empty and the
     * result is false.
     */
    private boolean isCurrentPageOwnDomain() {
        String pageUrl = currentPageUrl;
        return !TextUtils.isEmpty(pageUrl) && Utility.isWhitelistedUrl(pageUrl);
    }

    /**
     * A plain substring test on the whole URL, so "/doc?pdf=1" is a PDF link wherever the text
     * appears.
     */
    private boolean urlIsPDF(String webUrl) {
        boolean isPDF = false;
        if (webUrl.contains("pdf=1")) {
            isPDF = true;
        }
        return isPDF;
    }

    /**
     * use to initialize view
     */
    public void initView() {
        // Inflates the layout into this view itself; every later step needs these references.
        viewReference = mInflater.inflate(R.layout.view_custom_web, this, true);
        mLoaderTextSwitcher = viewReference.findViewById(R.id.loaderTextSwitcher);
        mLoaderView = viewReference.findViewById(R.id.rlLoaderView);
        mWebView = viewReference.findViewById(R.id.webView);
        webViewContainer = viewReference.findViewById(R.id.ll_container);
        llTopAd = viewReference.findViewById(R.id.custom_web_view_top_ad);
        sendScreenView();

        if (!hideAd) {
            serveTopAd(getSectionItem());
        }
        // The prefix list is read before setWebView starts the first load, so the page client can
        // use it from the first link.
        setShouldNotOverrideUrlTypes();
        setWebView();
        // The context's current fragment decides how scrolling and pull-to-refresh behave.
        BaseFragment my_fragment = ((ETActivity
                ) mContext).getCurrentFragment();
        // In a tabbed Athena page, pull-to-refresh is enabled only while the page is scrolled to
        // the top, so swiping down inside the page scrolls it and does not refresh.
        if (my_fragment instanceof TabbedFragment && forAthenaView) {
            mWebView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    if (getWebViewOf(CustomWebView.this) != null) {
                        if (getWebViewOf(CustomWebView.this).getScrollY() == 0) {
                            getWebViewContainerOf(CustomWebView.this).setEnabled(true);
                        } else {
                            getWebViewContainerOf(CustomWebView.this).setEnabled(false);
                        }
                    }
                }
            });
            webViewContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (getWebViewOf(CustomWebView.this) != null) {
                        // The spinner stops at once, and the reload's onPageStarted shows the
                        // loader overlay.
                        getWebViewContainerOf(CustomWebView.this).setRefreshing(false);
                        getWebViewOf(CustomWebView.this).reload();
                    }
                }
            });
        } else if (my_fragment instanceof WealthEditionPDFFragment) {
            // The callback fires whenever a scroll event finds the page unable to move further
            // down, so it can fire several times while the page sits at the bottom.
            mWebView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (!getWebViewOf(CustomWebView.this).canScrollVertically(1)) {
                        if (mWebViewReachedEndCallBack != null)
                            mWebViewReachedEndCallBack.onEndReached();
                    }
                }
            });
            // In all other cases pull-to-refresh is turned off.
            webViewContainer.setEnabled(false);
        } else {
            webViewContainer.setEnabled(false);
        }
    }

    public boolean isAnalyticsSendAtParent() {
        return analyticsSendAtParent;
    }

    /**
     * Runs pause in the page's player only when the view believes it is playing; the flag starts
     * false, so pause does nothing until play has run.
     */
    public void pauseVideo() {
        if (mWebView != null && isVideoPlaying) {
            isVideoPlaying = false;
            mWebView.evaluateJavascript("objAthenaSlike.pause()", null);
        }
    }

    public void playVideo() {
        if (mWebView != null && !isVideoPlaying) {
            isVideoPlaying = true;
            mWebView.evaluateJavascript("objAthenaSlike.play()", null);
        }
    }

    /**
     * Subscribers lose the top ad. The page reloads at its current URL without rewriting cookies
     * or parameters.
     */
    public void refreshView() {

        if (PrimeHelper.getInstance().isUserSubscribed()) {
            removeTopAd();
        }
        if (mWebView != null) {
            mWebView.reload();
        }

    }

    /**
     * A full rebuild: clients, URL parameters, cookies and the initial load.
     */
    public void reloadView() {
        setWebView();
    }

    /**
     * Only immersive views change: a cookie with the text "null" is written on the fixed host and
     * the sheet is dismissed.
     */
    public void resetImmersiveData() {
        if (forImmersiveView) {
            CookieManager.getInstance().setCookie("m.newsdaily.example", "OTR=null");
            hideImmersiveBottomSheet();
        }
    }

    /**
     * used to send screen views
     */
    public void sendScreenView() {
        // Tracks a view only when navigation data names a parent section and the parent is not
        // reporting instead; the section label falls back to "webview" when no current section is
        // set.
        if (mNavigationControl != null && mNavigationControl.getParentSection() != null &&
                !analyticsSendAtParent) {
            String screenName = mNavigationControl.getParentSection();
            String sectoionLabel = "webview";
            if (mNavigationControl.getCurrentSection() != null)
                sectoionLabel = mNavigationControl.getCurrentSection();
            HashMap<String, String> map = AnalyticsUtil.getCDPProperties(Utility.createMapForClickStream(sectoionLabel, screenName,
                    screenName,mNavigationControl.getClickStreamProperties()));
            ClickStreamCustomDimension.setCdpMonetization(map,true);
            AnalyticsScreenViewModel viewModel = new AnalyticsScreenViewModel(screenName,
                    null, AnalyticsUtil.getSeldeLixProperties("webview"), map,
                    null, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview",sectoionLabel));

            AnalyticsTracker.getInstance().trackScreenView(viewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }

    /**
     * Adds the ePaper Referer header to loads made by setWebView.
     */
    public void setAdditionalHeaderForEpaper(boolean setAdditionalHeaderForEpaper) {
        this.setAdditionalHeaderForEpaper = setAdditionalHeaderForEpaper;
    }

    public void setAnalyticsSendAtParent(boolean analyticsSendAtParent) {
        this.analyticsSendAtParent = analyticsSendAtParent;
    }

    public void setDarkModeSupport(boolean darkModeSupport) {
        this.darkModeSupport = darkModeSupport;
    }

    public void setEtProduct(String etProduct) {
        this.etProduct = etProduct;
    }

    /**
     * used for athena web view
     */
    public void setForAthenaView(boolean forAthenaView, String acqSource) {
        this.forAthenaView = forAthenaView;
        this.acqSource = acqSource;
    }

    public void setForImmersiveView(boolean forImmersiveView) {
        this.forImmersiveView = forImmersiveView;
    }

    /** used to set text in loader */
    public void setLoaderText(String loaderSubText) {
        this.loaderText = loaderSubText;
    }

    public void setPagerPosition(int pagerPosition) {
        this.pagerPosition = pagerPosition;
    }

    /**
     * Must be set before initView to affect the first load's cache mode.
     */
    public void setPreloaded(boolean preloaded) {
        isPreloaded = preloaded;
    }

    public void updateCookie(String diff) {
        // "default" rewrites the cookies with the same host rules as setCookies and reloads the
        // current page without rebuilding the WebView; any other value goes through setWebView.
        // The argument must not be null.
        if (diff.equals("default")) {
            showLoader();
            String urlForCookie = webUrl;
            if (mCookie != null && mCookie.size() > 0) {
                if (forAthenaView || forImmersiveView) {
                    if (forAthenaView && urlForCookie.contains("dev.newsdaily.example")) {
                        urlForCookie = "dev.newsdaily.example";
                    } else {
                        urlForCookie = "m.newsdaily.example";
                    }
                } else {
                    try {
                        URI uri = new URI(webUrl);
                        urlForCookie = uri.getHost();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

                CookieSyncManager.createInstance(mContext);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();

                for (String cookie : mCookie) {
                    cookieManager.setCookie(urlForCookie, cookie);
                }
            }
            // hideLoader also cancels the rotation timer; the reload's onPageStarted shows the
            // loader again.
            hideLoader();
            mWebView.reload();

        } else {
            setWebView();
        }
    }

    public void hideAd(boolean hideAd) {
        this.hideAd = hideAd;
    }

    /**
     * clearCache(true) also drops disk files, and the WebView cache is shared by the app's
     * WebViews. The blank page replaces the current content.
     */
    public void clearView() {
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
        }
    }

    public int getPagerPosition() {
        return pagerPosition;
    }

    public View getPopulatedView() {
        return viewReference;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /** can zoom or not */
    public void zoomInSupport(boolean zoomInSupport) {
        this.zoomInSupport = zoomInSupport;
    }

    public void zoomControls(boolean zoomControls) {
        this.zoomControls = zoomControls;
    }

    /**
     * Called only for WebViews inside a WealthEditionPDFFragment, when the page can no longer
     * scroll down.
     */
    public interface WebViewReachedEnd {
        void onEndReached();
    }

    /**
     * Raw List, so callers get no element type check.
     */
    public static List getShouldNotOverrideUrlTypes(CustomWebView customWebView) {
        return customWebView.mShouldNotOverrideUrlTypes;
    }

    public static Context getHostContext(CustomWebView customWebView) {
        return customWebView.mContext;
    }

    /**
     * Returns the URL with the mandatory parameters added only when it is whitelisted.
     */
    public static String resolveEtUrl(CustomWebView customWebView, String urlToBeResolved) {
        return customWebView.getETUpdatedUrl(urlToBeResolved);
    }

    public static TextSwitcher getLoaderTextSwitcher(CustomWebView customWebView) {
        return customWebView.mLoaderTextSwitcher;
    }

    public static void showLoaderFor(CustomWebView customWebView) {
        customWebView.showLoader();
    }

    public static void hideLoaderFor(CustomWebView customWebView) {
        customWebView.hideLoader();
    }

    public static void launchPlanPageFor(CustomWebView customWebView) {
        customWebView.launchPlanPage();
    }

    public static boolean urlIsPdfFor(CustomWebView customWebView, String webUrl) {
        return customWebView.urlIsPDF(webUrl);
    }

    public static boolean shouldNotOverrideUrlFor(CustomWebView customWebView, String url, List shouldNotOverrideUrlTypes) {
        return customWebView.shouldNotOverrideUrl(url, shouldNotOverrideUrlTypes);
    }

    public static void openPdfUrl(CustomWebView customWebView, WebView view, String url) {
        customWebView.handlePdfUrl(view, url);
    }

    /**
     * Clears the request flag first so shouldShowImmersiveBottomSheet reports false, then drops
     * the fragment so the next show builds a new one.
     */
    public void hideImmersiveBottomSheet() {
        showImmersiveBottomSheet = false;
        if (immersiveBottomSheetFragment != null) {
            immersiveBottomSheetFragment.dismiss();
            immersiveBottomSheetFragment = null;
        }
    }

    public boolean shouldShowImmersiveBottomSheet() {
        // True only when a sheet was requested and no fragment exists yet, or the fragment is not
        // added, not visible and not past state saving. For example, a request with no fragment
        // gives true; a request while the fragment is added gives false.
        if (showImmersiveBottomSheet && (immersiveBottomSheetFragment == null ||
                (!immersiveBottomSheetFragment.isAdded() && !immersiveBottomSheetFragment.isVisible() &&
                        !immersiveBottomSheetFragment.isStateSaved()))) {
            return true;
        } else {
            return false;
        }
    }

    public void showImmersiveBottomSheet() {
        // The request is recorded even when the sheet cannot be shown here, so
        // shouldShowImmersiveBottomSheet can report it as pending.
        showImmersiveBottomSheet = true;
        // Shown only when the host is a BaseActivity whose current fragment is a
        // CustomWebViewFragment; the sheet cannot be dismissed by the user.
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).getCurrentFragment() instanceof CustomWebViewFragment) {
            if (immersiveBottomSheetFragment == null) {
                immersiveBottomSheetFragment = new ImmersiveBottomSheetFragment();
                immersiveBottomSheetFragment.setCancelable(false);
            }
            // A sheet already on screen is refreshed, not shown twice.
            if (immersiveBottomSheetFragment.isVisible()) {
                immersiveBottomSheetFragment.refreshView();
            } else {
                immersiveBottomSheetFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "immersive_article_bottom_sheet");
            }
        }
    }

    /**
     * Only Athena pages are paused; unlike pauseVideo, the isVideoPlaying flag is left unchanged.
     */
    public void stopWebView() {
        if (mWebView != null && forAthenaView) {
            mWebView.evaluateJavascript("objAthenaSlike.pause()", null);
        }
    }

    /**
     * Hiding also removes any ad already shown; un-hiding only clears the flag, and no new ad is
     * requested until initView runs again.
     */
    public void hideTopAd(boolean isHideTopAd) {
        if (isHideTopAd) {
            this.hideAd = true;
            removeTopAd();
        } else {
            this.hideAd = false;
        }
    }

    public static void popBackToHome(Context mContext) {
        popBack(mContext);
    }

    /**
     *
     * @param context used to get the top fragment via Fragment Manager
     */
    private static void popBack(Context context) {
        // Other contexts are ignored. With more than one back-stack entry the top entry is popped;
        // otherwise the activity relaunches its home fragment.
        if (context instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) context);
            FragmentManager mFragmentManager = activity.getSupportFragmentManager();
            if (mFragmentManager != null) {
                if (mFragmentManager.getBackStackEntryCount() > 1) {
                    mFragmentManager.popBackStack();
                } else {
                    activity.relaunchHomeFragment();
                }
            }
        }
    }

    public class WebJavaScriptInterface {

        private WebJavaScriptInterface() {
        }

        @JavascriptInterface
        public void launchLogin() {
            // Nothing happens for a logged-in user. Otherwise the login-start event is logged and
            // LoginActivity starts for a result with request code 9009, carrying the login
            // position and GA4 model.
            if (!Utils.isUserLoggedIn()) {
                LoginFlowGa4Model loginFlowModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "live_stream", "other", "live_stream",
                        "live_stream", "live_stream",
                        "live_stream", "web_view");
                GaModel loginEventModel = new GaModel("ET Login", "Sign in", "ETlive-stream",
                        null, null, null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowModel));

                AnalyticsTracker.getInstance().trackEvent(loginEventModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                Intent intent = new Intent(getHostContext(CustomWebView.this), LoginActivity.class);
                intent.putExtra("LABEL_LOGIN_POSITION", "ETlive-stream");
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowModel);
                ((BaseActivity) getHostContext(CustomWebView.this)).startActivityForResult(intent, 9009);

            }
        }

        @JavascriptInterface
        public void openPlanPage() {
            launchPlanPageFor(CustomWebView.this);
        }

        @JavascriptInterface
        public String getUserPermissions() {

            UserInfoModel userInfo = null;
            if (!isCurrentPageOwnDomain()) {
                userInfo = new UserInfoModel("", "", "", "", "", "", null,
                        "", false, "", "");
                return new Gson().toJson(userInfo);
            }
            String subscriptionId = PrimeHelper.getInstance().getTicketId();
            String emailId = Utils.getUserEmailId();
            String userName = Utils.getUserFirstName();
            String mobileNumber = TILSDKSSOManager.getInstance().getPrimaryMobileNo();
            String deviceId = Utils.getDeviceId(getHostContext(CustomWebView.this));
            String ssoId = Utils.getUserSsoId();
            List<String> permissionsList = PrimeHelper.getInstance().getPermissions();
            String uuid = SeldeLixHelper.getInstance().getUuId();
            String loginType = Utils.getUserSettingsPreferences(getHostContext(CustomWebView.this),
                    "prefernce_uuid");
            if (!CompliancePolicyHelper.getInstance().isFirebaseAnalyticsSdkConsentGiven() && !CompliancePolicyHelper.getInstance().isSeldeLixSdkConsentGiven()) {
                userInfo = new UserInfoModel("", "", "", "", deviceId, "", null,
                        "", Utils.isUserLoggedIn(), "", "");
            } else {
                userInfo = new UserInfoModel(subscriptionId,
                        emailId,
                        userName,
                        mobileNumber,
                        deviceId,
                        ssoId,
                        new ArrayList<String>(permissionsList),
                        uuid,
                        Utils.isUserLoggedIn(),
                        loginType, PrimeHelper.getInstance().getOAuthJsonResponse());
            }

            return new Gson().toJson(userInfo);
        }

        @JavascriptInterface
        public void onResponse(boolean status, String msg) {
            // A true status pops the top back-stack entry; false is ignored.
            if (status) {
                ((BaseActivity) getHostContext(CustomWebView.this)).getSupportFragmentManager().popBackStack();
            }
        }

        @JavascriptInterface
        public void benefitUpdateCB() {
            // Sets an app-wide flag that asks for the complimentary benefits widget to refresh.
            ETApp.setRefreshComplimentaryWidget(true);
        }

        @JavascriptInterface
        public void isShowBlocker(String action) {
            // Only "show_blocker" has an effect; an empty or null action and any other value are
            // ignored.
            if (TextUtils.isEmpty(action)) return;
            switch (action) {
                case "show_blocker":
                    showImmersiveBottomSheet();
                    break;
            }
        }
    }

}
