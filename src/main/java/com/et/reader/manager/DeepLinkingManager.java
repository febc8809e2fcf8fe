/*
 * Turns link strings from launch intents, notifications, ads, search and in-app callers into
 * screens of the app. One shared instance keeps the state of the link in flight: the path, a
 * NavigationControl, an optional BusinessObject, the tracking source and label, and the intent
 * being handled. Entry points fill those fields and call handleDeepLink, which matches the path by
 * substring against app-scheme routes, then against whitelisted web routes, then a generic
 * fallback; plan and subscription links detour through handlePlanLink. Matched routes call a
 * navigate helper that writes the menu id and extras into the NavigationControl, copies the
 * tracking fields and hands it to launchNavigation, which adds a fragment or starts an activity.
 */
package com.et.reader.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.SearchItemClickListener;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.SearchActivity;
import com.et.search.viewmodel.SearchItemClickHandler;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;
import com.seldelix.entity.GrxCampaignAttributes;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.io.Serializable;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;
import unnamed.BrowserMode;
import unnamed.DeferredFactory2;
import unnamed.OnboardingPlanManager;
import unnamed.SessionManager;
import unnamed.StringConcatUtils;
import com.et.reader.util.Utility;
import unnamed.AppUtilities;

/**
 * Every value a route needs travels through these public fields rather than through arguments, so
 * a NavigationControl or BusinessObject set by one link stays in place for the next call unless an
 * entry point replaces it, as launchHomeScreen and navigateHome do.
 */
public final class DeepLinkingManager {
    /**
     * Shared instance, created lazily by getInstance; because the field is public, code that
     * assigns it directly bypasses the defaults getInstance sets.
     */
    public static DeepLinkingManager mInstance;
    /**
     * Copied into the NavigationControl by launchNavigation, where it picks the launch flags when
     * ETActivity is started from a context other than ETActivity or SearchActivity. Within this
     * class it is only ever assigned true.
     */
    public boolean isInternalDeeplink;
    /**
     * Attached to the NavigationControl by most navigate helpers when non-null, and required by
     * the commodity and currency app-scheme routes. The notification path of
     * handleDeepLinkingSupport(Context, Intent) sets it, and only launchHomeScreen clears it.
     */
    public BusinessObject businessObject;
    /**
     * Reused across links: most helpers create it only when null and then overwrite the menu id
     * and extras, while the login, print and plan routes first read its ExtraParam1 as a value
     * handed in by the caller.
     */
    public NavigationControl navigationControl;
    /**
     * Link currently being routed. handleDeepLink trims it, launchNavigation stores it as the
     * deeplink URL, and setTrackingSource may overwrite it from the current intent.
     */
    public String mUriPath;
    /**
     * When true, launchNavigation starts a new activity even if the context is an ETActivity.
     * launchNavigation resets it to false after every launch, so it affects one navigation only.
     */
    public boolean reuseActivityForNavigation;
    /**
     * Where the link came from, as worked out by setTrackingSource, for example "AppWidget",
     * "Http", "Notification", "App Icon" or a URL path. Starts as an empty string.
     */
    public String deeplinkSource;
    /**
     * Route label joined with the link, built at the end of setTrackingSource. Routes that never
     * call setTrackingSource keep the label left by the previous link.
     */
    public String deeplinkLabel;
    /**
     * Fixed to "Deeplink" by getInstance and copied onto each NavigationControl by
     * setNavigationControl.
     */
    public String deeplinkCategory;
    /**
     * Intent that started the current routing. setTrackingSource reads its widget flag, data URI
     * and action, and launchNavigation reads it for is_deeplink_src. handleDeepLink replaces it
     * with an empty Intent when it finishes.
     */
    public Intent currentIntent;

    /**
     * One-shot flag passed to ETActivity.createFragment and cleared straight after that call.
     * Nothing in this class sets it to true.
     */
    public boolean shouldNavigateToLoginWithAuth;

    /**
     * Creates the instance on the first call with empty source and label; every later call returns
     * the same object, so all callers share one routing state.
     */
    public static DeepLinkingManager getInstance() {
        if (null == mInstance) {
            DeepLinkingManager router = new DeepLinkingManager();
            router.navigationControl = null;
            router.mUriPath = null;
            router.reuseActivityForNavigation = false;
            router.businessObject = null;
            router.deeplinkCategory = "Deeplink";
            router.deeplinkSource = "";
            router.deeplinkLabel = "";
            mInstance = router;
        }
        return mInstance;
    }

    public static boolean needsPlanPrompt(String url) {
        return (!TextUtils.isEmpty(url) && url.contains("type"))
                && !SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
    }

    /**
     * Chooses the tracking label for paths that end in the LHS navigation route; commodity is
     * tested before currency, and anything else is "Home". The url must not be null, since
     * contains is called on it directly.
     */
    public static String getMarketSectionName(String url) {
        if (url.contains("marketdata/commodity")) return "Commodity";
        else if (url.contains("marketdata/currency")) return "Currency";
        return "Home";
    }

    /**
     * The intent's data URI wins over a NotificationScheme extra; with neither, handleDeepLink
     * runs on a null path and the empty-path branch of its fallback opens LHS navigation.
     */
    public final void handleDeepLinkingSupport(Context context, Intent intent) {
        // Cleared first so a call with no usable link does not route the path left by the previous
        // link.
        mUriPath = null;
        // Stored before routing so setTrackingSource and launchNavigation can inspect this intent;
        // handleDeepLink's finally block later replaces it.
        currentIntent = intent;
        if (intent != null) {
            Uri uri = intent.getData();
            Bundle bundle = intent.getExtras();

            // A data URI goes through the string overload, which also marks the link internal.
            if (uri != null) {
                String uri_string = uri.toString();
                handleDeepLinkingSupport(context, uri_string);
                return;
            } else if ((bundle != null) && !TextUtils.isEmpty(bundle.getString("NotificationScheme"))) {
                // A notification can carry a serialized BusinessObject; when it does, the scheme
                // is routed here with that object attached to the navigation, otherwise the scheme
                // string is routed like any other link.
                Serializable mSerializedBusinessObject = intent.getSerializableExtra("DeeplinkBundleData");
                String notif_scheme = bundle.getString("NotificationScheme");
                if (mSerializedBusinessObject != null && mSerializedBusinessObject instanceof BusinessObject) {
                    BusinessObject businessObject = (BusinessObject) mSerializedBusinessObject;
                    mUriPath = notif_scheme;
                    isInternalDeeplink = true;
                    this.businessObject = businessObject;
                    handleDeepLink(context);
                } else
                    handleDeepLinkingSupport(context, notif_scheme);
                return;
            }
        }
        // Reached with a null intent or one that has neither data nor a NotificationScheme extra.
        handleDeepLink(context);
    }

    /**
     * Returns true when a route matched and parsed, or when the fallback opens the home page. It
     * returns false when the fallback opens anything else, including the empty-path LHS screen,
     * and after an exception, although a screen is opened in those cases too.
     */
    public final boolean handleDeepLink(Context context) {
        try {
            if (mUriPath != null) {
                mUriPath = mUriPath.trim();

                Utils.writeToPreferences(context, "Deeplink", "handleDeepLinkingSupport :: mUriPath :: " + mUriPath);

                // Cleared when a matched route cannot be parsed, so the generic fallback below runs.
                boolean handled = true;
                // Only paths accepted by AppUtilities.isDeepLink reach these routes. Matching is by
                // substring, in the order written, and the first hit wins. A key contained in a
                // later one must stay above it. For example, "loginpage" must stay above "login",
                // or login-page links would open R.id.Login.
                if (AppUtilities.isDeepLink(mUriPath)) {
                    boolean isWrappedUrl = isWrappedUrl();
                    if (isWrappedUrl) {
                        setTrackingSource(mUriPath, "WebView");
                        // The web screens get the link with its wrapping removed by stripWPrefix,
                        // while parseHostAppType and the immersive-story check still read the full
                        // wrapped path.
                        String uri = AppUtilities.stripWPrefix(mUriPath);
                        // Browser mode from the link decides first: CUSTOM_TAB always opens a
                        // Chrome tab. Otherwise whitelisted addresses stay in-app as a live
                        // stream, immersive story or plain WebView, and all others open in a
                        // Chrome tab.
                        if (AppUtilities.parseHostAppType(mUriPath) == BrowserMode.CUSTOM_TAB) {
                            navigateWithExtra(context, uri, R.id.ChromeCustomTab);
                        } else if (Utility.isWhitelistedUrl(uri)) {
                            if (isLivestreamUrl())
                                navigateWithExtra(context, uri, R.id.AthenaWebView);
                            else if (mUriPath.contains("/immersivestories")) {
                                // Immersive stories are passed through stripDeepLinkPrefix with
                                // "w|" removed, rather than the stripWPrefix form the other web
                                // screens get.
                                navigateWithExtra(context, AppUtilities.stripDeepLinkPrefix(mUriPath).replace("w|", ""),
                                        R.id.ImmersiveWebView);
                            } else
                                navigateWithExtra(context, uri, R.id.WebView);
                        } else {
                            navigateWithExtra(context, uri, R.id.ChromeCustomTab);
                        }
                    } else if (mUriPath.contains("prime/") || mUriPath.contains("primeplus/") || mUriPath.contains("primearticleshow/")) {
                        // Must stay above the article routes: "prime/articleshow/1" also contains
                        // "articleshow/". Prime, prime plus and primearticleshow links handled
                        // here are rewritten and routed by handlePlanLink.
                        handlePlanLink(context, mUriPath);
                    } else if (mUriPath.contains("article/")) {
                        if (needsPlanPrompt(mUriPath)) {
                            OnboardingPlanManager.getInstance().markRefreshed();
                        }
                        String[] route = mUriPath.split("article/");
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split("\\?");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Article");
                                navigateWithExtras(context, value[0], mUriPath, R.id.Article);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("articleshow/") || mUriPath.contains("amp_articleshow/")) {
                        if (needsPlanPrompt(mUriPath)) {
                            OnboardingPlanManager.getInstance().markRefreshed();
                        }
                        // splitArticleUrl covers both the articleshow/ and amp_articleshow/ forms;
                        // the checks below need it to return at least two pieces with a non-empty
                        // second one.
                        String[] route = AppUtilities.splitArticleUrl(mUriPath);
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split("\\?");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Article");
                                navigateWithExtras(context, value[0], mUriPath, R.id.ArticleShow);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("/whatsapp")) {
                        // Also matches "/whatsappalert" links, since this route only needs
                        // "/whatsapp" somewhere in the path. The full path becomes the second
                        // extra and the first is empty.
                        OnboardingPlanManager.getInstance().markRefreshed();
                        setTrackingSource(mUriPath, "Whatsapp");
                        navigateWithExtras(context, "", mUriPath, R.id.WhatsappSubscription);
                    } else if (mUriPath.contains("podcast/detail/")) {
                        String[] route = mUriPath.split("podcast/detail/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Podcast Detail");
                            navigateWithExtra(context, route[1], R.id.PodcastDetail);
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("quickread/")) {
                        // "quickreads/" links do not contain "quickread/", so they skip this route
                        // and reach the quickreads route further down.
                        String[] route = mUriPath.split("quickread/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Quickread");
                            navigateWithExtra(context, route[1], R.id.QuickRead);
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("newswidget/")) {
                        String[] route = mUriPath.split("newswidget/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "NewsWidget");
                            navigateWithExtra(context, route[1], R.id.NewsWidget);
                        } else {
                            handled = false;
                        }
                    }
                    else if (mUriPath.contains("dailybrief/")) {
                        // Daily brief keeps the whole remainder in ExtraParam1; the newsbrief
                        // route below opens the same screen with two extras instead.
                        String[] route = mUriPath.split("dailybrief/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "DailyBrief");
                            navigateWithExtra(context, route[1], R.id.DailyBrief);
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("newsbrief/")) {
                        String[] route = mUriPath.split("newsbrief/");
                        if (route.length >= article_array_length) {
                            String[] value = route[1].split("/", 2);
                            setTrackingSource(mUriPath, "NewsBrief");
                            navigateWithExtras(context, value[0], value.length > 1 ? value[1] : "", R.id.DailyBrief);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/markets/stock-screener")) {
                        String[] route = mUriPath.split("/markets/stock-screener");
                        if (route.length >= article_array_length)
                            navigateWithExtra(context, route[1], R.id.StockScreener);
                        else
                            navigateWithExtra(context, null, R.id.StockScreener);
                    } else if (mUriPath.contains("bigbulls")) {
                        // These market routes set no tracking source, so the NavigationControl
                        // carries the source and label of whichever link set them last.
                        String[] route = mUriPath.split("bigbulls");
                        if (route.length >= article_array_length)
                            navigateWithExtra(context, route[1], R.id.SharkPortfolio);
                        else
                            navigateWithExtra(context, null, R.id.SharkPortfolio);
                    } else if (mUriPath.contains("investorDetail.cms")) {
                        // Without text after "investorDetail.cms" the portfolio list opens instead
                        // of an investor page.
                        String[] route = mUriPath.split("investorDetail.cms");
                        if (route.length >= article_array_length) {
                            navigateWithExtra(context, route[1], R.id.InvestorDetail);
                        } else {
                            navigateWithExtra(context, null, R.id.SharkPortfolio);
                        }
                    } else if (mUriPath.contains("/marketmood/")) {
                        // route[1] is the second '/'-separated piece of AppUtilities.getUriPath. With
                        // fewer pieces, the plain MarketMood menu item opens.
                        String[] route = AppUtilities.getUriPath(mUriPath).split("/");
                        if (route.length >= article_array_length)
                            navigateWithExtras(context, route[1], null, R.id.MarketMood);
                        else {
                            navigateToMenuItem(context, R.id.MarketMood);
                        }
                    } else if (mUriPath.contains("/markets/stock-recos/overview")) {
                        String[] route = mUriPath.split("/markets/stock-recos/overview");
                        if (route.length >= article_array_length)
                            navigateWithExtra(context, route[1], R.id.BrokerRecos);
                        else
                            navigateWithExtra(context, null, R.id.BrokerRecos);
                    } else if (mUriPath.contains("freetrial")) {
                        setTrackingSource(mUriPath, "free_trial_plan");
                        navigateWithExtra(context, mUriPath, R.id.FreeTrialOnBoard);
                    } else if (mUriPath.contains("/tp/")) {
                        // "/tp/" opens through navigateToTopic, which sets menu R.id.TP and,
                        // unlike the other helpers, attaches no BusinessObject; "/topic/" below
                        // opens R.id.TopicPage instead.
                        String[] route = mUriPath.split("/tp/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Topic Page");
                            navigateToTopic(context, route[1]);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/topic/")) {
                        String[] route = mUriPath.split("/topic/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Topic Page");
                            navigateWithExtra(context, route[1], R.id.TopicPage);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/stockreportspdf/")) {
                        // The report id is everything after the marker, query included.
                        String[] route = mUriPath.split("/stockreportspdf/");
                        if (route.length >= article_array_length) {
                            String reportId = route[1];
                            setTrackingSource(mUriPath, "Stock Reports");
                            navigateWithExtra(context, reportId, R.id.StockReportsPdf);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/stockreportsplus")) {
                        setTrackingSource(mUriPath, "Stock Reports");
                        navigateToMenuItem(context, R.id.StockReports);
                    } else if (mUriPath.contains("watchlist")) {
                        // "watchlist" and "myet" match anywhere in the path, so a path containing
                        // either word never reaches any route placed below these two.
                        setTrackingSource(mUriPath, "Watchlist");
                        navigateWithExtra(context, mUriPath, R.id.Watchlist);
                    } else if (mUriPath.contains("myet")) {
                        setTrackingSource(mUriPath, "myet");
                        navigateWithExtra(context, mUriPath, R.id.MyEt);
                    } else if (mUriPath.contains("/stockreportslisting")) {
                        // Only a remainder containing "screenerId" opens the report list, which
                        // gets the whole path; any other listing link, or one ending at the
                        // marker, opens the StockReports menu item.
                        String[] route = mUriPath.split("/stockreportslisting");

                        if (route.length >= article_array_length) {
                            boolean hasScreenerdId = route[1].contains("screenerId");
                            if (hasScreenerdId) {
                                setTrackingSource(mUriPath, "Stock Reports");
                                navigateWithExtras(context, mUriPath, null, R.id.StockReportList);
                            } else {
                                setTrackingSource(mUriPath, "Stock Reports");
                                navigateToMenuItem(context, R.id.StockReports);

                            }
                        } else {
                            setTrackingSource(mUriPath, "Stock Reports");
                            navigateToMenuItem(context, R.id.StockReports);
                        }

                    } else if (mUriPath.contains("mfdetail/")) {
                        String[] route = mUriPath.split("mfdetail/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Mutual Fund Page");
                            navigateWithExtra(context, route[1], R.id.MutualFundDetail);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("company/")) {
                        // "companydetail/" does not contain "company/", so the two company routes
                        // cannot capture each other despite their order.
                        String[] route = mUriPath.split("company/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Company");
                            String[] stocks = route[1].split("/");
                            if (stocks.length > 1) {
                                navigateWithParams(R.id.Company, context, stocks[0], stocks[1], mUriPath);
                            } else {
                                navigateWithParams(R.id.Company, context, stocks[0], "equity", mUriPath);
                            }
                        } else
                            handled = false;
                    } else if (mUriPath.contains("companydetail/")) {
                        String[] route = mUriPath.split("companydetail/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Company Page");
                            String[] stocks = route[1].split("/");
                            if (stocks.length > 1) {
                                navigateWithParams(R.id.CompanyDetail, context, stocks[0], stocks[1], mUriPath);
                            } else {
                                navigateWithParams(R.id.CompanyDetail, context, stocks[0], "equity", mUriPath);
                            }
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/video/")) {
                        String[] route = mUriPath.split("/video/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "VideoShow");
                            navigateWithExtra(context, route[1], R.id.Video);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("loginpage")) {
                        setTrackingSource(mUriPath, "Login");
                        // Reuses extraParam1 from a NavigationControl passed to
                        // handleDeepLinkingSupport, when it has one. Otherwise extra1 is "".
                        if (navigationControl != null && navigationControl.getExtraParam1() != null) {
                            navigateWithExtra(context, navigationControl.getExtraParam1(), R.id.LoginPage);
                        } else {
                            navigateWithExtra(context, "", R.id.LoginPage);
                        }
                    } else if (mUriPath.contains("login")) {
                        setTrackingSource(mUriPath, "Login");
                        if (navigationControl != null && navigationControl.getExtraParam1() != null) {
                            navigateWithExtra(context, navigationControl.getExtraParam1(), R.id.Login);
                        } else {
                            navigateWithExtra(context, "", R.id.Login);
                        }
                    } else if (mUriPath.contains("etnowaudio")) {
                        setTrackingSource(mUriPath, "ET Now Audio");
                        navigateToMenuItem(context, R.id.EtNowAudio);
                    } else if (mUriPath.endsWith("/livetv")) {
                        setTrackingSource(mUriPath, "LiveTv");
                        navigateWithExtra(context, AppUtilities.stripDeepLinkPrefix(mUriPath), R.id.LHSNavigation);
                    } else if (mUriPath.endsWith("giftSubscription")) {
                        // Also a suffix match, and case-sensitive, so a lower-case
                        // "giftsubscription" ending does not match.
                        setTrackingSource(mUriPath, "Gift Subscription");
                        navigateToMenuItem(context, R.id.GiftSubscription);
                    }
                    else if (mUriPath.contains("sensex")) {
                        navigateToMenuItem(context, R.id.SensexPage);
                    } else if (mUriPath.contains("nifty")) {
                        navigateToMenuItem(context, R.id.NiftyPage);
                    } else if (mUriPath.contains("hub")) {
                        setTrackingSource(mUriPath, "Hub");
                        navigateToMenuItem(context, R.id.Hub);
                    } else if (mUriPath.contains("/settings")) {
                        setTrackingSource(mUriPath, "Settings");
                        navigateToMenuItem(context, R.id.Settings);
                    } else if (mUriPath.contains("slideshowlink/")) {
                        String[] route = mUriPath.split("slideshowlink/");
                        if (route.length >= 2) {
                            setTrackingSource(mUriPath, "Slideshow");
                            navigateWithExtra(context, route[1], R.id.Slideshow);
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("marketdata/commodity") && businessObject != null) {
                        // Commodity and currency open as menu items only when a BusinessObject is
                        // attached, as on the notification path; without one the link falls to the
                        // final route, whose label still comes from getMarketSectionName.
                        setTrackingSource(mUriPath, "Commodity");
                        navigateToMenuItem(context, R.id.Commodity);
                    } else if (mUriPath.contains("marketdata/currency") && businessObject != null) {
                        setTrackingSource(mUriPath, "Currency");
                        navigateToMenuItem(context, R.id.Currency);
                    } else if (mUriPath.contains("/print")) {
                        setTrackingSource(mUriPath, "Print");
                        // "/print" also covers "/print_edition". A caller's non-empty ExtraParam1
                        // is passed on as the second extra, with the path as the first.
                        if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getExtraParam1())) {
                            navigateWithExtras(context, mUriPath, navigationControl.getExtraParam1(), R.id.Print);
                        } else {
                            navigateWithExtra(context, mUriPath, R.id.Print);
                        }
                    } else if (mUriPath.contains("/wealth")) {
                        setTrackingSource(mUriPath, "Wealth");
                        navigateWithExtra(context, mUriPath, R.id.Wealth);
                    } else if (mUriPath.contains("/epaper")) {
                        setTrackingSource(mUriPath, "EPaper");
                        navigateWithExtra(context, mUriPath, R.id.EPaper);
                    } else if (mUriPath.contains("/userprofile")) {
                        setTrackingSource(mUriPath, "User Profile");
                        navigateWithExtra(context, mUriPath, R.id.UserProfile);
                    } else if (mUriPath.contains("refer-earn")) {
                        setTrackingSource(mUriPath, "Refer & Earn");
                        navigateWithExtra(context, mUriPath, R.id.ReferEarn);
                    } else if (mUriPath.contains("stocktalk")) {
                        setTrackingSource(mUriPath, "Stock Talk Discovery");
                        // The path only selects this route; the page opened is the stock talk URL
                        // from RootFeedManager.
                        navigateWithExtra(context, RootFeedManager.getInstance().getStockTalkUrl(), R.id.AthenaWebView);
                    } else if (mUriPath.contains("masterclass")) {
                        setTrackingSource(mUriPath, "Learn N Grow");
                        navigateWithExtra(context, mUriPath, R.id.MasterClass);
                    } else if (mUriPath.contains("special-stories/")) {
                        // With text after the marker only that part is passed, otherwise the whole
                        // path.
                        String[] route = mUriPath.split("special-stories/");
                        setTrackingSource(mUriPath, "Special Stories");
                        if (route.length >= 2)
                            navigateWithExtra(context, route[1], R.id.SpecialStories);
                        else
                            navigateWithExtra(context, mUriPath, R.id.SpecialStories);
                    } else if (mUriPath.contains("intelligent-investing")) {
                        setTrackingSource(mUriPath, "Intelligent Investing");
                        navigateWithExtra(context, mUriPath, R.id.IntelliInvest);
                    } else if (mUriPath.contains("hbr")) {
                        setTrackingSource(mUriPath, "HBR");
                        navigateWithExtra(context, mUriPath, R.id.Hbr);
                    } else if (mUriPath.contains("pro_trades")) {
                        // The tabName and type query parameters default to "" when absent. The tab
                        // name becomes ExtraParam1 and ExtraParam2 is the array {type, path}.
                        Uri uri = Uri.parse(mUriPath);
                        navigateWithParams(R.id.TradeGene, context,
                                uri.getQueryParameter("tabName") != null ? uri.getQueryParameter("tabName") : "",
                                uri.getQueryParameter("type") != null ? uri.getQueryParameter("type") : "",
                                mUriPath);
                    } else if (mUriPath.contains("ai-bytz")) {
                        setTrackingSource(mUriPath, "ai_bytz");
                        // The app-scheme form opens with a null extra, while the web form further
                        // down passes the full URL.
                        navigateWithExtra(context, null, R.id.AIBytz);
                    } else if (mUriPath.contains("stock-market-gpt")) {
                        setTrackingSource(mUriPath, "markets_gpt");
                        // A non-empty gptQuery parameter is handed to MarketsGPT as ExtraParam1;
                        // without it the plain menu item opens.
                        Uri uri = Uri.parse(mUriPath);
                        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("gptQuery"))) {
                            navigateWithExtra(context, uri.getQueryParameter("gptQuery"), R.id.MarketsGPT);
                        } else {
                            navigateToMenuItem(context, R.id.MarketsGPT);
                        }
                    } else if (mUriPath.contains("quickreads/")) {
                        String[] route = mUriPath.split("quickreads/");
                        if (route.length >= article_array_length) {
                            String[] value = route[1].split("/", 2);
                            setTrackingSource(mUriPath, "NewsBrief");
                            navigateWithExtras(context, "quickreads", value[0], R.id.DailyBrief);
                        } else
                            handled = false;
                    } else {
                        // Every app-scheme link that no route above claims opens LHS navigation
                        // with its prefix stripped; only commodity and currency paths get a label
                        // other than "Home".
                        setTrackingSource(mUriPath, getMarketSectionName(mUriPath));
                        navigateWithExtra(context, AppUtilities.stripDeepLinkPrefix(mUriPath), R.id.LHSNavigation);
                    }
                } else if (Utility.isWhitelistedUrl(mUriPath)) {
                    // Runs before any web route. When freeTrialFlowType finds no flow type and the
                    // URL carries a mobile number, the number and flow type are stored on the
                    // NavigationControl, created here if needed, so whichever screen opens
                    // receives them.
                    String freeTrialFlowType = SubscriptionTrialManager.freeTrialFlowType(mUriPath);
                    if (TextUtils.isEmpty(freeTrialFlowType)) {
                        String triaNumber = Utility.getMobileFromUrl(mUriPath);
                        if (navigationControl == null) {
                            navigationControl = new NavigationControl();
                        }
                        if (!TextUtils.isEmpty(triaNumber)) {
                            navigationControl.setFlowType(freeTrialFlowType);
                            navigationControl.setTriaNumber(triaNumber);
                        }
                    }

                    // Browser mode in the URL decides first: IN_APP forces the WebView and
                    // CUSTOM_TAB the Chrome tab whatever the path; only links with neither mode
                    // reach the path routes below.
                    if (AppUtilities.parseHostAppType(mUriPath) == BrowserMode.IN_APP) {
                        setTrackingSource(mUriPath, "WebView");
                        navigateWithExtra(context, mUriPath, R.id.WebView);
                    } else if (AppUtilities.parseHostAppType(mUriPath) == BrowserMode.CUSTOM_TAB) {
                        setTrackingSource(mUriPath, "CustomTab");
                        navigateWithExtra(context, mUriPath, R.id.ChromeCustomTab);
                    } else if (mUriPath.contains("https://news.example/default.cms") || mUriPath.contains("https://m.news.example/default.cms")) {
                        // Both home page addresses, and the bare site address compared
                        // case-insensitively below, open the HomePage menu item.
                        navigateToMenuItem(context, R.id.HomePage);
                    } else if ("https://news.example".equalsIgnoreCase(mUriPath)) {
                        navigateToMenuItem(context, R.id.HomePage);
                    } else if (isLivestreamUrl()) {
                        navigateWithExtra(context, mUriPath, R.id.AthenaWebView);
                    } else if (mUriPath.contains("/immersivestories")) {
                        navigateWithExtra(context, mUriPath, R.id.ImmersiveWebView);
                    } else if (mUriPath.contains("/whatsappalert")) {
                        OnboardingPlanManager.getInstance().markRefreshed();
                        setTrackingSource(mUriPath, "Whatsapp");
                        navigateWithExtras(context, "", mUriPath, R.id.WhatsappSubscription);
                    } else if (mUriPath.contains("/topic/")) {
                        // Same split as the app-scheme topic route; a URL ending at the marker
                        // goes back through the fallback with handled false.
                        String[] route = mUriPath.split("/topic/");
                        if (route.length >= article_array_length) {
                            setTrackingSource(mUriPath, "Topic Page");
                            navigateWithExtra(context, route[1], R.id.TopicPage);
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("primearticleshow/")) {
                        // Must stay above the articleshow route, since "primearticleshow/"
                        // contains "articleshow/". The id is the text before ".cms". Example: a
                        // URL ending "/primearticleshow/999.cms" opens PrimePlusArticleShow with
                        // "999" and the full URL.
                        if (needsPlanPrompt(mUriPath)) {
                            OnboardingPlanManager.getInstance().markRefreshed();
                        }
                        String[] route = mUriPath.split("primearticleshow/");
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split(".cms");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Prime Plus Article");
                                navigateWithExtras(context, value[0], mUriPath, R.id.PrimePlusArticleShow);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("articleshow/") || mUriPath.contains("amp_articleshow/")) {
                        if (needsPlanPrompt(mUriPath)) {
                            OnboardingPlanManager.getInstance().markRefreshed();
                        }
                        // Web article ids are cut at ".cms" rather than at '?', so a URL ending
                        // "/articleshow/12345.cms?from=mdr" gives "12345".
                        String[] route = AppUtilities.splitArticleUrl(mUriPath);
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split(".cms");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Article");
                                navigateWithExtras(context, value[0], mUriPath, R.id.ArticleShow);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("/videoshow/")) {
                        // Video, slideshow and podcast pages follow the same pattern; of the
                        // three, only video passes the full URL as a second extra.
                        String[] route = mUriPath.split("/videoshow/");
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split(".cms");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "VideoShow");
                                navigateWithExtras(context, value[0], mUriPath, R.id.Video);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    else if (mUriPath.contains("/slideshow/")) {
                        String[] route = mUriPath.split("/slideshow/");
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split(".cms");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Slideshow");
                                navigateWithExtra(context,value[0],R.id.Slideshow);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    else if (mUriPath.contains("/podcast/")) {
                        String[] route = mUriPath.split("/podcast/");
                        if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                            String[] value = route[1].split(".cms");
                            if (value != null && value.length >= 0) {
                                setTrackingSource(mUriPath, "Podcast Detail");
                                navigateWithExtra(context, value[0], R.id.PodcastDetail);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else if (mUriPath.contains("/ET/plans")) {
                        // A plans URL with a type query parameter opens in the WebView as it is;
                        // without one it goes through handlePlanLink like the renewal and upgrade
                        // links below.
                        Uri uri = Uri.parse(mUriPath);
                        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("type"))) {
                            navigateWithExtras(context, mUriPath, "", R.id.WebView);
                        } else {
                            handlePlanLink(context, mUriPath);
                        }
                    } else if (mUriPath.contains("/renew/plans")) {
                        handlePlanLink(context, mUriPath);
                    } else if (mUriPath.contains("/plans_upgrade")) {
                        handlePlanLink(context, mUriPath);
                    } else if (mUriPath.contains("/mutual-funds")) {
                        // Every mutual-funds URL opens the funds home with an empty extra; nothing
                        // from the URL is passed.
                        setTrackingSource(mUriPath, "Mutual Fund Page");
                        navigateWithExtra(context, "", R.id.MutualFundHome);
                    } else if (mUriPath.contains("/stockreportsplus")) {
                        setTrackingSource(mUriPath, "Stock Reports");
                        navigateToMenuItem(context, R.id.StockReports);

                    } else if (mUriPath.contains("/stockreportslisting")) {
                        // Splits the path from AppUtilities.getUriPath instead of the whole URL,
                        // and passes only the remainder after the marker to the list screen, where
                        // the app-scheme route passes the whole path.
                        String[] route = AppUtilities.getUriPath(mUriPath).split("/stockreportslisting");
                        if (route.length >= article_array_length) {
                            boolean hasScreenerdId = route[1].contains("screenerId");
                            if (hasScreenerdId) {
                                setTrackingSource(mUriPath, "Stock Reports");
                                navigateWithExtras(context, route[1], null, R.id.StockReportList);
                            } else {
                                setTrackingSource(mUriPath, "Stock Reports");
                                navigateToMenuItem(context, R.id.StockReports);
                            }
                        } else {
                            setTrackingSource(mUriPath, "Stock Reports");
                            navigateToMenuItem(context, R.id.StockReports);
                        }

                    } else if (mUriPath.contains("/stockreports/reportid")) {
                        // Example: "/stockreports/reportid-123.cms" splits on "reportid-" to
                        // "123.cms" and gives report id "123"; a remainder without ".cms" is left
                        // to the fallback.
                        String[] route = AppUtilities.getUriPath(mUriPath).split("reportid-");
                        if (route.length >= article_array_length && route[1].contains(".cms")) {
                            String reportId = route[1].replace(".cms", "");
                            setTrackingSource(mUriPath, "Stock Reports");
                            navigateWithExtra(context, reportId, R.id.StockReportsPdf);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/stocks/")) {
                        String[] route = AppUtilities.getUriPath(mUriPath).split("/stocks/");
                        if (route.length >= article_array_length) {
                            // Example: a URL path of "/stocks/companyid-13554.cms" gives company
                            // id "13554". Its tab type comes from the companytype query parameter. Other
                            // /stocks/ pages open the whole URL in the WebView.
                            if (route[1].contains("companyid-")) {
                                String companyId = route[1].replace("companyid-", "").replace(".cms", "");
                                String myTabType = AppUtilities.getQueryParam(mUriPath, "companytype");
                                setTrackingSource(mUriPath, "Company Page");
                                navigateWithExtras(context, companyId, myTabType, R.id.CompanyDetail);
                            } else {
                                setTrackingSource(mUriPath, "WebView");
                                navigateWithExtras(context, mUriPath, "", R.id.WebView);
                            }
                        } else {
                            handled = false;
                        }

                    } else if (mUriPath.contains("/markets/stock-screener")) {
                        // Same market routes as in the app-scheme chain, applied to web URLs; they
                        // also set no tracking source.
                        String[] route = mUriPath.split("/markets/stock-screener");
                        if (route.length >= article_array_length) {
                            navigateWithExtra(context, route[1], R.id.StockScreener);
                        } else {
                            navigateWithExtra(context, null, R.id.StockScreener);
                        }
                    } else if (mUriPath.contains("bigbulls")) {
                        String[] route = mUriPath.split("bigbulls");
                        if (route.length >= article_array_length) {
                            navigateWithExtra(context, route[1], R.id.SharkPortfolio);
                        } else {
                            navigateWithExtra(context, null, R.id.SharkPortfolio);
                        }
                    } else if (mUriPath.contains("/markets/top-india-investors-portfolio/")) {
                        // A remainder containing "expertid" opens that investor; any other
                        // remainder, or none, opens the portfolio list.
                        String[] route = mUriPath.split("/markets/top-india-investors-portfolio/");
                        if (route.length >= article_array_length && route[1].contains("expertid")) {
                            navigateWithExtra(context, route[1], R.id.InvestorDetail);
                        } else {
                            if (route.length >= article_array_length)
                                navigateWithExtra(context, route[1], R.id.SharkPortfolio);
                            else
                                navigateWithExtra(context, null, R.id.SharkPortfolio);
                        }
                    } else if (mUriPath.contains("/markets/stock-market-mood")) {
                        String[] route = AppUtilities.getUriPath(mUriPath)
                                .split("/markets/stock-market-mood");
                        if (route.length >= article_array_length)
                            navigateWithExtras(context, route[1], null, R.id.MarketMood);
                        else {
                            navigateToMenuItem(context, R.id.MarketMood);
                        }
                    } else if (mUriPath.contains("/markets/stock-recos/overview")) {
                        String[] route = mUriPath.split("/markets/stock-recos/overview");
                        if (route.length >= article_array_length)
                            navigateWithExtra(context, route[1], R.id.BrokerRecos);
                        else
                            navigateWithExtra(context, null, R.id.BrokerRecos);
                    } else if (mUriPath.contains("/indices/")) {
                        // Only the Sensex 30 and Nifty 50 index pages map to native screens, each
                        // with a fixed extra; other index pages go back to the fallback.
                        String[] route = mUriPath.split("/indices/");
                        if (route.length >= article_array_length) {
                            if (route[1].contains("sensex_30_companies")) {
                                setTrackingSource(mUriPath, "Sensex");
                                navigateWithExtra(context, "sensex", R.id.SensexPage);
                            } else if (route[1].contains("nifty_50_companies")) {
                                setTrackingSource(mUriPath, "Nifty");
                                navigateWithExtra(context, "nifty", R.id.NiftyPage);
                            } else {
                                handled = false;
                            }
                        } else
                            handled = false;
                    } else if (mUriPath.contains("/prime/investment-ideas")) {
                        // Must stay above the general "prime/" route. The URL is replaced by
                        // "prime/listing/investment-ideas", which handlePlanLink keeps unchanged
                        // and sends to PrimeListing because it contains "prime/listing".
                        setTrackingSource(mUriPath, "InvestmentIdeas");
                        handlePlanLink(context, "prime/listing/investment-ideas");
                    } else if (mUriPath.contains("prime/")) {
                        handlePlanLink(context, mUriPath);
                    } else if (mUriPath.contains("/wealth")) {
                        setTrackingSource(mUriPath, "Wealth");
                        navigateWithExtra(context, mUriPath, R.id.Wealth);
                    } else if (mUriPath.contains("/print_edition")) {
                        setTrackingSource(mUriPath, "Print");
                        // Only "/print_edition" is a print route for web URLs; the app-scheme
                        // chain uses "/print".
                        navigateWithExtra(context, mUriPath, R.id.Print);
                    } else if (mUriPath.contains("/epaper")) {
                        setTrackingSource(mUriPath, "EPaper");
                        navigateWithExtra(context, mUriPath, R.id.EPaper);
                    } else if (mUriPath.contains("alpha-trades/")) {
                        // Tested before "/alpha-trades". The text after the marker up to '?' is
                        // ExtraParam1, and the type parameter goes with the URL into ExtraParam2.
                        // Example: a URL ending "/alpha-trades/swing?type=a" gives "swing" and
                        // {"a", url}; without '?' type stays "", and with '?' but no type
                        // parameter it is null.
                        String[] route = mUriPath.split("alpha-trades/");
                        String type = "";
                        String alphaTradeUrl = "";
                        if (route.length > 1) {
                            alphaTradeUrl = route[1];
                            if (alphaTradeUrl.contains("?")) {
                                String[] splitUrl = alphaTradeUrl.split("\\?");
                                alphaTradeUrl = splitUrl[0];
                                type = Uri.parse(mUriPath).getQueryParameter("type");
                            }
                        }
                        navigateWithParams(R.id.TradeGene, context, alphaTradeUrl, type, mUriPath);
                    } else if (mUriPath.contains("/alpha-trades")) {
                        // Catches links where nothing, or only a query, follows "/alpha-trades".
                        // Example: a URL ending "/alpha-trades?type=b" leaves ExtraParam1 "" and
                        // type "b".
                        String[] route = mUriPath.split("/alpha-trades");
                        String type = "";
                        String alphaTradeUrl = "";
                        if (route.length > 1) {
                            alphaTradeUrl = route[1];
                            if (alphaTradeUrl.contains("?")) {
                                String[] splitUrl = alphaTradeUrl.split("\\?");
                                alphaTradeUrl = splitUrl[0];
                                type = Uri.parse(mUriPath).getQueryParameter("type");
                            }
                        }
                        navigateWithParams(R.id.TradeGene, context, alphaTradeUrl, type, mUriPath);
                    } else if (mUriPath.contains("ai-bytz")) {
                        setTrackingSource(mUriPath, "ai_bytz");
                        // The web form passes the full URL, unlike the app-scheme ai-bytz route.
                        navigateWithExtra(context, mUriPath, R.id.AIBytz);
                    } else if (mUriPath.contains("stock-market-gpt")) {
                        setTrackingSource(mUriPath, "markets_gpt");
                        Uri uri = Uri.parse(mUriPath);
                        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("gptQuery"))) {
                            navigateWithExtra(context, uri.getQueryParameter("gptQuery"), R.id.MarketsGPT);
                        } else {
                            navigateToMenuItem(context, R.id.MarketsGPT);
                        }
                    } else if (mUriPath.contains("quickreads/")) {
                        String[] route = mUriPath.split("quickreads/");
                        if (route.length >= NEWS_BRIEF) {
                            String[] value = route[1].split("/", 2);
                            setTrackingSource(mUriPath, "NewsBrief");
                            navigateWithExtras(context, "quickreads", value[0], R.id.DailyBrief);
                        } else
                            handled = false;
                    } else if (mUriPath.contains("quickreads/")) {
                        String[] route = mUriPath.split("quickreads/");
                        if (route.length >= NEWS_BRIEF) {
                            String[] value = route[1].split("/", 2);
                            setTrackingSource(mUriPath, "NewsBrief");
                            navigateWithExtras(context, "quickreads", value[0], R.id.DailyBrief);
                        } else
                            handled = false;
                    } else {
                        // Whitelisted URLs with no route here are opened by the fallback, in the
                        // WebView unless AppUtilities.getUriPath gives "/".
                        handled = false;
                    }
                } else {
                    // Links that are neither app-scheme deep links nor whitelisted reach the
                    // fallback, which opens them in a Chrome tab unless their path is "/".
                    handled = false;
                }
                // Only a handled route returns here; an unparsable route falls through to the
                // fallback with the same path.
                if (handled) {
                    return true;
                }
            }

            // Generic fallback for empty, unknown or unparsable links; only the home page counts as handled.
            if (TextUtils.isEmpty(mUriPath)) {
                // A null or empty path, including the Intent case with no link at all, opens LHS
                // navigation labelled "Home".
                setTrackingSource(mUriPath, "Home");
                navigateWithExtra(context, AppUtilities.stripDeepLinkPrefix(mUriPath), R.id.LHSNavigation);
            } else if (mUriPath.startsWith("https://buy.store.example") && mUriPath.contains("ET/mysubscription")) {
                // The store's subscription page opens natively, even though the method then
                // returns false.
                setTrackingSource(mUriPath, "My Subscription");
                navigateWithExtra(context, mUriPath, R.id.MySubscription);
            } else if (!AppUtilities.getUriPath(mUriPath).equals("/")) {
                // Any other address with a path other than "/" opens as a web page: in-app for
                // whitelisted URLs, otherwise in a Chrome tab.
                if (Utility.isWhitelistedUrl(mUriPath)) {
                    setTrackingSource(mUriPath, "WebView");
                    navigateWithExtra(context, mUriPath, R.id.WebView);
                } else {
                    setTrackingSource(mUriPath, "CustomTab");
                    navigateWithExtra(context, mUriPath, R.id.ChromeCustomTab);
                }
            } else {
                navigateToMenuItem(context, R.id.HomePage);
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any exception while matching or navigating abandons the route and opens the home
            // page with a fresh NavigationControl.
            navigateHome(context);
            return false;
        } finally {
            // Runs on every exit, exceptions included. An empty Intent rather than null means
            // later setTrackingSource calls find no widget flag, data or action, and a later
            // launch from a non-ETActivity context outside routing sends is_deeplink_src true.
            currentIntent = new Intent();
        }
    }

    public final boolean handleDeepLinkingSupport(Context context, String uri) {
        // Keeps the NavigationControl, BusinessObject and reuse flag left by earlier calls; only
        // the path and the internal flag change.
        mUriPath = uri;
        isInternalDeeplink = true;
        return handleDeepLink(context);
    }

    public final boolean handleDeepLinkingSupport(Context context, String uri, NavigationControl navigationControl, boolean reuseSameActivity) {
        isInternalDeeplink = true;
        reuseActivityForNavigation = reuseSameActivity;
        mUriPath = uri;
        // Replaces the shared NavigationControl, possibly with null, so its ExtraParam1 can feed
        // the login, print and plan routes.
        this.navigationControl = navigationControl;
        return handleDeepLink(context);
    }

    /**
     * Same as the four-argument form with reuseSameActivity false, so inside ETActivity the
     * destination is added in place.
     */
    public final boolean handleDeepLinkingSupport(Context context, String uri, NavigationControl navigationControl) {
        return handleDeepLinkingSupport(context, uri, navigationControl, false);
    }


    /**
     * Same as the two-argument string overload except that the routing result is dropped.
     */
    public final void handleInternalDeepLinkingSupport(Context context, String uri) {
        isInternalDeeplink = true;
        mUriPath = uri;
        handleDeepLink(context);
    }

    /**
     * Click handling for Colombia "around the web" items. Only native items are handled here. An
     * app deep link always wins, because the router opens a screen even when it returns false;
     * only without one does the ad URL open in a Chrome tab. Returning false leaves the click to
     * the SDK.
     */
    public final boolean handleAdWithDeeplink(Item colombiaItem, Context context) {
        String adDeepLink = colombiaItem.getAdDeepLink();
        String adUrl = colombiaItem.getAdUrl();
        try {
            if (colombiaItem.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                if (!TextUtils.isEmpty(adDeepLink)) {
                    handleDeepLinkingSupport(context, adDeepLink);
                    return true;
                }
                // Opening the ad URL needs a BaseActivity context with a current fragment; with
                // any other context the cast throws and the method returns false.
                if (!TextUtils.isEmpty(adUrl)) {
                    ((BaseActivity) context).getCurrentFragment()
                            .openGenericChromeTab(null, context, new NavigationControl(), adUrl);
                    return true;
                }
            }
        } catch (Exception e) {
            // Falls back to the SDK's default click handling
        }
        return false;
    }

    /**
     * Opens a screen by menu id without a link, as for a tapped search result. id becomes
     * ExtraParam1 and the remaining values go to ExtraParam2 as one array, as navigateWithParams
     * does for company links. The NavigationControl, BusinessObject and path left by an earlier
     * link are dropped first.
     */
    public final void launchHomeScreen(Context context, int menuId, String id, String... extras) {
        navigationControl = new NavigationControl();
        businessObject = null;
        mUriPath = null;
        isInternalDeeplink = true;
        reuseActivityForNavigation = false;
        // Tracking source and label are not reset here, so setNavigationControl copies whatever
        // the previous link left.
        navigateWithParams(menuId, context, id, extras);
    }

    /**
     * Turns a plan or prime link into an internal plan URL in two stages: the URL is first
     * rewritten by its kind and the payment mode, then the rewritten URL picks the screen. Some
     * later branches test mUriPath rather than url, so the result depends on both.
     */
    public final void handlePlanLink(Context context, String url) {
        String extraParam1;
        // Fallback second extra for several plan screens: a caller's ExtraParam1 when set, else
        // "".
        if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getExtraParam1())) {
            extraParam1 = navigationControl.getExtraParam1();
        } else {
            extraParam1 = "";
        }

        // A null url opens nothing.
        if (url != null) {
            // Default target, kept for /renew/plans links without a query and for /Payu/renew
            // links outside payment mode one.
            String planUrl = "etapp://prime//Payu/renew";
            if (url.contains("/ET/plans") || url.contains("/Payu")) {
                // Campaign tracking only runs when the link has a utm_campaign parameter, and is
                // deferred until SessionManager is initialised.
                String utmFlag = AppUtilities.getUriParam(url, "utm_campaign");
                if (!TextUtils.isEmpty(utmFlag)) {
                    if (AppUtilities.isHttpUrl(url)) {
                        SessionManager.INSTANCE.runWhenInitialised(() -> {
                            SessionManager.INSTANCE.setCampaignUrl(url);
                            return kotlin.Unit.INSTANCE;
                        });
                    } else {
                        // App-scheme links carry their campaign data as parameters, collected here
                        // with the current time into GrxCampaignAttributes and queued through
                        // DeferredFactory2.
                        String campaignSource = AppUtilities.getUriParam(url, "utm_source");
                        String campaignMedium = AppUtilities.getUriParam(url, "utm_medium");
                        String passedVariantId = AppUtilities.getUriParam(url, "variant_id");
                        String passedGrxCid = AppUtilities.getUriParam(url, "grx_cid");
                        String passedGrxNid = AppUtilities.getUriParam(url, "grx_nid");
                        String passedGrxWid = AppUtilities.getUriParam(url, "grx_wid");
                        GrxCampaignAttributes grxCampaignAttributes = new GrxCampaignAttributes(campaignSource,
                                campaignMedium,
                                utmFlag,
                                passedVariantId,
                                passedGrxWid,
                                passedGrxNid,
                                passedGrxCid,
                                System.currentTimeMillis());
                        SessionManager.INSTANCE.runWhenInitialised(new DeferredFactory2(grxCampaignAttributes, 21));
                    }
                }
                if (Utility.isPaymentModeOne()) {
                    if (url.contains("?")) {
                        planUrl = "etapp://prime/subscription?" + AppUtilities.getUriQuery(url);
                    } else {
                        planUrl = "etapp://prime/subscription";
                    }
                } else if (!url.contains("/Payu/renew")) {
                    // Outside mode one, non-renewal links become a Payu URL with the same query;
                    // renewal links keep the default.
                    if (url.contains("?")) {
                        planUrl = "etapp:///Payu?" + AppUtilities.getUriQuery(url);
                    } else {
                        planUrl = "etapp:///Payu";
                    }
                }
            } else if (url.contains("/renew/plans")) {
                // Renewal keeps its Payu renew target and only gains the query.
                if (url.contains("?")) {
                    planUrl = "etapp://prime//Payu/renew?" + AppUtilities.getUriQuery(url);
                }
            } else if (url.contains("/plans_upgrade")) {
                if (url.contains("?")) {
                    planUrl = "etapp://prime/upgrade?" + AppUtilities.getUriQuery(url);
                } else {
                    planUrl = "etapp://prime/upgrade";
                }
            } else {
                // Other links, such as prime/ app-scheme paths, are used unchanged as the plan
                // URL.
                planUrl = url;
            }

            // Second stage: the first matching marker in planUrl picks the screen, so order
            // matters, with "prime/home" checked well before the generic PrimeHome route at the
            // end.
            if (planUrl.contains("prime/home")) {
                setTrackingSource(url, "Prime Home");
                navigateWithExtra(context, planUrl, R.id.PrimeHome);
            } else if (planUrl.contains("prime/mySubscription")) {
                setTrackingSource(url, "My Subscription");
                navigateWithExtra(context, planUrl, R.id.MySubscription);
            } else if (planUrl.contains("prime/listing")) {
                setTrackingSource(url, "Prime Listing");
                navigateWithExtra(context, AppUtilities.stripDeepLinkPrefix(planUrl), R.id.PrimeListing);
            } else if (planUrl.contains("prime/articleshow/")) {
                String[] route = mUriPath.split("prime/articleshow/");
                if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                    String[] value = route[1].split("\\?");
                    if (value != null && value.length >= 0) {
                        setTrackingSource(url, "Prime Article");
                        navigateWithExtras(context, value[0], url, R.id.PrimeArticleShow);
                    }
                } else {
                    navigateWithExtras(context, planUrl, extraParam1, R.id.PrimeHome);
                }
            } else if (mUriPath.contains("primeplus/articleshow/")) {
                // Prime plus and primearticleshow links are matched on mUriPath and open
                // PrimePlusArticleShow with the id before '?'.
                String[] route = mUriPath.split("primeplus/articleshow/");
                if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                    String[] value = route[1].split("\\?");
                    if (value != null && value.length >= 0) {
                        setTrackingSource(url, "Prime Plus Article");
                        navigateWithExtras(context, value[0], url, R.id.PrimePlusArticleShow);
                    }
                }
            } else if (mUriPath.contains("primearticleshow/")) {
                String[] route = mUriPath.split("primearticleshow/");
                if (route.length >= article_array_length && !TextUtils.isEmpty(route[1])) {
                    String[] value = route[1].split("\\?");
                    if (value != null && value.length >= 0) {
                        setTrackingSource(url, "Prime Article");
                        navigateWithExtras(context, value[0], url, R.id.PrimePlusArticleShow);
                    }
                }
            } else if (planUrl.contains("prime/subscription")) {
                // Subscribed users who can neither renew nor buy see PrimeHome; all other users
                // get the native plan screen, with the tracking source set only for
                // non-subscribers.
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    if (!SubscriptionUISdk.canRenewSubscription(ETApplication.instance)
                            && !SubscriptionUISdk.canBuySubscription(ETApplication.instance)) {
                        navigateWithExtra(context, planUrl, R.id.PrimeHome);
                    } else {
                        navigateWithExtra(context, planUrl, R.id.PrimeSubscriptionNative);
                    }
                } else {
                    setTrackingSource(url, "Prime Native Plan");
                    navigateWithExtra(context, planUrl, R.id.PrimeSubscriptionNative);
                }
            } else if (planUrl.contains("/Payu/renew") && Utility.isPaymentModeOne()) {
                // In payment mode one a renewal opens PrimeHome; otherwise the Payu screen opens
                // below.
                navigateWithExtra(context, planUrl, R.id.PrimeHome);
            } else if (planUrl.contains("/Payu/renew")) {
                // The Payu screen gets the incoming url, not planUrl, with a caller's ExtraParam1
                // or "webUrlDeeplink" as the second extra.
                if (!TextUtils.isEmpty(url)) {
                    extraParam1 = navigationControl != null && !TextUtils.isEmpty(navigationControl.getExtraParam1())
                            ? navigationControl.getExtraParam1() : "webUrlDeeplink";
                }
                setTrackingSource(url, "Prime Payu Plan");
                navigateWithExtras(context, url, extraParam1, R.id.PrimeSubscriptionPayu);
            } else if (planUrl.contains("/Payu") && SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    && !SubscriptionUISdk.canBuySubscription(ETApplication.instance)) {
                // Subscribed users who cannot buy another plan go to PrimeHome instead of the Payu
                // screen.
                navigateWithExtra(context, planUrl, R.id.PrimeHome);
            } else if (planUrl.contains("/Payu")) {
                if (!TextUtils.isEmpty(url)) {
                    extraParam1 = navigationControl != null && !TextUtils.isEmpty(navigationControl.getExtraParam1())
                            ? navigationControl.getExtraParam1() : "webUrlDeeplink";
                }
                setTrackingSource(url, "Prime Payu Plan");
                navigateWithExtras(context, url, extraParam1, R.id.PrimeSubscriptionPayu);
            } else if (planUrl.contains("prime/upgrade")) {
                navigateWithExtras(context, planUrl, extraParam1, R.id.PrimePlanUpgrade);
            } else {
                // Anything unmatched, including plain prime/ paths, opens PrimeHome with planUrl
                // and the caller's ExtraParam1 or "".
                navigateWithExtras(context, planUrl, extraParam1, R.id.PrimeHome);
            }
        }
    }

    /**
     * Needs a non-null mUriPath. Matches the live stream markers anywhere in the link, so both
     * app-scheme and web forms qualify.
     */
    public final boolean isLivestreamUrl() {
        return (mUriPath.contains("/etmarkets-livestream") ||
                mUriPath.contains("/athenalive.cms") ||
                mUriPath.contains("/etmarkets-live"));
    }

    public final boolean isWrappedUrl() {
        return mUriPath.startsWith("etandroidapp://https://") ||
                mUriPath.startsWith("etandroidapp://w|https://") ||
                mUriPath.startsWith("etapp://https://") ||
                mUriPath.startsWith("etapp://w|https://");
    }

    /**
     * Three ways to show the destination: build a fragment inside ETActivity, start ETActivity
     * from the search screen, or start it from any other context with flags chosen by the
     * internal-link flag.
     */
    public final void launchNavigation(Context context) {
        // Stamps the final link and the internal flag onto the control first, so both the fragment
        // and the intent paths carry them.
        if (navigationControl != null) {
            navigationControl.setIsInternalDeeplink(isInternalDeeplink);
            navigationControl.setDeeplinkUrl(mUriPath);
        }
        if ((context instanceof ETActivity) && !reuseActivityForNavigation) {
            ETActivity etActivity = (ETActivity) context;
            // The login-with-auth flag is consumed by this one createFragment call. A null
            // fragment shows nothing and leaves the fragment stack unchanged.
            BaseFragment fragment = etActivity.createFragment(navigationControl, shouldNavigateToLoginWithAuth);
            shouldNavigateToLoginWithAuth = false;
            if (fragment != null) {
                fragment.setNavigationControl2(navigationControl);
                // Article holders opened from the notification hub start in the loading state.
                if ((fragment instanceof ArticleHolderFragment)
                        && navigationControl.getParentSection() != null
                        && navigationControl.getParentSection().equalsIgnoreCase("notificationhub")) {
                    ArticleHolderFragment articleHolderFragment = (ArticleHolderFragment) fragment;
                    articleHolderFragment.isLoading = true;
                }
                etActivity.currentFragmentHash = fragment.hashCode();
                // The home page replaces the current fragment; every other destination is added on
                // top of it.
                if (navigationControl != null && navigationControl.getMenuId() == R.id.HomePage) {
                    etActivity.replaceFragment(fragment, null, true);
                } else {
                    etActivity.addFragment(fragment);
                }
            }
        } else if (context instanceof SearchActivity) {
            Intent intentETActivity;
            // When the prime icon is enabled, the intent targets the component named by that
            // class-name string instead of ETActivity, on both intent paths.
            if (AppUtilities.isPrimeIconEnabled(context)) {
                String cls = "com.et.reader.activities.ETActivityPrime";
                intentETActivity = new Intent();
                intentETActivity.setComponent(new ComponentName(context, cls));
            } else  {
                intentETActivity = (new Intent(context, ETActivity.class));
            }
            // Search launches pass the control and mark the launch as a deeplink module and
            // internal, without setting intent flags.
            intentETActivity.putExtra("DeeplinkBundle", navigationControl);
            intentETActivity.putExtra("is_deeplink_module", true);
            intentETActivity.putExtra("internal_app_launch", true);
            context.startActivity(intentETActivity);
        } else {
            Intent intentETActivity;
            if (AppUtilities.isPrimeIconEnabled(context)) {
                String cls = "com.et.reader.activities.ETActivityPrime";
                intentETActivity = new Intent();
                intentETActivity.setComponent(new ComponentName(context, cls));
            } else  {
                intentETActivity = (new Intent(context, ETActivity.class));
            }

            // isInternalDeeplink is true after every handleDeepLinkingSupport and
            // handleInternalDeepLinkingSupport call, including the notification path.
            // Only when it is false does the new activity get CLEAR_TOP | NEW_TASK.
            if (!navigationControl.isInternalDeeplink()) {
                intentETActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intentETActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            intentETActivity.putExtra("DeeplinkBundle", navigationControl);

            // True unless the handled intent was a launcher start. Example: an app icon intent
            // with ACTION_MAIN and CATEGORY_LAUNCHER gives false; a VIEW intent, a null intent or
            // the empty Intent left after routing gives true.
            intentETActivity.putExtra("is_deeplink_src", currentIntent == null
                    || (!Intent.ACTION_MAIN.equals(currentIntent.getAction())
                    || currentIntent.getCategories() == null
                    || !currentIntent.getCategories().contains(Intent.CATEGORY_LAUNCHER))
            );

            intentETActivity.putExtra("internal_app_launch", true);
            context.startActivity(intentETActivity);
        }
        // Clears the reuse flag on every path.
        reuseActivityForNavigation = false;
    }

    /**
     * Writes ExtraParam2 as an array of the remaining values, as the company, TradeGene and search
     * launches need. Tracking values are copied before the BusinessObject is attached, and the
     * launch comes last.
     */
    public final void navigateWithParams(int menuId, Context context, String extra1, String... extras) {
        if (navigationControl == null) {
            navigationControl = new NavigationControl();
        }
        navigationControl.setMenuId(menuId);
        navigationControl.setExtraParam1(extra1);
        navigationControl.setExtraParam2(extras);
        navigationControl.setFromAppIndexing(false);
        setNavigationControl();
        if (businessObject != null) {
            navigationControl.setBusinessObject(businessObject);
        }
        launchNavigation(context);
    }

    /**
     * Builds a fresh control, so extras and the BusinessObject from the failed link are not
     * carried to the home page.
     */
    public final void navigateHome(Context context) {
        navigationControl = new NavigationControl();
        navigationControl.setMenuId(R.id.HomePage);
        setNavigationControl();
        launchNavigation(context);
    }

    /**
     * Only the menu id changes, so extra params left on a reused NavigationControl by an earlier
     * call stay on it.
     */
    public final void navigateToMenuItem(Context context, int menuId) {
        if (navigationControl == null) {
            navigationControl = new NavigationControl();
        }
        navigationControl.setMenuId(menuId);
        setNavigationControl();
        if (businessObject != null) {
            navigationControl.setBusinessObject(businessObject);
        }
        launchNavigation(context);
    }

    public final void navigateToTopic(Context context, String extra) {
        if (navigationControl == null) {
            navigationControl = new NavigationControl();
        }
        navigationControl.setMenuId(R.id.TP);
        navigationControl.setFromAppIndexing(false);
        navigationControl.setExtraParam1(extra);
        setNavigationControl();
        launchNavigation(context);
    }

    /**
     * ExtraParam2 is left untouched on a reused control.
     */
    public final void navigateWithExtra(Context context, String extra, int layoutId) {
        if (navigationControl == null) {
            navigationControl = new NavigationControl();
        }
        navigationControl.setMenuId(layoutId);
        navigationControl.setExtraParam1(extra);
        navigationControl.setFromAppIndexing(false);
        setNavigationControl();
        if (businessObject != null) {
            navigationControl.setBusinessObject(businessObject);
        }
        launchNavigation(context);
    }


    public final void navigateWithExtras(Context context, String extra1, String extra2, int layoutId) {
        if (navigationControl == null) {
            navigationControl = new NavigationControl();
        }
        navigationControl.setMenuId(layoutId);
        navigationControl.setExtraParam1(extra1);
        navigationControl.setExtraParam2(extra2);
        // Records deeplinkSource as the last click before the tracking fields are copied; the
        // other navigate helpers do not record it.
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, deeplinkSource, "");
        navigationControl.setFromAppIndexing(false);
        setNavigationControl();
        if (businessObject != null) {
            navigationControl.setBusinessObject(businessObject);
        }
        launchNavigation(context);
    }

    /**
     * Source is decided by precedence: app widget flag, then an http data URI, then a deep-link
     * path from the data or the NotificationScheme extra, then a MAIN action, then the path of
     * uri. Besides deeplinkSource and deeplinkLabel it can overwrite mUriPath with the intent's
     * data string or scheme, and routing continues with that value.
     */
    public final void setTrackingSource(String uri, String label) {
        if (currentIntent != null) {
            Bundle bundle = currentIntent.getExtras();
            boolean isFromETWidget = bundle != null ? bundle.getBoolean("IsFromETWidget", false) : false;
            if (isFromETWidget) {
                deeplinkSource = "AppWidget";
            } else {
                Uri data = currentIntent.getData();
                if (data != null && !TextUtils.isEmpty(mUriPath = data.toString())
                        && (mUriPath.startsWith("http") || mUriPath.startsWith("https://"))) {
                    deeplinkSource = "Http";
                } else {
                    if (data == null) {
                        if (bundle != null && !TextUtils.isEmpty(bundle.getString("NotificationScheme"))) {
                            mUriPath = bundle.getString("NotificationScheme");
                        }
                    } else {
                        mUriPath = data.toString();
                    }
                    // Any app-scheme link, whether from a notification or a data URI, is reported
                    // as "Notification".
                    if (mUriPath != null && AppUtilities.isDeepLink(mUriPath)) {
                        deeplinkSource = "Notification";
                    } else if (Intent.ACTION_MAIN.equalsIgnoreCase(currentIntent.getAction())) {
                        deeplinkSource = "App Icon";
                    } else if (!TextUtils.isEmpty(uri)) {
                        String uriPath;
                        // The source is the URL path for http links and the prefix-stripped link
                        // otherwise.
                        if (AppUtilities.isHttpUrl(uri)) {
                            uriPath = AppUtilities.getUriPath(uri);
                        } else {
                            uriPath = AppUtilities.stripDeepLinkPrefix(uri);
                        }
                        // For a path ending in '/', StringConcatUtils.dropSuffix is applied before the
                        // path is used as the source. Any other path is used unchanged.
                        if (uriPath.endsWith("/")) {
                            deeplinkSource = StringConcatUtils.dropSuffix(1, 0, uriPath);
                        } else {
                            deeplinkSource = uriPath;
                        }
                    }
                }
            }
        }
        // With a non-empty uri, the label is label and uri joined by
        // string concatenation with " - ". With an empty or null uri, it is the label
        // alone.
        if (!TextUtils.isEmpty(uri)) {
            deeplinkLabel = label + " - " + uri;
        } else {
            deeplinkLabel = label;
        }
    }

    /**
     * Called by every navigate helper after the menu id and extras are set, so the control carries
     * the tracking values current at that moment.
     */
    public final void setNavigationControl() {
        if (navigationControl != null) {
            navigationControl.setDeeplinkCategory(deeplinkCategory);
            navigationControl.setDeeplinkSource(deeplinkSource);
            navigationControl.setDeeplinkLabel(deeplinkLabel);
        }
    }

    /**
     * Minimum number of pieces a marker split must give for an id or remainder to exist after the
     * marker.
     */
    private static final int article_array_length = 2;
    /**
     * Same threshold of two pieces, used by the web quickreads route.
     */
    private static final int NEWS_BRIEF = 2;

    /**
     * Named in the search config as the item click listener. The search module creates it by
     * reflection with the no-arg constructor and calls the @SearchItemClickHandler method with the
     * tapped item, which SearchItemClickListener opens by its section type.
     */
    public static class SearchDeepLinker {
        @SearchItemClickHandler
        public void handleItemClick(Context context, BasicItem basicItem) {
            // Each click creates a new SearchItemClickListener, so no state is kept between
            // clicks.
            new SearchItemClickListener().handleItemClick(context, basicItem);
        }
    }
}
