/*
 * Hosts one InAppWebView page in the news fragment framework. The first onCreateView call resolves
 * the URL, falling back to sectionItem when none is set. It then configures the web view from the
 * flags, cookies and product set beforehand, sends the page's screen-view analytics, and keeps the
 * view in contentView. Later calls only detach that cached view and return it, so those values
 * take effect only if set before the view is first built. The lifecycle, back and menu callbacks
 * then act on the cached view: in-page back navigation, reload, pausing video and clearing the
 * session cookie, and reloading with fresh cookies after an activity result.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.AnalyticsUtil;
import unnamed.InAppWebView;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.util.Utility;
import unnamed.StringUtils;
import com.et.reader.util.Utils;
import com.et.reader.util.WebViewPreloader;

/**
 * Simple fragment extending NewsBaseFragment and used to load {@link InAppWebView}.
 */
public class CustomWebViewFragment extends NewsBaseFragment {
    public View contentView;
    public String sectionUrl;
    public boolean isTopLevel;
    public boolean resizeOnKeyboard;
    public String currentSection;
    public boolean isLiveVideo;
    public boolean isImmersiveView;
    public boolean isLiveStream;
    public ArrayList cookies;
    public boolean hideHeader;
    public String urlSuffix = "";
    public String etProduct = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A View can have only one parent, so on later calls the cached view is removed from its
        // old container before being returned. Otherwise the caller's add would throw
        // IllegalStateException.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_generic, container, false);
            // An explicitly set URL wins. sectionItem's default URL is used only when no URL was
            // set.
            if (TextUtils.isEmpty(sectionUrl)) {
                if (sectionItem != null) {
                    sectionUrl = sectionItem.getDefaultUrl();
                }
            }

            // With no URL at all, no web view is built and the inflated generic layout is returned
            // instead.
            if (!TextUtils.isEmpty(sectionUrl)) {
                InAppWebView override = new InAppWebView(hostContext, sectionUrl);
                if (Utils.isNightMode(hostContext)) {
                    override.setDarkModeSupport(true);
                } else {
                    override.setDarkModeSupport(false);
                }
                override.setSectionItem(sectionItem);
                override.setHideHeader(hideHeader);
                override.setCookies(cookies);
                override.setEtProduct(etProduct);
                String str;
                String pagetype = "";
                String ga = "";
                String location = "";
                // The location comes from the first non-empty of three sources: sectionItem's GA
                // value, then the navigation control's parent section, then "". For example, an
                // empty GA with parent section "markets" gives "markets".
                location = (sectionItem == null || TextUtils.isEmpty(this.sectionItem.getGA())) ? (
                        navigationControl == null || navigationControl.getParentSection() == null) ?
                        "" : navigationControl.getParentSection() : sectionItem.getGA();

                // A set currentSection wins over the live flags. For example, currentSection
                // "Budget" with location "markets" gives pagetype "Budget" and ga "markets". A
                // live stream or video with no section uses "LiveStream" for both. Every branch
                // uses the same "/webview/" separator.
                if (currentSection != null && !currentSection.isEmpty()) {
                    pagetype = currentSection;
                    ga = location;
                    str = "/webview/";
                } else if (isLiveStream || isLiveVideo) {
                    pagetype = "LiveStream";
                    ga = "LiveStream";
                    str = "/webview/";
                } else {
                    pagetype = "webview";
                    ga = location;
                    str = "/webview/";
                }
                // Stays an empty map when there is no navigation control, so the params builder
                // never receives null here.
                Map clickStreamProperties = new HashMap<>();
                if (navigationControl != null) {
                    clickStreamProperties = navigationControl.getClickStreamProperties();
                }
                // The screen path is location, then "/webview/", then the URL. An empty location
                // gives a path starting with "/webview/".
                HashMap buildAnalyticsParams = Utility.buildAnalyticsParams(pagetype,
                        ga, location + str + sectionUrl, clickStreamProperties);
                ClickStreamCustomDimension.setCommonProperties(buildAnalyticsParams);
                ClickStreamCustomDimension.setCdpMonetization(buildAnalyticsParams,
                        Utility.isEligibleForTracking(buildAnalyticsParams));
                HashMap sectionMetadata = new HashMap<>();
                if (navigationControl != null) {
                    // UTM values parsed from the deep link are merged into the GA4 properties
                    // below. Without a navigation control, an empty map is used.
                    sectionMetadata = Utility.parseUtmParams(navigationControl.getDeeplinkUrl());
                }

                // Lazily set up the tracker before building its page template params.
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.config == null) {
                    AnalyticsTracker.config = StringUtils.create();
                }
                // Takes the mandatory GA4 screen-view properties for the "webview" template with
                // this page type.
                HashMap pageTemplateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview", pagetype);
                // The fragment sends the screen event itself to the GA_SELDELIX target, and the
                // view is then told that analytics are sent at the parent.
                trackScreenView(new AnalyticsScreenViewModel(location + str + sectionUrl, null, AnalyticsParams.buildContentParams("webview"), buildAnalyticsParams, AnalyticsUtil.updateGa4Properties(pageTemplateParams, sectionMetadata)), AnalyticsTarget.GA_SELDELIX);
                override.setAnalyticsSendAtParent(true);
                AnalyticsSession.trackNavigation(this.hostContext, this.navigationControl);
                override.setLiveSource(urlSuffix, isLiveStream);
                override.setForImmersiveView(isImmersiveView);
                override.setNavigationControl(navigationControl);
                boolean preloadView = false;
                try {
                    // Any exception from remote config leaves preloading off.
                    preloadView = RemoteConfigHelper.getBooleanValue("enable_pre_loading_webview");
                } catch (Exception e) {
                }
                if (preloadView) {
                    WebViewPreloader preloader = WebViewPreloader.getInstance(hostContext);
                    // The preloaded flag is set only when the feature is on and the preloader
                    // already holds this exact URL.
                    if (preloader.isUrlPreloaded(sectionUrl)) {
                        override.setPreloaded(true);
                    }
                }
                // initViews runs only after every setting above has been applied to the view.
                override.initViews();
                // The web view replaces the inflated layout as the cached content view.
                contentView = override;
            }
            if (sectionItem != null) {
                String adUnit = sectionItem.getAi();
                String adUrl = this.sectionItem.getWebUrl();

                // A deep-link event is queued only when sectionItem has both an ai value and a web
                // URL. The ai value becomes the path and the web URL the fallback. Any pending
                // deep link is dispatched before the new title, path and fallback overwrite the
                // shared fields.
                if (!TextUtils.isEmpty(adUnit) && !TextUtils.isEmpty(adUrl)) {

                    dispatchPendingDeepLink();
                    deepLinkTitle = sectionItem.dn;
                    deepLinkPath = Uri.parse(adUnit);
                    deepLinkFallback = Uri.parse(!TextUtils.isEmpty(adUrl) ? adUrl : "");

                    queueDeepLinkEvent();
                }
            }
        } else if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    @Override
    public final void updateNavigationControl() {
        super.updateNavigationControl();

        // Tags navigation as a web view, with the page URL as extra parameter 1. This relies on
        // the base call leaving navigationControl non-null.
        navigationControl.setBusinessObjectType(BusinessObjectType.WEBVIEW);
        navigationControl.setExtraParam1(sectionUrl);
        navigationControl.setCurrentSection(currentSection);
        if (sectionItem != null) {
            navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
        }
    }

    @Override
    public final boolean isHeaderVisible() {
        return !hideHeader;
    }

    public final boolean isFullScreen() {
        // A live video is always full screen. Otherwise the base fragment's fullScreen flag
        // decides.
        if (isLiveVideo) {
            return true;
        }
        return fullScreen;
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the web view's own history. The fragment's default back handling runs
        // only when there is no history or no web view.
        if (contentView != null && contentView instanceof InAppWebView) {
            WebView webView = ((InAppWebView) contentView).getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void setupActionBar() {
        super.setupActionBar();
        ((BaseActivity) hostContext).setToolbarBackButtonEnabled(shouldGoBack);
        // Later non-empty sources override earlier ones. The order is the navigation section, then
        // the news string for live or immersive pages, then sectionItem's name, then
        // actionBarTitle. For example, actionBarTitle "Feedback" with section name "Markets" shows
        // "Feedback".
        String titleText = navigationControl != null ? navigationControl.getCurrentSection() : "";
        if (isLiveStream || isImmersiveView) {
            titleText = getString(R.string.news);
        }
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName()))
            titleText = sectionItem.getName();
        if (!TextUtils.isEmpty(actionBarTitle))
            titleText = actionBarTitle;
        ((BaseActivity) hostContext).setToolbarTitle(titleText, false);
    }

    public final void setSection(String gaSection) {
        // A top-level page never shows the toolbar back button.
        if (isTopLevel) {
            ((BaseActivity) hostContext).setToolbarBackButtonEnabled(false);
        }
        // A non-empty argument wins, then the navigation control's section. If both are empty,
        // currentSection is left unchanged.
        if (!TextUtils.isEmpty(gaSection)) {
            this.currentSection = gaSection;
        } else if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getCurrentSection())) {
            this.currentSection = navigationControl.getCurrentSection();
        }
    }

    public final void setCookies(ArrayList cookies) {
        this.cookies = cookies;
    }

    /** Athena pages are web views with their own toolbar logo and no action buttons. */
    public boolean isAthenaView;
    /** Set for subscribed users so the page shows without ads. */
    public boolean hideAd;

    /** A fixed toolbar title (e.g. "Feedback"); when set it wins over the section names. */
    public String actionBarTitle;
    /** Set when the page is the customer-support feedback form. */
    public boolean fromFeedbackPage;

    public final void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    public final void setFromFeedbackPage(boolean fromFeedbackPage) {
        this.fromFeedbackPage = fromFeedbackPage;
    }

    /** Same as setting sectionUrl: the URL loaded when the view is first built. */
    public final void setWebUrl(String webUrl) {
        this.sectionUrl = webUrl;
    }

    /** The URL set through setWebUrl (sectionUrl); lets Kotlin callers write webUrl = x. */
    public final String getWebUrl() {
        return sectionUrl;
    }

    public final void setForImmersiveView(boolean isImmersiveView) {
        this.isImmersiveView = isImmersiveView;
    }

    /** The click source the page was opened from, kept as its acquisition source. */
    public String acquisitionSource;
    /** Set when the page is opened from a home listing row. */
    public boolean fromHomeListingPage;

    public final void setAcquisitionSource(String acquisitionSource) {
        this.acquisitionSource = acquisitionSource;
    }

    public final void setFromHomeListingPage(boolean fromHomeListingPage) {
        this.fromHomeListingPage = fromHomeListingPage;
    }

    public final void setForAthenaView(boolean isAthenaView) {
        this.isAthenaView = isAthenaView;
    }

    /** The ET product passed on to the InAppWebView built in onCreateView. */
    public final void setEtProduct(String etProduct) {
        this.etProduct = etProduct;
    }

    public final boolean isAthenaFragment() {
        return isAthenaView;
    }

    public final void hideAd(boolean hideAd) {
        this.hideAd = hideAd;
    }

    /**
     * Does nothing; the web view is set up in onCreateView.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resize mode is switched on while this page is resumed and switched back to pan in
        // onDestroy.
        if (resizeOnKeyboard) {
            ((BaseActivity) hostContext)
                    .getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (contentView != null && contentView instanceof InAppWebView) {
            // An immersive sheet that was hidden is shown again on every resume.
            if (((InAppWebView) contentView).isSheetHidden()) {
                ((InAppWebView) contentView).showImmersiveSheet();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Video is paused and the session cookie cleared before the base teardown runs.
        if (contentView != null && contentView instanceof InAppWebView) {
            ((InAppWebView) contentView).pauseVideo();
            ((InAppWebView) contentView).clearSessionCookie();
        }
        super.onDestroy();
        if (resizeOnKeyboard) {
            ((BaseActivity) hostContext)
                    .getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public final void onStart() {
        // Forces the support action bar visible. The activity must be a BaseActivity.
        super.onStart();
        ((BaseActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs on any successful result, whatever the request code. Login state is refreshed
        // first, so the subscription check reads the new state. Subscribers get the sheet
        // dismissed and the top ad hidden. Cookies are replaced according to the page mode before
        // the reload that sends them.
        if (resultCode == Activity.RESULT_OK) {
            if (contentView != null && contentView instanceof InAppWebView) {
                InAppWebView view = (InAppWebView) contentView;
                if (hostContext instanceof ETActivity) {
                    ((ETActivity) hostContext).refreshLoginState();
                }
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    view.dismissSheet();
                    view.hideTopAd();
                }
                if (isImmersiveView) {
                    view.setCookies(Utility.getImmersiveStoryCookies());
                } else {
                    view.setCookies(Utils.getSSOCookies(hostContext));
                }
                view.reloadWithCookies();
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The search item is hidden only for the complimentary-benefits section, compared
        // case-insensitively. The base menu must already contain action_search, or findItem
        // returns null.
        if (getString(R.string.complimentary_benefits).equalsIgnoreCase(currentSection)) {
            MenuItem menuItem = menu.findItem(R.id.action_search);
            menuItem.setVisible(false);
        }
        menuInflater.inflate(R.menu.menu_refresh, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads the web view, and the item is still passed on to the base handler.
        if (item.getItemId() == R.id.action_refresh) {
            if (contentView != null && contentView instanceof InAppWebView) {
                ((InAppWebView) contentView).getWebView().reload();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
