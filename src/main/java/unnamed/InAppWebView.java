/*
 * A custom view that hosts a WebView page together with a loading overlay, a top banner ad, cookie
 * setup, a JavaScript bridge and an immersive bottom sheet. Callers set the page's options through
 * setters and then call initViews, which reads the fields those setters write. initViews inflates
 * the layout, sends a screen view, requests the top ad, configures the WebView, adds query
 * parameters and cookies, and loads the url. reloadWithCookies and refreshAfterSubscription later
 * reload the same WebView. launchDeepLink opens the subscription plan page with analytics data
 * built from the same fields.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ImmersiveBottomSheetFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.AdSize;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InAppWebView extends com.et.reader.views.BaseView
{
    /**
     * Holds the top banner. It is emptied and hidden when no ad is configured, in hideTopAd, and
     * for subscribed users in refreshAfterSubscription.
     */
    public LinearLayout topAdContainer;
    /**
     * Once true, initViews skips the top ad request; hideTopAd sets it.
     */
    public boolean pageLoaded;
    /**
     * Either one text or several joined by '#'. updateLoader shows a single text as is and cycles
     * through several with loaderTimer.
     */
    public String loaderText;
    /**
     * Passed to WebViewHelper2.configureWebView in initViews. onPageReady sets it, so it only
     * affects a configuration made after that.
     */
    public boolean scrollListenerEnabled;

    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    public String url;
    public View populatedView;
    /**
     * Name under which WebAppBridge is exposed to page JavaScript; the url constructor defaults it
     * to "Android".
     */
    public String jsBridgeName;
    public Context context;
    public RelativeLayout loaderView;
    public TextSwitcher loaderTextSwitcher;
    /**
     * Non-null only while several loader texts are cycling. hideLoader cancels and nulls it so
     * that a later updateLoader can start a new one.
     */
    public ResendOtpTimer loaderTimer;
    public boolean liveStream;
    public boolean forImmersiveView;
    /**
     * Cookie strings written for one domain on each load; before they are written, every existing
     * WebView cookie is removed.
     */
    public ArrayList cookies;
    public ImmersiveBottomSheetFragment immersiveSheet;
    /**
     * Holds -1 from the url constructor until setPagerPosition is called.
     */
    public int pagerPosition;
    public boolean darkModeSupport;
    public String deeplinkSource;
    public boolean analyticsSendAtParent;
    /**
     * Set by showImmersiveSheet before any checks and cleared only by dismissSheet, so it can be
     * true while no sheet is attached.
     */
    public boolean sheetShown;
    public boolean additionalHeaderForEpaper;
    public boolean preloaded;
    public boolean ready;
    public String etProduct;
    /**
     * Filled in initViews by splitting a remote config string at commas; for example, "a,b" gives
     * ["a", "b"].
     */
    public List overrideUrlTypes;
    public int tickCount;

    /**
     * Sets no fields itself, so url and jsBridgeName stay null, pagerPosition stays 0 and
     * etProduct stays null until set; only the url constructor applies defaults.
     */
    public InAppWebView(Context context, int type)
    {
        super(context, null, type);
    }

    public InAppWebView(Context context, String url)
    {
        super(context, null, 0);
        populatedView = null;
        jsBridgeName = "Android";
        liveStream = false;
        forImmersiveView = false;
        immersiveSheet = null;
        pagerPosition = -1;
        sheetShown = false;
        additionalHeaderForEpaper = false;
        preloaded = false;
        ready = false;
        etProduct = "";
        tickCount = 0;
        // initViews casts this context to ETActivity and, when a top ad is requested, to
        // BaseActivity, so it must be such an activity.
        this.context = context;
        this.url = url;
    }

    /**
     * A live stream takes precedence over etProduct; an empty etProduct falls back to the
     * GADimensions value for a null type.
     */
    private String getProductType()
    {
        if (liveStream)
            return GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_LIVE_STREAM);
        else if (!TextUtils.isEmpty(etProduct))
            return etProduct;
        else
            return GADimensions.getETProductContentType(null);
    }

    public TypedWrapper2 loadHandler;

    /**
     * Static helper that takes the view. It builds the GA4 item, select-item and page-view
     * bundles, records the deeplink source and url in MessageConfigHolder, and opens the
     * subscription plan page with them.
     */
    public static void launchDeepLink(InAppWebView _this)
    {
        String productType = _this.getProductType();
        AnalyticsData item = new AnalyticsData("webview", "inapp_webview", productType);
        AnalyticsTracker.getInstance();
        Bundle itemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("inapp_webview", "inapp_webview", "inapp_webview", "inapp_webview", "inapp_webview");
        AnalyticsTracker.getInstance();
        Bundle clickData = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", "inapp_webview", "inapp_webview", itemBundle);
        AnalyticsTracker.getInstance();
        Bundle screenBrand = FirebaseAnalyticsManager.getInstance().getGa4PageView("inapp_webview", "inapp_webview", "inapp_webview", item);

        // Only a non-empty source overwrites the shared value; otherwise an earlier source is
        // kept.
        if (!TextUtils.isEmpty(_this.deeplinkSource))
            MessageConfigHolder.deeplinkSource = _this.deeplinkSource;
        // The assignment inside the call also stores this page's url in
        // MessageConfigHolder.currentUrl.
        Map<String, String> parms = GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "webview", MessageConfigHolder.currentUrl = _this.url);
        // The cast requires the returned dimension map to be a HashMap; live streams add
        // last_source to it.
        if (_this.liveStream)
            ((HashMap) parms).put("last_source", "Live Stream Detail");
        SubscriptionPlanHelper.showPlanPage(_this.context, "", "webview-deeplink", parms, ClickStreamCustomDimension.getCDPDataForSubsCTA("webview", "webview", "webview"), clickData, screenBrand, true);

    }

    public final void setLiveSource(String source, boolean isLiveStream)
    {
        this.liveStream = isLiveStream;
        this.deeplinkSource = source;

    }

    /**
     * True only when a show was requested and the sheet is either null or neither added, visible
     * nor state-saved. For example, sheetShown true with a sheet whose isAdded, isVisible and
     * isStateSaved are all false gives true, while a saved state gives false.
     */
    public final boolean isSheetHidden()
    {
        boolean flag = false;
        if (sheetShown && (immersiveSheet == null || !immersiveSheet.isAdded() && !immersiveSheet.isVisible() && !immersiveSheet.isStateSaved()))
            flag = true;
        return flag;
    }

    public final void showImmersiveSheet()
    {
        sheetShown = true;
        // Only a BaseActivity whose current fragment is a CustomWebViewFragment gets the sheet;
        // other hosts are left with just the flag set.
        if (context instanceof BaseActivity)
        {
            BaseActivity hostActivity = (BaseActivity) context;
            BaseFragment currFrag = hostActivity.getCurrentFragment();
            if (currFrag instanceof CustomWebViewFragment)
            {
                if (immersiveSheet == null)
                {
                    // Created once and then reused; setCancelable(false) stops back presses and
                    // outside taps from dismissing it.
                    immersiveSheet = new ImmersiveBottomSheetFragment();
                    immersiveSheet.setCancelable(false);
                }
                // A visible sheet is left as is. Otherwise it is shown only when not already
                // added, since adding the same fragment instance twice makes FragmentManager
                // throw.
                if (immersiveSheet.isVisible())
                {
                    if (immersiveSheet.getBinding() != null)
                    {
                        SharedPreferences prefs = Utils.getmSettings();
                        AppUtilities.isUserLoggedIn();
                        return;
                    }

                } else if (!immersiveSheet.isAdded())
                    immersiveSheet.show(hostActivity.getSupportFragmentManager(), "immersive_article_bottom_sheet");
            }
        }
    }

    /**
     * Does nothing until initViews has found loaderView; after that it shows the overlay, with or
     * without text.
     */
    public final void updateLoader()
    {
        if (loaderView != null)
        {
            if (TextUtils.isEmpty(loaderText))
            {
                loaderTextSwitcher.setVisibility(GONE);
            } else
            {
                try
                {
                    // A TextSwitcher accepts only two children and setFactory adds both, so the
                    // factory is set only while the switcher has none.
                    if (loaderTextSwitcher.getChildCount() == 0)
                    {
                        loaderTextSwitcher.setFactory(new TextViewFactory(this));
                    }
                    loaderTextSwitcher.setVisibility(VISIBLE);
                    // For example, "Loading#Almost there" splits into two texts and starts the
                    // timer, while "Loading" gives one text shown without animation.
                    String[] texts = loaderText.split("#");
                    if (texts.length == 1)
                    {
                        loaderTextSwitcher.clearAnimation();
                        loaderTextSwitcher.setText(texts[0]);
                    } else if (loaderTimer == null)
                    {
                        loaderTimer = new ResendOtpTimer(this, texts);
                        loaderTimer.start();
                    }
                } catch (Exception e)
                {
                    // Any failure is reported to Crashlytics and only the text is hidden; the
                    // overlay itself is still shown below.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    loaderTextSwitcher.setVisibility(GONE);
                }
            }
            loaderView.setVisibility(VISIBLE);
        }
    }

    public View getPopulatedView()
    {
        return populatedView;
    }

    public final void pauseVideo()
    {
        // Only live stream pages run the player's pause script.
        if (webView != null && liveStream)
        {
            webView.evaluateJavascript("objAthenaSlike.pause()", null);
        }
    }

    /**
     * Rewrites the cookies for the current url and reloads the WebView; the loader is shown and
     * then hidden again before the reload starts.
     */
    public final void reloadWithCookies()
    {
        updateLoader();
        String url = this.url;
        if (cookies != null && cookies.size() > 0)
        {

            String domain = url;
            if (liveStream || forImmersiveView)
            {
                if (liveStream && url.contains("dev.news-portal.example"))
                {
                    domain = "dev.news-portal.example";
                } else
                {
                    domain = "m.news-portal.example";
                }
            } else
            {
                try
                {
                    URI uri = new URI(url);
                    domain = uri.getHost();
                } catch (URISyntaxException e)
                {
                    e.printStackTrace();
                }
            }
            // Older Android versions need the CookieSyncManager instance to exist before
            // CookieManager is used.
            CookieSyncManager.createInstance(context);
            CookieManager manager = CookieManager.getInstance();
            // This clears every cookie in the app's WebView store, not only those for this domain.
            manager.removeAllCookie();
            for (String cookie : (ArrayList<String>) cookies)
            {
                manager.setCookie(domain, cookie);
            }
        }
        hideLoader();
        webView.reload();
    }

    /**
     * Only sets the flag; it takes effect on the next initViews.
     */
    public final void onPageReady()
    {
        this.scrollListenerEnabled = true;
    }



    /**
     * Does nothing when loaderView is still null.
     */
    public final void hideLoader()
    {
        if (loaderView != null)
        {
            loaderView.setVisibility(View.GONE);
            if (loaderTimer != null)
            {
                loaderTimer.cancel();
                loaderTimer = null;
            }
        }
    }

    public WebView getWebView()
    {
        return webView;
    }

    /**
     * Drops child views, history and the cache including disk files, then loads a blank page so
     * the previous content is no longer shown.
     */
    public final void clearWebView()
    {
        if (webView != null)
        {
            webView.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
        }
    }

    public final void setPageLoaded(boolean pageLoaded)
    {
        this.pageLoaded = pageLoaded;
    }

    /**
     * Setting pageLoaded first means a later initViews will not request the ad again.
     */
    public final void hideTopAd()
    {
        pageLoaded = true;
        if (topAdContainer != null)
        {
            InterstitialAdManager.getInstance();
            topAdContainer.removeAllViews();
            topAdContainer.setVisibility(GONE);
        }
    }


    public final void initViews()
    {
        Context baseContext = context;
        // With attachToRoot true, inflate returns this view itself, so populatedView is the root
        // and the lookups below search its whole hierarchy.
        populatedView = mInflater.inflate(R.layout.view_custom_web, this, true);
        loaderTextSwitcher = populatedView.findViewById(R.id.loaderTextSwitcher);
        loaderView = populatedView.findViewById(R.id.rlLoaderView);
        webView = populatedView.findViewById(R.id.webView);

        swipeRefresh = populatedView.findViewById(R.id.ll_container);
        topAdContainer = populatedView.findViewById(R.id.custom_web_view_top_ad);
        NavigationControl mControl = mNavigationControl;
        com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy channel = com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;
        // A screen view is sent only when the navigation control names a parent section and the
        // parent does not send analytics itself.
        if (mControl != null && mControl.getParentSection() != null && !analyticsSendAtParent)
        {
            String sn_parent = mControl.getParentSection();
            String currentSection;
            if (mControl.getCurrentSection() != null)
            {
                currentSection = mControl.getCurrentSection();
            }
            else
            {
                // Without a current section, the page is reported as "webview".
                currentSection = "webview";
            }
            HashMap clickStreamParams = Utility.buildAnalyticsParams(currentSection, sn_parent, sn_parent, mControl.getClickStreamProperties());
            ClickStreamCustomDimension.setCommonProperties(clickStreamParams);
            ClickStreamCustomDimension.setCdpMonetization(clickStreamParams, true);
            HashMap gaParams = AnalyticsParams.buildContentParams("webview");
            // The shared tracker and the app info are created lazily on first use.
            if (AnalyticsTracker.secondaryInstance == null)
            {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.appInfo == null)
            {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.appInfo = StringUtils.getAppInfo();
            }
            HashMap templateParams = AnalyticsTracker.pageTemplateParams("webview", currentSection);
            com.et.reader.analytics.AnalyticsScreenViewModel page = new com.et.reader.analytics.AnalyticsScreenViewModel(sn_parent, null, gaParams, clickStreamParams, templateParams);
            AnalyticsTracker2.getInstance();
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackScreenView(page, channel);
        }

        // The top ad is requested only before the page is marked loaded, and only when there is
        // both a section item and an ad container.
        if (!pageLoaded)
        {
            SectionItem sectionItem = getSectionItem();
            if (topAdContainer != null && sectionItem != null)
            {
                String adUnitId = sectionItem.getHeaderAd();
                LinearLayout container = topAdContainer;
                RootFeedManager feedConfig;
                // Needs a non-empty header ad id and header ads enabled in the feed config;
                // otherwise the container is emptied and hidden.
                if (!TextUtils.isEmpty(adUnitId) && (feedConfig = RootFeedManager.getInstance()).isHeaderAdEnabled())
                {
                    String configKey = sectionItem.getGA();
                    boolean backfillEnabled = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                    String pageType;
                    // The Home section uses its own backfill flag and the "home" page type; every
                    // other section uses the listing flag and "list".
                    if ("Home".equalsIgnoreCase(sectionItem.tn))
                    {
                        backfillEnabled = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false);
                        pageType = "home";
                    }
                    else
                    {
                        pageType = "list";
                    }
                    AdManager.getInstance();
                    Context viewContext = container.getContext();
                    String key = sectionItem.getName();
                    SharedPreferences prefs = Utils.getmSettings();
                    String trackingPageName = AppUtilities.prefixWithAppName(key);
                    AdSize[] hfadAdSizes = feedConfig.getHeaderFooterAdSizes(baseContext);
                    HashMap<String, String> adKeyMap = sectionItem.getAdsKey();
                    AdConfigItem adRequest = AdManager.getInstance().getAdConfig(viewContext, pageType, adUnitId, configKey, false, backfillEnabled, trackingPageName, "", hfadAdSizes, "", adKeyMap, null, null, false, AdManager.DfpAdType.ATF);
                    AdHelper adLoader = new AdHelper();
                    if (feedConfig.isShowGaAd())
                    {
                        AnalyticsTracker2.track("Ad Call", "Top Banner", adUnitId, null, AnalyticsTarget.GA_SELDELIX);
                    }
                    // The cast requires the context to be a BaseActivity, whose ad manager is
                    // passed to the loader.
                    adLoader.loadAd(adRequest, ((BaseActivity) baseContext).colombiaAdManager, new TopAdCallback(container));
                }
                else
                {
                    // When isShowGaAd is on, an ad call with "NA" is still tracked.
                    if (RootFeedManager.getInstance().isShowGaAd())
                    {
                        AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
                    }
                    if (container != null)
                    {
                        container.removeAllViews();
                        container.setVisibility(GONE);
                    }
                }
            }
        }
        overrideUrlTypes = Arrays.asList(RemoteConfigHelper.getStringValue("webview_should_not_override_url_types").split(","));
        Context context = baseContext;
        // The chrome and WebView clients are set before the url is loaded below, so the first page
        // load already goes through them.
        webView.setWebChromeClient(new FullscreenChromeClient(this, 0));
        WebViewHelper2.configureWebView(webView, scrollListenerEnabled, true);
        webView.setWebViewClient(new WebViewClientAdapter(this, 3));

        // Only whitelisted urls get the mandatory query parameters and, when darkModeSupport is
        // set, a darktheme parameter of "true" or "false".
        boolean whitelistedUrl = Utility.isWhitelistedUrl(url);
        if (whitelistedUrl)
        {
            url = Utility.addMandatoryParamsToUrl(url);
            if (darkModeSupport && !TextUtils.isEmpty(url))
            {
                SharedPreferences prefs = Utils.getmSettings();
                url = Utility.addParamsToUrl(url, "darktheme", String.valueOf(AppUtilities.isNightTheme(context)));
            }
        }
        String domain = url;
        // Cookies are written before the load, with the same host choice as in reloadWithCookies.
        if (cookies != null && cookies.size() > 0)
        {
            if (liveStream || forImmersiveView)
            {
                if (liveStream && url.contains("dev.news-portal.example"))
                {
                    domain = "dev.news-portal.example";
                } else
                {
                    domain = "m.news-portal.example";
                }
            } else
            {
                try
                {
                    URI uri = new URI(url);
                    domain = uri.getHost();
                } catch (URISyntaxException e)
                {
                    e.printStackTrace();
                }
            }
            CookieSyncManager.createInstance(context);
            CookieManager manager = CookieManager.getInstance();
            manager.getCookie(url);
            manager.removeAllCookie();
            for (String cookie : (ArrayList<String>) cookies)
            {
                manager.setCookie(domain, cookie);
            }
        }
        // The bridge is added before loadUrl so the first page can see it; it is added for
        // whitelisted urls or when jsBridgeEnabled is set.
        if (whitelistedUrl || jsBridgeEnabled)
        {
            webView.addJavascriptInterface(new WebAppBridge(InAppWebView.this), jsBridgeName);
        }
        SharedPreferences prefs = Utils.getmSettings();
        AppUtilities.logTrackingEvent("WebView_inapp", "setWebView: " + url);
        // A preloaded page reads from the cache even when the cache is stale and uses the network
        // only on a miss; both branches then load the same way.
        if (preloaded)
        {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            if (additionalHeaderForEpaper)
            {
                // E-paper pages are loaded with a Referer header.
                Map headerMap = StringFormatter.createHeaderMap("Referer", "https://epaper.daily-paper.example");
                webView.loadUrl(url, headerMap);
            }
            else
                webView.loadUrl(url);
        }
        else
        {
            if(additionalHeaderForEpaper){
                Map headerMap = StringFormatter.createHeaderMap("Referer", "https://epaper.daily-paper.example");
                webView.loadUrl(url, headerMap);
            }else{
                webView.loadUrl(url);
            }

        }

        // The cast requires the context to be an ETActivity.
        BaseFragment frag = ((ETActivity) context).getCurrentFragment();
        // Pull-to-refresh with a scroll watcher is set up only for a live stream inside a
        // TabbedFragment. The wealth PDF fragment gets a scroll listener and no refresh, and every
        // other host has refresh disabled.
        if(frag instanceof TabbedFragment && liveStream)
        {
                webView.getViewTreeObserver().addOnScrollChangedListener(new RefreshScrollWatcher(this));
                swipeRefresh.setOnRefreshListener(new TypedWrapper2(this, 8));
        }else if (frag instanceof com.et.reader.edition.view.WealthEditionPDFFragment){
            webView.setOnScrollChangeListener(new WebScrollListener(this));
            swipeRefresh.setEnabled(false);
        }
        else
        {
            swipeRefresh.setEnabled(false);
        }
    }


    /**
     * Subscribed users lose the top ad, and the page is reloaded whenever the WebView exists.
     */
    public final void refreshAfterSubscription()
    {
        PrimeHelper.getInstance();
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && topAdContainer != null)
        {
            InterstitialAdManager.getInstance();
            topAdContainer.removeAllViews();
            topAdContainer.setVisibility(GONE);
        }
        if (webView != null)
        {
            webView.reload();
        }
    }

    public final void clearSessionCookie()
    {
        // Only on immersive pages: overwrites the OTR cookie with the value "null" and closes the
        // bottom sheet.
        if (forImmersiveView)
        {
            CookieManager.getInstance().setCookie("m.news-portal.example", "OTR=null");
            dismissSheet();
        }
    }

    /** Adds the JS bridge for a page that is not on the whitelist (the e-paper viewer's JWT pages). */
    public boolean jsBridgeEnabled;

    public void setJSBridgeName(String jsBridgeName)
    {
        this.jsBridgeName = jsBridgeName;
    }

    public void setCookies(ArrayList<String> cookies)
    {
        this.cookies = cookies;
    }

    public void setPagerPosition(int position)
    {
        this.pagerPosition = position;
    }

    public int getPagerPosition()
    {
        return pagerPosition;
    }

    public void setForImmersiveView(boolean isFor)
    {
        this.forImmersiveView = isFor;
    }

    public void setLoaderText(String loaderText)
    {
        this.loaderText = loaderText;
    }

    public void setDarkModeSupport(boolean darkModeSupport)
    {
        this.darkModeSupport = darkModeSupport;
    }

    public void setAnalyticsSendAtParent(boolean analyticsSendAtParent)
    {
        this.analyticsSendAtParent = analyticsSendAtParent;
    }

    public void setAdditionalHeaderForEpaper(boolean additionalHeaderForEpaper)
    {
        this.additionalHeaderForEpaper = additionalHeaderForEpaper;
    }

    public void setPreloaded(boolean preloaded)
    {
        this.preloaded = preloaded;
    }

    /** The section this page belongs to; initViews reads its header ad and GA keys for the top ad. */
    public SectionItem sectionItem;
    /** Set by the host fragment when it hides its toolbar header over this page. */
    public boolean hideHeader;

    public void setSectionItem(SectionItem sectionItem)
    {
        this.sectionItem = sectionItem;
    }

    public SectionItem getSectionItem()
    {
        return sectionItem;
    }

    public void setHideHeader(boolean hideHeader)
    {
        this.hideHeader = hideHeader;
    }

    public void setEtProduct(String product)
    {
        this.etProduct = product;
    }

    /**
     * Clears the flag even when there is no sheet. The dismissed sheet is dropped, so the next
     * showImmersiveSheet builds a new one.
     */
    public final void dismissSheet()
    {
        sheetShown = false;
        if (immersiveSheet != null)
        {
            immersiveSheet.dismiss();
            immersiveSheet = null;
        }

    }

}
