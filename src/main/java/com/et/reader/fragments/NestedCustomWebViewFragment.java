/*
 * Shows a web page inside a fragment and reports it to analytics. onCreateView builds the view
 * only once per fragment instance. On the first call it inflates a generic layout and works out
 * the URL: the value from setWebUrl, or else the section's default URL. If a URL is found, it
 * wires a WebDialog2 around a nested web view, loads or hides the top banner ad, configures and
 * loads the page, tracks the screen view, and then swaps rootView for the dialog. refreshHeader
 * uses rootView to step back through the page's history, and ensureNavigationControl tags
 * navigation as a webview with the page URL.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.et.reader.models.SectionItem;
import com.et.reader.views.NestedWebView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

import com.et.reader.ads.AdHelper;
import com.et.reader.manager.AdManager;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;
import unnamed.AnalyticsTracker2;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import com.et.reader.activities.BaseActivity;
import unnamed.InAppWebView;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.StringConcatUtils;
import unnamed.TopAdCallback;
import unnamed.WebDialog2;
import unnamed.WebViewClientAdapter;

public class NestedCustomWebViewFragment extends NewsBaseFragment {


    /**
     * Cached view returned by every onCreateView call. After the first call it holds the
     * WebDialog2 when a URL was found, or otherwise the plain inflated generic layout.
     */
    public View rootView;
    /**
     * Also passed to the navigation control as its extra param in ensureNavigationControl, and
     * used unmodified in the analytics path.
     */
    public String pageUrl;

    /**
     * The page URL to load; an explicitly set pageUrl wins over the section's default URL.
     */
    public final void setWebUrl(String webUrl) {
        pageUrl = webUrl;
    }

    @Override
    public final void initViews() {
        //empty impl

    }

    @Override
    public final void refreshHeader() {
        // Back history inside the page wins over the header refresh. Only when rootView is not an
        // InAppWebView, or its web view has nothing to go back to, does the default behaviour run.
        if((this.rootView != null) && (this.rootView instanceof InAppWebView)){
            InAppWebView inAppWebView = (InAppWebView) this.rootView;
            WebView webView = inAppWebView.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        super.refreshHeader();
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity) hostContext).setToolbarState(true);

        // Title precedence is the non-empty section name, then the navigation control's current
        // section, then an empty string. ensureNavigationControl clears that current section to
        // null.
        String title = "";

        if (navigationControl != null) {
            title = navigationControl.getCurrentSection();
        }

        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            title = sectionItem.getName();
        }
        ((BaseActivity) hostContext).setToolbarTitle(title, false);

    }

    @Override
    public final void onRefresh() {
        //empty impl
    }

    @Override
    public final boolean isSectionAdEligible() {
        // Section ads are allowed for this fragment regardless of page or view state.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view hierarchy is created once. Later calls only detach the cached rootView in the
        // else branch.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, container, false);
            // A URL set through setWebUrl is kept. For example, a null pageUrl and a section
            // default of "x" load "x", but a set pageUrl "y" loads "y" whatever the default is.
            if (TextUtils.isEmpty(pageUrl) && sectionItem != null) {
                pageUrl = sectionItem.getDefaultUrl();
            }
            // With no URL from either source, no web view or screen-view tracking happens, and
            // rootView stays the empty generic layout.
            if (!TextUtils.isEmpty(pageUrl)) {
                Context context = hostContext;
                // The dialog's fields are filled by hand, and the order matters. The section item
                // must be set before the ad block reads getSectionItem, and url before the
                // mandatory params are appended. The nested layout is inflated into webDialog2
                // itself, and the progress bar, web view and ad container are looked up from that
                // inflated view.
                WebDialog2 webDialog2 = new WebDialog2(context, 0);
                webDialog2.inflatedView = null;
                webDialog2.context = context;
                webDialog2.url = pageUrl;
                webDialog2.setSectionItem(sectionItem);
                webDialog2.setCookies(null);
                webDialog2.inflatedView = webDialog2.inflater.inflate(R.layout.view_custom_nested_webview, webDialog2, true);
                webDialog2.progressBar = (ProgressBar) webDialog2.inflatedView.findViewById(R.id.progressBar);
                webDialog2.webView = (NestedWebView) webDialog2.inflatedView.findViewById(R.id.webView);
                webDialog2.topAdContainer = (LinearLayout) webDialog2.inflatedView.findViewById(R.id.custom_web_view_top_ad);

                // Top banner ad above the web content
                SectionItem adSection = webDialog2.getSectionItem();
                LinearLayout topAdContainer = webDialog2.topAdContainer;
                // The ad block runs only when the layout has a top ad container and the dialog has
                // a section.
                if (topAdContainer != null && adSection != null) {
                    String headerAd = adSection.getHeaderAd();
                    LinearLayout adContainer = webDialog2.topAdContainer;
                    RootFeedManager adsConfig;
                    // Because of short-circuit evaluation, adsConfig is assigned only when
                    // headerAd is non-empty, so it is only used inside this branch.
                    if (!TextUtils.isEmpty(headerAd) && (adsConfig = RootFeedManager.getInstance()).isHeaderAdEnabled()) {
                        String adGa = adSection.getGA();
                        // Backfill and page type depend on the section template. A template of
                        // "home" in any case gives pageType "home" and the home-listing remote
                        // flag. Anything else gives "list" and the other-listing flag, with both
                        // flags defaulting to false.
                        boolean canBackfill = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                        String pageType;
                        if ("Home".equalsIgnoreCase(adSection.tn)) {
                            canBackfill = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false);
                            pageType = "home";
                        } else {
                            pageType = "list";
                        }
                        AdManager.getInstance();
                        Context adContext = adContainer.getContext();
                        String adSectionName = adSection.getName();
                        String formattedSectionName = Utils.getAdsKeyword(adSectionName);
                        AdSize[] adSizes = adsConfig.getHeaderFooterAdSizes(context);
                        HashMap<String, String> adsKey = adSection.getAdsKey();
                        // The request is for an ATF slot. It carries the formatted section
                        // keyword, the header/footer ad sizes from the root feed, and the
                        // section's ad key map.
                        AdConfigItem adRequest = AdManager.getInstance().getAdConfig(adContext, pageType, headerAd, adGa, false, canBackfill,
                                formattedSectionName, "", adSizes, "", adsKey, null, null, false, AdManager.DfpAdType.ATF);
                        AdHelper adLoader = new AdHelper();
                        // The GA ad-call event logs the real ad id here and "NA" in the else
                        // branch, and only when the root feed enables GA ad events.
                        if (adsConfig.isShowGaAd()) {
                            AnalyticsTracker2.track("Ad Call", "Top Banner", headerAd, null, AnalyticsTarget.GA_SELDELIX);
                        }
                        // The cast requires hostContext to be a BaseActivity, whose
                        // colombiaAdManager is passed to the loader.
                        adLoader.loadAd(adRequest, ((BaseActivity) context).colombiaAdManager, new TopAdCallback(adContainer, 10));
                    } else {
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
                        }
                        // With no ad to show, the container is emptied and set to GONE so it takes
                        // no space above the page.
                        if (adContainer != null) {
                            adContainer.removeAllViews();
                            adContainer.setVisibility(View.GONE);
                        }
                    }
                }

                // JavaScript and DOM storage are turned on before the page loads. The chrome and
                // page clients are set here too, ahead of loadUrl.
                webDialog2.webView.getSettings().setJavaScriptEnabled(true);
                webDialog2.webView.setWebChromeClient(new WebChromeClient());
                webDialog2.webView.getSettings().setDomStorageEnabled(true);
                webDialog2.webView.setWebViewClient(new WebViewClientAdapter(webDialog2, 2));
                // Mandatory params are appended before the cookie step and the load, so cookies
                // are set against the same final URL that is loaded.
                webDialog2.url = com.et.reader.util.Utility.addMandatoryParamsToUrl(webDialog2.url);
                ArrayList cookies = webDialog2.cookies;
                // This runs only for a non-empty cookie list. Every cookie already in the WebView
                // cookie store is removed before each listed cookie is set for the page URL.
                if (cookies != null && cookies.size() > 0) {
                    CookieSyncManager.createInstance(context);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.getCookie(webDialog2.url);
                    cookieManager.removeAllCookie();
                    for (String cookie : webDialog2.cookies) {
                        cookieManager.setCookie(webDialog2.url, cookie);
                    }
                }
                webDialog2.webView.loadUrl(webDialog2.url);

                // The business name is the section's GA value if non-empty, then the navigation
                // parent section, then "".
                String businessName = "";
                if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getGA())) {
                    businessName = sectionItem.getGA();
                } else if (navigationControl != null && navigationControl.getParentSection() != null) {
                    businessName = navigationControl.getParentSection();
                }
                // The path is built from the raw pageUrl, not the URL with mandatory params. A
                // business name of "/markets" gives "/markets/webview/" followed by the page URL.
                String webViewPath = StringConcatUtils.newBuilderWithPair(businessName, "/webview/").append(pageUrl).toString();
                HashMap contentParams = AnalyticsParams.buildContentParams("webview");
                HashMap clickstreamParams = com.et.reader.util.Utility.createMapForClickStream("webview", businessName, webViewPath, true, navigationControl.getClickStreamProperties());
                ClickStreamCustomDimension.setCommonProperties(clickstreamParams);

                // Lazily create the shared analytics tracker
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.tracker == null) {
                    AnalyticsTracker.tracker = AnalyticsTracker2.getInstance();
                }
                HashMap pageTemplateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview", businessName);
                AnalyticsScreenViewModel screenViewEvent = new AnalyticsScreenViewModel(webViewPath, null, contentParams, clickstreamParams, pageTemplateParams);
                // The screen view combines the path with content, clickstream and GA4 mandatory
                // params, and is sent to the GA_SELDELIX target.
                trackScreenView(screenViewEvent, AnalyticsTarget.GA_SELDELIX);
                AnalyticsSession.trackNavigation(hostContext, navigationControl);
                // Replacing rootView discards the generic layout inflated above. From here on the
                // cached view, and the view refreshHeader inspects, is the dialog.
                rootView = webDialog2;
            }

            // Deep-link setup runs whether or not a page was loaded. It needs both the section's
            // ai URL and its web URL to be non-empty. The pending link is dispatched before the
            // new title and URIs are stored and queued.
            if (sectionItem != null) {
                String deepLinkAiUrl = sectionItem.getAi();
                String deepLinkAltUrl = sectionItem.getWebUrl();
                if (!TextUtils.isEmpty(deepLinkAiUrl) && !TextUtils.isEmpty(deepLinkAltUrl)) {
                    dispatchPendingDeepLink();
                    deepLinkTitle = sectionItem.dn;
                    deepLinkPath = Uri.parse(deepLinkAiUrl);
                    deepLinkFallback = Uri.parse(!TextUtils.isEmpty(deepLinkAltUrl) ? deepLinkAltUrl : "");
                    queueDeepLinkEvent();
                }
            }
        } else {
            // A view can have only one parent, so re-adding the cached view without detaching it
            // would throw IllegalStateException.
            if (rootView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                viewGroup.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // The current section is cleared here. This is why updateToolbarState falls back to the
        // section name for the title.
        navigationControl.setBusinessObjectType(BusinessObjectType.WEBVIEW);
        navigationControl.setExtraParam1(pageUrl);
        navigationControl.setCurrentSection(null);
        if (sectionItem != null) {
            navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
        }
    }


}
