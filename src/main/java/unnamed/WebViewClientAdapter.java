/*
 * Routes WebView navigation, page-lifecycle and error callbacks to one of several host objects,
 * choosing the behaviour by the integer kind fixed at construction. Each override branches on
 * kind, casts target to the type that branch expects, and then updates that host's loaders, error
 * views, listeners or dialogs. Kinds without a branch fall back to the default WebViewClient
 * behaviour. A kind paired with a target of another type fails with a ClassCastException inside
 * the callback, not at construction. For most kinds onPageStarted and onPageFinished work as a
 * pair: one shows a loader or hides content, and the other reverses it.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.et.reader.activities.BaseActivity;
import com.et.reader.edition.model.City;
import com.et.reader.manager.DeepLinkingManager;
import com.facebook.FacebookRequestError;
import com.ixvevel.colombia.android.internal.Log;

import in.slike.player.v3.tp.SlikeDMWebView;
import in.til.generic.webview.GenericWebViewConfig;
import in.til.generic.webview.interfaces.WebViewPageLoadListener;
import in.til.generic.webview.view.GenericWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One instance serves one host. Both fields are final, so the behaviour chosen for a WebView
 * cannot change after construction; a different behaviour needs a new adapter.
 */
public final class WebViewClientAdapter extends WebViewClient {
    /**
     * Selects the branch in each callback; any value with no branch in a given callback gets the
     * superclass behaviour there.
     */
    public final int kind;
    /**
     * Host the callbacks act on; its runtime type must match the cast in each branch for kind,
     * e.g. GenericWebView for 16, WebDialog for 11 and InAppWebView for 3.
     */
    public final Object target;

    /**
     * Generic constructor. Nothing checks that target suits kind, so a mismatch only shows up when
     * a callback casts target. A null target is tolerated only by kind 6, whose branch tests the
     * binding before using it.
     */
    public WebViewClientAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds kind 18. requireNonNull throws a NullPointerException at once on a null holder. No
     * callback here has a branch for 18, so each event gets the default behaviour.
     */
    public WebViewClientAdapter(ConsentWebHolder holder) {
        this.kind = 18;
        this.target = Objects.requireNonNull(holder);
    }

    /**
     * Kind 15 consumes every link and hands it to another app, and it runs the item's translation
     * whenever a page finishes.
     */
    public WebViewClientAdapter(TranslatableItem item) {
        this.kind = 15;
        this.target = Objects.requireNonNull(item);
    }

    /**
     * Kind 17 ties a progress bar to loading. The bar is made visible here so it shows before the
     * first onPageStarted, and onPageFinished hides it.
     */
    public WebViewClientAdapter(ProgressBar progressBar) {
        this.kind = 17;
        this.target = progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only kind 15 handles this request-based overload. For other kinds the superclass passes the
     * request's URL to the String overload further down, so the kinds handled there still see
     * these navigations.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 15: {
                // String.valueOf turns a null request or URL into the text "null". That text is
                // not blank, so it goes to the ACTION_VIEW branch, and any failure there is
                // caught.
                String url = String.valueOf(request == null ? null : request.getUrl());
                if (!StringsKt.isBlank(url)) {
                    // The prefix test is case-sensitive because ignoreCase is false: "TEL:123"
                    // goes to the generic ACTION_VIEW branch, not the dialer.
                    if (StringsKt.startsWith(url, "tel:", false)) {
                        try {
                            // ACTION_DIAL only pre-fills the dialer, so no call permission is
                            // needed. setFlags replaces any existing flags with NEW_TASK, which
                            // lets it start from a non-Activity context.
                            Intent dialIntent = new Intent("android.intent.action.DIAL");
                            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            dialIntent.setData(Uri.parse(url));
                            view.getContext().startActivity(dialIntent);
                        } catch (Exception e) {
                            Log.debug("Col:aos:7.3.0", "tel:", (Throwable) e);
                        }
                    } else {
                        try {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // Starting an activity from a non-Activity context, such as the
                            // application context, requires NEW_TASK; an Activity context can
                            // start it in its own task.
                            if (!(view.getContext() instanceof Activity)) {
                                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            view.getContext().startActivity(viewIntent);
                        } catch (Exception e) {
                            // Failures, such as no app handling the URI, are only logged. The
                            // WebView still does not navigate, because true is returned below.
                            Log.debug("Col:aos:7.3.0", "", (Throwable) e);
                        }
                    }
                }

                // Every URL returns true, blank ones included, so a kind-15 WebView never follows
                // a link itself.
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Deprecated overload that older platforms call for load failures. For kind 11 the superclass
     * runs first, and then the dialog receives an exception carrying the description, the code and
     * the failing URL.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 11: {
                WebDialog dialog = (WebDialog) this.target;
                super.onReceivedError(view, errorCode, description, failingUrl);
                dialog.onError(new com.facebook.FacebookDialogException(description, errorCode, failingUrl));
                return;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * For kinds 0 and 1 this reverses onPageStarted: the progress bar goes away and both the
     * holder's WebView and the calling view are made visible.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0: {
                CommodityGraphDelegate delegate = (CommodityGraphDelegate) this.target;
                delegate.holder.progressBar.setVisibility(View.GONE);
                delegate.holder.webView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                StockGraphItem item = (StockGraphItem) this.target;
                item.viewHolder.progressBar.setVisibility(View.GONE);
                item.viewHolder.webView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                super.onPageFinished(view, url);
                WebDialog2 nestedWebView = (WebDialog2) this.target;
                // This host's progress bar is nullable, and the guard keeps a missing bar from
                // throwing; onPageStarted applies the same guard.
                if (nestedWebView.progressBar != null) {
                    nestedWebView.progressBar.setVisibility(View.GONE);
                }

                return;
            }
            case 3: {
                super.onPageFinished(view, url);
                InAppWebView inAppWebView = (InAppWebView) this.target;
                // loadHandler is optional. Without it only the loader is hidden, and no timing
                // event is sent.
                TypedWrapper2 loadHandler = inAppWebView.loadHandler;
                if (loadHandler != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    PrintViewFragment viewer = (PrintViewFragment) loadHandler.target;
                    // Elapsed time in whole seconds, truncated by integer division: a last load
                    // time 2500 ms earlier gives 2.
                    long loadSeconds = (currentTimeMillis - viewer.getLastLoadTime()) / 1000L;
                    City city = viewer.city;
                    // A null city puts the text "null" into the label, giving
                    // "Loadtime_null_iframe".
                    String label = "Loadtime_" + (city != null ? city.getName() : null) + "_iframe";
                    String value = String.valueOf(loadSeconds);
                    viewer.trackGaEvent("AOS EPaper", label, value == null ? "" : value);
                    // While iframeLoaded is false, readers without "ETEPPR" access get the pending
                    // blocker scheduled here, and iframeLoaded is set for everyone.
                    if (!viewer.iframeLoaded) {
                        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETEPPR")) {
                            viewer.loadEditionContent(viewer.getDelayTime(), false);
                        }
                        // The flag is set after the access check, so only the first finish that
                        // reaches this point can schedule the blocker; later finishes skip both
                        // steps.
                        viewer.iframeLoaded = true;
                    }
                }

                // The loader is hidden even without a loadHandler. onPageCommitVisible may already
                // have hidden it earlier in the same load.
                inAppWebView.hideLoader();
                return;
            }
            case 8: {
                FacebookVideoPlayer player = (FacebookVideoPlayer) this.target;
                // bufferedPosition works as a first-load marker: while it is 0, the time elapsed
                // since seekOffset is recorded once. For example, seekOffset 1200 ms earlier
                // stores 1200.
                if (player.bufferedPosition == 0L) {
                    // In this chained assignment the difference is cast to int, stored in
                    // bufferedPosition, and that stored value becomes loadTime.
                    long loadTime = player.bufferedPosition = (int) (System.currentTimeMillis() - player.seekOffset);
                    // seekOffset is cleared after use so the same start time is not measured
                    // twice.
                    player.seekOffset = 0L;
                    VideoPlayerController tracker = player.sessionTracker;
                    if (tracker != null) {
                        // The tracker is optional; when it is present it receives the same load
                        // time as an int.
                        tracker.state.mediaLoadTime = (int) loadTime;
                    }

                    player.webView.getClass();
                }

                // notifyState is called before each playbackState assignment, so during each
                // notification the field still holds the earlier value. Both steps run on every
                // page finish, not only the first.
                player.prepared = true;
                player.notifyState(2);
                player.playbackState = 2;
                player.notifyState(4);
                player.playbackState = 4;
                super.onPageFinished(view, url);
                return;
            }
            case 11: {
                WebDialog dialog = (WebDialog) this.target;
                super.onPageFinished(view, url);
                // The progress dialog is dismissed only when it is in use (skipProgress false) and
                // exists, mirroring the show in onPageStarted.
                if (!dialog.skipProgress && dialog.progressDialog != null) {
                    dialog.progressDialog.dismiss();
                }

                if (dialog.backgroundView != null) {
                    // Colour 0 is fully transparent, which clears the placeholder background once
                    // the content is ready.
                    dialog.backgroundView.setBackgroundColor(0);
                }

                if (dialog.contentView != null) {
                    dialog.contentView.setVisibility(View.VISIBLE);
                }

                if (dialog.iconView != null) {
                    dialog.iconView.setVisibility(View.VISIBLE);
                }

                // Records that at least one page in the dialog has finished loading.
                dialog.pageLoaded = true;
                return;
            }
            case 15: {
                TranslatableItem item = (TranslatableItem) this.target;
                super.onPageFinished(view, url);
                // Translation runs each time a page finishes, reloads and redirects included,
                // after the superclass callback.
                item.doTranslate();
                return;
            }
            case 16: {
                GenericWebView genericWebView = (GenericWebView) this.target;
                super.onPageFinished(view, url);
                View webView = genericWebView.getWebView();
                if (webView != null) {
                    // post queues the task on the view's message queue, so it runs after this
                    // callback returns rather than inside it.
                    webView.post(new in.til.generic.webview.view.WebViewActionTask(genericWebView, 3));
                }

                // The finished URL must equal currentUrl ignoring case, and the event must not
                // have fired yet. Intermediate URLs such as redirect hops therefore do not count,
                // and the listener fires at most once while the flag stays set.
                if (kotlin.text.StringsKt.equals(genericWebView.currentUrl, url, true) && !genericWebView.pageLoadEventTriggered) {
                    WebViewPageLoadListener pageLoadListener = genericWebView.getPageLoadListener();
                    if (pageLoadListener != null) {
                        pageLoadListener.pageLoadCompleted();
                    }

                    // The flag is set even when no listener is registered, so a listener attached
                    // later does not get this load.
                    genericWebView.pageLoadEventTriggered = true;
                }

                genericWebView.hideLoader();
                return;
            }
            case 17: {
                ProgressBar progressBar = (ProgressBar) this.target;
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                return;
            }
            default:
                super.onPageFinished(view, url);
        }
    }

    /**
     * Called for HTTP status errors on main-frame and subresource requests. Kinds 9 and 10 log the
     * error and show their error view; kind 16 reports main-frame errors to its listener.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.kind) {
            case 9: {
                super.onReceivedHttpError(view, request, errorResponse);
                // Here only the logging depends on the flag; a main-frame error always shows the
                // error state.
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    SharedPreferences preferences = AppPreferences.prefs;
                    // A null errorResponse puts the text "null" where the status code would appear
                    // in the logged message.
                    AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (errorResponse != null ? errorResponse.getStatusCode() : null) + " \n request Url :: " + request.getUrl());
                }

                // Failures of subresources, such as a missing image, leave the chart in place.
                // Only a main-document failure switches the binder to its error state.
                if (request != null && request.isForMainFrame()) {
                    InsightGraphBinder.showErrorState((InsightGraphBinder) this.target);
                }
                return;
            }
            case 10: {
                super.onReceivedHttpError(view, request, errorResponse);
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    SharedPreferences preferences = AppPreferences.prefs;
                    AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (errorResponse != null ? errorResponse.getStatusCode() : null) + " \n request Url :: " + request.getUrl());
                }

                // Same main-frame filter as kind 9, but the holder shows its own error message.
                if (request != null && request.isForMainFrame()) {
                    ((InsightGraphHolder) this.target).showErrorMessage();
                }
                return;
            }
            case 16: {
                super.onReceivedHttpError(view, request, errorResponse);
                if (errorResponse != null) {
                    errorResponse.getReasonPhrase();
                }

                if (request != null) {
                    request.isForMainFrame();
                }

                // Only main-frame failures reach the listener. A null errorResponse produces
                // "Webview failed in loading with error :null".
                if (request != null && request.isForMainFrame()) {
                    WebViewPageLoadListener pageLoadListener = ((GenericWebView) this.target).getPageLoadListener();
                    if (pageLoadListener != null) {
                        String reasonPhrase = null;
                        if (errorResponse != null) {
                            reasonPhrase = errorResponse.getReasonPhrase();
                        }
                        pageLoadListener.onError("Webview failed in loading with error :" + reasonPhrase);
                    }
                }

                return;
            }
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Request-based overload for network-level failures such as DNS, connection or timeout errors,
     * as distinct from HTTP status errors.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 6: {
                super.onReceivedError(view, request, error);
                com.et.reader.activities.databinding.ItemViewPriceForecastBinding binding = (com.et.reader.activities.databinding.ItemViewPriceForecastBinding) this.target;
                if (binding != null) {
                    // Kind 6 marks the binding on any failing request, subresources included,
                    // since there is no main-frame check; a null binding is skipped.
                    binding.setPriceChartError(502);
                }

                return;
            }
            case 9: {
                super.onReceivedError(view, request, error);
                // The remote flag defaults to false when it is not configured, so logging stays on
                // unless the config turns it off.
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    SharedPreferences preferences = AppPreferences.prefs;
                    AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (error != null ? error.getDescription() : null) + " \n request Url :: " + request.getUrl());
                }

                if (request != null && request.isForMainFrame()) {
                    InsightGraphBinder.showErrorState((InsightGraphBinder) this.target);
                }
                return;
            }
            case 10: {
                super.onReceivedError(view, request, error);
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    SharedPreferences preferences = AppPreferences.prefs;
                    AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (error != null ? error.getDescription() : null) + " \n request Url :: " + request.getUrl());
                }

                if (request != null && request.isForMainFrame()) {
                    ((InsightGraphHolder) this.target).showErrorMessage();
                }
                return;
            }
            case 16: {
                super.onReceivedError(view, request, error);
                if (error != null) {
                    error.toString();
                }

                if (request != null) {
                    request.isForMainFrame();
                }

                if (request != null && request.isForMainFrame()) {
                    WebViewPageLoadListener pageLoadListener = ((GenericWebView) this.target).getPageLoadListener();
                    if (pageLoadListener != null) {
                        // Code and description are each null when error is null, giving "code :
                        // null || description : null" in the message.
                        Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
                        CharSequence description = error != null ? error.getDescription() : null;
                        pageLoadListener.onError("Webview failed in loading with error - code : " + errorCode
                                + " || description : " + description);
                    }
                }

                return;
            }
            default:
                super.onReceivedError(view, request, error);
        }
    }

    /**
     * The superclass implementation cancels the SSL handler, so in each branch the insecure load
     * is already refused before the host is updated.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            case 9: {
                super.onReceivedSslError(view, handler, error);
                InsightGraphBinder.showErrorState((InsightGraphBinder) this.target);
                return;
            }
            case 10: {
                super.onReceivedSslError(view, handler, error);
                ((InsightGraphHolder) this.target).showErrorMessage();
                return;
            }
            case 11: {
                WebDialog dialog = (WebDialog) this.target;
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
                // The dialog fails with an exception carrying code -11 and no description or URL.
                dialog.onError(new com.facebook.FacebookDialogException(null, -11, null));
                return;
            }
            case 16: {
                GenericWebView genericWebView = (GenericWebView) this.target;
                // handled stays null in two cases. One is a null error, which sends the "No error
                // object returned" message below. The other is a matching error URL with no
                // listener, and then the fallback lookup finds no listener either.
                Unit handled = null;
                super.onReceivedSslError(view, handler, error);
                if (error != null) {
                    error.toString();
                }

                if (error != null) {
                    // An error with a null or empty URL counts as not belonging to the current
                    // page and is dropped. The match against currentUrl is exact and
                    // case-sensitive, so an extra query parameter prevents a report.
                    String errorUrl = error.getUrl();
                    // Only errors for the page being shown are reported; others are ignored
                    if (errorUrl != null && errorUrl.length() != 0 && error.getUrl().equals(genericWebView.currentUrl)) {
                        WebViewPageLoadListener pageLoadListener = genericWebView.getPageLoadListener();
                        if (pageLoadListener != null) {
                            pageLoadListener.onError("Webview failed in loading with SSL error : " + error);
                            handled = Unit.INSTANCE;
                        }
                    } else {
                        handled = Unit.INSTANCE;
                    }

                    if (handled != null) {
                        return;
                    }
                }

                WebViewPageLoadListener fallbackListener = genericWebView.getPageLoadListener();
                if (fallbackListener != null) {
                    fallbackListener.onError("Webview failed in loading with SSL error : No error object returned");
                }

                return;
            }
            default:
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (this.kind != 7) {
            return super.shouldInterceptRequest(view, url);
        } else if (url.startsWith("asset://")) {
            String assetPath = url.substring(8);
            if (assetPath.endsWith(".ttf") || assetPath.endsWith(".otf")) {
                try {
                    InputStream stream = ((SlikeDMWebView) this.target).getContext().getAssets().open(assetPath);
                    HashMap<String, String> headers = new HashMap<>();
                    // The wildcard CORS header lets a page from any origin use the font, because
                    // the WebView applies CORS checks to cross-origin font loads.
                    headers.put("Access-Control-Allow-Origin", "*");
                    // Both font types are labelled font/ttf, and the open asset stream is handed
                    // to the WebView as the response body.
                    return new WebResourceResponse("font/ttf", "UTF-8", 200, "OK", headers, stream);
                } catch (IOException e) {
                    // A missing or unreadable asset gives null, so the request falls back to the
                    // WebView's own handling.
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * No kind handles a dead renderer. The superclass result, false by default, is returned, which
     * leaves the loss unhandled.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.kind) {
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    /**
     * URL-based overload. Besides older platforms, it also receives navigations from the request
     * overload for every kind except 15.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            case 2: {
                WebDialog2 nestedWebView = (WebDialog2) this.target;
                String originalUrlMessage = "CustomNestedWebView :: shouldOverrideUrlLoading :: original url :: " + url;
                SharedPreferences preferences = AppPreferences.prefs;
                AppUtilities.logTrackingEvent("CustomWebView", originalUrlMessage);
                // For kind 2, a whitelisted URL whose path lacks the affiliate page name gets its
                // mandatory parameters added, and then goes either to the deep-link handler or
                // back into this WebView. Every other URL goes to a custom tab.
                if (Utility.isWhitelistedUrl(url)) {
                    Utility subscriptionHelper = Utility.INSTANCE;
                    // An empty URL short-circuits the path lookup and takes the in-WebView branch.
                    if (url.length() == 0 || !StringsKt.contains(AppUtilities.getUriPath(url), "affiliate_amazon.cms", false)) {
                        String finalUrl = Utility.addMandatoryParamsToUrl(url);
                        // A deep link is passed to the deep-link manager, and the WebView stays on
                        // its current page.
                        if (!TextUtils.isEmpty(finalUrl) && AppUtilities.isDeepLink(finalUrl)) {
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(nestedWebView.context, finalUrl);
                            return true;
                        }

                        AppUtilities.logTrackingEvent("CustomWebView", "CustomNestedWebView :: shouldOverrideUrlLoading :: final url :: ".concat(finalUrl));
                        // Loading the rewritten URL and returning true replaces the original
                        // navigation, so the page never loads without the added parameters.
                        view.loadUrl(finalUrl);
                        return true;
                    }
                }

                AppUtilities.logTrackingEvent("CustomWebURL", "CustomNestedWebView :: shouldOverrideUrlLoading ::  openGenericChromeTab :: url :: ".concat(url));
                // The host's context must be an ActivityBase for this cast to succeed.
                com.et.reader.util.Utils.openGenericChromeTab((ActivityBase) nestedWebView.getContext(), url, "");
                return true;
            }
            case 3: {
                InAppWebView inAppWebView = (InAppWebView) this.target;
                Context context = inAppWebView.context;
                // URLs starting with one of these prefixes are left to the WebView itself
                if (!TextUtils.isEmpty(url)) {
                    List overrideUrlTypes = inAppWebView.overrideUrlTypes;
                    // Returning false lets the WebView load the URL unchanged. Prefixes are
                    // matched case-sensitively, and empty entries are skipped.
                    if (!url.isEmpty() && overrideUrlTypes != null && !overrideUrlTypes.isEmpty()) {
                        Iterator iterator = overrideUrlTypes.iterator();
                        while (iterator.hasNext()) {
                            String prefix = (String) iterator.next();
                            if (!TextUtils.isEmpty(prefix) && url.startsWith(prefix)) {
                                return false;
                            }
                        }
                    }
                }

                SharedPreferences preferences = AppPreferences.prefs;
                // The link's own mode is checked first: a link that asks for a custom tab opens
                // there, and the in-app screen behind it is closed.
                BrowserMode hostMode = AppUtilities.parseHostAppType(url);
                BrowserMode customTab = BrowserMode.CUSTOM_TAB;
                if (hostMode == customTab) {
                    AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  url :: ".concat(url));
                    com.et.reader.util.Utils.openGenericChromeTab((BaseActivity) context, url, "");
                    if (context instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) context;
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // With more than one back-stack entry only the top fragment is popped;
                            // with a count of 1 or 0 the whole activity finishes.
                            if (supportFragmentManager.getBackStackEntryCount() > 1) {
                                supportFragmentManager.popBackStack();
                            } else {
                                activity.finish();
                            }
                        }
                    }
                } else if (AppUtilities.isValidUrl(url)) {
                    // Whitelisted links and deep links are tried in this order: in-app load for
                    // IN_APP pages, deep link, content paths, PDF, store hosts, then a plain load.
                    // The first match wins.
                    if (!TextUtils.isEmpty(url) && (Utility.isWhitelistedUrl(url) || AppUtilities.isDeepLink(url))) {
                        Utility subscriptionHelper = Utility.INSTANCE;
                        if (url.length() == 0 || !StringsKt.contains(AppUtilities.getUriPath(url), "affiliate_amazon.cms", false)) {
                            String finalUrl = Utility.addMandatoryParamsToUrl(url);
                            AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: original url :: ".concat(finalUrl));
                            // When the current page's mode reads IN_APP and its URL lacks
                            // nativelink=true, the link loads here, before any of the deep-link
                            // checks below.
                            if ("IN_APP".equalsIgnoreCase(AppUtilities.parseHostAppType(inAppWebView.url).toString())) {
                                String pageUrl = inAppWebView.url;
                                if (!"true".equalsIgnoreCase(AppUtilities.getQueryParam(pageUrl, "nativelink"))) {
                                    AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  open in app webview ::  final url :: ".concat(finalUrl));
                                    view.loadUrl(finalUrl);
                                    return true;
                                }
                            }

                            if (!TextUtils.isEmpty(finalUrl) && AppUtilities.isDeepLink(finalUrl)) {
                                AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: checkUrlStarstWithDeeplink :: open through deeplink :: url :: ".concat(finalUrl));
                                DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, finalUrl);
                                return true;
                            }

                            // URLs containing any of these content path segments open natively
                            // through the deep-link manager instead of in the WebView.
                            if (!TextUtils.isEmpty(finalUrl) && (StringsKt.contains(finalUrl, "/articleshow/", false)
                                    || StringsKt.contains(finalUrl, "/primearticleshow/", false)
                                    || StringsKt.contains(finalUrl, "/slideshow/", false)
                                    || StringsKt.contains(finalUrl, "/podcast/", false)
                                    || StringsKt.contains(finalUrl, "/videoshow/", false))) {
                                AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: checkInternalDeeplinkWebUrl :: open through deeplink :: url :: ".concat(finalUrl));
                                DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, finalUrl);
                                return true;
                            }

                            // "pdf=1" anywhere in the URL sends it to a PDF viewer app. If no app
                            // handles it, the ActivityNotFoundException switches to loading the
                            // file through an online document viewer, with the PDF URL encoded as
                            // a query parameter.
                            if (finalUrl.contains("pdf=1")) {
                                AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: urlIsPDF ::  url :: ".concat(finalUrl));
                                Intent pdfIntent = new Intent("android.intent.action.VIEW");
                                pdfIntent.setDataAndType(Uri.parse(finalUrl), "application/pdf");

                                try {
                                    view.getContext().startActivity(pdfIntent);
                                } catch (ActivityNotFoundException e) {
                                    view.loadUrl("https://docs.google.com/viewer?url=".concat(Uri.encode(finalUrl)));
                                }

                                return true;
                            }

                            // If the link's authority equals one of these store hosts, ignoring
                            // case, the host's deep-link action runs instead of a page load.
                            List purchaseHosts = kotlin.collections.ArraysKt.toList(new String[]{"dev-buy.store.example", "buy.store.example"});
                            if (purchaseHosts == null || !purchaseHosts.isEmpty()) {
                                Iterator hostIterator = purchaseHosts.iterator();
                                while (hostIterator.hasNext()) {
                                    String host = (String) hostIterator.next();
                                    SharedPreferences hostPreferences = AppPreferences.prefs;
                                    if (kotlin.text.StringsKt.equals(host, AppUtilities.getUriAuthority(finalUrl), true)) {
                                        AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: urlIsPDF ::  url :: ".concat(finalUrl));
                                        InAppWebView.launchDeepLink(inAppWebView);
                                        return true;
                                    }
                                }

                                AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: url :: ".concat(finalUrl));
                                view.loadUrl(finalUrl);
                                return true;
                            }

                            AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading :: url :: ".concat(finalUrl));
                            view.loadUrl(finalUrl);
                            return true;
                        }
                    }

                    // Links reach this point when they are neither whitelisted nor deep links, or
                    // when they are whitelisted with the affiliate path. They are opened according
                    // to the current page's mode.
                    AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab :: url :: ".concat(url));
                    // Mandatory parameters are added only to whitelisted URLs, which at this point
                    // means the affiliate-path case.
                    if (Utility.isWhitelistedUrl(url)) {
                        url = Utility.addMandatoryParamsToUrl(url);
                    }

                    // On an IN_APP page, sublink=customTab opens the link in a custom tab and
                    // sublink=inapp keeps it in the WebView, ignoring case. Any other or missing
                    // value gives IN_APP_NONE, which also loads in the WebView. Pages in any other
                    // mode always use a custom tab.
                    BrowserMode pageMode = AppUtilities.parseHostAppType(inAppWebView.url);
                    BrowserMode linkMode = BrowserMode.IN_APP;
                    if (pageMode == linkMode) {
                        String pageUrl = inAppWebView.url;
                        String sublink = AppUtilities.getQueryParam(pageUrl, "sublink");
                        if ("customTab".equalsIgnoreCase(sublink)) {
                            linkMode = customTab;
                        } else if (!"inapp".equalsIgnoreCase(sublink)) {
                            linkMode = BrowserMode.IN_APP_NONE;
                        }

                        AppUtilities.logTrackingEvent("WebView_check", linkMode.key);
                        if (linkMode == customTab) {
                            AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  final url :: ".concat(url));
                            com.et.reader.util.Utils.openGenericChromeTab((ActivityBase) inAppWebView.getContext(), url, "");
                        } else {
                            AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  open in app webview ::  final url :: ".concat(url));
                            view.loadUrl(url);
                        }
                    } else {
                        AppUtilities.logTrackingEvent("WebView_inapp", "shouldOverrideUrlLoading ::  openGenericChromeTab ::  final url :: ".concat(url));
                        com.et.reader.util.Utils.openGenericChromeTab((ActivityBase) inAppWebView.getContext(), url, "");
                    }
                }

                // Returning true here also covers invalid URLs in a mode other than custom tab:
                // they are neither loaded nor opened.
                return true;
            }
            case 7: {
                // For kind 7, every link leaves the player's WebView for an external app. NEW_TASK
                // allows the start even when the view's context is not an activity.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ((SlikeDMWebView) this.target).getContext().startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the link; the navigation is still consumed.
                }
                return true;
            }
            case 11: {
                WebDialog dialog = (WebDialog) this.target;
                AppContextProvider appContextProvider = AppContextProvider.instance;
                Uri uri = Uri.parse(url);
                // Matches paths such as "/dialog/x" or "/v2.3/dialog/x", where an optional segment
                // of the form v<digits>.<digits>/ may come before "dialog/".
                boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());

                // A URL starting with the redirect URL ends the dialog, and its parameters decide
                // between success, cancel and error.
                if (kotlin.text.StringsKt.startsWith(url, dialog.redirectUrl, false)) {
                    Bundle values = dialog.parseResponseUrl(url);
                    // The error type is taken from "error", or from "error_type" when that is
                    // absent. The message tries "error_msg", then "error_message", then
                    // "error_description", and the first non-null value wins.
                    String error = values.getString("error");
                    if (error == null) {
                        error = values.getString("error_type");
                    }

                    String errorMessage = values.getString("error_msg");
                    if (errorMessage == null) {
                        errorMessage = values.getString("error_message");
                    }

                    if (errorMessage == null) {
                        errorMessage = values.getString("error_description");
                    }

                    String errorCodeString = values.getString("error_code");
                    int errorCode;
                    // A missing, empty or non-numeric error_code becomes -1, which the checks
                    // below treat as no code.
                    if (errorCodeString != null && !android.text.TextUtils.isEmpty(errorCodeString)) {
                        try {
                            errorCode = Integer.parseInt(errorCodeString);
                        } catch (NumberFormatException e) {
                            errorCode = -1;
                        }
                    } else {
                        errorCode = -1;
                    }

                    // Success needs no error, no message and no code. callbackSent makes the
                    // callback run at most once, and the dialog is dismissed only with that first
                    // callback.
                    if (android.text.TextUtils.isEmpty(error) && android.text.TextUtils.isEmpty(errorMessage) && errorCode == -1) {
                        com.facebook.internal.WebDialog.OnCompleteListener authCallback = dialog.authCallback;
                        if (authCallback != null && !dialog.callbackSent) {
                            dialog.callbackSent = true;
                            authCallback.onComplete(values, null);
                            dialog.dismiss();
                        }
                    } else if (error != null && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                        dialog.cancel();
                    } else if (errorCode == 4201) {
                        dialog.cancel();
                    } else {
                        // Any other combination is reported as a service error. For example,
                        // error_code=7 with no message gives code 7, the error type and a null
                        // message.
                        FacebookRequestError requestError = new FacebookRequestError(errorCode, error, errorMessage);
                        dialog.onError(new com.facebook.FacebookServiceException(requestError, errorMessage));
                    }
                } else if (kotlin.text.StringsKt.startsWith(url, "fbconnect://cancel", false)) {
                    dialog.cancel();
                } else {
                    // Dialog pages and URLs containing "touch" stay in the WebView. Other links go
                    // to an external app, and if no app handles them the WebView loads them
                    // itself.
                    if (isDialogPath || StringsKt.contains(url, "touch", false)) {
                        return false;
                    }
                    try {
                        dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }
                }

                return true;
            }
            case 16: {
                GenericWebView genericWebView = (GenericWebView) this.target;
                // blob: URLs are returned to the WebView untouched.
                if (url.length() > 0 && kotlin.text.StringsKt.startsWith(url, "blob:", false)) {
                    return false;
                }

                if (!TextUtils.isEmpty(url)) {
                    try {
                        // Building a URL and then a URI rejects malformed links and schemes that
                        // java.net.URL has no handler for. Such links are consumed and never
                        // loaded.
                        new URL(url).toURI();
                    } catch (Exception e) {
                        return true;
                    }

                    // Links the host can handle natively are consumed without a load. For the
                    // rest, currentUrl is set before loading, and onPageFinished and the SSL
                    // handler compare against it.
                    if (!genericWebView.canClientHandleLinkNatively(url)) {
                        boolean whiteListed = false;
                        GenericWebViewConfig genericWebViewConfig = genericWebView.getGenericWebViewConfig();
                        ArrayList<String> whiteListedUrls = genericWebViewConfig.getWhiteListedUrls();
                        if (whiteListedUrls != null) {
                            Uri uri = Uri.parse(url);
                            whiteListed = CollectionsKt.contains(whiteListedUrls, uri != null ? uri.getAuthority() : null);
                        }

                        if (whiteListed) {
                            // Whitelisted hosts get frmapp=yes, plus channel=<value> when the
                            // config has a non-empty channel. Other URLs load exactly as given.
                            genericWebView.currentUrl = com.et.markets.traderecos.views.PlanViewBindings.appendQueryParameter(url, "frmapp", "yes");
                            String channel = genericWebView.getGenericWebViewConfig().getChannel();
                            if (channel != null && channel.length() > 0) {
                                genericWebView.currentUrl = com.et.markets.traderecos.views.PlanViewBindings.appendQueryParameter(genericWebView.currentUrl, "channel", channel);
                            }
                        } else {
                            genericWebView.currentUrl = url;
                        }

                        view.loadUrl(genericWebView.currentUrl);
                    }
                }

                // Empty and handled URLs both return true, so for kind 16 the WebView navigates on
                // its own only for blob: URLs.
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (this.kind) {
            default:
                super.onLoadResource(view, url);
        }
    }

    /**
     * Counterpart of onPageFinished. Kinds 0 and 1 hide the WebView; kinds 2, 11, 16 and 17 show
     * their loaders; kind 3 asks its host to update the loader.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 0:
                super.onPageStarted(view, url, favicon);
                // The view stays hidden from the start of each load until onPageFinished shows it
                // again and removes the progress bar.
                view.setVisibility(View.GONE);
                return;
            case 1: {
                super.onPageStarted(view, url, favicon);
                view.setVisibility(View.GONE);
                return;
            }
            case 2: {
                super.onPageStarted(view, url, favicon);
                WebDialog2 nestedWebView = (WebDialog2) this.target;
                if (nestedWebView.progressBar != null) {
                    nestedWebView.progressBar.setVisibility(View.VISIBLE);
                }

                return;
            }
            case 3:
                super.onPageStarted(view, url, favicon);
                ((InAppWebView) this.target).updateLoader();
                return;
            case 11: {
                WebDialog dialog = (WebDialog) this.target;
                AppContextProvider appContextProvider = AppContextProvider.instance;
                super.onPageStarted(view, url, favicon);
                // The dialog is shown only when progress is in use, matching the dismissal in
                // onPageFinished, and it shows again for each new page in the dialog.
                if (!dialog.skipProgress && dialog.progressDialog != null) {
                    dialog.progressDialog.show();
                }

                return;
            }
            case 16: {
                GenericWebView genericWebView = (GenericWebView) this.target;
                super.onPageStarted(view, url, favicon);
                genericWebView.showLoader();
                return;
            }
            case 17: {
                ProgressBar progressBar = (ProgressBar) this.target;
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Kind 3 hides its loader as soon as the new page first becomes visible, which can happen
     * before onPageFinished; the hideLoader call there then repeats it.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        switch (this.kind) {
            case 3:
                super.onPageCommitVisible(view, url);
                ((InAppWebView) this.target).hideLoader();
                return;
            default:
                super.onPageCommitVisible(view, url);
        }
    }
}
