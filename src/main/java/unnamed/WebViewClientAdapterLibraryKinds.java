/*
 * WebViewClientAdapterLibraryKinds: the kinds 5, 12, 13, 14, 19 of WebViewClientAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 4 (the benchmark chart error handling, whose live copy is MarketBenchmarkView's own
 * error state) and 18 (the consent form web client of the consent SDK), which no code creates.
 * Moved here unchanged from WebViewClientAdapter; not built (build/library-kinds.txt, README).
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Each callback switches on kind and casts target to the type that kind expects. A kind with no
 * case in a callback falls through to the platform WebViewClient default, so a kind changes only
 * the callbacks that list it. A target of the wrong type fails with ClassCastException at the
 * first callback that casts it, not at construction.
 */
public final class WebViewClientAdapterLibraryKinds extends WebViewClient {
    /**
     * Selects the behavior of every callback; it is fixed once the client is built.
     */
    public final int kind;
    /**
     * The object the kind's cases cast to: ConsentWebHolder for 18, SlikeDMWebView for 7,
     * MarketBenchmarkView for 4, AdLoader4 for 12, ChartViewDelegate for 5.
     */
    public final Object target;

    /**
     * Does not check that target matches kind.
     */
    public WebViewClientAdapterLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * requireNonNull makes a null holder fail with NullPointerException here rather than later
     * inside a web callback.
     */
    public WebViewClientAdapterLibraryKinds(ConsentWebHolder holder) {
        this.kind = 18;
        this.target = Objects.requireNonNull(holder);
    }

    /**
     * Kind 15 has no case in any callback here, so this client acts like a plain WebViewClient and
     * only holds the item.
     */
    public WebViewClientAdapterLibraryKinds(TranslatableItem item) {
        this.kind = 15;
        this.target = Objects.requireNonNull(item);
    }

    /**
     * The bar is made visible when the client is built, not when a page starts; no callback of
     * this class changes its visibility afterwards.
     */
    public WebViewClientAdapterLibraryKinds(ProgressBar progressBar) {
        this.kind = 17;
        this.target = progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 18: {
                String url = request.getUrl().toString();
                ConsentWebHolder holder = (ConsentWebHolder) this.target;
                int flags = ConsentWebHolder.flags;
                // Returning true tells the WebView the URL was handled and must not be navigated
                // to; returning false lets any other URL load in the view.
                if (url != null && url.startsWith("consent://")) {
                    holder.handler.handleConsentUrl(url);
                    return true;
                }
                return false;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 18: {
                ConsentHandler handler = ((ConsentWebHolder) this.target).handler;
                handler.getClass();
                Locale locale = Locale.US;
                // The error becomes a CodedException2 with code 2 that is published on the
                // handler's message bus instead of calling super. For example, code -6, URL u and
                // description d give "WebResourceError(-6, u): d".
                String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                CodedException2 exception = new CodedException2(2, message);
                ((MessageBus) handler.messageBus).publish(exception);
                return;
            }
            case 12: {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AdLoader4 loader = (AdLoader4) this.target;
                ((HashSet) loader.pendingUrls).remove(failingUrl);
                view.stopLoading();
                view.destroy();
                return;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 18: {
                ConsentWebHolder holder = (ConsentWebHolder) this.target;
                // The flag is set on the first finished page and stays true for later ones.
                if (!holder.loaded) {
                    holder.loaded = true;
                }

                return;
            }
            case 5: {
                // This pairs with onPageStarted, which hides the web view: the loading view gives
                // way to the chart only once the page has finished.
                ChartViewDelegate delegate = (ChartViewDelegate) this.target;
                delegate.holder.loadingView.setVisibility(View.GONE);
                delegate.holder.chartView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                return;
            }
            case 12: {
                // Kind 12 views serve a single load: after the first page finishes, or after an
                // error, the view is destroyed.
                super.onPageFinished(view, url);
                view.stopLoading();
                view.destroy();
                return;
            }
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.kind) {
            case 4: {
                super.onReceivedHttpError(view, request, errorResponse);
                // Setting the remote config flag "disable_web_view_error_flow" to true skips all
                // kind 4 handling, as does a null request; the resource-error callback below uses
                // the same gate.
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    if (request.getUrl() != null) {
                        SharedPreferences preferences = AppPreferences.prefs;
                        AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (errorResponse != null ? errorResponse.getStatusCode() : null) + " \n request Url :: " + request.getUrl());
                    } else {
                        ((MarketBenchmarkView) this.target).showErrorState();
                    }
                }

                return;
            }
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 4: {
                super.onReceivedError(view, request, error);
                if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false) && request != null) {
                    if (request.getUrl() != null) {
                        SharedPreferences preferences = AppPreferences.prefs;
                        AppUtilities.logTrackingEvent("Company_Pages", "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: " + (error != null ? error.getDescription() : null) + " \n request Url :: " + request.getUrl());
                    } else {
                        ((MarketBenchmarkView) this.target).showErrorState();
                    }
                }

                return;
            }
            default:
                super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            default:
                // No kind customizes SSL errors, so the platform default applies, which cancels
                // the load.
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Only kind 7 intercepts requests; every other kind returns super's result, so the WebView
        // loads the request itself.
        if (this.kind != 7) {
            return super.shouldInterceptRequest(view, url);
        } else if (url.startsWith("asset://")) {
            String assetPath = url.substring(8);
            if (assetPath.endsWith(".ttf") || assetPath.endsWith(".otf")) {
                try {
                    InputStream stream = ((SlikeDMWebView) this.target).getContext().getAssets().open(assetPath);
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    // Both .ttf and .otf files are served as font/ttf. The
                    // Access-Control-Allow-Origin header lets pages from any origin use the font.
                    return new WebResourceResponse("font/ttf", "UTF-8", 200, "OK", headers, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An asset that cannot be opened returns null, which leaves the request to the
                    // WebView's normal loading.
                    return null;
                }
            } else {
                // Asset URLs that are not fonts are not served from assets.
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true tells the platform that the app has handled the dead renderer, so it does
        // not kill the app process. Each handled kind also destroys the view, which cannot be
        // reused.
        switch (this.kind) {
            case 18: {
                if (view != null) {
                    detail.didCrash();
                    detail.rendererPriorityAtExit();
                    // The dead view is detached from its parent before destroy, so the layout no
                    // longer holds it.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    view.destroy();
                }
                break;
            }
            case 13: {
                detail.toString();
                Objects.toString(view);
                WebViewLoader2 loader = (WebViewLoader2) this.target;
                // The weak reference is cleared only if it still points at the dead view; a newer
                // view stored since then is kept. Kinds 14 and 19 follow the same rule.
                if (loader.getWebView() == view) {
                    loader.weakWebView = new WeakRef(null);
                }

                view.destroy();
                break;
            }
            case 14: {
                detail.toString();
                Objects.toString(view);
                WebViewRequestHandler requestHandler = (WebViewRequestHandler) this.target;
                if (requestHandler.getWebView() == view) {
                    requestHandler.webViewRef = new WeakRef(null);
                }

                view.destroy();
                break;
            }
            case 19: {
                detail.toString();
                String.valueOf(view);
                RenderGoneHolder holder = (RenderGoneHolder) this.target;
                if (holder.getRenderedWebView() == view) {
                    holder.webView = new WeakRef(null);
                }

                view.destroy();
                break;
            }
            default:
                return super.onRenderProcessGone(view, detail);
        }
        // Reached only by the handled kinds; the default branch returns super's answer.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            case 18: {
                ConsentWebHolder holder = (ConsentWebHolder) this.target;
                int flags = ConsentWebHolder.flags;
                if (url != null && url.startsWith("consent://")) {
                    holder.handler.handleConsentUrl(url);
                    return true;
                }
                return false;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (this.kind) {
            case 18: {
                ConsentWebHolder holder = (ConsentWebHolder) this.target;
                int flags = ConsentWebHolder.flags;
                // Consent URLs reached as resources are passed to the handler as well, but this
                // callback cannot stop the load.
                if (url != null && url.startsWith("consent://")) {
                    holder.handler.handleConsentUrl(url);
                }

                return;
            }
            default:
                super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 5:
                super.onPageStarted(view, url, favicon);
                // Kind 5 keeps the web view hidden while the page loads; onPageFinished shows it
                // again.
                view.setVisibility(View.GONE);
                return;
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // No kind customizes this callback, so every kind gets the platform default.
        switch (this.kind) {
            default:
                super.onPageCommitVisible(view, url);
        }
    }
}
